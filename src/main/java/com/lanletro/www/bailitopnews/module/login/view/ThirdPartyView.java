/*
 * Callbacks that ThirdPartyPresenter uses to report bind, unbind and third-party login outcomes.
 */
package com.lanletro.www.bailitopnews.module.login.view;

public interface ThirdPartyView {
    void showBindResult(boolean success, String message);

    void showBindPhone();

    void showThirdError(String message);

    void showUnbindResult(boolean success, String message);

    void onTokenReceived(String token);
}
