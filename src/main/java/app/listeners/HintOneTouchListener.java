package app.listeners;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solnovio.initialgame.Sub;
import com.solnovio.kpopicecream.R;

// Sub.java 에서 사용되는, 1번 힌트의 버튼을 누를 경우에 보여줌과 더불어 힌트 사용에 따른 점수 차감을 위한 리스너
public final class HintOneTouchListener implements View.OnTouchListener {

    public final Sub sub;

    public HintOneTouchListener(Sub sub) {
        this.sub = sub;
    }

    // 터치에 의해서 힌트 이미지를 변경 및 색상 변화와 이에 따른 분기 처리
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // 3점 차감(최초 사용 시)
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            sub.hintOneButton.setBackgroundResource(R.drawable.sub_bt_h01_sel_1);
            sub.hintOneButton.setTextColor(ContextCompat.getColor(sub.getApplicationContext(), R.color.set_txt_color));
            sub.hintOneButton.setGravity(Gravity.CENTER);
            sub.hintOneButton.setText(sub.hintOneText);
            if (!sub.hintOneUsed) {
                sub.score -= 3;
                sub.scoreText.setText(String.valueOf(sub.score));
                sub.hintOneUsed = true;
            }
        }
        // Returning true consumes the gesture, so no click listener on this button receives the
        // event.
        return true;
    }
}
