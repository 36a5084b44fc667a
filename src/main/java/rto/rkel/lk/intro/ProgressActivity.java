package rto.rkel.lk.intro;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class ProgressActivity extends AppCompatActivity implements View.OnClickListener, Runnable {
    private LinearLayout loadLayout; // Layout with progressbar
    private FrameLayout registerLayout; // Layout with error message
    private Button tryAgain; // Button for trying again
    private Handler handler; // Handler for our runnable's

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RayeActivity.ShowAd(6);
        setContentView(R.layout.activity_progress);

        handler = new Handler();


        registerLayout = (FrameLayout) findViewById(R.id.registerErrorLayout);
        loadLayout = (LinearLayout) findViewById(R.id.loadLayout);
        tryAgain = (Button) findViewById(R.id.tryAgain);

        tryAgain.setOnClickListener(this); // listen to try again button
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        handler.postDelayed(this, 5000); // show error message after 5 seconds
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, RayeActivity.class));
        RayeActivity.ShowAd(7);
    }

    @Override
    public void run() { // Here we just swap the progressbar for the error message
        loadLayout.setVisibility(View.GONE);
        registerLayout.setVisibility(View.VISIBLE);
    }
}
