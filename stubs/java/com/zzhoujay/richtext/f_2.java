// Stand-in for RichText (RichText 3.x, not on Maven Central) under the decompiled name some screens
// call: f_2.b(html).a(textView) is RichText.fromHtml(html).into(textView).
package com.zzhoujay.richtext;

public class f_2 extends RichText {
    private f_2() {
        super(null);
    }
}
