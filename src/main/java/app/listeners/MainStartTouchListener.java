/*
 * Sets the main screen's start button background whenever a touch goes down or up.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import com.solnovio.kpopicecream.R;

// Main.java 에서 사용되는 화면의 "시작" 을 선택하기 위한 버튼 터치 리스너
public final class MainStartTouchListener implements View.OnTouchListener {

    public final ImageButton button;

    public MainStartTouchListener(ImageButton button) {
        this.button = button;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
            // Both DOWN and UP set the same background, so a press shows no separate pressed
            // state.
            button.setBackgroundResource(R.drawable.main_bt_st_1);
        }
        // False keeps the event flowing to the button's click handling.
        return false;
    }
}
