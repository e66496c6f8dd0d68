/*
 * Inflates the keyboard and collects its buttons into keys. Each button gets one shared
 * KeyClickListener, and a LetterGrid is sized to the number of buttons. The position of a button
 * in keys is the index used by LetterGrid.Cell, and findKey maps a cell back to its button.
 */
package com.solnovio.initialgame.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solnovio.kpopicecream.R;

import java.util.ArrayList;

import app.game.LetterGrid;
import app.game.SoundEffects;

public class KeyboardFragment extends Fragment {

    public interface KeyListener {
    }

    public SoundEffects soundPlayer;
    public ArrayList<Button> keys;
    public boolean ready;
    public LetterGrid keyModel;
    public KeyListener keyListener;

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        return layoutinflater.inflate(R.layout.fragment_keyboard, viewgroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ready = true;
        KeyClickListener listener = new KeyClickListener(this);
        FragmentActivity activity = getActivity();
        // Shares one SoundEffects across fragments and creates it only on first use.
        if (SoundEffects.instance == null)
            SoundEffects.instance = new SoundEffects(activity);
        soundPlayer = SoundEffects.instance;
        keys = new ArrayList<>();

        // Expects a LinearLayout of LinearLayout rows of Buttons, and adds keys row by row, left
        // to right. A child of another type ends the walk with ClassCastException, leaving only
        // the keys found so far.
        try {
            ViewGroup container = (LinearLayout)view;
            int count = container.getChildCount();
            for (int i = 0; i < count; i++) {
                ViewGroup row = (LinearLayout)container.getChildAt(i);
                int rowCount = row.getChildCount();
                for (int j = 0; j < rowCount; j++) {
                    Button key = (Button)row.getChildAt(j);
                    key.setOnClickListener(listener);
                    keys.add(key);
                }
            }
        } catch (ClassCastException e) {}
        // Sized after the walk, so cells line up with the keys actually collected.
        keyModel = new LetterGrid(keys.size());
    }

    /**
     * Returns null for a cell index outside keys.
     */
    public final Button findKey(LetterGrid.Cell cell) {
        int index = cell.index;
        if (index >= 0 && index < keys.size())
            return keys.get(index);
        return null;
    }
}
