/*
 * Wraps android.util.Log: LOGD writes only when Log.isLoggable enables the tag at DEBUG, while
 * LOGI always writes at info level.
 */
package com.braleno.utils;

import android.util.Log;

public class LogUtil {
    private static final int LOG_PREFIX_LENGTH = "braleno_".length();

    public static void LOGD(final String tag, String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

	public static void LOGV(final String tag, String message) 
	{
	}

    public static void LOGI(final String tag, String message) 
    {
        Log.i(tag, message);
    }
}
