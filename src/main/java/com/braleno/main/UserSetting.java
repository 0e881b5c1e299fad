/*
 * Declares no fields or methods; App keeps an instance in localsettings.
 */
package com.braleno.main;

public class UserSetting {
}
