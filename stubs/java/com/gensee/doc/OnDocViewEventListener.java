// Stand-in for the Gensee live/VOD SDK's OnDocViewEventListener (com.gensee, not on Maven Central).
package com.gensee.doc;

import com.gensee.pdu.IGSDocView;

public interface OnDocViewEventListener {
    boolean onDoubleClicked(IGSDocView docView);

    boolean onSingleClicked(IGSDocView docView);

    boolean onEndHDirection(IGSDocView docView, int pageIndex, int direction);
}
