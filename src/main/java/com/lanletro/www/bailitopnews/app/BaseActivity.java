/*
 * Base activity that asks for a window without a title bar before the normal creation runs. On
 * destroy, it passes itself to the watcher returned by BaseApplication.getRefWatcher.
 */
package com.lanletro.www.bailitopnews.app;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;

/**
 * @function:基类Activity
 */
public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //去除程序标题
        supportRequestWindowFeature( Window. FEATURE_NO_TITLE);
        // The title feature must be requested before super.onCreate and any setContentView; after
        // that point the request throws.
        super.onCreate(savedInstanceState);
    }

    /**
     * Lets the superclass build each view; the window without a title is asked for in onCreate.
     */
    @Nullable
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the watcher gets an activity whose destruction has
        // finished.
        BaseApplication.getRefWatcher(this).watch(this);
    }
}
