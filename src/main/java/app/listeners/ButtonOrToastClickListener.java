/*
 * Click listener whose mode picks the action. Mode 0 casts the activity to EndGameOver and opens
 * the main screen. Any other mode casts it to the quiz screen and shows a toast built from the
 * circle layout.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.solnovio.initialgame.EndGameOver;
import com.solnovio.initialgame.Main;
import com.solnovio.initialgame.Sub;
import com.solnovio.kpopicecream.R;

// EndGameOver.java / Sub.java 에서 사용되는 클릭 리스너
public final class ButtonOrToastClickListener implements View.OnClickListener {

    public final Activity activity;
    /**
     * Must match the activity type passed in, or the cast in onClick fails.
     */
    public final int mode;

    public ButtonOrToastClickListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // mode 값에 따라 메인 화면으로 이동하거나 토스트를 보여준다
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                EndGameOver endGameOver = (EndGameOver) activity;
                Intent mainIntent = new Intent(endGameOver, Main.class);
                endGameOver.startActivity(mainIntent);
                // The main screen enters with hold while the game-over screen fades out.
                endGameOver.overridePendingTransition(R.anim.hold, R.anim.fade_out);
                return;
            default:
                Sub sub = (Sub) activity;
                // The toast shows an inflated custom layout instead of text.
                Toast toast = new Toast(sub);
                View layout = View.inflate(sub, R.layout.circle, null);
                toast.setView(layout);
                toast.show();
                return;
        }
    }
}
