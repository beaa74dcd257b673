package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class QuestionEntity$$JsonObjectMapper extends b_2<QuestionEntity> {

	private static final b_2<QuestionEntity> questionEntityMapper = c_2.c(QuestionEntity.class);
	private static final b_2<QuestionEntity.UserResult> userResultMapper = c_2.c(QuestionEntity.UserResult.class);

	/**
	 * Returns null instead of an instance when the current token is not START_OBJECT; list parsing
	 * adds that null as an element.
	 */
	@Override
	public QuestionEntity parse(g jp) throws IOException {
		QuestionEntity instance = new QuestionEntity();
		// Without this call, a null current token would fail the START_OBJECT check and the method
		// would return null.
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
	 * Keys match case-sensitively, so "count" is ignored and only "Count" is read. Unknown keys
	 * assign nothing, and absent ints stay 0.
	 */
	@Override
	public void parseField(QuestionEntity instance, String fieldName, g jp) throws IOException {
		if ("Count".equals(fieldName)) {
			instance.Count=jp.m();
		} else if ("analysis".equals(fieldName)) {
			instance.analysis=jp.a((String) null);
		} else if ("answer".equals(fieldName)) {
			// Any value other than an array, including JSON null, sets answer to null rather than
			// to an empty list.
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
		} else if ("answerCount".equals(fieldName)) {
			instance.answerCount=jp.m();
		} else if ("attachmentType".equals(fieldName)) {
			instance.attachmentType=jp.a((String) null);
		} else if ("difficulty".equals(fieldName)) {
			instance.difficulty=jp.a((String) null);
		} else if ("id".equals(fieldName)) {
			instance.id=jp.a((String) null);
		} else if ("metas".equals(fieldName)) {
			if(jp.c() == j.START_ARRAY) {
				java.util.ArrayList<String> collection0 = new java.util.ArrayList<String>();
				while(jp.a() != j.END_ARRAY) {
					java.lang.String result=jp.a((String) null);
					collection0.add(result);
				}
				instance.metas=collection0;
			} else {
				instance.metas=null;
			}
		} else if ("music".equals(fieldName)) {
			instance.music=jp.a((String) null);
		} else if ("parentId".equals(fieldName)) {
			instance.parentId=jp.a((String) null);
		} else if ("parentType".equals(fieldName)) {
			instance.parentType=jp.a((String) null);
		} else if ("score".equals(fieldName)) {
			instance.score=jp.a((String) null);
		} else if ("scoreCount".equals(fieldName)) {
			instance.scoreCount=jp.m();
		} else if ("seq".equals(fieldName)) {
			instance.seq=jp.a((String) null);
		} else if ("sizeCount".equals(fieldName)) {
			instance.sizeCount=jp.m();
		} else if ("stem".equals(fieldName)) {
			instance.stem=jp.a((String) null);
		} else if ("subs".equals(fieldName)) {
			// Each sub-question goes through questionEntityMapper, so subs nest as deep as the
			// input does. A null result is still added to the list.
			if(jp.c() == j.START_ARRAY) {
				java.util.ArrayList<QuestionEntity> collection0 = new java.util.ArrayList<QuestionEntity>();
				while(jp.a() != j.END_ARRAY) {
					QuestionEntity result=questionEntityMapper.parse(jp);
					collection0.add(result);
				}
				instance.subs=collection0;
			} else {
				instance.subs=null;
			}
		} else if ("testResult".equals(fieldName)) {
			instance.testResult=userResultMapper.parse(jp);
		} else if ("type".equals(fieldName)) {
			instance.type=jp.a((String) null);
		}
	}

	/**
	 * Int fields are always written, while null strings and lists are left out. An input missing
	 * scoreCount comes back with "scoreCount": 0.
	 */
	@Override
	public void serialize(QuestionEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jgen.c();
		}
		jgen.a("Count", object.Count);
		if (object.analysis != null) {
			jgen.a("analysis", object.analysis);
		}
		java.util.List<String> lslist = object.answer;
		if(lslist != null){
			jgen.a("answer");
			jgen.a();
			// Null entries are dropped, so ["A", null, "C"] is written as two strings and indexes
			// after the gap shift.
			for (String lsElement: lslist) {
				if (lsElement != null) {
					jgen.b(lsElement);
				}
			}
			jgen.b();
		}

		jgen.a("answerCount", object.answerCount);
		if (object.attachmentType != null) {
			jgen.a("attachmentType", object.attachmentType);
		}
		if (object.difficulty != null) {
			jgen.a("difficulty", object.difficulty);
		}
		if (object.id != null) {
			jgen.a("id", object.id);
		}
		java.util.List<String> lslist1 = object.metas;
		if(lslist1 != null){
			jgen.a("metas");
			jgen.a();
			for (String lsElement: lslist1) {
				if (lsElement != null) {
					jgen.b(lsElement);
				}
			}
			jgen.b();
		}

		if (object.music != null) {
			jgen.a("music", object.music);
		}
		if (object.parentId != null) {
			jgen.a("parentId", object.parentId);
		}
		if (object.parentType != null) {
			jgen.a("parentType", object.parentType);
		}
		if (object.score != null) {
			jgen.a("score", object.score);
		}
		jgen.a("scoreCount", object.scoreCount);
		if (object.seq != null) {
			jgen.a("seq", object.seq);
		}
		jgen.a("sizeCount", object.sizeCount);
		if (object.stem != null) {
			jgen.a("stem", object.stem);
		}
		java.util.List<QuestionEntity> lslist2 = object.subs;
		if(lslist2 != null){
			jgen.a("subs");
			jgen.a();
			for (QuestionEntity lsElement: lslist2) {
				if (lsElement != null) {
					// Nested questions are always written with writeStartAndEnd true, whatever the
					// outer call passed.
					questionEntityMapper.serialize(lsElement, jgen, true);
				}
			}
			jgen.b();
		}

		if (object.testResult != null) {
			// The key is written here, and the nested mapper is called with true for the value.
			jgen.a("testResult");
			userResultMapper.serialize(object.testResult, jgen, true);
		}
		if (object.type != null) {
			jgen.a("type", object.type);
		}
		if (writeStartAndEnd) {
			jgen.d();
		}
	}
}
