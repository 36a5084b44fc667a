package rto.rkel.lk.intro.IntroSlides;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;

import rto.rkel.lk.intro.R;
import rto.rkel.lk.intro.RayeActivity;

public class Slide extends BaseSlide {


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.s, container, false);

        rootLayout = view.findViewById(R.id.rootLayout);
        textView = view.findViewById(R.id.textView);
        editText = view.findViewById(R.id.editText);
        Top = view.findViewById(R.id.topAd);
        Bottom = view.findViewById(R.id.bottomAd);

        rootLayout.setBackgroundColor(rootColor);

        Top.loadAd(new AdRequest.Builder().build());
        Bottom.loadAd(new AdRequest.Builder().build());

        textView.setText(textViewText);
        editText.setOnKeyListener(this);

        return view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        RayeActivity.ShowAd(adIndex);

        if(keyCode == KeyEvent.KEYCODE_ENTER) {
            RayeActivity.ShowAd(adIndex);
        }
        return false; // let the field take the key
    }
}
