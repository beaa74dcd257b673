/*
 * Callbacks that TokenLoginPresenter uses to report a failed or completed login.
 */
package com.lanletro.www.bailitopnews.module.login.view;

public interface TokenLoginView {
    void showError(String error);

    void onLoginSuccess();
}
