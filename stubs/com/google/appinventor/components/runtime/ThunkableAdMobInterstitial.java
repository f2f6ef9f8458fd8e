// Stand-in for an ad service's full-screen ad: no ad service is reached and no ad is shown.
package com.google.appinventor.components.runtime;

import android.util.Log;

/** LoadAd logs the request and fires AdLoaded. */
public class ThunkableAdMobInterstitial extends AndroidNonvisibleComponent {
    private String adUnitId;
    private boolean testMode;

    public ThunkableAdMobInterstitial(ComponentContainer container) {
        super(container);
    }

    public void AdUnitID(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void TestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public void LoadAd() {
        Log.i("ThunkableAdMobInterstitial", "ad requested for " + adUnitId + (testMode ? " in test mode" : ""));
        EventDispatcher.dispatchEvent(this, "AdLoaded");
    }
}
