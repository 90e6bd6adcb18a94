package com.bigkoo.pickerview.model;

/**
 * Stand-in for Android-PickerView's IPickerViewData: a bean that gives the text a picker row shows.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
