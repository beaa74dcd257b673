// Stand-in for the Gensee live/VOD SDK's GSDocViewGx (com.gensee, not on Maven Central): the document
// view of GSDocViewEx.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;

public class GSDocViewGx extends GSDocViewEx {
    public GSDocViewGx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
