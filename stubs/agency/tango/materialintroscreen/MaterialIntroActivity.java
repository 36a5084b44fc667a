// Stand-in for the material-intro-screen library (not served here), written from this app's callers:
// shows the added slides one at a time with a button that moves on when the slide allows it.
package agency.tango.materialintroscreen;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class MaterialIntroActivity extends AppCompatActivity implements View.OnClickListener {
    private final List<SlideFragment> slides = new ArrayList<>();
    private int position;
    private FrameLayout container;
    private Button next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        next = new Button(this);
        next.setText("Next");
        next.setOnClickListener(this);
        container.addView(next, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setContentView(container);
    }

    public void addSlide(SlideFragment slide) {
        slides.add(slide);
        if (slides.size() == 1) {
            show(0);
        }
    }

    private void show(int index) {
        position = index;
        SlideFragment slide = slides.get(index);
        container.setBackgroundColor(ContextCompat.getColor(this, slide.backgroundColor()));
        next.setBackgroundTintList(ContextCompat.getColorStateList(this, slide.buttonsColor()));
        getSupportFragmentManager().beginTransaction().replace(container.getId(), slide).commitNow();
        next.bringToFront();
    }

    @Override
    public void onClick(View v) {
        SlideFragment slide = slides.get(position);
        if (!slide.canMoveFurther()) {
            Toast.makeText(this, slide.cantMoveFurtherErrorMessage(), Toast.LENGTH_SHORT).show();
        } else if (position + 1 < slides.size()) {
            show(position + 1);
        } else {
            onFinish();
        }
    }

    public void onFinish() {
    }
}
