/*
 * Holds a course reference response nested three levels deep: a status string, a CourseType with a
 * type label, and a CourseData with identifiers, a title and a picture. The types carry only
 * public fields and toString, so whatever builds them sets the fields directly.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class RefCourseDetail {

    /**
     * A String here, unlike the int status in RefTypeEntity.
     */
    public String status;

    public CourseType data;

    @Override
    public String toString() {
        return "RefCourseDetail{" +
                "status='" + status + '\'' +
                ", data=" + data +
                '}';
    }

    public static class CourseType {

        /**
         * Null until something assigns it; toString then prints data=null.
         */
        public CourseData data;
        public String type;

        @Override
        public String toString() {
            return "CourseType{" +
                    "type='" + type + '\'' +
                    ", data=" + data +
                    '}';
        }

        public static class CourseData {
            public String id;
            public String title;
            public String largePicture;
            public String courseId;
            public String setId;
            public String type;

            /**
             * Prints only id, title and largePicture; courseId, setId and type are not included in
             * the output.
             */
            @Override
            public String toString() {
                return "CourseData{" +
                        "id='" + id + '\'' +
                        ", title='" + title + '\'' +
                        ", largePicture='" + largePicture + '\'' +
                        '}';
            }
        }
    }
}
