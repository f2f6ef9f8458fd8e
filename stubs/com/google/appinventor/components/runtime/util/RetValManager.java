// Stand-in for App Inventor's RetValManager, the companion's channel back to the designer.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

/** With no companion connected, errors sent on the channel are logged. */
public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
