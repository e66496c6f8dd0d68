package app.listeners;

import android.content.Intent;
import android.view.View;

import com.solnovio.initialgame.EndRenewal;
import com.solnovio.initialgame.Main;
import com.solnovio.kpopicecream.R;

// EndRenewal.java 에서 사용되는 메인 화면으로 가기 위한 클릭 리스너
public final class EndRenewalMainClickListener implements View.OnClickListener {

    public final EndRenewal endRenewal;

    /**
     * Keeps the EndRenewal activity used as context for the Intent and the transition.
     */
    public EndRenewalMainClickListener(EndRenewal endRenewal) {
        this.endRenewal = endRenewal;
    }

    // Intent 를 사용하여, 메인 화면으로 가기
    @Override
    public final void onClick(View v) {
        Intent mainIntent = new Intent(endRenewal, Main.class);
        endRenewal.startActivity(mainIntent);
        // Called after startActivity so the hold/fade_out pair applies to this transition.
        endRenewal.overridePendingTransition(R.anim.hold, R.anim.fade_out);
    }
}
