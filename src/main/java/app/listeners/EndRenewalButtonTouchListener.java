/*
 * Swaps the given image button between its pressed and normal backgrounds as a touch goes down and
 * up.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import com.solnovio.kpopicecream.R;

// EndRenewal.java 에서 사용되는 버튼 터치 리스너
public final class EndRenewalButtonTouchListener implements View.OnTouchListener {

    public final ImageButton button;

    public EndRenewalButtonTouchListener(ImageButton button) {
        this.button = button;
    }

    // 터치 이벤트에 따른 버튼 이미지 리소스 변경
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only DOWN and UP change the image; any other action, including a cancel, leaves it as it
        // is.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            button.setBackgroundResource(R.drawable.go_main_sel);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            button.setBackgroundResource(R.drawable.go_main_nor);
        } else return false;
        // Returns false on every action so the button's click listener still receives the tap.
        return false;
    }
}
