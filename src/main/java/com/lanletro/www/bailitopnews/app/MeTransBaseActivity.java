/*
 * Base for screens whose title include holds tv_title and iv_back. onCreate sets the layout and
 * enables left-edge swipe-back. It then looks up the title views, stores them under both current
 * and older field names and wires the back arrow. Finally it calls initTitle, setupTitle and
 * initViews in that order. The layout comes from getLayoutId, which by default forwards to
 * getLayoutResId, so a subclass overrides one of the two.
 */
package com.lanletro.www.bailitopnews.app;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public abstract class MeTransBaseActivity extends BaseTransActivity {

    public SwipeBackLayout swipeBackLayout;

    public View includeTitleView;
    public TextView titleView;
    /**
     * Older names of includeTitleView and titleView.
     */
    public View titleBar, titleBarView, headerView;
    public TextView titleText;
    public ImageView backView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutResId's default of 0 is not a layout id, so setContentView needs a subclass
        // override of getLayoutId or getLayoutResId.
        setContentView(getLayoutId());
        swipeBackLayout = getSwipeBackLayout();
        swipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        // include_title must exist and contain tv_title and iv_back; the casts and
        // setOnClickListener below rely on them.
        includeTitleView = findViewById(R.id.include_title);
        titleView = (TextView) includeTitleView.findViewById(R.id.tv_title);
        titleBar = titleBarView = headerView = includeTitleView;
        titleText = titleView;
        backView = (ImageView) includeTitleView.findViewById(R.id.iv_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initTitle();
        setupTitle();
        initViews();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Applied after finish, so the exit runs as a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //内存监测
        BaseApplication.getRefWatcher(this).watch(this);
    }

    /**
     * The layout; older subclasses give it as getLayoutResId.
     */
    protected int getLayoutId() {
        return getLayoutResId();
    }

    protected int getLayoutResId() {
        return 0;
    }

    /**
     * Hooks of older subclasses, called before initViews.
     */
    protected void initTitle() {
    }

    protected void setupTitle() {
    }

    protected void initViews() {
    }
}
