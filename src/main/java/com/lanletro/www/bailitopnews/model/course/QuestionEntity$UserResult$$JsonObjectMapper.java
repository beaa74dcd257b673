package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class QuestionEntity$UserResult$$JsonObjectMapper extends b_2<QuestionEntity.UserResult> {

	/**
	 * Returns null when the current token is not START_OBJECT; the instance made above is then
	 * discarded.
	 */
	@Override
	public QuestionEntity.UserResult parse(g jp) throws IOException {
		QuestionEntity.UserResult instance = new QuestionEntity.UserResult();
		// Skipping this call would make a null current token return null.
		if (jp.c() == null) {
			jp.a();
		}
		if (jp.c() != j.START_OBJECT) {
			jp.b();
			return null;
		}
		while (jp.a() != j.END_OBJECT) {
			String fieldName = jp.d();
			jp.a();
			parseField(instance, fieldName, jp);
			jp.b();
		}
		return instance;
	}

	/**
	 * resultId and testId are read as ints, while id, itemId and questionId stay strings. Unknown
	 * keys assign nothing.
	 */
	@Override
	public void parseField(QuestionEntity.UserResult instance, String fieldName, g jp) throws IOException {
		if ("answer".equals(fieldName)) {
			// A non-array answer, JSON null included, becomes null, not an empty list.
			if(jp.c() == j.START_ARRAY) {
				java.util.ArrayList<String> collection0 = new java.util.ArrayList<String>();
				while(jp.a() != j.END_ARRAY) {
					java.lang.String result=jp.a((String) null);
					collection0.add(result);
				}
				instance.answer=collection0;
			} else {
				instance.answer=null;
			}
		} else if ("id".equals(fieldName)) {
			instance.id=jp.a((String) null);
		} else if ("itemId".equals(fieldName)) {
			instance.itemId=jp.a((String) null);
		} else if ("questionId".equals(fieldName)) {
			instance.questionId=jp.a((String) null);
		} else if ("resultId".equals(fieldName)) {
			instance.resultId=jp.m();
		} else if ("score".equals(fieldName)) {
			instance.score=jp.a((String) null);
		} else if ("status".equals(fieldName)) {
			instance.status=jp.a((String) null);
		} else if ("teacherSay".equals(fieldName)) {
			instance.teacherSay=jp.a((String) null);
		} else if ("testId".equals(fieldName)) {
			instance.testId=jp.m();
		} else if ("type".equals(fieldName)) {
			instance.type=jp.a((String) null);
		}
	}

	/**
	 * Absent ints come back as 0, so an input without testId is written with "testId": 0.
	 */
	@Override
	public void serialize(QuestionEntity.UserResult object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jgen.c();
		}
		java.util.List<String> lslist = object.answer;
		if(lslist != null){
			jgen.a("answer");
			jgen.a();
			// Null answers are skipped, shortening the written array.
			for (String lsElement: lslist) {
				if (lsElement != null) {
					jgen.b(lsElement);
				}
			}
			jgen.b();
		}

		if (object.id != null) {
			jgen.a("id", object.id);
		}
		if (object.itemId != null) {
			jgen.a("itemId", object.itemId);
		}
		if (object.questionId != null) {
			jgen.a("questionId", object.questionId);
		}
		jgen.a("resultId", object.resultId);
		if (object.score != null) {
			jgen.a("score", object.score);
		}
		if (object.status != null) {
			jgen.a("status", object.status);
		}
		if (object.teacherSay != null) {
			jgen.a("teacherSay", object.teacherSay);
		}
		jgen.a("testId", object.testId);
		if (object.type != null) {
			jgen.a("type", object.type);
		}
		if (writeStartAndEnd) {
			jgen.d();
		}
	}
}
