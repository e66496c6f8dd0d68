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
        int index = keyboardFragment.keys.indexOf(view);
        LetterGrid.Cell[] cells = keyboardFragment.keyModel.cells;
        // Taps on a view that is not a known key, or outside the grid, only play the sound.
        if (index >= 0 && index < cells.length) {
            KeyboardFragment.KeyListener listener = keyboardFragment.keyListener;
            if (listener != null) {
                LetterGrid.Cell cell = cells[index];
                Sub keyListener = (Sub)listener;
                AnswerSlotFragment slotFragment = keyListener.answerSlotFragment;
                // When every slot is filled, the key press places nothing and leaves the key
                // enabled.
                if (!(slotFragment.fillIndex >= slotFragment.slots.size()? true : false)) {
                    AnswerSlotFragment slotFragment2 = keyListener.answerSlotFragment;
                    Button slot = null;
                    if (slotFragment2.fillIndex < slotFragment2.slots.size() && slotFragment2.slots.size() > 0) {
                        slot = (Button)slotFragment2.slots.get(slotFragment2.fillIndex);
                    }

                    if (slot != null) {
                        slot.setText(String.valueOf(cell.letter));
                        // Tagging the slot with its cell lets a later tap on the slot find and
                        // restore the matching key.
                        slot.setTag(cell);

                        Animator anim = AnimatorInflater.loadAnimator(slotFragment2.getActivity(), R.animator.fade_in_out);
                        anim.setTarget(slot);
                        anim.start();

                        // Advances past slots that already hold text, since clearing a middle slot
                        // can leave filled slots after fillIndex.
                        do {
                            slotFragment2.fillIndex++;
                            // Reaching the end means every slot is filled, which triggers the
                            // completion handling.
                            if (slotFragment2.fillIndex >= slotFragment2.slots.size()? true : false) {
                                if (slotFragment2.completionListener != null) {
                                    //completion
                                    String correct = "";
                                    Iterator iter = slotFragment2.slots.iterator();
                                    while(iter.hasNext()) {
                                        Button btn = (Button)iter.next();
                                        correct += btn.getText();
                                    }
                                    correct = correct.trim();

                                    Sub listener2 = (Sub)slotFragment2.completionListener;
                                    listener2.answerLabel.setText(correct);
                                    AnswerSlotFragment answer = ((Sub)slotFragment2.completionListener).answerSlotFragment;
                                    String givenAnswer = ((Sub)slotFragment2.completionListener).answer;

                                    // The stored answer is uppercased with its spaces removed,
                                    // then written into the slots one character each. For "Ab c"
                                    // this gives "ABC".
                                    String ans = givenAnswer.toUpperCase().replaceAll(" ", "").trim();
                                    // Only a right word fills and locks the row; a wrong one stays
                                    // in the slots, which can be cleared to try again.
                                    if (correct.equals(ans)) {
                                        for (int i = 0; i < answer.slots.size() && i < ans.length(); i++) {
                                            answer.slots.get(i).setText(String.valueOf(ans.charAt(i)));
                                        }
                                        // fillIndex set to the slot count marks the row as full, so
                                        // further key presses place nothing.
                                        answer.fillIndex = answer.slots.size();

                                        ((Sub)slotFragment2.completionListener).answerSlotFragment.acceptingInput = false;
                                    }

                                    SubAutoTapRunnable runnable = new SubAutoTapRunnable((Sub)slotFragment2.completionListener);
                                    // Waits 300 ms before the auto-tap runnable runs, giving the
                                    // fill animation time to play.
                                    new android.os.Handler().postDelayed(runnable, 300);
                                }
                                break;
                            }
                        } while (slotFragment2.slots.get(slotFragment2.fillIndex).getText().length() > 0);
                    }

                    KeyboardFragment keyboardFragment2 = keyListener.keyboardFragment;
                    Button key = keyboardFragment2.findKey(cell);
                    if (key != null) {
                        // Disabling the key stops the same letter from being used twice until its
                        // slot is cleared.
                        key.setEnabled(false);

                        Animator anim = AnimatorInflater.loadAnimator(keyboardFragment2.getActivity(), R.animator.zoom_out_fade_out);
                        anim.setTarget(key);
                        anim.addListener(new animation.AnimationListener(key));
                        anim.start();
                    }
                }
            }
        }
        SoundEffects effS = keyboardFragment.soundPlayer;
        // The click sound plays on every tap while sound is enabled, even a tap that placed
        // nothing.
        if (effS.settings.soundEnabled) { //sound enabled
            effS.soundPool.play(((Integer)effS.soundIds.get(0)).intValue(), 1.0F, 1.0F, 0, 0, 1.0F);
        }
    }
}
