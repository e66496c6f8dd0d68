package app.listeners;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solnovio.initialgame.Sub;
import com.solnovio.kpopicecream.R;

// Sub.java 에서 사용되는, 2번 힌트의 버튼을 누를 경우에 보여줌과 더불어 힌트 사용에 따른 점수 차감을 위한 리스너
public final class HintTwoTouchListener implements View.OnTouchListener {

    public final Sub sub;

    public HintTwoTouchListener(Sub sub) {
        this.sub = sub;
    }

    // 버튼을 누를 경우 버튼 색상을 변경하고 3점 차감(최초 사용 시), 힌트 단어와 색상을 변경
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Each press shows hint two; the 3-point charge happens once, guarded by hintTwoUsed.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            sub.hintTwoButton.setBackgroundResource(R.drawable.sub_bt_h01_sel_1);
            sub.hintTwoButton.setTextColor(ContextCompat.getColor(sub.getApplicationContext(), R.color.set_txt_color));
            sub.hintTwoButton.setGravity(Gravity.CENTER);
            sub.hintTwoButton.setText(sub.hintTwoText);
            if (!sub.hintTwoUsed) {
                sub.score -= 3;
                sub.scoreText.setText(String.valueOf(sub.score));
                sub.hintTwoUsed = true;
            }
        }
        // The gesture is consumed, so a click listener on this button never sees it.
        return true;
    }
}
