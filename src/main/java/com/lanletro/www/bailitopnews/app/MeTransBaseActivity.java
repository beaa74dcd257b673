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
    public ImageView backView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must include include_title containing tv_title and iv_back, since both are
        // looked up without null checks.
        setContentView(getLayoutId());
        swipeBackLayout = getSwipeBackLayout();
        swipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        includeTitleView = findViewById(R.id.include_title);
        titleView = (TextView) includeTitleView.findViewById(R.id.tv_title);
        backView = (ImageView) includeTitleView.findViewById(R.id.iv_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Runs after the title views are found, so subclasses can use them.
        initViews();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Ends the activity with a fade instead of the default transition.
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //内存监测
        BaseApplication.getRefWatcher(this).a(this);
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();
}
