/*
 * Holds the answer slot buttons and the fill state shared with KeyClickListener and
 * SlotClickListener. fillIndex is the next slot a key press writes to, and acceptingInput turns
 * false once a correct word locks the row.
 */
package com.solnovio.initialgame.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.solnovio.kpopicecream.R;

import java.util.ArrayList;

public class AnswerSlotFragment extends Fragment {

    public interface SlotListener  {
    }

    public interface CompletionListener  {}

    public RelativeLayout slotLayout;
    public SlotListener listener;
    public ArrayList<Button> slots;
    /**
     * Can equal slots.size(), which means every slot is full or locked.
     */
    public int fillIndex;
    public boolean acceptingInput;
    public CompletionListener completionListener;
    public SlotClickListener clickListener;

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        return layoutinflater.inflate(R.layout.fragment_answer_slot, viewgroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        slotLayout = (RelativeLayout)view.findViewById(R.id.layout_slots);
        slots = new ArrayList<>();
        // Resets the state on each view creation: slots starts empty, and the first letter goes to
        // slot 0.
        fillIndex = 0;
        acceptingInput = true;
        clickListener = new SlotClickListener(this);
    }
}
