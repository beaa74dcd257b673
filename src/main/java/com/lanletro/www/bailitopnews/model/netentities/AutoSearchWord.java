/*
 * Holds the parsed auto search response: a numeric status, a message and a list of AutoWord
 * entries. All are public fields that the matching JSON mappers read and write directly.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import java.util.List;

public class AutoSearchWord {
	public int status;
	public String message;
	public List<AutoWord> ar_arr;

	@Override
	public String toString() {
		return "AutoSearchWord{" +
				"status=" + status +
				", message='" + message + '\'' +
				", ar_arr=" + ar_arr +
				'}';
	}

	public static class AutoWord {
		public String keyword;
		public String keyword2;

		@Override
		public String toString() {
			return "AutoWord{" +
					"keyword='" + keyword + '\'' +
					", keyword2='" + keyword2 + '\'' +
					'}';
		}
	}
}
