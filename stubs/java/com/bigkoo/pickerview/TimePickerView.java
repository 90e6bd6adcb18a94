package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for Android-PickerView's TimePickerView: wheels for year, month and, by type, day, hour
 * and minute; 确定 reports the chosen date.
 */
public class TimePickerView extends BasePickerView {

    public enum Type {
        ALL, YEAR_MONTH_DAY, YEAR_MONTH
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String[] UNITS = {"年", "月", "日", "时", "分"};

    private final NumberPicker[] wheels;
    private final Calendar calendar = Calendar.getInstance();
    private int startYear = 1900;
    private int endYear = 2100;
    private boolean cyclic;
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        super(context);
        wheels = new NumberPicker[type == Type.ALL ? 5 : type == Type.YEAR_MONTH_DAY ? 3 : 2];
        for (int i = 0; i < wheels.length; i++) {
            final String unit = UNITS[i];
            wheels[i] = addWheel();
            wheels[i].setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + unit;
                }
            });
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    read();
                }
            });
        }
        update();
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        update();
    }

    public void setTime(Date date) {
        calendar.setTime(date == null ? new Date() : date);
        update();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        update();
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        read();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (listener != null) {
            listener.onTimeSelect(calendar.getTime());
        }
    }

    /** Takes the wheels' values, keeping the day inside the chosen month. */
    private void read() {
        int day = wheels.length > 2 ? wheels[2].getValue() : calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, wheels[0].getValue());
        calendar.set(Calendar.MONTH, wheels[1].getValue() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (wheels.length > 3) {
            calendar.set(Calendar.HOUR_OF_DAY, wheels[3].getValue());
            calendar.set(Calendar.MINUTE, wheels[4].getValue());
        }
        update();
    }

    private void update() {
        int year = Math.min(Math.max(calendar.get(Calendar.YEAR), startYear), endYear);
        calendar.set(Calendar.YEAR, year);
        for (int i = 0; i < wheels.length; i++) {
            int field = FIELDS[i];
            int shift = field == Calendar.MONTH ? 1 : 0;
            int min = field == Calendar.YEAR ? startYear : calendar.getActualMinimum(field) + shift;
            int max = field == Calendar.YEAR ? endYear : calendar.getActualMaximum(field) + shift;
            NumberPicker wheel = wheels[i];
            wheel.setMaxValue(Math.max(wheel.getMaxValue(), max));
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setValue(calendar.get(field) + shift);
            wheel.setWrapSelectorWheel(cyclic);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
