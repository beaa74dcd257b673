/*
 * Reads and writes one TagData object for LoganSquare: a title string and a child array whose
 * elements are passed to the ChildBean mapper. The MainTagEntity mapper calls parse once per
 * element of its data array, and it calls serialize with writeStartAndEnd true, so each element
 * becomes a self-contained object. parse loops over keys, calls parseField for each value, then
 * skips whatever that value left unread.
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

public final class MainTagEntity$TagData$$JsonObjectMapper extends JsonMapper<MainTagEntity.TagData> {
  /**
   * Resolved at class initialisation and shared by every parse and serialize call.
   */
  private static final JsonMapper<MainTagEntity.TagData.ChildBean> CHILD_BEAN_MAPPER = LoganSquare.mapperFor(MainTagEntity.TagData.ChildBean.class);

  @Override
  public MainTagEntity.TagData parse(JsonParser jp) throws IOException {
    MainTagEntity.TagData object = new MainTagEntity.TagData();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object value, such as null inside the data array, makes parse return null after
    // skipping it, and the caller stores that null in its list.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // Needed because parseField ignores unknown keys such as an unexpected nested object;
      // without it the loop would read inner keys as TagData keys.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(MainTagEntity.TagData object, String fieldName, JsonParser jp) throws IOException {
    if ("child".equals(fieldName)) {
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MainTagEntity.TagData.ChildBean> collection1 = new ArrayList<MainTagEntity.TagData.ChildBean>();
        // Each element is parsed where it stands; after an object the parser rests on its closing
        // brace, so nextToken reaches the next element or the end of the array. An empty array
        // gives an empty list, not null.
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          MainTagEntity.TagData.ChildBean collection1Item = CHILD_BEAN_MAPPER.parse(jp);

          collection1.add(collection1Item);
        }
        object.child = collection1;
      } else {
        // Non-array child values, JSON null included, leave child null.
        object.child = null;
      }
    } else if ("title".equals(fieldName)) {
      // Numbers come back as their text, while JSON null or a nested structure comes back as null.
      object.title = jp.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(MainTagEntity.TagData object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }

    List<MainTagEntity.TagData.ChildBean> lslist = object.child;
    // Without a list the child key is left out; null entries in the list are skipped.
    if (lslist != null) {
      generator.writeFieldName("child");
      generator.writeStartArray();
	{
		for (MainTagEntity.TagData.ChildBean element : lslist) {
			if (element != null) {
				CHILD_BEAN_MAPPER.serialize(element, generator, true);
			}
		}
	}
      generator.writeEndArray();
    }

    // The same rule holds for title: a null value writes no key, and parsing that output leaves
    // title null.
    if (object.title != null) {
      generator.writeStringField("title", object.title);
    }

    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
