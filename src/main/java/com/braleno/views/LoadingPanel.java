/*
 * Declares an empty class in the views package with no fields or methods.
 */
package com.braleno.views;

public class LoadingPanel {
}
