/*
 * Robolectric tests of the launcher screen, RayeActivity, driven through the paused main looper.
 * They check that the package's launch intent resolves to it, and that a launch loads all
 * IDs.NumAds interstitials and stores a launch count. The rate card must wait for a resumed timer
 * tick. Review tries a market URI and falls back to the store site. Next starts the intro exactly
 * one second later and finishes.
 */
package rto.rkel.lk.intro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RayeActivityTest {
    /**
     * The application context lets the tests read shared preferences and the package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private RayeActivity start() {
        return Robolectric.buildActivity(RayeActivity.class).setup().get();
    }

    @Test
    public void launchLoadsTheAdsAndCountsLaunches() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(RayeActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(RayeActivity.class, launch).setup();
        // With the stub, loadAd alone sets loaded, so this checks that loadAd was called on each
        // interstitial.
        for (int i = 0; i < IDs.NumAds; i++) {
            assertTrue(RayeActivity.getAd(i).isLoaded());
        }
        Robolectric.buildActivity(RayeActivity.class, launch).setup();
        // Two launches leave appLaunches at 1, and the default of -1 would show the key was never
        // written.
        assertEquals(1, app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getInt("appLaunches", -1));
    }

    @Test
    public void rateCardShowsOnceTheFirstAdHasLoaded() throws Exception {
        // The activity is paused straight after setup, so the first half checks that the card
        // cannot appear without a resumed tick.
        var screen = Robolectric.buildActivity(RayeActivity.class).setup().pause();
        Thread.sleep(1500); // no tick while paused
        // The same 5.6 s that reveals the card once resumed, so a hidden card here is caused by
        // the pause alone.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5600));
        assertEquals(View.GONE, screen.get().findViewById(R.id.rateLayout).getVisibility());
        RayeActivity activity = screen.resume().get();
        Thread.sleep(1500); // the timer's first tick, in real time
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5600)); // 5 s, then the fade
        assertEquals(View.GONE, activity.findViewById(R.id.loadLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rateLayout).getVisibility());
    }

    @Test
    public void reviewOpensTheMarketOrElseTheStoreSite() {
        RayeActivity activity = start();
        activity.findViewById(R.id.review).performClick();
        // Robolectric does not check for a handling activity by default, so the market intent is
        // recorded as started.
        assertEquals("market://details?id=rto.rkel.lk.intro", shadowOf(app).getNextStartedActivity().getDataString());

        String site = "http://play.google.com/store/apps/details?id=rto.rkel.lk.intro";
        // With only the web URL resolvable and activity checking turned on, the market intent
        // cannot start, and the second click must fall back to the store site.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(site)), new ResolveInfo());
        shadowOf(app).checkActivities(true);
        activity.findViewById(R.id.review).performClick();
        assertEquals(site, shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void nextOpensTheIntroASecondLater() {
        RayeActivity activity = start();
        activity.findViewById(R.id.next).performClick();
        // At 999 ms nothing has started; one more millisecond starts MainActivity, so the delay is
        // exactly 1000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
