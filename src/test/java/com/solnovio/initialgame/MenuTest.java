/*
 * Checks Menu: its banner ad is requested, each of its ten topic buttons starts Sub with that
 * topic's table name in the "menu" extra, and its buttons show the right images on touch.
 */
package com.solnovio.initialgame;

import static com.solnovio.initialgame.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.solnovio.kpopicecream.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void eachTopicButtonOpensSubWithItsTopic() {
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        assertNotNull(((AdView) menu.findViewById(R.id.adView)).request);
        View[] buttons = {menu.movieButton, menu.cupnoddleButton, menu.animalButton, menu.foodButton, menu.newlangButton,
                menu.comicButton, menu.musicButton, menu.snackButton, menu.candyButton, menu.icecreamButton};
        // Topic names in button order; they are the table names that Sub queries.
        String[] topics = {"movie", "cupnoddle", "animal", "food", "newlang", "comic", "music", "snack", "candy", "icecream"};
        for (int i = 0; i < buttons.length; i++) {
            // getNextStartedActivity removes each intent as it is read, so every pass of the loop
            // sees only its own button's intent.
            buttons[i].performClick();
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(Sub.class.getName(), intent.getComponent().getClassName());
            assertEquals(topics[i], intent.getStringExtra("menu"));
        }
    }

    @Test
    public void touchingATopicShowsItSelectedAndTheOthersPlain() {
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        // Down shows the selected image and up the plain one; the comic button uses the menu_bt_an
        // images.
        touch(menu.comicButton, MotionEvent.ACTION_DOWN);
        assertEquals(R.drawable.menu_bt_an_sel_1, backgroundOf(menu.comicButton));
        touch(menu.comicButton, MotionEvent.ACTION_UP);
        assertEquals(R.drawable.menu_bt_an, backgroundOf(menu.comicButton));

        // Pressing a second button leaves the first one on its plain image.
        touch(menu.musicButton, MotionEvent.ACTION_DOWN);
        assertEquals(R.drawable.menu_bt_mu_sel_1, backgroundOf(menu.musicButton));
        assertEquals(R.drawable.menu_bt_an, backgroundOf(menu.comicButton));
        touch(menu.musicButton, MotionEvent.ACTION_UP);
        assertEquals(R.drawable.menu_bt_mu, backgroundOf(menu.musicButton));

        // A down on movie while music is held leaves both on the images they show after a release.
        touch(menu.musicButton, MotionEvent.ACTION_DOWN);
        touch(menu.movieButton, MotionEvent.ACTION_DOWN);
        assertEquals(R.drawable.menu_bt_mu, backgroundOf(menu.musicButton));
        assertEquals(R.drawable.menu_bt_mo, backgroundOf(menu.movieButton));
    }
}
