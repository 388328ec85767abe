/*
 * A wheel picker fixed to the values 1 to 12: the constructor loads them and selects today's
 * month, and setData is blocked so that list cannot be replaced.
 */
package com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelMonthPicker extends WheelPicker{
    public int monthValue;
    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> mMonthData = new ArrayList<>();

        for(int i = 1; i <= 12; i++){
            mMonthData.add(i);
        }
        super.setData(mMonthData);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so it is also the wheel position, while monthValue adds
        // one; March gives position 2 and value 3.
        int currentMonth = calendar.get(Calendar.MONTH);
        monthValue=currentMonth+1;
        setSelectedItemPosition(currentMonth);
    }

    public int getCurrentMonth() {
        // Reads back the value at the wheel's current position, which is position plus one for
        // this list.
        return Integer.valueOf(String.valueOf(getData().get(getCurrentItemPosition())));
    }

    public int getSelectedMonth(){
        return monthValue;
    }

    @Override
    public void setData(List data) {
        throw new UnsupportedOperationException("You can not invoke setData in WheelMonthPicker");
    }
    public void setSelectedMonth(int month){

        monthValue=month;

        setSelectedItemPosition(monthValue-1);

    }

}
