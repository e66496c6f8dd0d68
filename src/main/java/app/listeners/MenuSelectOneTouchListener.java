/*
 * Highlights the comic topic button on press by giving it the selected image and resetting the six
 * other topic buttons to normal. It restores the comic button's normal image on release.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.solnovio.initialgame.Menu;
import com.solnovio.kpopicecream.R;

// Menu.java 에서 사용되는, "만화 주제" 를 선택하기 위한 터치 리스너
public final class MenuSelectOneTouchListener implements View.OnTouchListener {

    public final Menu menu;

    public MenuSelectOneTouchListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Resetting the others first clears any highlight that another topic's listener left on
        // its own button.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            menu.comicButton.setBackgroundResource(R.drawable.menu_bt_an_sel_1);
            menu.newlangButton.setBackgroundResource(R.drawable.menu_bt_ne);
            menu.movieButton.setBackgroundResource(R.drawable.menu_bt_mo);
            menu.animalButton.setBackgroundResource(R.drawable.menu_bt_ani);
            menu.foodButton.setBackgroundResource(R.drawable.menu_bt_fo);
            menu.musicButton.setBackgroundResource(R.drawable.menu_bt_mu);
            menu.snackButton.setBackgroundResource(R.drawable.menu_bt_na);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only the comic button is reset on release; the others already hold their normal
            // images from the press.
            menu.comicButton.setBackgroundResource(R.drawable.menu_bt_an);
        }
        // False lets the comic button's click handler run after the highlight.
        return false;
    }
}
