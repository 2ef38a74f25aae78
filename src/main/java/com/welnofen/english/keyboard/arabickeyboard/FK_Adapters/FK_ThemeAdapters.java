/*
 * Drives a mixed list of theme previews and ad slots, taking each row's kind from its model's view
 * type. Ad rows are built once per created holder and start loading a native ad at once; binding
 * skips them. Preview rows show their drawable, compare their rank among previews with
 * savedPosition, and on a tap store that rank and rebind the whole list.
 */
package com.welnofen.english.keyboard.arabickeyboard.FK_Adapters;

import android.content.Context;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.welnofen.english.keyboard.arabickeyboard.PK_nativetemplates.PK_TemplateView;
import com.welnofen.english.keyboard.arabickeyboard.R;

import java.util.ArrayList;

/**
 * Theme previews (view type 1), the saved one marked, and full-width native ad slots (view type 2).
 * A tapped preview's index among the previews alone (0 = te1) is saved under "theme".
 */
public class FK_ThemeAdapters extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<FK_ThemeModel> themes;
    private int savedPosition;
    private final Context context;

    public FK_ThemeAdapters(ArrayList<FK_ThemeModel> themes, int savedPosition, Context context) {
        this.themes = themes;
        this.savedPosition = savedPosition;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        return themes.get(position).getViewtype();
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Any view type other than 2 gets the preview layout, so only 2 makes an ad slot.
        if (viewType == 2) {
            // Hidden until an ad arrives, as on the home screen.
            PK_TemplateView template = new PK_TemplateView(context, null);
            template.setVisibility(View.GONE);
            // The ad is requested when the holder is created, not when it is bound. A recycled ad
            // row therefore keeps its first ad, and each new ad holder makes its own request.
            new AdLoader.Builder(context, context.getString(R.string.nativeId)).forUnifiedNativeAd(ad -> {
                template.setNativeAd(ad);
                template.setVisibility(View.VISIBLE);
            }).build().loadAd(new AdRequest.Builder().build());
            view = template;
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.fk_theme_item, parent, false);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad rows need nothing bound; their content arrives through the loader's callback.
        if (getItemViewType(position) != 1) {
            return;
        }
        // Counts the preview rows before this one to get its index among previews. For example,
        // with ads at 0 and 9, position 10 has previews at 1 to 8 before it, which gives index 8.
        int index = 0;
        for (int i = 0; i < position; i++) {
            if (getItemViewType(i) == 1) {
                index++;
            }
        }
        final int themeIndex = index;
        ImageView preview = (ImageView) holder.itemView;
        preview.setImageResource(themes.get(position).getTitle());
        // savedPosition holds a preview index, not an adapter position, so it is compared with
        // themeIndex.
        preview.setSelected(themeIndex == savedPosition);
        preview.setOnClickListener(v -> {
            savedPosition = themeIndex;
            PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("theme", themeIndex).apply();
            notifyDataSetChanged();
        });
    }
}
