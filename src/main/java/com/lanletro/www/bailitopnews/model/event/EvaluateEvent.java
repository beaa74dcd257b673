/*
 * Carries an evaluation update over EventBus, where type selects between a status report and a
 * refresh after a submission.
 */
package com.lanletro.www.bailitopnews.model.event;

/**
 * 评价事件
 */
public class EvaluateEvent {
    public static final int TYPE_STATUS=1;//更新状态
    public static final int TYPE_ACTION=2;//提交动作之后的刷新
    public String message;
    /**
     * EvaluateFragment reads this flag only for TYPE_STATUS events; TYPE_ACTION disables its
     * button regardless.
     */
    public boolean hasEvalaute;
    public int type;

    public EvaluateEvent(String message, boolean hasEvalaute, int type) {
        this.message = message;
        this.hasEvalaute = hasEvalaute;
        this.type = type;
    }

    @Override
    public String toString() {
        return "EvaluateEvent{" +
                "message='" + message + '\'' +
                ", hasEvalaute=" + hasEvalaute +
                ", type=" + type +
                '}';
    }
}
