/*
 * Shows an array of titles as a numbered list in a RecyclerView and reports row taps, by adapter
 * position, to a listener set on the adapter. onCreateViewHolder inflates each row into a
 * MusicHolder. onBindViewHolder then fills in the row's text and passes the current listener to
 * that holder.
 */
package id.norvitro.kidsbopkids.musics;

import android.content.res.Resources;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.norvitro.kidsbopkids.R;

public class MusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String[] list;
    private Resources resources;
    /**
     * May stay null, and rows then get no click handler. It is read at bind time, so setting it
     * after rows are bound only affects rows bound later.
     */
    private OnClickListener onItemClickListener;

    public MusicAdapter(String[] list, Resources resources) {
        this.list = list;
        this.resources = resources;
    }

    public void setOnItemClickListener(OnClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_content, parent, false);
        return new MusicHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MusicHolder.
        MusicHolder musicHolder = (MusicHolder) holder;
        musicHolder.setText(this.list[position]);
        musicHolder.setOnClickListener(this.onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return this.list.length;
    }

    interface OnClickListener {
        void onClick(int position);
    }

    class MusicHolder extends RecyclerView.ViewHolder {

        AppCompatTextView textView;

        MusicHolder(View itemView) {
            super(itemView);
            this.textView = (AppCompatTextView) itemView.findViewById(R.id.textView);
        }

        void setText(String text) {
            // The number is the holder's adapter position plus one, so position 0 with text "Song"
            // reads "1. Song". It relies on getAdapterPosition matching the position being bound.
            String textUpdated = String.valueOf(getAdapterPosition() + 1)
                    .concat(". ")
                    .concat(text);
            this.textView.setText(textUpdated);
        }

        void setOnClickListener(final OnClickListener itemClickListener) {
            // A null listener leaves whatever click handler the item view already had.
            if (itemClickListener != null) {
                // The position is read when the tap happens, not at bind time, so it is the row's
                // current adapter position. That is RecyclerView.NO_POSITION, which is -1, if the
                // row is being removed.
                itemView.setOnClickListener(view -> itemClickListener.onClick(getAdapterPosition()));
            }
        }
    }
}
