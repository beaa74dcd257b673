/*
 * Holds a response made of an integer status and a TypeData that pairs a type string with an
 * untyped data value. Its mapper classes fill the fields directly.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class RefTypeEntity {

    public int status;

    public TypeData data;

    @Override
    public String toString() {
        return "RefTypeEntity{" +
                "status=" + status +
                ", data=" + data +
                '}';
    }

    public static class TypeData {

        /**
         * Declared as Object, so code that reads it must check its runtime type before casting.
         */
        public Object data;
        public String type;

        @Override
        public String toString() {
            return "TypeData{" +
                    "type='" + type + '\'' +
                    ", data=" + data +
                    '}';
        }
    }
}
