/*
 * Empty view model with a no-argument constructor and no state.
 */
package com.braleno.viewmodel;

public class SettingsViewModel {
    public SettingsViewModel(){

    }

}
