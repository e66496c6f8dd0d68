/*
 * Handles a key press on the letter keyboard while the fragment is ready. It writes the key's
 * letter into the next empty answer slot and advances past slots that are already filled. When the
 * last slot is passed, it joins all slot texts and compares them with the answer; a match rewrites
 * and locks the row, and either outcome schedules SubAutoTapRunnable after 300 ms. The pressed key
 * is then disabled and animated out. A click sound plays for every handled press.
 */
package com.solnovio.initialgame.fragment;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.view.View;
import android.widget.Button;

import com.solnovio.initialgame.Sub;
import com.solnovio.kpopicecream.R;

import java.util.Iterator;

import app.game.LetterGrid;
import app.game.SoundEffects;
import app.listeners.SubAutoTapRunnable;

public final class KeyClickListener implements View.OnClickListener {

    public final KeyboardFragment fragment;

    public KeyClickListener(KeyboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        KeyboardFragment keyboardFragment = fragment;
        if (!keyboardFragment.ready) {
            return;
        }
        // The position in keys is also the position in keyModel.cells, because KeyboardFragment
        // sizes the grid to the number of keys.
        int index = keyboardFragment.keys.indexOf(view);
        LetterGrid.Cell[] cells = keyboardFragment.keyModel.cells;
        if (index >= 0 && index < cells.length) {
            KeyboardFragment.KeyListener listener = keyboardFragment.keyListener;
            if (listener != null) {
                LetterGrid.Cell cell = cells[index];
                // Both listener and completionListener are cast to Sub, so they must be Sub
                // instances.
                Sub sub = (Sub)listener;
                AnswerSlotFragment slotFragment = sub.answerSlotFragment;
                // After a correct word, fillIndex equals slots.size(), so this check stops any
                // further letters from being placed.
                if (slotFragment.fillIndex < slotFragment.slots.size()) {
                    Button slot = null;
                    if (slotFragment.fillIndex < slotFragment.slots.size() && slotFragment.slots.size() > 0) {
                        slot = slotFragment.slots.get(slotFragment.fillIndex);
                    }

                    if (slot != null) {
                        slot.setText(String.valueOf(cell.letter));
                        // The cell is stored on the slot so that SlotClickListener can find and
                        // restore the matching key when the slot is cleared.
                        slot.setTag(cell);

                        Animator anim = AnimatorInflater.loadAnimator(slotFragment.getActivity(), R.animator.fade_in_out);
                        anim.setTarget(slot);
                        anim.start();

                        // Skips slots that still hold text, which happens after an earlier slot
                        // was cleared. For example, with slots "A", "", "C" and fillIndex 1,
                        // filling slot 1 moves fillIndex to 2, finds "C", moves to 3 and reaches
                        // completion.
                        do {
                            slotFragment.fillIndex++;
                            if (slotFragment.fillIndex >= slotFragment.slots.size()) {
                                if (slotFragment.completionListener != null) {
                                    //completion
                                    String word = "";
                                    Iterator<Button> iter = slotFragment.slots.iterator();
                                    while(iter.hasNext()) {
                                        Button btn = iter.next();
                                        word += btn.getText();
                                    }
                                    // The joined text is trimmed but keeps its case, so it matches
                                    // only the answer upper-cased with its spaces removed; for
                                    // example, "Ice cream" must be entered as ICECREAM.
                                    word = word.trim();

                                    Sub completionListener = (Sub)slotFragment.completionListener;
                                    completionListener.answerLabel.setText(word);
                                    AnswerSlotFragment answerSlotFragment = completionListener.answerSlotFragment;
                                    String givenAnswer = completionListener.answer;

                                    String ans = givenAnswer.toUpperCase().replaceAll(" ", "").trim();
                                    // Only a right word fills and locks the row; a wrong one stays
                                    // in the slots, which can be cleared to try again.
                                    if (word.equals(ans)) {
                                        // Bounded by both lengths, so an answer shorter or longer
                                        // than the row cannot index past either one.
                                        for (int i = 0; i < answerSlotFragment.slots.size() && i < ans.length(); i++) {
                                            answerSlotFragment.slots.get(i).setText(String.valueOf(ans.charAt(i)));
                                        }
                                        answerSlotFragment.fillIndex = answerSlotFragment.slots.size();

                                        answerSlotFragment.acceptingInput = false;
                                    }

                                    SubAutoTapRunnable runnable = new SubAutoTapRunnable(completionListener);
                                    // The Handler binds to the looper of the clicking thread, so
                                    // the runnable runs on that thread after 300 ms, whether the
                                    // word was right or wrong.
                                    new android.os.Handler().postDelayed(runnable, 300);
                                }
                                break;
                            }
                        } while (slotFragment.slots.get(slotFragment.fillIndex).getText().length() > 0);
                    }

                    KeyboardFragment keyboard = sub.keyboardFragment;
                    Button key = keyboard.findKey(cell);
                    if (key != null) {
                        // Disabled at once so the same key cannot be pressed twice while its
                        // fade-out animation runs.
                        key.setEnabled(false);

                        Animator anim = AnimatorInflater.loadAnimator(keyboard.getActivity(), R.animator.zoom_out_fade_out);
                        anim.setTarget(key);
                        anim.addListener(new animation.AnimationListener(key));
                        anim.start();
                    }
                }
            }
        }
        // Reached for every press once ready, including presses that filled nothing.
        SoundEffects soundPlayer = keyboardFragment.soundPlayer;
        if (soundPlayer.settings.soundEnabled) { //sound enabled
            soundPlayer.soundPool.play(soundPlayer.soundIds.get(SoundEffects.CLICK), 1.0F, 1.0F, 0, 0, 1.0F);
        }
    }
}
