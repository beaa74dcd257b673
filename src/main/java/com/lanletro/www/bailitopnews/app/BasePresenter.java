package com.lanletro.www.bailitopnews.app;

/**
 * Presenter of an MVP screen: holds its view between attachView and detachView.
 */
public abstract class BasePresenter<V> {

    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }
}
