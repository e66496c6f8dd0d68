package app.listeners;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.solnovio.initialgame.Sub;

// Sub.java 에서 사용되는, 정답 체크 버튼에 DOWN/UP 터치 이벤트를 보내 자동으로 누르는 Runnable 객체 정의
public final class SubAutoTapRunnable implements Runnable {

    public final Sub sub;

    public SubAutoTapRunnable(Sub sub) {
        this.sub = sub;
    }

    @Override
    public final void run() {
        // Both events share one down time and event time, so the tap has zero duration.
        long downTime = SystemClock.uptimeMillis();
        long time = SystemClock.uptimeMillis();
        MotionEvent downEvent = MotionEvent.obtain(downTime, time, MotionEvent.ACTION_DOWN, 0, 0, 0);
        MotionEvent upEvent = MotionEvent.obtain(downTime, time, MotionEvent.ACTION_UP, 0, 0, 0);
        // DOWN must go first, then UP; the UP is what AnswerSubmitTouchListener uses to check the
        // answer.
        sub.checkButton.dispatchTouchEvent(downEvent);
        sub.checkButton.dispatchTouchEvent(upEvent); 
    }
}
