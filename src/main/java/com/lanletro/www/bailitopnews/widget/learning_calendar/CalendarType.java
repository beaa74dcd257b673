/*
 * Converts between the integer mode stored in layout attributes and the week or month calendar
 * choice; getValue gives the integer back.
 */
package com.lanletro.www.bailitopnews.widget.learning_calendar;

import java.io.Serializable;

public enum CalendarType implements Serializable {
    WEEK(1),
    MONTH(2);

    private int value;

    CalendarType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static CalendarType fromValue(int value) {
        CalendarType calendarType;
        switch (value) {
            case 1:
                calendarType = WEEK;
                break;
            case 2:
                calendarType = MONTH;
                break;
            // Any value other than 1 or 2 yields MONTH, so unknown input still picks a layout.
            default:
                calendarType = MONTH;
                break;
        }
        return calendarType;
    }
}
