/*
 * Touch listener with two roles chosen by mode. Mode 0 treats target as an ImageButton and swaps
 * its pressed and normal images. Any other mode treats target as the quiz screen and reveals the
 * second hint. target is cast on each touch, so its type must match the mode.
 */
package app.listeners;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import com.solnovio.initialgame.Sub;
import com.solnovio.kpopicecream.R;

// EndGameOver.java / Sub.java 에서 사용되는 터치 리스너
public final class ButtonOrHintTouchListener implements View.OnTouchListener {

    /**
     * 0 selects the image-button role; any other value selects the hint role.
     */
    public final int mode;
    public final KeyEvent.Callback target;

    public ButtonOrHintTouchListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // 터치에 따른 이벤트 처리
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                ImageButton button = (ImageButton) target;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    button.setBackgroundResource(R.drawable.go_main_sel);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    button.setBackgroundResource(R.drawable.go_main_nor);
                } else return false;
                // Returns false so the button's click handling still runs.
                return false;
            default:
                Sub sub = (Sub) target;
                // 힌트 버튼을 눌렀을 때 힌트 이벤트 처리 (최초 힌트 사용시 -3점)
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sub.hintTwoButton.setBackgroundResource(R.drawable.sub_bt_h01_sel_1);
                    sub.hintTwoButton.setTextColor(ContextCompat.getColor(sub.getApplicationContext(), R.color.set_txt_color));
                    sub.hintTwoButton.setGravity(Gravity.CENTER);
                    sub.hintTwoButton.setText(sub.hintTwoText);
                    // hintTwoCharged guards the charge, so repeated presses redisplay the hint but
                    // take the 3 points once, for example 40 becomes 37.
                    if (!sub.hintTwoCharged) {
                        sub.score -= 3;
                        sub.scoreText.setText(String.valueOf(sub.score));
                        sub.hintTwoCharged = true;
                    }
                }
                // Returns true for every action, consuming the whole gesture so the hint button
                // never gets a click.
                return true;
        }
    }
}
