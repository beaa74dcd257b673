package com.lanletro.www.bailitopnews.utils.task;

/**
 * A course task opened from the lesson list, as {@link TaskManager} tracks it.
 */
public class TaskRecord {
    public String courseId;
    public String taskId;
    public String type;
    /**
     * How the task is finished: "time" (after finishData minutes), "end" (read or played to the
     * end), "submit" (answers handed in), ...
     */
    public String finishType;
    public String finishData;
    /**
     * Minutes for a "time" task, as finishData gives them.
     */
    public String duration;
    /**
     * The finishType until the task is finished, then "finish".
     */
    public String state;
    public boolean lockMode;
    /**
     * When startTask was called, in milliseconds; 0 before.
     */
    public long startTime;
}
