/*
 * Reads and writes the payment bean nested under "data" in PayReadyEntity, as a flat object whose
 * values are all strings. parse steps through the keys and parseField stores each recognised one
 * in the field of the same spelling. serialize writes back only the non-null fields. The outer
 * mapper calls this one through LoganSquare.mapperFor, so each call starts on the parser token or
 * generator state that the outer mapper left.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public final class PayReadyEntity$DataBean$$JsonObjectMapper extends com.bluelinelabs.logansquare.JsonMapper<PayReadyEntity.DataBean> {
	@Override public PayReadyEntity.DataBean parse(com.fasterxml.jackson.core.JsonParser $jp) throws java.io.IOException {
		PayReadyEntity.DataBean o = new PayReadyEntity.DataBean();
		// A parser that has not been advanced yet has no current token, so the first token is
		// pulled here; when the outer mapper calls in, the parser is already on the value and this
		// is skipped.
		if ($jp.getCurrentToken() == null) {
			$jp.nextToken();
		}
		// The new bean is discarded when the value is not an object, so "data": null or "data": ""
		// makes PayReadyEntity.data null.
		if ($jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
			$jp.skipChildren();
			o = null;
		} else {
			while ($jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
				String $fieldName = $jp.getCurrentName();
				$jp.nextToken();
				parseField(o, $fieldName, $jp);
				// Keeps the loop on the keys of this object: a nested array or object under any
				// key is passed over, because no branch in parseField reads one.
				$jp.skipChildren();
			}
		}
		return o;
	}

	@Override public void parseField(PayReadyEntity.DataBean o, String fieldName, com.fasterxml.jackson.core.JsonParser $jp) throws java.io.IOException {
		// A key that matches no branch leaves the bean unchanged, and the comparison is exact, so
		// "appId" would be ignored.
		if ("appid".equals(fieldName)) {
			// getValueAsString turns numbers and booleans into text, so 1500 becomes "1500"; JSON
			// null, an object or an array gives the null default.
			o.appid = $jp.getValueAsString((String) null);
		} else if ("new_sign".equals(fieldName)) {
			o.new_sign = $jp.getValueAsString((String) null);
		} else if ("noncestr".equals(fieldName)) {
			o.noncestr = $jp.getValueAsString((String) null);
		} else if ("partnerid".equals(fieldName)) {
			o.partnerid = $jp.getValueAsString((String) null);
		} else if ("prepayid".equals(fieldName)) {
			o.prepayid = $jp.getValueAsString((String) null);
		} else if ("result_code".equals(fieldName)) {
			o.result_code = $jp.getValueAsString((String) null);
		} else if ("return_code".equals(fieldName)) {
			o.return_code = $jp.getValueAsString((String) null);
		} else if ("return_msg".equals(fieldName)) {
			o.return_msg = $jp.getValueAsString((String) null);
		} else if ("sign".equals(fieldName)) {
			o.sign = $jp.getValueAsString((String) null);
		} else if ("timestamp".equals(fieldName)) {
			o.timestamp = $jp.getValueAsString((String) null);
		} else if ("tradeSn".equals(fieldName)) {
			o.tradeSn = $jp.getValueAsString((String) null);
		} else if ("trade_type".equals(fieldName)) {
			o.trade_type = $jp.getValueAsString((String) null);
		}
	}

	@Override public void serialize(PayReadyEntity.DataBean object, com.fasterxml.jackson.core.JsonGenerator $jw, boolean writeStartAndEnd) throws java.io.IOException {
		// The outer mapper passes true right after writing the "data" key, so the braces are
		// needed; false lets a caller add these keys to an object it has already opened.
		if (writeStartAndEnd) {
			$jw.writeStartObject();
		}
		// Each key is written only when its field is non-null, so a field that was absent or null
		// on input is absent on output. Keys always come out in this fixed order, whatever the
		// input order was.
		if (object.appid != null) {
			$jw.writeStringField("appid", object.appid);
		}
		if (object.new_sign != null) {
			$jw.writeStringField("new_sign", object.new_sign);
		}
		if (object.noncestr != null) {
			$jw.writeStringField("noncestr", object.noncestr);
		}
		if (object.partnerid != null) {
			$jw.writeStringField("partnerid", object.partnerid);
		}
		if (object.prepayid != null) {
			$jw.writeStringField("prepayid", object.prepayid);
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
		if (object.timestamp != null) {
			$jw.writeStringField("timestamp", object.timestamp);
		}
		if (object.tradeSn != null) {
			$jw.writeStringField("tradeSn", object.tradeSn);
		}
		if (object.trade_type != null) {
			$jw.writeStringField("trade_type", object.trade_type);
		}
		if (writeStartAndEnd) {
			$jw.writeEndObject();
		}
	}
}
