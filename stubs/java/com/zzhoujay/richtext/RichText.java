// Stand-in for RichText 3.x (com.zzhoujay.richtext, not on Maven Central), under the names the code
// calls: b(html) is fromHtml, and into(textView) or its decompiled name a(textView) renders it. The
// HTML's text and styles are rendered with the platform's Html; images are not fetched.
package com.zzhoujay.richtext;

import android.text.Html;
import android.widget.TextView;

public class RichText {
    private final String html;

    RichText(String html) {
        this.html = html;
    }

    public static RichText b(String html) {
        return new RichText(html);
    }

    public RichText into(TextView textView) {
        textView.setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        return this;
    }

    public RichText a(TextView textView) {
        return into(textView);
    }
}
