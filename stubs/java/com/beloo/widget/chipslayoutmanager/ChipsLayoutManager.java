/*
 * Lays items in rows that run left to right, wrap and scroll vertically; unlike the library, it
 * keeps no builder settings, so it cannot lay items out in columns or apply child gravity.
 */
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ChipsLayoutManager: lays a RecyclerView's items left to right in rows, wrapping
 * when a row is full, and scrolls the rows vertically, keeping only the visible items attached.
 */
public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    private int offset;

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    public class Builder {

        /** Rows run horizontally (1), the only orientation built here. */
        public Builder setOrientation(int orientation) {
            // The argument is dropped here, while the library uses it to choose rows or columns.
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        layout(recycler, state);
    }

    /**
     * Only pixel scrolling is handled: scrollToPosition keeps the LayoutManager default, which
     * does nothing, while the library scrolls to the item.
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int old = offset;
        offset = Math.max(0, offset + dy);
        layout(recycler, state);
        return offset - old;
    }

    /** Fills the rows, then pulls back an offset that scrolled past the last row. */
    private void layout(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int contentHeight = fill(recycler, state);
        int max = Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
        if (offset > max) {
            offset = max;
            fill(recycler, state);
        }
    }

    /** Returns the height of all rows, or Integer.MAX_VALUE when rows below the view were left out. */
    private int fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        List<View> row = new ArrayList<>();
        int x = left;
        int y = 0;
        int rowHeight = 0;
        int result = -1;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = width(view);
            if (x > left && x + w > right) {
                place(row, y, rowHeight, recycler);
                y += rowHeight;
                x = left;
                rowHeight = 0;
                if (getPaddingTop() + y - offset >= bottom) {
                    removeAndRecycleView(view, recycler);
                    result = Integer.MAX_VALUE;
                    break;
                }
            }
            row.add(view);
            x += w;
            rowHeight = Math.max(rowHeight, getDecoratedMeasuredHeight(view) + margins(view, false));
        }
        if (result < 0) {
            place(row, y, rowHeight, recycler);
            result = y + rowHeight;
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
        return result;
    }

    /** Lays out one row at content height y, or recycles it when it lies above the view. */
    private void place(List<View> row, int y, int rowHeight, RecyclerView.Recycler recycler) {
        int top = getPaddingTop() + y - offset;
        int x = getPaddingLeft();
        for (View view : row) {
            int w = width(view);
            if (top + rowHeight <= getPaddingTop()) {
                removeAndRecycleView(view, recycler);
            } else {
                layoutDecoratedWithMargins(view, x, top, x + w, top + getDecoratedMeasuredHeight(view) + margins(view, false));
            }
            x += w;
        }
        row.clear();
    }

    private int width(View view) {
        return getDecoratedMeasuredWidth(view) + margins(view, true);
    }

    private static int margins(View view, boolean horizontal) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return horizontal ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
    }
}
