package com.safedk.android.utils;

import android.util.Log;

/**
 * A stand-in for SafeDK's logger, which no registry serves: MainActivity.startActivitySafely calls
 * d(String), and this writes the message to the Android log.
 */
public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
