package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.solnovio.initialgame.Sub;
import com.solnovio.kpopicecream.R;

// Sub.java 에서 사용되는, 오답 이벤트 처리 클릭 리스너
public final class WrongAnswerClickListener implements View.OnClickListener {

    public final Sub sub;

    public WrongAnswerClickListener(Sub sub) {
        this.sub = sub;
    }

    // 오답 레이아웃을 담은 Toast 를 생성하여 사용자에게 보여준다.
    @Override
    public final void onClick(View v) {
        Toast toast = new Toast(sub);
        View layout = View.inflate(sub, R.layout.wrong, null);
        toast.setView(layout);
        toast.show();
    }
}
