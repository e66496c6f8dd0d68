package app.listeners;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solnovio.initialgame.Sub;
import com.solnovio.kpopicecream.R;

// Sub.java 에서 사용되는, 다음 문제로 넘어간 뒤 1번 힌트 버튼에 다시 연결되어 힌트를 보여주고 점수를 차감하는 리스너
public final class HintThreeTouchListener implements View.OnTouchListener {

    public final Sub sub;

    public HintThreeTouchListener(Sub sub) {
        this.sub = sub;
    }

    // 터치 이벤트에 따라서 버튼 색상을 변경하고 최초 사용시 점수 3점 차감, 힌트 이미지를 교체
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The charge is guarded by hintThreeUsed, a flag separate from hintOneUsed, though the
        // same button shows hint one.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            sub.hintOneButton.setBackgroundResource(R.drawable.sub_bt_h01_sel_1);
            sub.hintOneButton.setTextColor(ContextCompat.getColor(sub.getApplicationContext(), R.color.set_txt_color));
            sub.hintOneButton.setGravity(Gravity.CENTER);
            sub.hintOneButton.setText(sub.hintOneText);
            if (!sub.hintThreeUsed) {
                sub.score -= 3;
                sub.scoreText.setText(String.valueOf(sub.score));
                sub.hintThreeUsed = true;
            }
        }
        // The gesture is consumed, so a click listener on this button never fires.
        return true;
    }
}
