/*
 * Gives the given image button a pressed background on touch down and the go_main_nor02 background
 * on release.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import com.solnovio.kpopicecream.R;

// Help.java 에서 사용되는 터치 리스너
public final class HelpButtonTouchListener implements View.OnTouchListener {

    public final ImageButton button;

    public HelpButtonTouchListener(ImageButton button) {
        this.button = button;
    }

    // 터치에 따른 버튼 이미지 리소스를 변경
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Other actions, such as moves or a cancel, leave the background unchanged.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            button.setBackgroundResource(R.drawable.go_main_sel);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            button.setBackgroundResource(R.drawable.go_main_nor02);
        } else return false;
        // False lets the touch continue to the button's click handling.
        return false;
    }
}
