/*
 * Stand-in for com.contrarywind.view.WheelView of the unserved wheel picker library: a small working
 * replacement that hands on to android.widget.NumberPicker; styling it cannot apply is only stored.
 */
package com.contrarywind.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import C.d_2;
import K.a_2;

/**
 * Divider color, spacing, type and visible count are stored, never drawn, unlike the library.
 */
public class WheelView extends NumberPicker {
    private int dividerColor;
    private float lineSpacingMultiplier;
    private a_2 dividerType;
    private int itemsVisibleCount;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
    }

    /**
     * Does nothing below API 29; otherwise colors all rows, not just the centered one.
     */
    public void setTextColorCenter(int color) {
        if (Build.VERSION.SDK_INT >= 29) {
            setTextColor(color);
        }
    }

    public void setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
    }

    public void setDividerType(a_2 type) {
        this.dividerType = type;
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setItemsVisibleCount(int count) {
        this.itemsVisibleCount = count;
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public void setAdapter(d_2 adapter) {
        int n = adapter.getItemsCount();
        String[] values = new String[n];
        for (int i = 0; i < n; i++) {
            values[i] = String.valueOf(adapter.getItem(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, n - 1));
        setDisplayedValues(n == 0 ? null : values);
    }
}
