/*
 * Highlights the music topic button on press, resetting the six other topic buttons, and puts back
 * its normal image on release.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.solnovio.initialgame.Menu;
import com.solnovio.kpopicecream.R;

// Menu.java 에서 사용되는 음악 주제를 선택하기 위한 버튼 터치 리스너
public final class MenuSelectTwoTouchListener implements View.OnTouchListener {

    public final Menu menu;

    public MenuSelectTwoTouchListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Other buttons are reset first so only music shows the selected image while pressed.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            menu.comicButton.setBackgroundResource(R.drawable.menu_bt_an);
            menu.musicButton.setBackgroundResource(R.drawable.menu_bt_mu_sel_1);
            menu.newlangButton.setBackgroundResource(R.drawable.menu_bt_ne);
            menu.movieButton.setBackgroundResource(R.drawable.menu_bt_mo);
            menu.animalButton.setBackgroundResource(R.drawable.menu_bt_ani);
            menu.foodButton.setBackgroundResource(R.drawable.menu_bt_fo);
            menu.snackButton.setBackgroundResource(R.drawable.menu_bt_na);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only the music button is reset on release, since the press already left the others
            // normal.
            menu.musicButton.setBackgroundResource(R.drawable.menu_bt_mu);
        }
        // Returning false keeps the button's click listener working.
        return false;
    }
}
