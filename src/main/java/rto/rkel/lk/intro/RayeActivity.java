package rto.rkel.lk.intro;

import android.animation.Animator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

public class RayeActivity extends AppCompatActivity implements View.OnClickListener, Runnable{
    private Timer timer; // Timer which check's if ad was loaded
    private TimerTask timerTask; // TimerTask which check's if ad was loaded
    private Handler handler;

    private static InterstitialAd[] ads = new InterstitialAd[IDs.NumAds]; // Ads
    private SharedPreferences sp;
    private FrameLayout rateLayout; // Layout with red Card
    private LinearLayout loadLayout; // Layout with progressbar
    private Button review, next; // Buttons for rating the app

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_activity);

        createAds(IDs.Interstitial); // Load ad
        sp = getSharedPreferences(getPackageName(), MODE_PRIVATE); // get shared preference
        sp.edit().putInt("appLaunches", sp.getInt("appLaunches", -1) + 1).commit(); // increment app launchs


        rateLayout = (FrameLayout) findViewById(R.id.rateLayout);
        loadLayout = (LinearLayout) findViewById(R.id.loadLayout);
        review = (Button) findViewById(R.id.review);
        next = (Button) findViewById(R.id.next);


        // Set listener to buttons
        review.setOnClickListener(this);
        next.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        timer = new Timer(); // Initialize timer and handler
        handler = new Handler();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(RayeActivity.this); // When timer ticks run runnable
            }
        };
        timer.scheduleAtFixedRate(timerTask, 500, 1000); //We run task after 500ms delay and after that we run it every 1000ms
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (timer != null) {
            timer.cancel(); // onResume starts a new one
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.review){ // if its rate button then do all this things
            try { // try to open google play app for rating
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) { // if there not got google play then open rating site
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }else if(v.getId() == R.id.next){ // if its next button then launch MainActivity after a delay
            handler.postDelayed(new Runnable() { // Handler
                @Override
                public void run() {
                    startActivity(new Intent(RayeActivity.this, MainActivity.class)); // Start activity
                    finish(); // kill myself
                }
            }, 1000); // delay for one second
        }
    }

    // Создание рекламы
    private void createAds(String AdmobId){
        for(int i = 0; i < ads.length; i++) {
            ads[i] = new InterstitialAd(this);
            ads[i].setAdUnitId(AdmobId);
            ads[i].loadAd(new AdRequest.Builder().build());
        }
    }
    // Method which we can call from other classes to show ad
    public static void ShowAd(int index){
        if (ads[index].isLoaded()) {
            ads[index].show();
        }
    }
    // Returns the shared interstitial at the given index
    public static InterstitialAd getAd(int index){
        return ads[index];
    }

    @Override // This is how we check if ad is loaded or not, and if loaded then load redCard after 5 seconds delay
    public void run() {
        if (ads[0].isLoaded()) { // check if the first ad is loaded
            try { // kill the timer
                timer.cancel();
                timerTask.cancel();
                timer = null;
                timerTask = null;
            }catch (Exception e){}

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    YoYo.with(Techniques.FadeOutLeft).duration(500).onEnd(new YoYo.AnimatorCallback() {
                        @Override
                        public void call(Animator animator) {
                            // when the animation is finished then we do 2 things
                            loadLayout.setVisibility(View.GONE); // just hide the progressbar
                            rateLayout.setVisibility(View.VISIBLE); // and show the red card
                        }
                    }).playOn(loadLayout); // Here we apply animation to loadLayout when it fading out
                }
            }, 5000); // delay for 5 seconds
        }
    }
}
