package rto.rkel.lk.intro;

import agency.tango.materialintroscreen.MaterialIntroActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import rto.rkel.lk.intro.IntroSlides.Slide;

public class MainActivity extends MaterialIntroActivity {
    Slide s1, s2, s3, s4, s5, s6;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RayeActivity.ShowAd(0);
    }



    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        s1 = new Slide();
        s1.setAdIndex(1); // interstitial shown when leaving this slide
        s1.setRootColor(getResources().getColor(R.color.Background1));
        s1.setTextViewText(R.string.q1);
        s1.setErrorText(R.string.e1);

        s2 = new Slide();
        s2.setAdIndex(2);
        s2.setRootColor(getResources().getColor(R.color.Background2));
        s2.setTextViewText(R.string.q2);
        s2.setErrorText(R.string.e2);

        s3 = new Slide();
        s3.setAdIndex(3);
        s3.setRootColor(getResources().getColor(R.color.Background3));
        s3.setTextViewText(R.string.q3);
        s3.setErrorText(R.string.e3);

        s4 = new Slide();
        s4.setAdIndex(4);
        s4.setRootColor(getResources().getColor(R.color.Background4));
        s4.setTextViewText(R.string.q4);
        s4.setErrorText(R.string.e4);

        s5 = new Slide();
        s5.setAdIndex(5);
        s5.setRootColor(getResources().getColor(R.color.Background5));
        s5.setTextViewText(R.string.q5);
        s5.setErrorText(R.string.e5);

        s6 = new Slide();
        s6.setAdIndex(6);
        s6.setRootColor(getResources().getColor(R.color.Background6));
        s6.setTextViewText(R.string.q6);
        s6.setErrorText(R.string.e6);


        addSlide(s1); // add slide to viewpager
        addSlide(s2);
        addSlide(s3);
        addSlide(s4);
        addSlide(s5);
        addSlide(s6);
    }
    @Override
    public void onFinish() {
        super.onFinish();
        // Start activity when user press Finish button
        startActivity(new Intent(this, ProgressActivity.class));
        finish();
    }
 }
