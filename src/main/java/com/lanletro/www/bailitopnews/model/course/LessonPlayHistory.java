/*
 * Records where playback of one lesson stopped: course and lesson ids, title, type, last position,
 * total duration and save time.
 */
package com.lanletro.www.bailitopnews.model.course;

public class LessonPlayHistory {
    public String courseId;
    public String lessonId;
    public String lessonTitle;
    public String lessonType;
    public long lastPosition;
    public long totalDuration;
    public long saveTime;

    /**
     * Only the identity fields are set here; the three long fields stay 0 until they are assigned.
     */
    public LessonPlayHistory(String courseId, String lessonId, String title, String type) {
        this.courseId = courseId;
        this.lessonId = lessonId;
        this.lessonTitle = title;
        this.lessonType = type;
    }
}
