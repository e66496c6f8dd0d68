package app.listeners;

import android.content.Intent;
import android.view.View;

import com.solnovio.initialgame.Help;
import com.solnovio.initialgame.Main;
import com.solnovio.kpopicecream.R;

// Help.java 에서 사용되는, "메인 화면으로 가기" 위한 클릭 리스너
public final class HelpMainClickListener implements View.OnClickListener {

    public final Help help;

    public HelpMainClickListener(Help help) {
        // Keeps the Help activity used for the Intent and the transition.
        this.help = help;
    }

    // Intent 를 사용하여, 메인 화면 이동
    @Override
    public final void onClick(View v) {
        Intent mainIntent = new Intent(help, Main.class);
        help.startActivity(mainIntent);
        // Follows startActivity so the hold/fade_out animation applies.
        help.overridePendingTransition(R.anim.hold, R.anim.fade_out);
    }
}
