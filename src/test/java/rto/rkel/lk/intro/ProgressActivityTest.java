/*
 * Robolectric test of the registration screen on the paused main looper. RayeActivity is built
 * first, then ProgressActivity, and the looper is advanced five simulated seconds. After that, the
 * loading layout must be gone, the error layout shown, and Try again must start RayeActivity.
 */
package rto.rkel.lk.intro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProgressActivityTest {
    @Test
    public void registrationFailsAfterFiveSecondsAndTryAgainRelaunches() {
        Robolectric.buildActivity(RayeActivity.class).setup(); // creates the interstitials
        ProgressActivity progress = Robolectric.buildActivity(ProgressActivity.class).setup().get();
        // Interstitial 6 has already been shown once the progress screen is set up; the stub
        // clears loaded only in show().
        assertFalse(RayeActivity.getAd(6).isLoaded());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, progress.findViewById(R.id.loadLayout).getVisibility());
        assertEquals(View.VISIBLE, progress.findViewById(R.id.registerErrorLayout).getVisibility());

        progress.findViewById(R.id.tryAgain).performClick();
        assertEquals(RayeActivity.class.getName(), shadowOf(progress).getNextStartedActivity().getComponent().getClassName());
        // Relaunching through Try again also uses up interstitial 7.
        assertFalse(RayeActivity.getAd(7).isLoaded());
    }
}
