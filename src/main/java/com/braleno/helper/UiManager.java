package com.braleno.helper;

/**
 * The type of App's ui manager field; it holds no state or behaviour.
 */
public class UiManager {
}
