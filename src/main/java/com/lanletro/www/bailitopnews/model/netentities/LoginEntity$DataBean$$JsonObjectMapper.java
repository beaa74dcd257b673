/*
 * Reads and writes the data object of a login reply as a LoginEntity.DataBean, covering fifteen
 * keys of text, int and boolean type. parse opens the object and passes each key to parseField,
 * whose else-if chain picks the matching field and the Jackson conversion for its type. serialize
 * writes the keys in the same alphabetical order, skipping null text fields but always writing the
 * int and the four booleans.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoginEntity$DataBean$$JsonObjectMapper extends JsonMapper<LoginEntity.DataBean> {

  @Override
  public LoginEntity.DataBean parse(JsonParser jsonReader) throws IOException {
    LoginEntity.DataBean instance = new LoginEntity.DataBean();
    if (jsonReader.getCurrentToken() == null) {
      jsonReader.nextToken();
    }
    // Returns null for a JSON null or any other non-object value, so the caller's data field stays
    // null; an array in that place is skipped entirely.
    if (jsonReader.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonReader.skipChildren();
      return null;
    }
    while (jsonReader.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonReader.getCurrentName();
      jsonReader.nextToken();
      parseField(instance, fieldName, jsonReader);
      // Leaves the parser on the value's last token, so an unknown key holding a nested object or
      // array does not leak its inner keys into this loop.
      jsonReader.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LoginEntity.DataBean instance, String fieldName, JsonParser jsonReader) throws IOException {
    if ("access_token".equals(fieldName)) {
      instance.access_token = jsonReader.getValueAsString((String) null);
    } else if ("email".equals(fieldName)) {
      instance.email = jsonReader.getValueAsString((String) null);
    } else if ("had".equals(fieldName)) {
      // getValueAsInt converts numbers and numeric text alike, so 2 and "2" both give 2; a null or
      // non-numeric value gives 0.
      instance.had = jsonReader.getValueAsInt();
    } else if ("img_address".equals(fieldName)) {
      instance.img_address = jsonReader.getValueAsString((String) null);
    } else if ("nickname".equals(fieldName)) {
      instance.nickname = jsonReader.getValueAsString((String) null);
    } else if ("password_state".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true, for a nonzero integer such as 1, or for the
      // text "true"; null and other values give false.
      instance.password_state = jsonReader.getValueAsBoolean();
    } else if ("pnum".equals(fieldName)) {
      instance.pnum = jsonReader.getValueAsString((String) null);
    } else if ("qq_oauth_status".equals(fieldName)) {
      instance.qq_oauth_status = jsonReader.getValueAsBoolean();
    } else if ("signed".equals(fieldName)) {
      instance.signed = jsonReader.getValueAsString((String) null);
    } else if ("ucid".equals(fieldName)) {
      instance.ucid = jsonReader.getValueAsString((String) null);
    } else if ("update_flag".equals(fieldName)) {
      instance.update_flag = jsonReader.getValueAsString((String) null);
    } else if ("user".equals(fieldName)) {
      instance.user = jsonReader.getValueAsString((String) null);
    } else if ("username".equals(fieldName)) {
      instance.username = jsonReader.getValueAsString((String) null);
    } else if ("wb_oauth_status".equals(fieldName)) {
      instance.wb_oauth_status = jsonReader.getValueAsBoolean();
    } else if ("wechat_oauth_status".equals(fieldName)) {
      instance.wechat_oauth_status = jsonReader.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(LoginEntity.DataBean object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Text fields are written only when non-null, so keys that were absent stay absent after a
    // round trip.
    if (object.access_token != null) {
      jsonWriter.writeStringField("access_token", object.access_token);
    }
    if (object.email != null) {
      jsonWriter.writeStringField("email", object.email);
    }
    jsonWriter.writeNumberField("had", object.had);
    if (object.img_address != null) {
      jsonWriter.writeStringField("img_address", object.img_address);
    }
    if (object.nickname != null) {
      jsonWriter.writeStringField("nickname", object.nickname);
    }
    // Booleans have no null state, so a key missing from the input is written back as false; a
    // parse followed by a serialize therefore adds had and the four boolean keys even when the
    // reply lacked them.
    jsonWriter.writeBooleanField("password_state", object.password_state);
    if (object.pnum != null) {
      jsonWriter.writeStringField("pnum", object.pnum);
    }
    jsonWriter.writeBooleanField("qq_oauth_status", object.qq_oauth_status);
    if (object.signed != null) {
      jsonWriter.writeStringField("signed", object.signed);
    }
    if (object.ucid != null) {
      jsonWriter.writeStringField("ucid", object.ucid);
    }
    if (object.update_flag != null) {
      jsonWriter.writeStringField("update_flag", object.update_flag);
    }
    if (object.user != null) {
      jsonWriter.writeStringField("user", object.user);
    }
    if (object.username != null) {
      jsonWriter.writeStringField("username", object.username);
    }
    jsonWriter.writeBooleanField("wb_oauth_status", object.wb_oauth_status);
    jsonWriter.writeBooleanField("wechat_oauth_status", object.wechat_oauth_status);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
