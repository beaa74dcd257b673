/*
 * Gets its presenter from the subclass's createPresenter, attaches this activity as the view after
 * super.onCreate, and detaches it in onDestroy.
 */
package com.lanletro.www.bailitopnews.app;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

/**
 * Description:MVP框架基类Activity,在创建Activity的时候创建Presenter并绑定View
 * Description:继承于对应的Activity
 */
public abstract class MVPBaseActivity<V,T extends BasePresenter<V>> extends AppCompatActivity {

    protected T presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        // The cast is unchecked, so each subclass must itself implement V.
        presenter.attachView((V)this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Must not return null, because onCreate calls attachView on the result.
     */
    protected abstract T createPresenter();
}
