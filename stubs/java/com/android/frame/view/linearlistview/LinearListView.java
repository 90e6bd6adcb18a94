// Stand-in for the maker's framework library (com.android.frame), written from this app's callers.
package com.android.frame.view.linearlistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A vertical LinearLayout that shows every row of a ListAdapter (for lists inside scroll views),
 * with item clicks and an empty view shown in its place while the adapter is empty.
 */
public class LinearListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(LinearListView parent, View view, int position, long id);
    }

    private ListAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private View emptyView;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            setupChildren();
        }

        @Override
        public void onInvalidated() {
            setupChildren();
        }
    };

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        setupChildren();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        setupChildren();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyStatus();
    }

    private void setupChildren() {
        removeAllViews();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                final View child = adapter.getView(i, null, this);
                final int position = i;
                if (onItemClickListener != null && adapter.isEnabled(i)) {
                    child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClickListener.onItemClick(LinearListView.this, child, position, adapter.getItemId(position));
                        }
                    });
                }
                addView(child);
            }
        }
        updateEmptyStatus();
    }

    private void updateEmptyStatus() {
        boolean empty = adapter == null || adapter.isEmpty();
        if (emptyView != null) {
            emptyView.setVisibility(empty ? VISIBLE : GONE);
            setVisibility(empty ? GONE : VISIBLE);
        }
    }
}
