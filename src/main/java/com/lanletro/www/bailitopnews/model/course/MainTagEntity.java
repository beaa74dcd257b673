/*
 * Holds a tag response as three nested levels: the entity with status, message and a data list,
 * each TagData with a title and a child list, and each ChildBean with id, name, isstu and a
 * selection flag. Fields are public and are filled directly by the JSON mappers. The toString
 * methods print the nested lists through each element's own toString.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class MainTagEntity {

    public int status;
    public String message;
    public List<TagData> data;

    @Override
    public String toString() {
        return "MainTagEntity{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public static class TagData {

        public String title;
        public List<ChildBean> child;

        @Override
        public String toString() {
            return "TagData{" +
                    "title='" + title + '\'' +
                    ", child=" + child +
                    '}';
        }

        public static class ChildBean {

            public String id;
            public String name;
            public String isstu;
            /**
             * Parsed and serialized with the other fields but not part of equals, hashCode or
             * toString.
             */
            public boolean isSelected;

            @Override
            public String toString() {
                return "ChildBean{" +
                        "id='" + id + '\'' +
                        ", name='" + name + '\'' +
                        ", isstu='" + isstu + '\'' +
                        '}';
            }

            // Two beans are equal when they share the same non-null id.
            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // A bean with a null id equals only itself, even when another bean also lacks an
                // id.
                return obj instanceof ChildBean && id != null && id.equals(((ChildBean) obj).id);
            }

            @Override
            public int hashCode() {
                // Falls back to the identity hash for a null id, which agrees with equals treating
                // such beans as distinct. Two beans with equal ids hash alike, so a hash set keeps
                // only one of them.
                return id != null ? id.hashCode() : System.identityHashCode(this);
            }
        }
    }
}
