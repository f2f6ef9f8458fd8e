// Stand-in for App Inventor's Clock.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/**
 * Fires Timer every second while TimerEnabled (on from the start); while the screen is paused only
 * if TimerAlwaysFires, and no more once the screen is destroyed.
 */
public class Clock extends AndroidNonvisibleComponent implements Runnable {
    private static final int INTERVAL = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean alwaysFires = true;

    public Clock(ComponentContainer container) {
        super(container);
        TimerEnabled(true);
    }

    public void TimerEnabled(boolean enabled) {
        handler.removeCallbacks(this);
        if (enabled) {
            handler.postDelayed(this, INTERVAL);
        }
    }

    public void TimerAlwaysFires(boolean always) {
        alwaysFires = always;
    }

    @Override
    public void run() {
        if (form.isDestroyed()) {
            return;
        }
        handler.postDelayed(this, INTERVAL);
        if (alwaysFires || !form.paused) {
            EventDispatcher.dispatchEvent(this, "Timer");
        }
    }
}
