/*
 * Two NumberPicker wheels stand in for the library's wheel picker, which can show three columns.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView: picks an item from one list, or a parent
 * and one of its children, and reports their indexes on 确定. Rows show getPickerViewText() for
 * IPickerViewData items, else toString().
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<T> items;
    private List<? extends List<?>> children;
    private String label = "";
    private boolean cyclic1;
    private boolean cyclic2;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        super(context);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel2.setVisibility(View.GONE);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillChildren();
            }
        });
    }

    public void setPicker(List<T> items) {
        setPicker(items, null, false);
    }

    /** The second column always follows the first: children.get(i) belongs to items.get(i). */
    public void setPicker(List<T> items, List<? extends List<?>> children, boolean linkage) {
        // The linkage argument is never read, unlike the library, where false stops the second
        // column from following the first.
        this.items = items;
        this.children = children;
        wheel2.setVisibility(children == null ? View.GONE : View.VISIBLE);
        fill(wheel1, items, label, cyclic1);
        fillChildren();
    }

    public void setLabels(String label) {
        this.label = label;
        fill(wheel1, items, label, cyclic1);
    }

    public void setCyclic(boolean cyclic) {
        setCyclic(cyclic, cyclic, cyclic);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        this.cyclic1 = cyclic1;
        this.cyclic2 = cyclic2;
        wheel1.setWrapSelectorWheel(cyclic1);
        wheel2.setWrapSelectorWheel(cyclic2);
    }

    public void setSelectOptions(int option1) {
        wheel1.setValue(option1);
        fillChildren();
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1);
        wheel2.setValue(option2);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        if (listener != null && items != null && !items.isEmpty()) {
            // The third index is always 0, since this stub has no third column.
            listener.onOptionsSelect(wheel1.getValue(), children == null ? 0 : wheel2.getValue(), 0);
        }
    }

    private void fillChildren() {
        if (children != null) {
            int parent = wheel1.getValue();
            fill(wheel2, parent < children.size() ? children.get(parent) : null, "", cyclic2);
        }
    }

    private static void fill(NumberPicker wheel, List<?> rows, String label, boolean cyclic) {
        int count = rows == null ? 0 : rows.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            Object row = rows.get(i);
            texts[i] = (row instanceof IPickerViewData ? ((IPickerViewData) row).getPickerViewText() : String.valueOf(row)) + label;
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setWrapSelectorWheel(cyclic);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
