package com.lanletro.www.bailitopnews.model.course;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A course category below a classify entry, with its own sub-categories. Filled by its JSON mapper;
 * isAll is set only in code (the "全部" entry) and is not read from JSON.
 */
public class ChildClassifyEntity implements Parcelable {
    public String id;
    public String name;
    public boolean isAll;
    public ArrayList<ChildClassifyEntity> children;

    public ChildClassifyEntity() {
    }

    protected ChildClassifyEntity(Parcel in) {
        id = in.readString();
        name = in.readString();
        isAll = in.readByte() != 0;
        children = in.createTypedArrayList(CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte((byte) (isAll ? 1 : 0));
        dest.writeTypedList(children);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChildClassifyEntity> CREATOR = new Creator<ChildClassifyEntity>() {
        @Override
        public ChildClassifyEntity createFromParcel(Parcel in) {
            return new ChildClassifyEntity(in);
        }

        @Override
        public ChildClassifyEntity[] newArray(int size) {
            return new ChildClassifyEntity[size];
        }
    };
}
