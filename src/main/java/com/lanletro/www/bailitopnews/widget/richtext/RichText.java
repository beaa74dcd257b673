/*
 * Parses the given HTML into styled text and shows it, with null shown as empty text. Links react
 * to taps only after setUserClickable(true), which installs LinkMovementMethod; false removes it
 * again.
 */
package com.lanletro.www.bailitopnews.widget.richtext;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

/**
 * A TextView that shows HTML; links open when the user may click them.
 */
public class RichText extends AppCompatTextView {

    public RichText(Context context) {
        super(context);
    }

    public RichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRichText(String html) {
        // Guards null, so callers can pass a missing field straight through.
        setText(html == null ? "" : Html.fromHtml(html));
    }

    public void setUserClickable(boolean clickable) {
        // With no movement method, link spans are still drawn but tapping them does nothing.
        setMovementMethod(clickable ? LinkMovementMethod.getInstance() : null);
    }
}
