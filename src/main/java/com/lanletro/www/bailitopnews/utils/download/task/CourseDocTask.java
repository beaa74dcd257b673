/*
 * A DownloadTask fixed to TYPE_COURSE_DOC that adds document, course and lesson ids and a title.
 * Its extra accessors expose base-class fields under other names. docId is the key
 * DownloadSubscriber uses to update this task's database row.
 */
package com.lanletro.www.bailitopnews.utils.download.task;

/**
 * 文档下载
 *
 */
public class CourseDocTask extends DownloadTask {

    private String docId;
    private String courseId;
    private String lessonId;
    private String docTitle;

    public CourseDocTask() {
        // Setting the type here is what routes this task into the course-doc branch of
        // DownloadSubscriber.updateDbRecord.
        super(DownloadType.TYPE_COURSE_DOC);
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    /**
     * The material's name: the file is saved under its title.
     */
    public String getTitle() {
        return getFileName();
    }

    public String getFilePath() {
        return getSavePath();
    }

    /**
     * The long content length widened to double; before writeFile runs it is 0, and it may be -1
     * when the server sent no length.
     */
    public double getFileSize() {
        return getContentLength();
    }

    /**
     * The millisecond timestamp DownloadSubscriber.onStart records when the subscription begins.
     */
    public long getCreateTime() {
        return getDownloadTime();
    }

    /**
     * The lesson number: docTitle holds the doc's number (DB column lessonNum).
     */
    public String getLessonNum() {
        return docTitle;
    }

    /**
     * The key its progress is reported under in ProgressManager: the download URL.
     */
    public String getTaskKey() {
        return getUrl();
    }

    @Override
    public String toString() {
        // Lists ids, paths, URL, length and start time; docTitle, state and currentLength are not
        // included.
        return "[docId: " + docId + "  lessonId: " + lessonId + "  courseId: " + courseId
                + "  savePath: " + savePath + "  fileName: " + fileName + "  url: " + url + "  contentLength: " + contentLength + "  downloadTime: " + downloadTime
                + "]";
    }

}
