/*
 * Drives Screen1 under Robolectric through the Start helpers. The tests check the flashlight, the
 * start sound, the launch counter kept in the TinyDB1 preferences, the interstitial on certain
 * launches, the rating dialog that back raises and its two answers, runtime error alerts and
 * companion mode. Time passes only through Start.waitSeconds, so timings are exact: the start
 * sound lasts 200 ms, and the rating dialog is up once one second has passed after back.
 * Preferences written by one launch are read by the next launch within the same test.
 */
package com.mitafen.Luz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;

import gnu.lists.LList;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * The same preferences file the screen's TinyDB1 writes, read directly. Texts are stored with
     * their quotes, so the rating flag reads "\"Calificar\"" while the counter reads plain 1.
     */
    private final SharedPreferences stored = RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", Context.MODE_PRIVATE);
    /**
     * Kept from the last start so a test can move that screen through the rest of its lifecycle.
     */
    private ActivityController<? extends Form> controller;

    private Screen1 start(boolean flash) throws Exception {
        Start.phone(flash);
        controller = Start.launch("Screen1", false);
        return (Screen1) controller.get();
    }

    private static boolean torch() {
        return shadowOf(Start.cameras()).getTorchMode(Start.CAMERA);
    }

    /**
     * Start.sound is the shadow of the last MediaPlayer made; STARTED means its sound is still
     * playing.
     */
    private static boolean playing() {
        return Start.sound.getState() == ShadowMediaPlayer.State.STARTED;
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Back before any rating, followed by one second of waiting, brings up the rating dialog.
     */
    private Screen1 ratingDialogShown() throws Exception {
        Screen1 screen = start(true);
        screen.onBackPressed();
        Start.waitSeconds(1);
        return screen;
    }

    @Test
    public void startWithAFlashLightsUpPlaysAndCountsTheLaunch() throws Exception {
        Screen1 screen = start(true);
        View button = screen.btn_control.getView();
        assertEquals("ON.png", screen.btn_control.Image());
        assertEquals(Typeface.ITALIC, ((android.widget.Button) button).getTypeface().getStyle());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, button.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, button.getLayoutParams().height);
        assertTrue(playing());
        assertTrue(torch());
        // The first launch stores 1, kept as text.
        assertEquals("1", stored.getString("Counter", null));
        Start.waitSeconds(3);
        assertNull("Clock1 is off", dialog());
        // A second launch reads the stored 1 and writes 2.
        Start.launch("Screen1", false);
        assertEquals("2", stored.getString("Counter", null));
    }

    @Test
    public void startWithoutAFlashOnlyAlerts() throws Exception {
        start(false);
        // Without a flash the screen only shows a toast: no camera is registered, no sound plays
        // and the counter is never written, so such a launch is not counted.
        assertEquals("Flashlight not available. Sorry!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Start.cameras().getCameraIdList().length);
        assertFalse(playing());
        assertFalse(stored.contains("Counter"));
    }

    @Test
    public void everyTenthStartLoadsAnAdAndCountsAgain() throws Exception {
        // 9 is the value stored before a tenth launch. That launch logs one interstitial request
        // and writes 0. The next launch writes 1 without a new request.
        stored.edit().putString("Counter", "9").commit();
        start(true);
        assertEquals(1, ShadowLog.getLogsForTag("ThunkableAdMobInterstitial").size());
        assertEquals("0", stored.getString("Counter", null));
        Start.launch("Screen1", false);
        assertEquals("1", stored.getString("Counter", null));
        assertEquals(1, ShadowLog.getLogsForTag("ThunkableAdMobInterstitial").size());
    }

    @Test
    public void tapSwitchesTheLightWithASound() throws Exception {
        Screen1 screen = start(true);
        // After one second the 200 ms start sound has ended, so playing() can show whether the tap
        // starts it again.
        Start.waitSeconds(1);
        assertFalse(playing());
        // The light is on at start, so the first tap shows OFF.png and switches the torch off, and
        // the second tap restores both.
        Start.tap(screen, "btn_control");
        assertTrue(playing());
        assertEquals("OFF.png", screen.btn_control.Image());
        assertFalse(torch());
        Start.tap(screen, "btn_control");
        assertEquals("ON.png", screen.btn_control.Image());
        assertTrue(torch());
    }

    @Test
    public void backBeforeRatingAsksForARatingASecondLater() throws Exception {
        Screen1 screen = start(true);
        screen.onBackPressed();
        // The back press is handled without finishing the screen and without an immediate dialog.
        shadowOf(getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        assertNull(dialog());
        Start.waitSeconds(1);
        AlertDialog dialog = dialog();
        assertEquals("Rate Me \ud83c\udf1f", shadowOf(dialog).getTitle());
        assertEquals("Rate this application and help us create more applications.", shadowOf(dialog).getMessage());
        assertEquals("Rate It Now \ud83d\udc96", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        assertEquals("Remind Me Later \ud83d\udd63", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        // The dialog cannot be dismissed by cancelling, so the user must pick a button.
        assertFalse(shadowOf(dialog).isCancelable());
        Start.waitSeconds(3);
        assertEquals("Clock1 is off again", 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void rateItNowStoresTheRatingOpensTheStoreAndCloses() throws Exception {
        Screen1 screen = ratingDialogShown();
        // Button 1 is the positive one, the rate-now answer.
        Start.choose(1);
        assertEquals("\"Calificar\"", stored.getString("Calificar", null));
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.Luz", store.getDataString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void remindMeLaterSaysSoAndOkCloses() throws Exception {
        Screen1 screen = ratingDialogShown();
        // Button 2 is the negative one; its follow-up dialog shows a single button because the
        // negative button there is hidden.
        Start.choose(2);
        AlertDialog dialog = dialog();
        assertEquals("\ud83d\ude25", shadowOf(dialog).getTitle());
        assertEquals("No problem. We will remind you later", shadowOf(dialog).getMessage());
        assertEquals("Ok!", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        assertFalse(screen.isFinishing());
        // The positive button of the follow-up dialog is what closes the screen.
        Start.choose(1);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backAfterRatingSwitchesOffPlaysAndCloses() throws Exception {
        // A stored rating flag makes back close the screen instead of asking.
        stored.edit().putString("Calificar", "\"Calificar\"").commit();
        Screen1 screen = start(true);
        // One second lets the start sound end, so playing() after back shows a new sound.
        Start.waitSeconds(1);
        screen.onBackPressed();
        assertFalse(torch());
        assertTrue(playing());
        assertTrue(screen.isFinishing());
        // Destroying the finished screen must also stop its timer. After three more seconds no
        // dialog has appeared, and the main looper reports Duration.ZERO, meaning no task is
        // pending.
        controller.pause().stop().destroy();
        Start.waitSeconds(3);
        assertNull(dialog());
        assertEquals("Clock1 stopped with the screen", Duration.ZERO, shadowOf(getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void aRuntimeErrorInAHandlerShowsItsAlert() throws Exception {
        // A quoted text stored as the counter cannot be added to, so start shows an alert titled
        // after the failed addition. The button image and the torch still show the light on.
        stored.edit().putString("Counter", "\"abc\"").commit();
        Screen1 screen = start(true);
        AlertDialog alert = dialog();
        assertEquals("Bad arguments to +", shadowOf(alert).getTitle());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        assertEquals("ON.png", screen.btn_control.Image());
        assertTrue(torch());
        // End Application is the alert's positive button, and it finishes the screen.
        Start.choose(1);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void inTheCompanionEachDeclarationIsAppliedAtOnce() throws Exception {
        Start.phone(true);
        // Switches the runtime into companion mode for this test only; the finally block turns it
        // off again even when an assertion fails.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            Screen1 screen = (Screen1) Start.launch("Screen1", true).get();
            // In companion mode no component is left waiting in the creation list.
            assertSame("nothing queued", LList.Empty, screen.components$Mnto$Mncreate);
            assertEquals("1", stored.getString("Counter", null));
            Start.tap(screen, "btn_control");
            assertEquals("OFF.png", screen.btn_control.Image());
            assertFalse(torch());
            // LightPanel also works when launched in companion mode after Screen1.
            LightPanel panel = (LightPanel) Start.launch("LightPanel", true).get();
            Start.tap(panel, "btn_on");
            assertEquals("on-top-1.png", panel.btn_on.Image());
            assertTrue(torch());
        }
        finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
    }

    @Test
    public void choicesThatAreNoButtonTextDoNothing() throws Exception {
        Screen1 screen = ratingDialogShown();
        // A text that matches none of the dialog's buttons leaves the rating unstored and opens no
        // further dialog.
        EventDispatcher.dispatchEvent(screen.Notifier1, "AfterChoosing", "Later");
        assertFalse(stored.contains("Calificar"));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // The rate-now text sent to Notifier2 does not close the screen, so Notifier2's handler
        // does not act on that text.
        EventDispatcher.dispatchEvent(screen.Notifier2, "AfterChoosing", "Rate It Now \ud83d\udc96");
        assertFalse(screen.isFinishing());
    }
}
