package com.lanletro.www.bailitopnews.app;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;

/**
 * @function:基类Activity
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Asks for a window without a title each time a view is created, before the superclass builds
     * that view.
     */
    @Nullable
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        //去除程序标题
        supportRequestWindowFeature( Window. FEATURE_NO_TITLE);
        return super.onCreateView(name, context, attrs);

    }

    /**
     * The watcher call runs only after super.onDestroy() returns.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.getRefWatcher(this).watch(this);
    }
}
