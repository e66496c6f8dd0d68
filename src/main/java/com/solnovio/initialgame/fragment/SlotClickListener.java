/*
 * Clears a tapped answer slot while the row still accepts input. If the cleared slot comes before
 * fillIndex, fillIndex moves back to it so the next key press refills it. The key whose cell was
 * tagged on the slot is re-enabled, shown and animated back in, and the tag is then dropped.
 */
package com.solnovio.initialgame.fragment;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.view.View;
import android.widget.Button;

import com.solnovio.initialgame.Sub;
import com.solnovio.kpopicecream.R;

import app.game.LetterGrid;

public final class SlotClickListener implements View.OnClickListener {

    public final AnswerSlotFragment fragment;

    public SlotClickListener(AnswerSlotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AnswerSlotFragment fragment = this.fragment;
        if (!fragment.acceptingInput) {
            return;
        }
        ((Button)view).setText("");
        int index = fragment.slots.indexOf(view);
        // Only moves backwards; clearing a slot after fillIndex leaves the fill position
        // unchanged.
        if (index < fragment.fillIndex)
            fragment.fillIndex = index;
        if (fragment.listener != null) {
            LetterGrid.Cell cell = (LetterGrid.Cell)view.getTag();
            AnswerSlotFragment.SlotListener listener = fragment.listener;
            Sub sub = (Sub)listener;

            // A slot that was already empty has no tag, so no key is restored.
            if (cell != null) {
                KeyboardFragment keyboard = sub.keyboardFragment;
                Button key = keyboard.findKey(cell);
                if (key != null) {
                    key.setEnabled(true);
                    key.setVisibility(View.VISIBLE);

                    Animator anim = AnimatorInflater.loadAnimator(keyboard.getActivity(), R.animator.zoom_in_fade_in);
                    anim.setTarget(key);
                    anim.start();
                }
            }

            // Cleared so that a second tap on the same slot cannot restore the key again.
            view.setTag(null);
        }
    }
}
