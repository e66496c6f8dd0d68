/*
 * Sets the main screen's help button image whenever a touch goes down or up.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import com.solnovio.kpopicecream.R;

// Main.java 에서 사용되는, "도움말" 을 선택하기 위한 버튼 터치 리스너
public final class MainHelpTouchListener implements View.OnTouchListener {

    public final ImageButton button;

    public MainHelpTouchListener(ImageButton button) {
        this.button = button;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
            // DOWN and UP set the same image, so no separate pressed look appears here.
            button.setImageResource(R.drawable.main_bt_hp_1);
        }
        // False lets the button's click listener fire after the image change.
        return false;
    }
}
