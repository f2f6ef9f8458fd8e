// Stand-in for an ad service's banner: no ad service is reached and no ad is shown.
package com.google.appinventor.components.runtime;

import android.util.Log;
import android.view.View;

/** The place of a banner ad. LoadAd logs the request and fires AdLoaded. */
public class ThunkableAdMobBanner extends AndroidViewComponent {
    private String adUnitId;
    private boolean testMode;

    public ThunkableAdMobBanner(ComponentContainer container) {
        super(container, new View(container.$form()));
    }

    public void AdUnitID(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void TestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public void LoadAd() {
        Log.i("ThunkableAdMobBanner", "ad requested for " + adUnitId + (testMode ? " in test mode" : ""));
        EventDispatcher.dispatchEvent(this, "AdLoaded");
    }
}
