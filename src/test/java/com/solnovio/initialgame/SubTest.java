/*
 * Plays rounds of the quiz through the real screens and checks the scoring rules: 10 points for a
 * right answer, 3 for each hint once per question, 5 for the next button, and three lives. It also
 * checks how a round ends, the letter keys and answer slots, the key-click sound setting and the
 * full-screen ad on back. Each test reaches Sub through AppDriver.startRound, so it runs on the
 * database that Main copies, and the counts asserted here depend on that database's rows.
 */
package com.solnovio.initialgame;

import static com.solnovio.initialgame.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solnovio.initialgame.fragment.KeyboardFragment;
import com.solnovio.kpopicecream.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.game.Settings;
import app.game.SoundEffects;
import app.listeners.SubAdLoadCallback;

@RunWith(RobolectricTestRunner.class)
public class SubTest {

    @Before
    public void freshProcess() {
        // The sound and settings singletons belong to one process; each test is a new one.
        SoundEffects.instance = null;
        Settings.instance = null;
    }

    /**
     * Types the text and presses check; tap runs the posted work so the result is in place before
     * the next assertion.
     */
    private static void answer(Sub sub, String text) {
        sub.answerEdit.setText(text);
        tap(sub.checkButton);
    }

    /**
     * The O and X results are toasts with a custom view, so the text is read from that view.
     */
    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void aRoundShowsInitialsAndChecksAnswers() {
        Sub sub = startRound("movie");
        // The movie table has three rows in the bundled database.
        assertEquals(3, sub.totalQuestions);
        assertEquals(sub.initial, sub.initialText.getText().toString());
        assertTrue(sub.initial.startsWith("ㅌ") || sub.initial.startsWith("ㄱ") || sub.initial.startsWith("ㅇ"));

        // Blank input is refused with a prompt and costs nothing.
        answer(sub, "  ");
        assertEquals("답을 입력 해 주세요:-)", ShadowToast.getTextOfLatestToast());

        int first = sub.currentQuestionId;
        String firstAnswer = sub.answer;
        // A right answer gives 10 points, a new question and an empty field.
        answer(sub, firstAnswer);
        assertEquals(10, sub.score);
        assertEquals("10", sub.scoreText.getText().toString());
        assertEquals("O", toastText());
        assertNotEquals(first, sub.currentQuestionId);
        assertEquals("", sub.answerEdit.getText().toString());

        // Each wrong answer takes a life and changes the life image: three, two, one, none.
        answer(sub, "오답");
        assertEquals(2, sub.lives);
        assertEquals(R.drawable.sub_life_02_1, backgroundOf(sub.lifeImage));
        assertEquals("X", toastText());
        answer(sub, "오답");
        assertEquals(R.drawable.sub_life_01_1, backgroundOf(sub.lifeImage));
        // The word of a question already answered is wrong for this one.
        answer(sub, firstAnswer);
        assertEquals(10, sub.score);
        assertEquals(R.drawable.sub_life_00_1, backgroundOf(sub.lifeImage));
    }

    @Test
    public void theLastRightAnswerEndsTheRoundAsARecordOrNot() {
        Sub sub = startRound("animal");
        // Three right answers finish all three questions with 30, and the stored best so far is 0,
        // so the round ends on EndRenewal.
        for (int i = 0; i < 3; i++) {
            answer(sub, sub.answer);
        }
        Intent end = shadowOf(sub).getNextStartedActivity();
        assertEquals(EndRenewal.class.getName(), end.getComponent().getClassName());
        assertEquals(30, end.getIntExtra("nowscore", -1));
        assertEquals(0, end.getIntExtra("topscore", -1));

        // EndRenewal keeps 30 as the best, so the next round starts with it and 20 is no record.
        Robolectric.buildActivity(EndRenewal.class, end).setup();
        sub = startRound("animal");
        assertEquals(30, sub.topScore);
        // A press on next costs 5 before any answer, so three right answers make -5 + 30 = 25,
        // below the best of 30, and the round ends on EndComplete.
        touch(sub.nextButton, MotionEvent.ACTION_DOWN);
        for (int i = 0; i < 3; i++) {
            answer(sub, sub.answer);
        }
        end = shadowOf(sub).getNextStartedActivity();
        assertEquals(EndComplete.class.getName(), end.getComponent().getClassName());
        assertEquals(25, end.getIntExtra("nowscore", -1));
    }

    @Test
    public void losingTheLastLifeEndsTheRoundAsARecordOrGameOver() {
        Sub sub = startRound("food");
        // Three wrong answers at score 0 end the round on EndGameOver.
        for (int i = 0; i < 3; i++) {
            answer(sub, "오답");
        }
        assertEquals(R.drawable.sub_life_00_1, backgroundOf(sub.lifeImage));
        Intent end = shadowOf(sub).getNextStartedActivity();
        assertEquals(EndGameOver.class.getName(), end.getComponent().getClassName());
        assertEquals(0, end.getIntExtra("nowscore", -1));

        sub = startRound("food");
        // One right answer and then three wrong ones end with 10, above the stored best of 0, so
        // the round ends on EndRenewal.
        answer(sub, sub.answer);
        for (int i = 0; i < 3; i++) {
            answer(sub, "오답");
        }
        end = shadowOf(sub).getNextStartedActivity();
        assertEquals(EndRenewal.class.getName(), end.getComponent().getClassName());
        assertEquals(10, end.getIntExtra("nowscore", -1));
    }

    @Test
    public void hintsShowTheirTextAndCostThreeOncePerQuestion() {
        Sub sub = startRound("comic");
        // Hints act on ACTION_DOWN alone: the first press shows the text and pressed image and
        // costs 3, and a second press on the same question costs nothing.
        touch(sub.hintOneButton, MotionEvent.ACTION_DOWN);
        assertEquals(sub.hintOneText, sub.hintOneButton.getText().toString());
        assertEquals(R.drawable.sub_bt_h01_sel_1, backgroundOf(sub.hintOneButton));
        assertEquals(-3, sub.score);
        touch(sub.hintOneButton, MotionEvent.ACTION_DOWN);
        assertEquals(-3, sub.score);
        // The second hint is charged on its own, -3 - 3 = -6, and the label shows the negative
        // score as it is.
        touch(sub.hintTwoButton, MotionEvent.ACTION_DOWN);
        assertEquals(sub.hintTwoText, sub.hintTwoButton.getText().toString());
        assertEquals(-6, sub.score);
        touch(sub.hintTwoButton, MotionEvent.ACTION_DOWN);
        assertEquals("-6", sub.scoreText.getText().toString());
    }

    @Test
    public void nextCostsFiveShowsAnotherQuestionAndRebindsTheHints() {
        Sub sub = startRound("music");
        touch(sub.hintOneButton, MotionEvent.ACTION_DOWN);
        int first = sub.currentQuestionId;
        // Next shows its pressed image while held and its plain one after release; its 5 comes on
        // top of the hint's 3, giving -8.
        touch(sub.nextButton, MotionEvent.ACTION_DOWN);
        assertEquals(R.drawable.sub_next_sel_1, backgroundOf(sub.nextButton));
        touch(sub.nextButton, MotionEvent.ACTION_UP);
        assertEquals(R.drawable.sub_next_nor_1, backgroundOf(sub.nextButton));
        assertEquals(-8, sub.score);
        assertNotEquals(first, sub.currentQuestionId);
        assertEquals(sub.initial, sub.initialText.getText().toString());
        assertEquals("", sub.hintOneButton.getText().toString());
        assertEquals(R.drawable.sub_bt_h01_1, backgroundOf(sub.hintOneButton));

        // Both hints are charged again on the new question: -8 - 3 - 3 = -14.
        touch(sub.hintOneButton, MotionEvent.ACTION_DOWN);
        assertEquals(sub.hintOneText, sub.hintOneButton.getText().toString());
        touch(sub.hintTwoButton, MotionEvent.ACTION_DOWN);
        assertEquals(sub.hintTwoText, sub.hintTwoButton.getText().toString());
        assertEquals(-14, sub.score);
    }

    /** The keys that spell the answer, one distinct key for each letter. */
    private static List<Button> keysFor(Sub sub) {
        // Takes, for each letter, the first key showing it that is not already taken, so a doubled
        // letter gets two keys. The answer's letters are compared as stored, which relies on
        // answers having no spaces or lower case for showQuestion to change.
        List<Button> keys = new ArrayList<Button>();
        for (char letter : sub.answer.toCharArray()) {
            for (Button key : sub.keyboardFragment.keys) {
                if (!keys.contains(key) && key.getText().toString().equals(String.valueOf(letter))) {
                    keys.add(key);
                    break;
                }
            }
        }
        assertEquals(sub.answer.length(), keys.size());
        return keys;
    }

    @Test
    public void lettersOnTheKeysFillTheSlotsAndTheLastOneChecksTheWord() {
        Sub sub = startRound("snack");
        assertEquals(sub.answer.length(), sub.answerSlotFragment.slots.size());
        for (Button key : sub.keyboardFragment.keys) {
            assertTrue(key.isEnabled());
            assertEquals(View.VISIBLE, key.getVisibility());
        }
        List<Button> keys = keysFor(sub);
        // Once the key's animation has run, the letter is in the first slot and the key is
        // disabled and hidden.
        keys.get(0).performClick();
        idle(500);
        Button slot = sub.answerSlotFragment.slots.get(0);
        assertEquals(keys.get(0).getText(), slot.getText());
        assertFalse(keys.get(0).isEnabled());
        assertEquals(View.INVISIBLE, keys.get(0).getVisibility());

        // Clicking a filled slot empties it and gives the key back.
        slot.performClick();
        assertEquals("", slot.getText().toString());
        assertTrue(keys.get(0).isEnabled());
        assertEquals(View.VISIBLE, keys.get(0).getVisibility());

        int first = sub.currentQuestionId;
        // Filling the last slot has the word checked: score 10, a new question and fresh empty
        // slots.
        for (Button key : keys) {
            key.performClick();
        }
        idle(300);
        assertEquals(10, sub.score);
        assertNotEquals(first, sub.currentQuestionId);
        assertEquals(sub.answer.length(), sub.answerSlotFragment.slots.size());
        assertEquals("", sub.answerSlotFragment.slots.get(0).getText().toString());
    }

    @Test
    public void wrongLettersOnTheKeysCostALife() {
        Sub sub = startRound("candy");
        // Only keys the answer does not use are tapped, as many as the answer has letters, so
        // every slot fills with a wrong word.
        List<Button> keys = new ArrayList<Button>(sub.keyboardFragment.keys);
        keys.removeAll(keysFor(sub));
        for (int i = 0; i < sub.answer.length(); i++) {
            keys.get(i).performClick();
        }
        idle(300);
        assertEquals(2, sub.lives);
        // The slots keep the tapped letters, and a slot can be cleared to try again.
        Button slot = sub.answerSlotFragment.slots.get(0);
        assertEquals(keys.get(0).getText(), slot.getText());
        slot.performClick();
        assertTrue(keys.get(0).isEnabled());
    }

    @Test
    public void theKeyClickSoundPlaysOnlyWhileSoundIsOn() {
        Sub sub = startRound("icecream");
        sub.keyboardFragment.keys.get(0).performClick();
        assertTrue(shadowOf(SoundEffects.instance.soundPool).wasResourcePlayed(R.raw.keyclick));

        // Resets the singletons so the second round reads the sound.enable preference, now false
        // in the "a" preferences file, afresh.
        freshProcess();
        RuntimeEnvironment.getApplication().getSharedPreferences("a", 0).edit().putBoolean("sound.enable", false).commit();
        sub = startRound("icecream");
        KeyboardFragment keyboard = sub.keyboardFragment;
        keyboard.keys.get(0).performClick();
        assertFalse(shadowOf(keyboard.soundPlayer.soundPool).wasResourcePlayed(R.raw.keyclick));
    }

    @Test
    public void theFullScreenAdIsLoadedAndShownOnBackWithItsRewardLogged() {
        // The ad loads while the round starts; back shows it, its reward is logged as null===0,
        // and the activity still finishes.
        Sub sub = startRound("newlang");
        p2.b_2 ad = sub.interstitialAd;
        assertNotNull(ad);
        sub.onBackPressed();
        assertTrue(ad.shown);
        assertEquals("null===0", ShadowLog.getLogsForTag("entrv").get(0).msg);
        assertTrue(sub.isFinishing());

        new SubAdLoadCallback(sub).j(new x1.i_2());
        assertNull(sub.interstitialAd);
    }
}
