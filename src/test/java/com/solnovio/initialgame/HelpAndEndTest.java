/*
 * Checks the Help screen and the three end screens: the go-to-Main button's pressed and released
 * images, that both that button and back start Main, and that EndComplete, EndGameOver and
 * EndRenewal show the nowscore and topscore extras, or 0 when an extra is missing.
 */
package com.solnovio.initialgame;

import static com.solnovio.initialgame.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.solnovio.kpopicecream.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpAndEndTest {

    @Test
    public void helpsButtonAndBackLeadToMain() {
        Help help = Robolectric.buildActivity(Help.class).setup().get();
        View goMain = help.findViewById(R.id.btGoMain);
        touch(goMain, MotionEvent.ACTION_DOWN);
        assertEquals(R.drawable.go_main_sel, backgroundOf(goMain));
        touch(goMain, MotionEvent.ACTION_UP);
        // Help's released image is go_main_nor02, while the end screens use go_main_nor.
        assertEquals(R.drawable.go_main_nor02, backgroundOf(goMain));
        goMain.performClick();
        assertEquals(Main.class.getName(), nextStarted(help));
        // Back starts Main as well as leaving Help.
        help.onBackPressed();
        assertEquals(Main.class.getName(), nextStarted(help));
    }

    @Test
    public void endScreensShowTheirScoresAndLeadToMain() {
        // Every end screen gets both scores, but only EndRenewal shows the best, 70, beside this
        // round's 40.
        Intent scores = new Intent().putExtra("nowscore", 40).putExtra("topscore", 70);
        EndComplete complete = Robolectric.buildActivity(EndComplete.class, scores).setup().get();
        assertEquals("40", text(complete, R.id.end_renewal01));
        EndGameOver gameOver = Robolectric.buildActivity(EndGameOver.class, scores).setup().get();
        assertEquals("40", text(gameOver, R.id.end_gameover));
        EndRenewal renewal = Robolectric.buildActivity(EndRenewal.class, scores).setup().get();
        assertEquals("70", text(renewal, R.id.endrenewal_topscore));
        assertEquals("40", text(renewal, R.id.endrenewal_nowscore));

        // nextStarted uses up each started intent, so the click and back are checked apart for
        // every screen.
        for (Activity end : new Activity[]{complete, gameOver, renewal}) {
            View goMain = end.findViewById(R.id.btGoMain);
            touch(goMain, MotionEvent.ACTION_DOWN);
            assertEquals(R.drawable.go_main_sel, backgroundOf(goMain));
            touch(goMain, MotionEvent.ACTION_UP);
            assertEquals(R.drawable.go_main_nor, backgroundOf(goMain));
            goMain.performClick();
            assertEquals(Main.class.getName(), nextStarted(end));
            end.onBackPressed();
            assertEquals(Main.class.getName(), nextStarted(end));
        }
    }

    @Test
    public void endScreensShowZeroForAMissingScore() {
        // Without extras each screen still starts and shows 0 for every score.
        assertEquals("0", text(Robolectric.buildActivity(EndComplete.class).setup().get(), R.id.end_renewal01));
        assertEquals("0", text(Robolectric.buildActivity(EndGameOver.class).setup().get(), R.id.end_gameover));
        EndRenewal renewal = Robolectric.buildActivity(EndRenewal.class).setup().get();
        assertEquals("0", text(renewal, R.id.endrenewal_topscore));
        assertEquals("0", text(renewal, R.id.endrenewal_nowscore));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
