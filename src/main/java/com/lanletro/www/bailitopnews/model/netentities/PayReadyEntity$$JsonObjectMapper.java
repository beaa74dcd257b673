/*
 * Converts PayReadyEntity to and from JSON using the Jackson streaming parser and generator. parse
 * checks that the value is an object, then walks its keys and hands each one to parseField.
 * parseField fills status directly and passes data and message to the two nested bean mappers held
 * in the static fields. serialize writes the same three keys back and leaves out any nested bean
 * that is null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public final class PayReadyEntity$$JsonObjectMapper extends com.bluelinelabs.logansquare.JsonMapper<PayReadyEntity> {
	/**
	 * Looked up once when the class initialises, then shared by every parse and serialize call on
	 * this mapper.
	 */
	private static final com.bluelinelabs.logansquare.JsonMapper<PayReadyEntity.MessageBean> MESSAGE_BEAN_MAPPER = com.bluelinelabs.logansquare.LoganSquare.mapperFor(PayReadyEntity.MessageBean.class);
	private static final com.bluelinelabs.logansquare.JsonMapper<PayReadyEntity.DataBean> DATA_BEAN_MAPPER = com.bluelinelabs.logansquare.LoganSquare.mapperFor(PayReadyEntity.DataBean.class);

	@Override public PayReadyEntity parse(com.fasterxml.jackson.core.JsonParser $jp) throws java.io.IOException {
		PayReadyEntity o = new PayReadyEntity();
		if ($jp.getCurrentToken() == null) {
			$jp.nextToken();
		}
		// A value that is not an object, such as JSON null, a string or an array, gives a null
		// result instead of an exception; skipChildren moves past an array so the caller's parser
		// stays aligned.
		if ($jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
			$jp.skipChildren();
			o = null;
		} else {
			while ($jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
				String $fieldName = $jp.getCurrentName();
				$jp.nextToken();
				parseField(o, $fieldName, $jp);
				// parseField leaves some values unread, for example an unknown key whose value is
				// an object, and this skips them; after a nested mapper has parsed data or
				// message, the parser already sits on that object's END_OBJECT, so this does
				// nothing.
				$jp.skipChildren();
			}
		}
		return o;
	}

	@Override public void parseField(PayReadyEntity o, String fieldName, com.fasterxml.jackson.core.JsonParser $jp) throws java.io.IOException {
		if ("data".equals(fieldName)) {
			o.data = DATA_BEAN_MAPPER.parse($jp);
		} else if ("message".equals(fieldName)) {
			o.message = MESSAGE_BEAN_MAPPER.parse($jp);
		} else if ("status".equals(fieldName)) {
			// A numeric string such as "1" becomes 1, and a value that cannot be converted falls
			// back to 0.
			o.status = $jp.getValueAsInt();
		}
	}

	@Override public void serialize(PayReadyEntity object, com.fasterxml.jackson.core.JsonGenerator $jw, boolean writeStartAndEnd) throws java.io.IOException {
		if (writeStartAndEnd) {
			$jw.writeStartObject();
		}
		if (object.data != null) {
			$jw.writeFieldName("data");
			DATA_BEAN_MAPPER.serialize(object.data, $jw, true);
		}
		if (object.message != null) {
			$jw.writeFieldName("message");
			MESSAGE_BEAN_MAPPER.serialize(object.message, $jw, true);
		}
		$jw.writeNumberField("status", object.status);
		if (writeStartAndEnd) {
			$jw.writeEndObject();
		}
	}
}
