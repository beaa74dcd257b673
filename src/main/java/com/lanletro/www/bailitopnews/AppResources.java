package com.lanletro.www.bailitopnews;

/**
 * Resource arrays under the names the widgets use.
 */
public final class AppResources {

    public static final class Styleable {
        /**
         * lc_calendar_type, lc_show_last_month, lc_show_next_month, lc_circle_color,
         * lc_text_circle_color, in that order.
         */
        public static final int[] LearningCalendar = R.styleable.LearningCalendar;
    }
}
