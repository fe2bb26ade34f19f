/*
 * Shows every string of the given array as one menu row and decides each row's click action from
 * its text. getItemViewType compares the text, ignoring case, with four menu string resources and
 * falls back to the browser type when none match. All types share one layout and one holder class;
 * the type only chooses which of the five stored listeners onBindViewHolder attaches. Listeners
 * receive the adapter position, and the caller uses it to read the clicked entry from its own
 * reference to the array. Listeners should be set before rows bind, since binding copies them into
 * the row views.
 */
package id.norvitro.kidsbopkids.main;

import android.content.res.Resources;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.norvitro.kidsbopkids.R;

/**
 * Main menu entries; the click action depends on the entry's title.
 */
public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * RecyclerView keeps a separate holder pool per type code, even though every type builds the
     * same MainHolder.
     */
    private final int TYPE_BROWSER = 0;
    private final int TYPE_MUSIC = 1;
    private final int TYPE_LYRICS = 2;
    private final int TYPE_PLAYSTORE = 3;
    private final int TYPE_STATIC_HTML = 4;


    private Resources resources;
    private String[] list;
    private OnClickListener browserClickListener;
    private OnClickListener musicClickListener;
    private OnClickListener lyricsClickListener;
    private OnClickListener playstoreClickListener;
    private OnClickListener staticHtmlClickListener;

    public MainAdapter(String[] list, Resources resources) {
        super();
        this.list = list;
        this.resources = resources;
    }

    public void setBrowserClickListener(OnClickListener itemClickListener) {
        this.browserClickListener = itemClickListener;
    }

    public void setMusicClickListener(OnClickListener itemClickListener) {
        this.musicClickListener = itemClickListener;
    }

    public void setLyricsClickListener(OnClickListener itemClickListener) {
        this.lyricsClickListener = itemClickListener;
    }

    public void setPlaystoreClickListener(OnClickListener itemClickListener) {
        this.playstoreClickListener = itemClickListener;
    }

    public void setStaticHtmlClickListener(OnClickListener itemClickListener) {
        this.staticHtmlClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored here because every row uses item_main.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main, parent, false);
        return new MainHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder carries no type of its own, so the type is worked out again from the entry
        // text.
        int viewType = getItemViewType(position);
        MainHolder mainHolder = (MainHolder) holder;
        mainHolder.setText(list[position]);
        // At most one of these checks matches, because getItemViewType returns a single value per
        // position.
        if (viewType == TYPE_MUSIC) {
            mainHolder.setOnClickListener(musicClickListener);
        }
        if (viewType == TYPE_LYRICS) {
            mainHolder.setOnClickListener(lyricsClickListener);
        }
        if (viewType == TYPE_PLAYSTORE) {
            mainHolder.setOnClickListener(playstoreClickListener);
        }
        if (viewType == TYPE_BROWSER) {
            mainHolder.setOnClickListener(browserClickListener);
        }
        if (viewType == TYPE_STATIC_HTML) {
            mainHolder.setOnClickListener(staticHtmlClickListener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        String itemname = list[position];
        // Resources are compared in this order and the first match wins, which matters only if two
        // of them share the same text.
        if (itemname.equalsIgnoreCase(resources.getString(R.string.menu_musics))) {
            return TYPE_MUSIC;
        } else if (itemname.equalsIgnoreCase(resources.getString(R.string.menu_lyrics))) {
            return TYPE_LYRICS;
        } else if (itemname.equalsIgnoreCase(resources.getString(R.string.menu_more_apps))) {
            return TYPE_PLAYSTORE;
        } else if (itemname.equalsIgnoreCase(resources.getString(R.string.menu_biography))) {
            return TYPE_STATIC_HTML;
        }
        // Any text matching none of the four, such as the entries getTitle in MainActivity checks
        // for, becomes TYPE_BROWSER.
        return TYPE_BROWSER;
    }

    @Override
    public int getItemCount() {
        // Exactly one row per array entry; unlike LyricsAdapter, there is no trailing extra row.
        return list.length;
    }

    interface OnClickListener {
        void onClick(int position);
    }

    class MainHolder extends RecyclerView.ViewHolder {

        AppCompatTextView textView;

        MainHolder(View itemView) {
            super(itemView);
            textView = (AppCompatTextView) itemView.findViewById(R.id.textView);
        }

        void setText(String text) {
            textView.setText(text);
        }

        void setOnClickListener(final OnClickListener listener) {
            if (listener != null) {
                // The position is read when the click happens, so it stays correct after items
                // move.
                itemView.setOnClickListener(v -> listener.onClick(getAdapterPosition()));
            }
        }
    }
}
