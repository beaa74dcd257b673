// Stand-in for NewbieGuide 2.x's GuidePage (com.app.hubert.guide, not on Maven Central): one page of a
// guide, shown from its layout (the pointed-out view is not cut out of the overlay here).
package com.app.hubert.guide.model;

import android.view.View;

public class GuidePage {
    public int layoutRes;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int padding) {
        return this;
    }

    public GuidePage setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }
}
