/*
 * Gives each RecyclerView row a bottom offset and leaves the last row flush, so the space appears
 * only between rows.
 */
package id.norvitro.kidsbopkids.utility;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts a fixed vertical space, in pixels, between the rows of a list.
 */
public class VerticalItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Used as pixels with no conversion, so callers pass an already converted dimension.
     */
    private final int verticalSpaceHeight;

    public VerticalItemDecoration(int verticalSpaceHeight) {
        this.verticalSpaceHeight = verticalSpaceHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // No space after the last row.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            // With 7 items, positions 0 to 5 get the gap and position 6 gets none. A view with no
            // adapter position reports -1, which is below the limit, so it also gets the gap. The
            // other sides of outRect are not touched.
            outRect.bottom = verticalSpaceHeight;
        }
    }
}
