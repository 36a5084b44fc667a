/*
 * Robolectric tests of the intro questionnaire as the app reaches it. intro() clicks next on
 * RayeActivity, advances the main looper past the one-second delay, and builds MainActivity from
 * the intent RayeActivity started. Each test therefore runs after RayeActivity has created its
 * interstitials. answer() types into the field and fires the move-on handler, and question() reads
 * the current slide's prompt. One test covers the first slide, an empty answer and interstitial
 * use; the other walks six answers through to registration.
 */
package rto.rkel.lk.intro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // The intro as the app reaches it: launch, then "next" on the rate card
    private MainActivity intro() {
        RayeActivity raye = Robolectric.buildActivity(RayeActivity.class).setup().get();
        raye.findViewById(R.id.next).performClick();
        // RayeActivityTest shows the intro starts 1000 ms after the click and not at 999 ms, so
        // one second is the least that works.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Building from the started intent gives MainActivity the same intent the app would
        // deliver, not an empty one.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(raye).getNextStartedActivity()).setup().get();
    }

    private void answer(MainActivity intro, String text) {
        ((EditText) intro.findViewById(R.id.editText)).setText(text);
        // The view argument is passed as null.
        intro.onClick(null); // the intro's button to move on
    }

    private String question(MainActivity intro) {
        return ((TextView) intro.findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void slidesAskTheirQuestionsAndRefuseAnEmptyAnswer() {
        MainActivity intro = intro();
        // RayeActivity's launch loads every interstitial, and in the InterstitialAd stub only
        // show() clears loaded, so false here means ad 0 was shown on the way into the intro.
        assertFalse(RayeActivity.getAd(0).isLoaded());
        assertEquals(intro.getString(R.string.q1), question(intro));
        assertEquals(intro.getResources().getColor(R.color.Background1),
                ((ColorDrawable) intro.findViewById(R.id.rootLayout).getBackground()).getColor());

        answer(intro, "");
        assertEquals(intro.getString(R.string.e1), ShadowToast.getTextOfLatestToast());
        // Refusing an empty answer leaves the next interstitial untouched, as well as keeping q1.
        assertTrue(RayeActivity.getAd(1).isLoaded());
        assertEquals(intro.getString(R.string.q1), question(intro));

        answer(intro, "Ann");
        // A valid answer uses up interstitial 1 and moves to q2.
        assertFalse(RayeActivity.getAd(1).isLoaded());
        assertEquals(intro.getString(R.string.q2), question(intro));

        intro.findViewById(R.id.editText).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        // By the time a key is typed on the second slide, interstitial 2 is no longer loaded, and
        // the key still reaches the field as "a".
        assertFalse(RayeActivity.getAd(2).isLoaded());
        assertEquals("a", ((EditText) intro.findViewById(R.id.editText)).getText().toString());
    }

    @Test
    public void sixAnswersOpenTheRegistration() {
        MainActivity intro = intro();
        // Five answers move from q1 to q6, one slide each.
        for (int i = 0; i < 5; i++) {
            answer(intro, "answer");
        }
        assertEquals(intro.getString(R.string.q6), question(intro));
        answer(intro, "answer");
        // The sixth answer opens ProgressActivity and finishes the intro.
        assertEquals(ProgressActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}
