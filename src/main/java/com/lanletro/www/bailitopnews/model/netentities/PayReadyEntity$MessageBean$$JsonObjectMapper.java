/*
 * Reads and writes the bean nested under "message" in PayReadyEntity. It follows the same parse,
 * parseField and serialize path as the data bean mapper, with its own set of string keys. Its key
 * spellings differ from the data bean's (nonce_str against noncestr, prepay_id against prepayid,
 * mch_id against partnerid), which is why it has a separate mapper. Unknown keys are ignored and
 * null fields are not written.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public final class PayReadyEntity$MessageBean$$JsonObjectMapper extends com.bluelinelabs.logansquare.JsonMapper<PayReadyEntity.MessageBean> {
	@Override public PayReadyEntity.MessageBean parse(com.fasterxml.jackson.core.JsonParser $jp) throws java.io.IOException {
		// Created before the token check; it is replaced by null if the value turns out not to be
		// an object.
		PayReadyEntity.MessageBean o = new PayReadyEntity.MessageBean();
		if ($jp.getCurrentToken() == null) {
			$jp.nextToken();
		}
		if ($jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
			$jp.skipChildren();
			o = null;
		} else {
			// Ends on the END_OBJECT that closes this object, because nested values are consumed
			// inside the loop and never reach this test.
			while ($jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
				// While on a FIELD_NAME token, this returns the key text.
				String $fieldName = $jp.getCurrentName();
				// Moves to the value before dispatching, so every branch in parseField reads the
				// current token as the value.
				$jp.nextToken();
				parseField(o, $fieldName, $jp);
				$jp.skipChildren();
			}
		}
		return o;
	}

	@Override public void parseField(PayReadyEntity.MessageBean o, String fieldName, com.fasterxml.jackson.core.JsonParser $jp) throws java.io.IOException {
		if ("appid".equals(fieldName)) {
			o.appid = $jp.getValueAsString((String) null);
		} else if ("mch_id".equals(fieldName)) {
			o.mch_id = $jp.getValueAsString((String) null);
		} else if ("new_sign".equals(fieldName)) {
			o.new_sign = $jp.getValueAsString((String) null);
		} else if ("nonce_str".equals(fieldName)) {
			o.nonce_str = $jp.getValueAsString((String) null);
		} else if ("prepay_id".equals(fieldName)) {
			o.prepay_id = $jp.getValueAsString((String) null);
		} else if ("result_code".equals(fieldName)) {
			o.result_code = $jp.getValueAsString((String) null);
		} else if ("return_code".equals(fieldName)) {
			o.return_code = $jp.getValueAsString((String) null);
		} else if ("return_msg".equals(fieldName)) {
			o.return_msg = $jp.getValueAsString((String) null);
		} else if ("sign".equals(fieldName)) {
			o.sign = $jp.getValueAsString((String) null);
		} else if ("time".equals(fieldName)) {
			o.time = $jp.getValueAsString((String) null);
		} else if ("trade_type".equals(fieldName)) {
			o.trade_type = $jp.getValueAsString((String) null);
		}
	}

	/**
	 * The outer mapper calls this with true after writing the "message" key, so the braces are
	 * needed.
	 */
	@Override public void serialize(PayReadyEntity.MessageBean object, com.fasterxml.jackson.core.JsonGenerator $jw, boolean writeStartAndEnd) throws java.io.IOException {
		if (writeStartAndEnd) {
			$jw.writeStartObject();
		}
		// Null fields are left out, so an empty bean serialises as {} and parsing that gives back
		// a bean with every field null.
		if (object.appid != null) {
			$jw.writeStringField("appid", object.appid);
		}
		if (object.mch_id != null) {
			$jw.writeStringField("mch_id", object.mch_id);
		}
		if (object.new_sign != null) {
			$jw.writeStringField("new_sign", object.new_sign);
		}
		if (object.nonce_str != null) {
			$jw.writeStringField("nonce_str", object.nonce_str);
		}
		if (object.prepay_id != null) {
			$jw.writeStringField("prepay_id", object.prepay_id);
		}
		if (object.result_code != null) {
			$jw.writeStringField("result_code", object.result_code);
		}
		if (object.return_code != null) {
			$jw.writeStringField("return_code", object.return_code);
		}
		if (object.return_msg != null) {
			$jw.writeStringField("return_msg", object.return_msg);
		}
		if (object.sign != null) {
			$jw.writeStringField("sign", object.sign);
		}
		if (object.time != null) {
			$jw.writeStringField("time", object.time);
		}
		if (object.trade_type != null) {
			$jw.writeStringField("trade_type", object.trade_type);
		}
		if (writeStartAndEnd) {
			$jw.writeEndObject();
		}
	}
}
