package rto.rkel.lk.intro.IntroSlides;

import agency.tango.materialintroscreen.SlideFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import rto.rkel.lk.intro.R;
import rto.rkel.lk.intro.RayeActivity;

public abstract class BaseSlide extends SlideFragment implements View.OnKeyListener {

    protected int rootColor, adIndex, textViewText, errorText;
    protected TextView textView;
    protected EditText editText;
    protected AdView Top, Bottom;
    protected boolean canGoFurther = false;
    protected FrameLayout rootLayout;

    public void setRootColor(int backgroundColor){
        this.rootColor = backgroundColor;
    }

    public void setTextViewText(int textViewText) {
        this.textViewText = textViewText;
    }

    public void setErrorText(int errorText) {
        this.errorText = errorText;
    }

    public void setAdIndex(int adIndex) {
        this.adIndex = adIndex;
    }

    @Override
    public int backgroundColor() {
        return R.color.buttns;
    }

    @Override
    public int buttonsColor() {
        return R.color.buttns;
    }

    @Override
    public boolean canMoveFurther() {
        if( !editText.getText().toString().isEmpty()) {
            RayeActivity.ShowAd(adIndex);
            return true;
        }
        return canGoFurther;
    }

    @Override
    public String cantMoveFurtherErrorMessage() {
        return getString(errorText);
    }
}
