package app.listeners;

import android.content.Intent;
import android.view.View;

import com.solnovio.initialgame.EndComplete;
import com.solnovio.initialgame.Main;
import com.solnovio.kpopicecream.R;

// EndComplete.java 에서 사용되는, "메인 화면으로 가기" 위한 클릭 리스너
public final class EndCompleteMainClickListener implements View.OnClickListener {

    public final EndComplete endComplete;

    /**
     * Keeps the EndComplete activity used as context for the Intent and the transition.
     */
    public EndCompleteMainClickListener(EndComplete endComplete) {
        this.endComplete = endComplete;
    }

    // Intent 를 사용하여, 메인 화면으로 이동
    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(endComplete, Main.class);
        endComplete.startActivity(intent);
        // Must follow startActivity so the hold/fade_out animation applies to this transition.
        endComplete.overridePendingTransition(R.anim.hold, R.anim.fade_out);
    }
}
