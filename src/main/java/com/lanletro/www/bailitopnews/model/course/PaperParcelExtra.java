/*
 * Carries task, result and test identifiers, a status string, a used-time value and two counters
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the seven fields in the same order, because a Parcel stores no field names.
 */
package com.lanletro.www.bailitopnews.model.course;

import android.os.Parcel;
import android.os.Parcelable;

public class PaperParcelExtra implements Parcelable {
    public String taskId;
    public String resultId;
    public String status;
    public String testId;
    public long userUsedTime;
    public int doTimes;    //剩余解题次数
    public int redoInterval; //可以解题的时间间隔

    public PaperParcelExtra(String taskId, String resultId, String status, String testId, long userUsedTime, int doTimes, int redoInterval){
        this.taskId = taskId;
        this.resultId = resultId;
        this.status = status;
        this.testId = testId;
        this.userUsedTime = userUsedTime;
        this.doTimes = doTimes;
        this.redoInterval = redoInterval;
    }

    /**
     * Android uses CREATOR to rebuild the object from a Parcel through the protected constructor,
     * and to allocate typed arrays.
     */
    public static final Creator<PaperParcelExtra> CREATOR = new Creator<PaperParcelExtra>() {
        @Override
        public PaperParcelExtra createFromParcel(Parcel in) {
            return new PaperParcelExtra(in);
        }

        @Override
        public PaperParcelExtra[] newArray(int size) {
            return new PaperParcelExtra[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Reads in exactly the order writeToParcel writes: four strings, a long, then two ints.
     * Reordering either side shifts every later value.
     */
    protected PaperParcelExtra(Parcel in){
        taskId = in.readString();
        resultId = in.readString();
        status = in.readString();
        testId = in.readString();
        userUsedTime = in.readLong();
        doTimes = in.readInt();
        redoInterval = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(taskId);
        dest.writeString(resultId);
        dest.writeString(status);
        dest.writeString(testId);
        dest.writeLong(userUsedTime);
        dest.writeInt(doTimes);
        dest.writeInt(redoInterval);
    }
}
