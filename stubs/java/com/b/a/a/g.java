/*
 * Stand-in for the decompiled name of jackson-core's JsonParser as the model's mappers call it:
 * a JsonParserDelegate (jackson-core 2.9.9) that adds the short method names.
 */
package com.b.a.a;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.util.JsonParserDelegate;

import java.io.IOException;

public class g extends JsonParserDelegate {

    private g(JsonParser parser) {
        super(parser);
    }

    public static g of(JsonParser parser) {
        return parser instanceof g ? (g) parser : new g(parser);
    }

    /** nextToken */
    public j a() throws IOException {
        return j.of(nextToken());
    }

    /** skipChildren */
    public JsonParser b() throws IOException {
        return skipChildren();
    }

    /** getCurrentToken */
    public j c() {
        return j.of(getCurrentToken());
    }

    /** getCurrentName */
    public String d() throws IOException {
        return getCurrentName();
    }

    /** getValueAsString with a default */
    public String a(String defaultValue) throws IOException {
        return getValueAsString(defaultValue);
    }

    /** getValueAsInt */
    public int m() throws IOException {
        return getValueAsInt();
    }

    /** getValueAsLong */
    public long n() throws IOException {
        return getValueAsLong();
    }

    /** getValueAsDouble */
    public double o() throws IOException {
        return getValueAsDouble();
    }

    /** getValueAsBoolean */
    public boolean p() throws IOException {
        return getValueAsBoolean();
    }
}
