/*
 * Wraps a single-choice ListView in a PopupWindow, so checking an entry clears the previous check;
 * a tap reports its position and item to the listener.
 */
package com.zenbevex.activities.powermenu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

import qf.PresetItem;
import qf.SelectionListener;

/**
 * A dropdown list of presets. setSelectedPosition marks the selected entry.
 */
public class PowerMenu extends PopupWindow {
    private final ListView list;

    public PowerMenu(Context context, List<PresetItem> items, SelectionListener<PresetItem> listener) {
        super(new ListView(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The ListView passed to super is the content view, so it is fetched back here to keep a
        // typed handle.
        list = (ListView) getContentView();
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, items));
        // The item comes from the same list the adapter shows, so position and item always agree;
        // the popup does not close itself here.
        list.setOnItemClickListener((parent, view, position, id) -> listener.onItemSelected(position, items.get(position)));
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
    }

    public void setSelectedPosition(int position) { list.setItemChecked(position, true); }
}
