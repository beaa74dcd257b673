/*
 * Carries one public flag, set at construction, telling whether evaluation happened.
 */
package com.lanletro.www.bailitopnews.model.event;

public class EvaluateStatusEvent {

    public boolean hasEvaluated;

    public EvaluateStatusEvent(boolean hasEvaluated) {
        this.hasEvaluated = hasEvaluated;
    }
}
