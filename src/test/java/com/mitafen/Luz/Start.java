/*
 * Puts the app on a simulated phone and acts as its user. phone sets up the camera, the flash
 * feature and the media shadows. launch starts a screen through Robolectric and idles the main
 * looper. tap, choose and waitSeconds each end by running the work they cause. The start test
 * reads a screen name, a flash flag and a semicolon-separated list of actions from system
 * properties. It runs each action, lets a finished screen complete its lifecycle, then prints what
 * changed. sound is static state shared with the other test classes, and each test calls phone
 * before its first launch.
 */
package com.mitafen.Luz;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part: starts a screen on a phone under Robolectric, performs the user's actions and
 * prints what the user would see after each.
 * mvn -q test -Dtest=Start -Dscreen=LightPanel -Dflash=false -Dactions="tap btn_on;back;wait 1;choose 1;relaunch"
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Id under which phone registers the flash camera; the torch state is read and set under this
     * id.
     */
    static final String CAMERA = "0";
    /** The MediaPlayer last made: the app's one sound. */
    static ShadowMediaPlayer sound;
    /**
     * The screen the start test is acting on; relaunch replaces it.
     */
    ActivityController<? extends Form> screen;
    /**
     * Toasts already printed, so show prints only a toast that appeared since the last step.
     */
    private int toasts;
    /**
     * Ad log entries already printed, counted over the banner and interstitial tags together.
     */
    private int adsShown;

    /** The phone: a camera with a flash unit or none, and sounds that last 200 ms. */
    static void phone(boolean flash) throws Exception {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        // The feature flag and the camera list agree: with no flash no camera is added at all, so
        // getCameraIdList is empty.
        shadowOf(packages).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, flash);
        if (flash) {
            CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
            shadowOf(cameras()).addCamera(CAMERA, camera);
            // The torch is set off explicitly so getTorchMode reads false before the app does
            // anything.
            cameras().setTorchMode(CAMERA, false);
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // Cleared before the listener is set, so sound stays null until this run's code creates a
        // player.
        sound = null;
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sound = shadow);
    }

    static CameraManager cameras() {
        return RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
    }

    /** Starts the screen of that name as the manifest declares it, through its lifecycle. */
    @SuppressWarnings("unchecked")
    static ActivityController<? extends Form> launch(String screen, boolean repl) throws Exception {
        // Screen names are class names in this package, so Screen1 resolves to
        // com.mitafen.Luz.Screen1.
        ComponentName name = new ComponentName(RuntimeEnvironment.getApplication(), Start.class.getPackage().getName() + "." + screen);
        // getActivityInfo throws NameNotFoundException for a screen the manifest does not declare,
        // so a misspelled name fails here.
        RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(name, 0);
        ActivityController<? extends Form> controller = Robolectric.buildActivity(
            (Class<? extends Form>) Class.forName(name.getClassName()), new Intent().setComponent(name));
        if (repl) {
            // as the companion does: it runs the screen's code in the form it shows
            com.google.youngandroid.runtime.$Stthis$Mnform$St = controller.get();
        }
        // setup runs create, start and resume; idling the looper then runs the work the screen
        // posted while starting.
        controller.setup();
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    /** A finger's tap: a disabled view takes it and does nothing. */
    static void tap(View view) {
        // Down and up at the same instant and the same point make a click, not a long press.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(getMainLooper()).idle();
    }

    static void tap(Form screen, String component) throws Exception {
        // The component must be a public field of the screen's class; getField throws
        // NoSuchFieldException otherwise.
        tap(((AndroidViewComponent) screen.getClass().getField(component).get(screen)).getView());
    }

    /** Button n, from 1, of the dialog on screen. */
    static void choose(int n) {
        // n must be 1 to 3: 1 is positive, 2 negative and 3 neutral, and any other value falls
        // outside the array.
        int[] buttons = { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL };
        ShadowAlertDialog.getLatestAlertDialog().getButton(buttons[n - 1]).performClick();
        shadowOf(getMainLooper()).idle();
    }

    static void waitSeconds(double seconds) {
        // Advances the simulated clock and runs what falls due: 1.5 becomes 1500 ms, and fractions
        // of a millisecond are dropped.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** After an action: a screen that has finished goes through the rest of its lifecycle. */
    void settle() {
        // The isDestroyed check means a screen that stays finished over several steps is destroyed
        // only once.
        if (screen.get().isFinishing() && !screen.get().isDestroyed()) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void start() throws Exception {
        String name = System.getProperty("screen", "Screen1");
        // Flash is on unless the property is exactly false, so an unset property means a phone
        // with a flash.
        phone(!"false".equals(System.getProperty("flash")));
        screen = launch(name, false);
        show("start " + name);
        // Splitting an unset or empty property gives one empty action, which the empty case skips
        // without printing.
        for (String action : System.getProperty("actions", "").split(";")) {
            // Splits off the first word only, so "wait 1.5" gives wait and 1.5; an action that
            // needs an argument but is given none fails on words[1].
            String[] words = action.trim().split(" ", 2);
            switch (words[0]) {
                case "tap": tap(screen.get(), words[1]); break;
                case "back": screen.get().onBackPressed(); shadowOf(getMainLooper()).idle(); break;
                case "wait": waitSeconds(Double.parseDouble(words[1])); break;
                case "choose": choose(Integer.parseInt(words[1])); break;
                // The old screen finishes and is destroyed before a new one starts under the same
                // name; stored preferences carry over.
                case "relaunch": screen.get().finish(); settle(); screen = launch(name, false); break;
                case "": continue;
                default: throw new IllegalArgumentException("unknown action: " + action);
            }
            // A step that finished the screen has it destroyed before its state is printed.
            settle();
            show(action.trim());
        }
    }

    private void show(String step) throws Exception {
        Form form = screen.get();
        System.out.println("== " + step);
        // Lists every public field typed as a view component, with its image for buttons, in
        // whatever order reflection returns them.
        for (Field field : form.getClass().getFields()) {
            if (AndroidViewComponent.class.isAssignableFrom(field.getType())) {
                AndroidViewComponent component = (AndroidViewComponent) field.get(form);
                View view = component.getView();
                System.out.println(field.getName() + ":" + (component instanceof Button ? " image " + ((Button) component).Image() + "," : "")
                    + (view.isEnabled() ? " enabled" : " disabled") + (view.getVisibility() == View.VISIBLE ? ", visible" : ", hidden"));
            }
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Only a dialog still showing is printed, with only its visible buttons, so a hidden
        // negative button is left out.
        if (dialog != null && dialog.isShowing()) {
            StringBuilder buttons = new StringBuilder();
            for (int button : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL }) {
                if (dialog.getButton(button).getVisibility() == View.VISIBLE) {
                    buttons.append(" [").append(dialog.getButton(button).getText()).append(']');
                }
            }
            System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage() + buttons);
        }
        // The toast count only grows over the run, so a larger count means a new toast since the
        // last step.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        List<ShadowLog.LogItem> ads = new ArrayList<>(ShadowLog.getLogsForTag("ThunkableAdMobBanner"));
        ads.addAll(ShadowLog.getLogsForTag("ThunkableAdMobInterstitial"));
        // Prints only the entries past those already shown, then remembers the new total.
        for (ShadowLog.LogItem ad : ads.subList(adsShown, ads.size())) {
            System.out.println(ad.tag + ": " + ad.msg);
        }
        adsShown = ads.size();
        // Without a camera there is no torch to report, as on a phone set up with no flash.
        if (cameras().getCameraIdList().length > 0) {
            System.out.println("torch: " + (shadowOf(cameras()).getTorchMode(CAMERA) ? "on" : "off"));
        }
        if (sound != null) {
            System.out.println("sound: " + (sound.getState() == ShadowMediaPlayer.State.STARTED ? "playing" : "silent"));
        }
        // getNextStartedActivity removes the intent it returns, so each started activity is
        // printed at one step only.
        Intent started = shadowOf(form).getNextStartedActivity();
        if (started != null) {
            System.out.println("activity started: " + started.getAction() + " " + started.getData());
        }
        if (form.isFinishing()) {
            System.out.println("app closed");
        }
    }
}
