/*
 * Holder with public fields that pairs a string value and status message with a Drawable image.
 */
package com.braleno.model;

import android.graphics.drawable.Drawable;

public class Subway {

	public String subwayarrayValue, status;
	public Drawable image;
	
	public Subway (String arrayValue, String stsMsg, Drawable picture) {
		subwayarrayValue = arrayValue;
		status = stsMsg;
		image = picture;
	}
}
