/*
 * Groups string constants used as keys, each holding a distinct short text value.
 */
package com.lanletro.www.bailitopnews.model.report;

public interface ReportIntentKey {
    String KEY_IS_FROM_DIRECTION = "k_from_direction";
    //目标
    String KEY_TARGET = "k_target";
    //形式
    String KEY_FOEM = "k_form";
    //专业
    String KEY_MAJOR = "k_major";
    String KEY_JZL = "k_jzl";
}
