/*
 * Backs a one-level menu of enum entries, showing each entry's name and giving the row at one
 * stored selected index a different background from the others. Callers set that index with
 * choicePosition and then refresh the list. Row views are reused through a holder kept in each
 * row's tag.
 */
package com.welnevo.mytd.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.DemandHallBean;

import java.util.List;

public class ChoiceMenuAdapter extends BaseAdapter {
    Context context;
    List<DemandHallBean.SysEnumsBean> menuList;
    LayoutInflater mInflater;
    /**
     * -1 matches no row, so nothing is highlighted until choicePosition is called.
     */
    int selectPosition = -1;

    public ChoiceMenuAdapter(Context context, List<DemandHallBean.SysEnumsBean> mList) {
        this.context = context;
        this.menuList = mList;
        mInflater = LayoutInflater.from(context);

    }

    /**
     * Does not notify the list; the highlight moves only on the next redraw.
     */
    public void choicePosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public int getCount() {
        return menuList == null ? 0 : menuList.size();
    }

    @Override
    public DemandHallBean.SysEnumsBean getItem(int position) {
        // Returns null rather than throwing for a null list or a position past the end.
        return menuList != null && position < menuList.size() ? menuList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.order_hall_one_menu_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_oneMenu);
            viewHolder.item = (LinearLayout) convertView.findViewById(R.id.ll_menu_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.name.setText(menuList.get(position).getEname());
        // Both colors are set each time because a reused row may still carry the other one.
        if (selectPosition == position) {
            viewHolder.item.setBackgroundColor(Color.parseColor("#ffffffff"));
        } else {
            viewHolder.item.setBackgroundColor(Color.parseColor("#EDEEF2"));
        }
        return convertView;
    }

    class ViewHolder {
        TextView name;
        LinearLayout item;
    }
}
