/*
 * Robolectric tests for the main menu: the stored coins and level it shows, the rate button
 * appearing from level 10, and where each button's tap leads. Every test begins from
 * AppTestSupport.freshProcess and then moves the clock 2000 forward before any tap. Started
 * activities are read from the shadow's queue, where each read removes one intent, so a null read
 * proves that a tap started nothing. A tap lockout shows in two tests: right after an accepted tap
 * the next one is ignored, and taps work again after run(1500).
 */
package space.lanlaria.choky.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import space.lanlaria.choky.AppTestSupport;
import space.lanlaria.choky.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        AppTestSupport.freshProcess();
        // A device's clock has run for a while before the first tap.
        AppTestSupport.run(2000);
    }

    /**
     * run(0) lets anything posted during setup run before the test reads the screen.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.run(0);
        return activity;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsStoredCoinsAndLevelAndRateFromLevelTen() {
        MainActivity fresh = start();
        assertEquals("150", text(fresh, R.id.tvMainCoins));
        assertEquals("1", text(fresh, R.id.tvMainLevel));
        assertEquals(View.GONE, fresh.findViewById(R.id.btRate).getVisibility());

        // A new fresh process, then a synchronous commit, so the second activity loads 420 coins
        // and level 10 from the choky preferences, and level 10 shows the rate button.
        AppTestSupport.freshProcess();
        RuntimeEnvironment.getApplication().getSharedPreferences("choky", 0).edit().putInt("coins", 420).putInt("level", 10).commit();
        MainActivity later = start();
        assertEquals("420", text(later, R.id.tvMainCoins));
        assertEquals("10", text(later, R.id.tvMainLevel));
        assertEquals(View.VISIBLE, later.findViewById(R.id.btRate).getVisibility());
    }

    @Test
    public void playStartsTheGameAndASecondQuickTapIsIgnored() {
        MainActivity activity = start();
        activity.findViewById(R.id.btPlay).performClick();
        activity.findViewById(R.id.btPlay).performClick();
        // Only the first tap queued an intent and played the yes sound through the activity's
        // sound pool; the second tap came at once and started nothing.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(shadowOf(activity.sounds.getPool()).wasResourcePlayed(R.raw.yes));

        // After 1500 the lockout is over and a tap starts the game again.
        AppTestSupport.run(1500);
        activity.findViewById(R.id.btPlay).performClick();
        assertEquals(GameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void creditsOpenTheCreditsDialog() {
        MainActivity activity = start();
        activity.findViewById(R.id.btCredits).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is read from AppCompat's alertTitle view and the message from the platform's
        // message view.
        assertEquals("Créditos", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("Choky"));
    }

    @Test
    public void rateOpensTheMarketElseTheStore() {
        Application app = RuntimeEnvironment.getApplication();
        // checkActivities(true) makes Robolectric throw on an intent that no activity resolves, so
        // only URIs registered through handle can be opened.
        shadowOf(app).checkActivities(true);
        Uri store = Uri.parse("https://play.google.com/store/apps/details?id=space.lanlaria.choky");
        Uri market = Uri.parse("market://details?id=space.lanlaria.choky");
        // With only the web link resolvable, the tap falls back to the store link; once market is
        // registered too and the lockout has passed, the market link is chosen.
        handle(app, store);
        MainActivity activity = start();
        activity.findViewById(R.id.btRate).performClick();
        assertEquals(store, shadowOf(activity).getNextStartedActivity().getData());

        handle(app, market);
        AppTestSupport.run(1500);
        activity.findViewById(R.id.btRate).performClick();
        assertEquals(market, shadowOf(activity).getNextStartedActivity().getData());
    }

    /**
     * Registers a fake viewer for a VIEW intent on this URI, its package named after the scheme,
     * so the package manager resolves that intent.
     */
    private static void handle(Application app, Uri uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = uri.getScheme();
        info.activityInfo.name = "Viewer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, uri), info);
    }

    @Test
    public void suggestionOpensAMailChooser() {
        MainActivity activity = start();
        activity.findViewById(R.id.btSuggestion).performClick();
        // The chooser wraps the mail intent in EXTRA_INTENT, which is unpacked to check its type,
        // recipient and subject.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] {"sugerencias@choky.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Sugerencia para Choky", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
