// Stand-in for the Gensee live/VOD SDK's document view (com.gensee, not on Maven Central): renders no
// slides (no room shares any here); a tap is reported as a single click unless touch is forbidden.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.gensee.doc.OnDocViewEventListener;
import com.gensee.pdu.IGSDocView;

public class GSDocViewEx extends View implements IGSDocView {
    private OnDocViewEventListener docViewEventListener;
    private boolean touchForbidden;

    public interface OnPageOpenListener {
        void onPageOpenFileFailure(int error);

        void onPageOpenComplete(int opType, int total);
    }

    public GSDocViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!touchForbidden && docViewEventListener != null) docViewEventListener.onSingleClicked(GSDocViewEx.this);
            }
        });
    }

    public void setOnPageOpenListener(OnPageOpenListener listener) {
    }

    public void setOnDocViewClickedListener(OnDocViewEventListener listener) {
        docViewEventListener = listener;
    }

    public void setTouchforbidden(boolean forbidden) {
        touchForbidden = forbidden;
    }

    public void closeDoc() {
    }

    public void destroy() {
        docViewEventListener = null;
    }
}
