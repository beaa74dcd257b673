/*
 * Base for screens with a title include and a back arrow bound by ButterKnife. onCreate sets the
 * subclass layout, binds the views, enables left-edge swipe-back and then calls initViews, so
 * ivBack and includeView are ready there. onDestroy hands the activity to the leak watcher and
 * releases the bindings.
 */
package com.lanletro.www.bailitopnews.app;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanletro.www.bailitopnews.R;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public abstract class MainTransBaseActivity extends BaseTransActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @BindView(R.id.include_title)
    public View includeView;

    Unbinder unbinder;

    public SwipeBackLayout swipeBackLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding has to follow setContentView because it looks the views up in the content; the
        // layout needs iv_back and include_title, or binding throws.
        unbinder = ButterKnife.bind(this);
        swipeBackLayout = getSwipeBackLayout();
        swipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        initViews();
    }

    protected abstract void initViews();

    protected abstract int getLayoutId();

    @OnClick({R.id.iv_back})
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.getRefWatcher(this).watch(this);
        unbinder.unbind();
    }
}
