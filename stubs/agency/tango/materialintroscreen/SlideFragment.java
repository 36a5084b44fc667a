// Stand-in for the material-intro-screen library (not served here), written from this app's callers:
// a slide of MaterialIntroActivity, which asks it whether the user may move on.
package agency.tango.materialintroscreen;

import android.support.v4.app.Fragment;

public abstract class SlideFragment extends Fragment {
    public abstract int backgroundColor(); // colour resource id

    public abstract int buttonsColor(); // colour resource id

    public abstract boolean canMoveFurther();

    public abstract String cantMoveFurtherErrorMessage();
}
