/*
 * Bundles learning progress in public, mutable fields: an integer progress, the next task id, and
 * the course id, with the task and result counts kept as strings.
 */
package com.lanletro.www.bailitopnews.model.event;

public class LearningProgressEvent {

    public int progress;
    public String nextTaskId;
    public String taskCount;
    public String taskResultCount;
    public String courseId;

    /**
     * The constructor takes nextTaskId before progress, which differs from the field order.
     */
    public LearningProgressEvent(String nextTaskId, int progress, String taskCount, String taskResultCount, String courseId) {
        this.progress = progress;
        this.nextTaskId = nextTaskId;
        this.taskCount = taskCount;
        this.taskResultCount = taskResultCount;
        this.courseId = courseId;
    }



}
