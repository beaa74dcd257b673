package com.lanletro.www.bailitopnews.app;

/**
 * Base fragment of an MVP screen: the subclass creates and attaches its presenter, which is
 * detached when the fragment is destroyed.
 */
public abstract class MVPBaseFragment<V, T extends BasePresenter<V>> extends BaseFragment {

    protected T presenter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
