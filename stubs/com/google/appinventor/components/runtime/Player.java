// Stand-in for App Inventor's Player.
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/** Plays a sound from the assets with Android's MediaPlayer. */
public class Player extends AndroidNonvisibleComponent {
    private final MediaPlayer player = new MediaPlayer();
    private boolean onlyInForeground;

    public Player(ComponentContainer container) {
        super(container);
    }

    public void Source(String asset) throws IOException {
        try (AssetFileDescriptor file = form.getAssets().openFd(asset)) {
            // A second Source call throws, since a prepared MediaPlayer refuses new data; App
            // Inventor's Player allows it.
            player.setDataSource(file);
        }
        player.prepare();
    }

    /** When true, Start does nothing while the screen is in the background. */
    public void PlayOnlyInForeground(boolean onlyInForeground) {
        this.onlyInForeground = onlyInForeground;
    }

    public void Start() {
        if (!onlyInForeground || !form.paused) {
            player.start();
        }
    }
}
