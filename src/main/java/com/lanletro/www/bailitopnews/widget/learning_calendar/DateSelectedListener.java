/*
 * Receives a chosen date plus the first and last dates of the visible page.
 */
package com.lanletro.www.bailitopnews.widget.learning_calendar;

import org.joda.time.LocalDate;

public interface DateSelectedListener {
    void onDateSelected(LocalDate selectedDate, LocalDate firstDate, LocalDate lastDate,boolean firstLoad);
}
