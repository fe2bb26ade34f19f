/*
 * Feeds a RecyclerView with one row per title in the given array, numbered from 1, plus one extra
 * row after the last title that shows the menu_more_lyrics string. getItemViewType marks the
 * position equal to the array length as the extra row, and onCreateViewHolder picks the holder
 * class from that type. onBindViewHolder sets the text and copies the caller's listeners into the
 * row views, so a listener set after a row is bound reaches that row only when it binds again.
 * Both listeners receive the clicked row's adapter position, so the extra row reports list.length.
 */
package id.norvitro.kidsbopkids.lyrics;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.norvitro.kidsbopkids.R;

/**
 * Lists the lyrics titles, followed by one trailing "more lyrics" item.
 */
public class LyricsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and read back in onCreateViewHolder; any type
     * other than ITEM_TYPE_LYRICS builds the more row.
     */
    private static final int ITEM_TYPE_LYRICS = 0;
    private static final int ITEM_TYPE_MORE  = 1;

    private Resources resources;
    private String[] list;
    private OnClickListener onItemClickListener;
    private OnClickListener onLoadMoreClickListener;

    public LyricsAdapter(String[] list, Resources resources) {
        super();
        this.list = list;
        this.resources = resources;
    }

    public void setOnItemClickListener(OnClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    public void setOnLoadMoreClickListener(OnClickListener itemClickListener) {
        this.onLoadMoreClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both row kinds inflate the same item_content layout; only the holder class and its text
        // differ.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content, parent, false);
        if (viewType == ITEM_TYPE_LYRICS) {
            return new LyricsHolder(view);
        } else {
            return new LyricsMoreHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder class rather than the position; the cast in the else branch holds
        // because onCreateViewHolder only builds these two classes.
        if (holder instanceof LyricsHolder) {
            LyricsHolder lyricsHolder = (LyricsHolder) holder;
            // A LyricsHolder only exists for positions below list.length, so this index stays
            // inside the array.
            lyricsHolder.setText(list[position]);
            lyricsHolder.setOnClickListener(onItemClickListener);
        } else {
            LyricsMoreHolder lyricsMoreHolder = (LyricsMoreHolder) holder;
            lyricsMoreHolder.setOnClickListener(onLoadMoreClickListener);
        }
    }

    @Override
    public int getItemCount() {
        // One more than the titles for the trailing row: 10 titles give 11 items, positions 0 to 9
        // as titles and 10 as the more row. An empty array still yields a single more row.
        return list.length + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == list.length) {
            return ITEM_TYPE_MORE;
        } else {
            return ITEM_TYPE_LYRICS;
        }
    }

    interface OnClickListener {
        void onClick(int position);
    }

    class LyricsHolder extends RecyclerView.ViewHolder {

        AppCompatTextView textView;

        LyricsHolder(View itemView) {
            super(itemView);
            textView = (AppCompatTextView) itemView.findViewById(R.id.textView);
        }

        void setText(String text) {
            StringBuilder lyricText = new StringBuilder();
            // Prefixes a 1-based number, so the row at adapter position 2 shows "3. " followed by
            // its title.
            lyricText.append(String.valueOf(getAdapterPosition() + 1)).append(". ").append(text);
            textView.setText(lyricText.toString());
        }


        void setOnClickListener(final OnClickListener listener) {
            if (listener != null) {
                // The position is read when the click happens, not when the row is bound, so it
                // reflects any moves since binding.
                itemView.setOnClickListener(v -> listener.onClick(getAdapterPosition()));
            }
        }
    }

    class LyricsMoreHolder extends RecyclerView.ViewHolder {

        AppCompatTextView textView;

        LyricsMoreHolder(View itemView) {
            super(itemView);
            textView = (AppCompatTextView) itemView.findViewById(R.id.textView);
            // The label is set once at creation because this row's text never depends on its
            // position.
            String moreLyricsTitle = itemView.getContext()
                    .getResources().getString(R.string.menu_more_lyrics);
            textView.setText(moreLyricsTitle);
        }

        void setOnClickListener(final OnClickListener listener) {
            if (listener != null) {
                itemView.setOnClickListener(v -> listener.onClick(getAdapterPosition()));
            }
        }
    }
}
