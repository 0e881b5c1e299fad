/*
 * Declares an empty view model class with no fields or methods.
 */
package com.braleno.viewmodel;

public class NearbyStationsViewModel 
{
}
