/*
 * Stand-in for the support SDK's obfuscated utility class, which can't be had here. b() returns
 * its one instance; t() is the SDK's reset after an app version change, which this stand-in logs.
 */
package com.helpshift.util;

import android.util.Log;

public final class b0_2 {
    private static final b0_2 INSTANCE = new b0_2();

    public static b0_2 b() {
        return INSTANCE;
    }

    public void t() {
        Log.i("SupportSdk", "reset after an app version change");
    }
}
