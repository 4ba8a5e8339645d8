/*
 * Sets each grid cell's margins in getItemOffsets from its adapter position, using position modulo
 * spanCount as the column. With includeEdge, every row holds spanCount+1 gaps of spacingPx, and
 * the right piece of one cell plus the left piece of the next add up to one gap. Without
 * includeEdge, only the spanCount-1 inner gaps are split, and only rows after the first get a top
 * margin.
 */
package com.norranex.durga.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal spacing between the cells of a grid with spanCount columns; with includeEdge the outer
 * edges get the same spacing too.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacingPx;
    private boolean includeEdge;

    public SpacingItemDecoration(int spanCount, int spacingPx, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacingPx = spacingPx;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // For example, with spanCount 3 and spacingPx 30, columns 0, 1 and 2 get left 30, 20,
            // 10 and right 10, 20, 30. Every inner gap is then 10+20=30, and both outer edges are
            // also 30.
            outRect.left = spacingPx - column * spacingPx / spanCount;
            outRect.right = (column + 1) * spacingPx / spanCount;
            if (position < spanCount) {
                outRect.top = spacingPx;
            }
            outRect.bottom = spacingPx;
        } else {
            // In the same example without edges, the columns get left 0, 10, 20 and right 20, 10,
            // 0. The inner gaps are still 30, and the outer edges get nothing.
            outRect.left = column * spacingPx / spanCount;
            outRect.right = spacingPx - (column + 1) * spacingPx / spanCount;
            if (position >= spanCount) {
                outRect.top = spacingPx;
            }
        }
    }
}
