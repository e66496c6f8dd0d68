package app.listeners;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import com.solnovio.initialgame.Sub;
import com.solnovio.kpopicecream.R;

// EndComplete.java / Sub.java 에서 사용되는 터치 리스너 (버튼 이미지 변화 및 다음 문제 버튼 제어)
public final class ButtonOrSubTouchListener implements View.OnTouchListener {

    /**
     * 0 means target is the go-to-main ImageButton; any other value means target is a Sub screen.
     */
    public final int mode;
    public final KeyEvent.Callback target;

    public ButtonOrSubTouchListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // 터치 리스너 처리 -> 터치에 따른 버튼 색상 변화 및 조건 체크
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The cast below depends on mode matching the kind of target passed to the constructor, or
        // it throws ClassCastException.
        switch (mode) {
            case 0:
                ImageButton button = (ImageButton) target;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    button.setBackgroundResource(R.drawable.go_main_sel);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    button.setBackgroundResource(R.drawable.go_main_nor);
                }
                return false;
            default:
                Sub sub = (Sub) target;
                // 버튼이 눌려지면 5점 차감 후 다음 문제로 이동
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sub.nextButton.setBackgroundResource(R.drawable.sub_next_sel_1);
                    // Skipping costs 5 points on every press, and nothing stops the score going
                    // below zero.
                    sub.score -= 5;
                    sub.scoreText.setText(String.valueOf(sub.score));
                    // One fewer question remains before the next question is shown.
                    sub.questionsLeft--;
                    sub.initialText.setText(sub.initial);
                    sub.showQuestion();

                    // 힌트 버튼의 터치 리스너 다시 바인딩
                    sub.hintOneButton.setOnTouchListener(new HintThreeTouchListener(sub));
                    sub.hintTwoButton.setOnTouchListener(new ButtonOrHintTouchListener(sub, 1));
                }
                // 눌려진 버튼이 원래대로 돌아옴
                else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    sub.nextButton.setBackgroundResource(R.drawable.sub_next_nor_1);
                }
                return false;
        }
    }
}
