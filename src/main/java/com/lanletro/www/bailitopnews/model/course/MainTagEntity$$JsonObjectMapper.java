/*
 * Converts MainTagEntity to and from JSON for LoganSquare, using Jackson's streaming parser and
 * generator. parse walks the top-level object key by key and hands each value to parseField, which
 * fills status, message and the data list. Each list element goes to the TagData mapper, which in
 * turn passes its child entries to the ChildBean mapper. serialize writes the same three keys
 * back, so the chain of mappers follows the nesting of the entity classes.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MainTagEntity$$JsonObjectMapper extends JsonMapper<MainTagEntity> {
  /**
   * Looked up once when the class is initialised and reused for every element of the data array.
   */
  private static final JsonMapper<MainTagEntity.TagData> TAG_DATA_MAPPER = LoganSquare.mapperFor(MainTagEntity.TagData.class);

  @Override
  public MainTagEntity parse(JsonParser jp) throws IOException {
    MainTagEntity object = new MainTagEntity();
    // A parser that has not been advanced yet has no current token, so the first advance puts it
    // on the opening brace; a caller that already advanced keeps its position.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Any value other than an object, such as JSON null or a number, is skipped whole and yields
    // null instead of an empty entity.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // Moves past the rest of an unrecognised object or array value so the next loop turn starts
      // at a key; for scalars and for the fully consumed data array it does nothing.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(MainTagEntity object, String fieldName, JsonParser jp) throws IOException {
    if ("data".equals(fieldName)) {
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MainTagEntity.TagData> collection1 = new ArrayList<MainTagEntity.TagData>();
        // Elements that are not objects come back null from the nested parse and are still added,
        // so [null, {...}] yields a list of two.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          MainTagEntity.TagData collection1Item = TAG_DATA_MAPPER.parse(jp);

          collection1.add(collection1Item);
        }
        object.data = collection1;
      } else {
        // A data value that is not an array, JSON null included, sets the list to null rather than
        // keeping an earlier one.
        object.data = null;
      }
    } else if ("message".equals(fieldName)) {
      object.message = jp.getValueAsString((String) null);
    } else if ("status".equals(fieldName)) {
      // Jackson converts numeric text such as "3" to 3 and falls back to 0 for values it cannot
      // convert.
      object.status = jp.getValueAsInt();
    }
  }

  @Override
  public void serialize(MainTagEntity object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }

    List<MainTagEntity.TagData> lslist = object.data;
    // A null list omits the key entirely; parsing such output leaves data at its default null.
    if (lslist != null) {
      generator.writeFieldName("data");
      generator.writeStartArray();
	{
		for (MainTagEntity.TagData element : lslist) {
			// Null elements are dropped, so a list parsed from [null, {...}] is written back with
			// one element.
			if (element != null) {
				TAG_DATA_MAPPER.serialize(element, generator, true);
			}
		}
	}
      generator.writeEndArray();
    }

    if (object.message != null) {
      generator.writeStringField("message", object.message);
    }

    // status is a primitive and is always written, 0 when never set.
    generator.writeNumberField("status", object.status);

    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
