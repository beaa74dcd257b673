/*
 * Carries four string identifiers and a title for a task so they can travel together in an Android
 * Intent or Bundle as one Parcelable. writeToParcel flattens the fields, and CREATOR rebuilds an
 * object through the Parcel constructor, which reads them back in the same order.
 */
package com.lanletro.www.bailitopnews.model.course;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskIntentExtra implements Parcelable {

    public String courseId;
    public String taskId;
    public String resultId;
    public String testId;
    public String taskTitle;

    public TaskIntentExtra(String courseId, String taskId, String resultId, String testId, String taskTitle) {
        this.courseId = courseId;
        this.taskId = taskId;
        this.resultId = resultId;
        this.testId = testId;
        this.taskTitle = taskTitle;
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them, because a Parcel stores
     * no field names; swapping two lines would silently exchange values.
     */
    protected TaskIntentExtra(Parcel in) {
        courseId = in.readString();
        taskId = in.readString();
        resultId = in.readString();
        testId = in.readString();
        taskTitle = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(courseId);
        dest.writeString(taskId);
        dest.writeString(resultId);
        dest.writeString(testId);
        dest.writeString(taskTitle);
    }

    public static final Creator<TaskIntentExtra> CREATOR = new Creator<TaskIntentExtra>() {
        @Override
        public TaskIntentExtra createFromParcel(Parcel in) {
            return new TaskIntentExtra(in);
        }

        @Override
        public TaskIntentExtra[] newArray(int size) {
            return new TaskIntentExtra[size];
        }
    };


}
