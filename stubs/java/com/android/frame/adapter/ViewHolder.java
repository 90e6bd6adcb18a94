// Stand-in for the maker's framework library (com.android.frame), written from this app's callers.
package com.android.frame.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * One row of a CommonAdapter: its view and the child views looked up so far.
 */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    final View convertView;

    ViewHolder(View convertView) {
        this.convertView = convertView;
        convertView.setTag(this);
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public void setTextViewText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
    }

    public void setViewVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
    }

    public void setOnClick(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}
