/*
 * Holds the discover response as public fields: a status code, a message and a DataBean grouping
 * the activity and recent lists. Each list element is a bean of string fields filled by the
 * matching JSON mappers.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import java.util.List;

public class DiscoverActicityRecent {
	public int status;
	public String message;
	public DataBean data;

	public static class DataBean {
		public List<ActivityBean> activity;

		public List<RecentBean> recent;

		public static class ActivityBean {
			public String id;
			public String url;
			public String title;
			public String last_data;
			public String small_thumb;
			public String big_thumb;
		}

		public static class RecentBean {
			public String id;
			public String url;
			public String title;
			public String content;
			public String act_type;
			public String small_thumb;
			public String big_thumb;
		}
	}
}
