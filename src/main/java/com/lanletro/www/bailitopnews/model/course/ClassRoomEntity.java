/*
 * Holds a classroom response as an int status and a DataBean of three lists of set-course items,
 * with toString methods that print the nested contents.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class ClassRoomEntity {

    public int status;
    public DataBean data;

    @Override
    public String toString() {
        return "ClassRoomEntity{" +
                "status=" + status +
                ", data=" + data +
                '}';
    }

    /**
     * Its three lists stay null unless the JSON supplied an actual array for the matching key.
     */
    public static class DataBean {
        public List<SetCourseItemEntity> competitive;
        public List<SetCourseItemEntity> course;
        public List<SetCourseItemEntity> rem;

        @Override
        public String toString() {
            // Prints course, rem and competitive in that order, not in the order they are
            // declared.
            return "DataBean{" +
                    "course=" + course +
                    ", rem=" + rem +
                    ", competitive=" + competitive +
                    '}';
        }

    }
}
