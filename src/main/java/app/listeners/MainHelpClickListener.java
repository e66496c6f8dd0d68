/*
 * Opens the help screen from the main screen when clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.solnovio.initialgame.Help;
import com.solnovio.initialgame.Main;
import com.solnovio.kpopicecream.R;

// Main.java 에서 사용되는, "도움말" 화면으로 이동하기 위한 클릭 리스너
public final class MainHelpClickListener implements View.OnClickListener {

    /**
     * Serves both as the Intent's context and as the activity that starts the help screen.
     */
    public final Main main;

    public MainHelpClickListener(Main main) {
        this.main = main;
    }

    @Override
    public final void onClick(View v) {
        Intent helpIntent = new Intent(main, Help.class);
        main.startActivity(helpIntent);
        // The help screen fades in while the main screen holds in place.
        main.overridePendingTransition(R.anim.fade_in, R.anim.hold);
    }
}
