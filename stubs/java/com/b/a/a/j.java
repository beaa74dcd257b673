/*
 * Stand-in for the decompiled name of jackson-core's JsonToken, with its constants, as the
 * model's mappers compare them; g hands each token on under this name.
 */
package com.b.a.a;

public enum j {
    NOT_AVAILABLE, START_OBJECT, END_OBJECT, START_ARRAY, END_ARRAY, FIELD_NAME, VALUE_EMBEDDED_OBJECT,
    VALUE_STRING, VALUE_NUMBER_INT, VALUE_NUMBER_FLOAT, VALUE_TRUE, VALUE_FALSE, VALUE_NULL;

    static j of(com.fasterxml.jackson.core.JsonToken token) {
        return token == null ? null : valueOf(token.name());
    }
}
