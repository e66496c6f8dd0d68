/*
 * On press, puts six topic buttons back to their normal images; the snack button is not among
 * them, and a release changes nothing.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.solnovio.initialgame.Menu;
import com.solnovio.kpopicecream.R;

// Menu.java 에서 사용되는, 눌렀을 때 주제 버튼 이미지를 기본 이미지로 되돌리는 터치 리스너
public final class MenuSelectThreeTouchListener implements View.OnTouchListener {

    /**
     * Menu screen whose topic buttons this listener resets.
     */
    public final Menu menu;

    public MenuSelectThreeTouchListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only DOWN changes anything; the UP branch is empty.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            menu.comicButton.setBackgroundResource(R.drawable.menu_bt_an);
            menu.musicButton.setBackgroundResource(R.drawable.menu_bt_mu);
            menu.newlangButton.setBackgroundResource(R.drawable.menu_bt_ne);
            menu.movieButton.setBackgroundResource(R.drawable.menu_bt_mo);
            menu.animalButton.setBackgroundResource(R.drawable.menu_bt_ani);
            menu.foodButton.setBackgroundResource(R.drawable.menu_bt_fo);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {}
        // False lets the touched button's own click handling continue.
        return false;
    }
}
