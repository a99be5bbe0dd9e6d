/*
 * Adds spacingHorizontal on both sides of every item and spacingVertical below each one. Only
 * adapter position 0 also gets spacingVertical above it.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration
  extends RecyclerView.ItemDecoration {
    private final int spacingHorizontal;

    private final int spacingVertical;

    public SpacingItemDecoration(int spacingHorizontal, int spacingVertical)
    {
        this.spacingHorizontal = spacingHorizontal;
        this.spacingVertical = spacingVertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = spacingHorizontal;
        outRect.right = spacingHorizontal;

        int childPosition = parent.getChildAdapterPosition(view);

        // With spacing 8, item 0 gets top 8 and bottom 8, and item 1 gets top 0 and bottom 8. The
        // gap between rows is therefore 8, not 16.
        if(childPosition == 0)
        {
            outRect.top = spacingVertical;
        }
        outRect.bottom = spacingVertical;
    }
}
