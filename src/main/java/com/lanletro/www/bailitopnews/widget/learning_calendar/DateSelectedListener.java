package com.lanletro.www.bailitopnews.widget.learning_calendar;

public interface DateSelectedListener {
    /**
     * firstDate and lastDate are the first and last entries of the calendar's current date list.
     * firstLoad is true for the first callback after construction or after a page switch.
     */
    void onDateSelected(org.a.a.l selectedDate, org.a.a.l firstDate, org.a.a.l lastDate,boolean firstLoad);
}
