/*
 * Binds font titles to rows that show each title in its own typeface family and select the row
 * whose index equals savedPosition. A tap writes that row's index under "font", moves
 * savedPosition to it and rebinds the list.
 */
package com.welnofen.english.keyboard.arabickeyboard.FK_Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnofen.english.keyboard.arabickeyboard.FK_keyboard.FK_FontModel;
import com.welnofen.english.keyboard.arabickeyboard.R;

import java.util.ArrayList;

/**
 * Font names, each shown in its typeface, the saved one marked. A tapped one's index is saved under
 * "font".
 */
public class FK_FontAdapters extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The typeface families of the fonts, in the order of their titles. */
    private static final String[] FAMILIES = {null, "sans-serif", "serif", "monospace"};
    private final ArrayList<FK_FontModel> fonts;
    private int savedPosition;
    private final Context context;

    public FK_FontAdapters(ArrayList<FK_FontModel> fonts, int savedPosition, Context context) {
        this.fonts = fonts;
        this.savedPosition = savedPosition;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // simple_list_item_1's root is a single TextView, so the inflated view is cast directly
        // and serves as the holder's itemView.
        TextView name = (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        name.setBackgroundResource(R.drawable.mark);
        return new RecyclerView.ViewHolder(name) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView name = (TextView) holder.itemView;
        name.setText(fonts.get(position).getTitle());
        // FAMILIES is indexed by row position, so the list can hold at most four fonts. Position 0
        // maps to null, which Typeface.create turns into the default family.
        name.setTypeface(Typeface.create(FAMILIES[position], Typeface.NORMAL));
        name.setSelected(position == savedPosition);
        name.setOnClickListener(v -> {
            // Read from the holder at tap time, not captured from this bind, so the index reflects
            // the row's current place in the adapter.
            savedPosition = holder.getAdapterPosition();
            PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("font", savedPosition).apply();
            // Rebinds every row so the previously marked row is unselected and the new one is
            // selected.
            notifyDataSetChanged();
        });
    }
}
