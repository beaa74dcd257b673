/*
 * Callback contract for two actions, a first and a second.
 */
package com.lanletro.www.bailitopnews.app;

public interface ActionListener {
    void onFirstAction();

    void onSecondAction();
}
