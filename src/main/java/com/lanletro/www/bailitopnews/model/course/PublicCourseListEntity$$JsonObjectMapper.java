package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;

public final class PublicCourseListEntity$$JsonObjectMapper extends b_2<PublicCourseListEntity> {

	private static final b_2<SetCourseItemEntity> setCourseItemEntityMapper = c_2.c(SetCourseItemEntity.class);

	/**
	 * Returns null, not an empty instance, when the current token is not START_OBJECT.
	 */
	@Override
	public PublicCourseListEntity parse(g jp) throws IOException {
		PublicCourseListEntity instance = new PublicCourseListEntity();
		// Without this call, a null current token would fail the START_OBJECT test and the method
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
	 * Keys match case-sensitively, and an unknown key assigns nothing. Absent ints stay 0.
	 */
	@Override
	public void parseField(PublicCourseListEntity instance, String fieldName, g jp) throws IOException {
		if ("all_pages".equals(fieldName)) {
			instance.all_pages = jp.m();
		} else if ("data".equals(fieldName)) {
			if (jp.c() == j.START_ARRAY) {
				ArrayList<SetCourseItemEntity> collection0 = new ArrayList<SetCourseItemEntity>();
				while (jp.a() != j.END_ARRAY) {
					// A null result is still added, so data can hold null entries.
					SetCourseItemEntity result =setCourseItemEntityMapper.parse(jp);
					collection0.add(result);
				}
				instance.data = collection0;
			} else {
				instance.data = null;
			}
		} else if ("message".equals(fieldName)) {
			instance.message = jp.a((String) null);
		} else if ("status".equals(fieldName)) {
			instance.status = jp.m();
		}
	}

	/**
	 * Ints are always written, so an input without all_pages comes back with "all_pages": 0.
	 */
	@Override
	public void serialize(PublicCourseListEntity object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jgen.c();
		}
		jgen.a("all_pages", object.all_pages);
		java.util.List<SetCourseItemEntity> lslist = object.data;
		if (lslist != null) {
			jgen.a("data");
			jgen.a();
			// Null elements are skipped, so a parsed list [a, null, b] is written with two
			// entries.
			for (SetCourseItemEntity lsElement : lslist) {
				if (lsElement != null) {
					setCourseItemEntityMapper.serialize(lsElement, jgen, true);
				}
			}
			jgen.b();
		}

		if (object.message != null) {
			jgen.a("message", object.message);
		}
		jgen.a("status", object.status);
		if (writeStartAndEnd) {
			jgen.d();
		}
	}
}
