package com.lanletro.www.bailitopnews.widget;

import android.text.InputFilter;
import android.text.Spanned;

public class EmojiInputFilter implements InputFilter {

    // Rejects the whole input when it contains surrogate or symbol characters such as emoji.
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only the inserted range start..end is scanned. Text already in dest is not rechecked.
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                // An empty result drops the whole insertion, so pasting "ab😀" inserts nothing. A
                // null return keeps the source as typed.
                return "";
            }
        }
        return null;
    }
}
