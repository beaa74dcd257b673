/*
 * Mutable holder for one answer-grid cell: its text, a boolean flag and a student status string,
 * exposed through getters and setters with no checks and no defaults beyond Java's null and false.
 */
package com.lanletro.www.bailitopnews.model.course;

/**
 * 答案网格item项
 */
public class AnswerGridItem {
    private String text;
    private boolean isMake;
    private String studentStatus;

    public String getStudentStatus() {
        return studentStatus;
    }

    public void setStudentStatus(String studentStatus) {
        this.studentStatus = studentStatus;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isMake() {
        return isMake;
    }

    public void setMake(boolean make) {
        isMake = make;
    }
}
