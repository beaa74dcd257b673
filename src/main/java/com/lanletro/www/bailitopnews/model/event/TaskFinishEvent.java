/*
 * Carries one finished flag, set at construction and read only through isFinish().
 */
package com.lanletro.www.bailitopnews.model.event;

public class TaskFinishEvent {
    private boolean isFinish;

    public boolean isFinish() {
        return isFinish;
    }

    public TaskFinishEvent(boolean isFinish) {
        this.isFinish = isFinish;
    }
}
