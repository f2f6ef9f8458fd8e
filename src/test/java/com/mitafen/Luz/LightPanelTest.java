/*
 * Drives LightPanel under Robolectric through the Start helpers and checks what the user sees and
 * what the app does. The tests cover the layout and banner at start, the on and off buttons
 * swapping images, enabled states and the torch, the rating button opening a store page, the back
 * handler, event delegation and the frame's argument checks. Every test starts a fresh screen on a
 * phone with a flash. The torch state is read from the camera shadow rather than from the screen.
 */
package com.mitafen.Luz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LightPanelTest {
    /**
     * A fresh screen on a phone with a flash, launched outside companion mode.
     */
    private static LightPanel start() throws Exception {
        Start.phone(true);
        return (LightPanel) Start.launch("LightPanel", false).get();
    }

    /**
     * True while the shadow camera's torch, the one Start.phone registers, is on.
     */
    private static boolean torch() {
        return shadowOf(Start.cameras()).getTorchMode(Start.CAMERA);
    }

    /**
     * Gets the view at a position inside a container; the tests use it to check the order in which
     * the arrangements were filled.
     */
    private static View child(AndroidViewComponent container, int index) {
        return ((ViewGroup) container.getView()).getChildAt(index);
    }

    /**
     * Pixel height for a percentage of the display, with integer division truncating: on a display
     * 801 pixels high, 15 percent is 801 * 15 / 100 = 120.
     */
    private static int screenPercent(LightPanel screen, int percent) {
        return screen.getResources().getDisplayMetrics().heightPixels * percent / 100;
    }

    @Test
    public void startLaysOutThePanelAndShowsTheBannerOnceAnAdLoads() throws Exception {
        LightPanel screen = start();
        assertEquals("LightPanel", screen.getTitle());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        // The screen's root view is the parent of the outermost arrangement.
        View root = (View) screen.Vertical_Arrangement1.getView().getParent();
        // bk.jpg: the one image the screen is given, drawn over its background colour
        BitmapDrawable background = (BitmapDrawable) root.getBackground();
        assertTrue(shadowOf(background.getBitmap()).getCreatedFromStream() instanceof AssetManager.AssetInputStream);

        // Three rows from top to bottom, sized at 15, 70 and 15 percent of the screen height.
        assertSame(screen.Horizontal_Arrangement1.getView(), child(screen.Vertical_Arrangement1, 0));
        assertSame(screen.Horizontal_Arrangement4.getView(), child(screen.Vertical_Arrangement1, 1));
        assertSame(screen.Horizontal_Arrangement3.getView(), child(screen.Vertical_Arrangement1, 2));
        assertEquals(screenPercent(screen, 15), screen.Horizontal_Arrangement1.getView().getLayoutParams().height);
        assertEquals(screenPercent(screen, 70), screen.Horizontal_Arrangement4.getView().getLayoutParams().height);
        assertEquals(screenPercent(screen, 15), screen.Horizontal_Arrangement3.getView().getLayoutParams().height);

        assertSame(screen.btn_rating.getView(), child(screen.Horizontal_Arrangement1, 0));
        assertEquals("star.png", screen.btn_rating.Image());
        assertEquals(25, screen.btn_rating.getView().getLayoutParams().width);
        assertEquals(25, screen.btn_rating.getView().getLayoutParams().height);

        assertSame(screen.Vertical_Arrangement2.getView(), child(screen.Horizontal_Arrangement4, 0));
        assertSame(screen.btn_on.getView(), child(screen.Vertical_Arrangement2, 0));
        assertSame(screen.btn_off.getView(), child(screen.Vertical_Arrangement2, 1));
        assertEquals("off-top-1.png", screen.btn_on.Image());
        assertTrue(screen.btn_on.getView().isEnabled());
        assertEquals("off-footer-1.png", screen.btn_off.Image());
        // Before any tap only the on button is enabled, so the off button cannot be pressed first.
        assertFalse(screen.btn_off.getView().isEnabled());

        LinearLayout bottom = (LinearLayout) screen.Horizontal_Arrangement3.getView();
        // Only the vertical bits of the gravity are compared, so a horizontal gravity set
        // alongside does not break the check.
        assertEquals(Gravity.BOTTOM, bottom.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
        assertSame(screen.AdMob_Banner1.getView(), bottom.getChildAt(0));
        // One log entry under the banner tag means the banner asked for an ad once during start.
        assertEquals(1, ShadowLog.getLogsForTag("ThunkableAdMobBanner").size());
        assertEquals(View.VISIBLE, screen.AdMob_Banner1.getView().getVisibility());
    }

    @Test
    public void tapOnLightsUpAndSwapsTheButtons() throws Exception {
        LightPanel screen = start();
        Start.tap(screen, "btn_on");
        assertEquals("on-top-1.png", screen.btn_on.Image());
        assertEquals("on-footer-1.png", screen.btn_off.Image());
        assertFalse(screen.btn_on.getView().isEnabled());
        assertTrue(screen.btn_off.getView().isEnabled());
        assertTrue(torch());
        // The torch is switched off outside the app, so the second tap can only turn it on again
        // if the disabled button still acted.
        Start.cameras().setTorchMode(Start.CAMERA, false);
        Start.tap(screen, "btn_on");
        assertFalse("a disabled button does nothing", torch());
    }

    @Test
    public void tapOffSwitchesOffSwapsBackAndLoadsAnAd() throws Exception {
        LightPanel screen = start();
        // The off button is only enabled after the on tap, so that tap must come first.
        Start.tap(screen, "btn_on");
        Start.tap(screen, "btn_off");
        assertEquals("off-top-1.png", screen.btn_on.Image());
        assertEquals("off-footer-1.png", screen.btn_off.Image());
        assertTrue(screen.btn_on.getView().isEnabled());
        assertFalse(screen.btn_off.getView().isEnabled());
        assertFalse(torch());
        // Switching off also asks for one interstitial ad, seen as one entry under that log tag.
        assertEquals(1, ShadowLog.getLogsForTag("ThunkableAdMobInterstitial").size());
    }

    @Test
    public void tapRatingOpensTheStorePage() throws Exception {
        LightPanel screen = start();
        Start.tap(screen, "btn_rating");
        // The rating tap starts an ACTION_VIEW intent for the store page; getNextStartedActivity
        // takes it off the queue.
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.flashlight", store.getDataString());
    }

    @Test
    public void backRunsItsHandlerAndStays() throws Exception {
        LightPanel screen = start();
        // The back handler's flag lives in the global variable environment under this symbol and
        // is true after start.
        Symbol noregresar = misc.string$To$Symbol("g$noregresar");
        assertEquals(Boolean.TRUE, screen.global$Mnvar$Mnenvironment.get(noregresar));
        // Cleared first, so the later check can only pass if the back handler sets it again.
        screen.global$Mnvar$Mnenvironment.put(noregresar, Boolean.FALSE);
        screen.onBackPressed();
        // Runs anything queued on the main looper before the flag is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(Boolean.TRUE, screen.global$Mnvar$Mnenvironment.get(noregresar));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anEventForANameTheScreenDoesNotHoldUnregistersIt() throws Exception {
        LightPanel screen = start();
        // A one-element array gives the anonymous handler a counter it can change.
        int[] runs = { 0 };
        Procedure handler = new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                return ++runs[0];
            }
        };
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), handler);
        // The Click is registered for Ghost while no component of that name exists in the form
        // environment.
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
        // This tap reaches the dispatcher while Ghost is still unbound.
        Start.tap(screen, "btn_rating");
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.btn_rating);
        Start.tap(screen, "btn_rating");
        // Still 0 even after Ghost was bound to the tapped button, so the earlier tap had dropped
        // the Ghost registration.
        assertEquals(0, runs[0]);
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
        Start.tap(screen, "btn_rating");
        // Registering again is enough for the next tap of the same button to run the handler once.
        assertEquals(1, runs[0]);
    }

    @Test
    public void theFrameTakesItsArgumentsAndRefusesWrongOnes() throws Throwable {
        LightPanel screen = start();
        Symbol title = misc.string$To$Symbol("LightPanel");
        // The screen is bound in its own form environment under its title.
        assertSame(screen, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(title));
        // An unbound name given a second argument returns that argument instead of failing.
        assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("nothing"), "none"));
        // dispatchEvent with the on button and an empty argument array runs its Click as a tap
        // would, switching the torch on.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.btn_on, "btn_on", "Click", new Object[0]));
        assertTrue(torch());
        // A runtime error handed to process-exception shows an alert whose title is the error's
        // second argument.
        screen.process$Mnexception.apply1(new YailRuntimeError("no flash", "Torch"));
        assertEquals("Torch", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        try {
            // A string is not a Symbol, so the frame's cast throws WrongType.
            screen.lookup$Mnin$Mnform$Mnenvironment.apply1("LightPanel");
            throw new AssertionError("a text is no symbol");
        }
        catch (WrongType expected) {
        }
        try {
            // No three-argument form exists, so the call is refused with IllegalArgumentException.
            screen.lookup$Mnin$Mnform$Mnenvironment.apply3(title, null, null);
            throw new AssertionError("three arguments are too many");
        }
        catch (IllegalArgumentException expected) {
        }
    }
}
