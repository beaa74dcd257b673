/*
 * Gives each question type a fixed key string and turns such a key into its Chinese display label;
 * the eight keys are the same strings AccuracyBean's mapper reads as field names and
 * AccuracyBean.getTestScoreList writes into TestScore.type.
 */
package com.lanletro.www.bailitopnews.config;

import android.text.TextUtils;

public class TestType {
    /**
     * 单选
     */
    public static final String SINGLE_CHOICE = "single_choice";

    /**
     * 多选
     */
    public static final String CHOICE = "choice";

    /**
     * 问答
     */
    public static final String ESSAY = "essay";

    /**
     * 不定项选择
     */
    public static final String UNCERTAIN_CHOICE = "uncertain_choice";

    /**
     * 判断
     */
    public static final String DETERMINE = "determine";

    /**
     * 填空
     */
    public static final String FILL = "fill";

    /**
     * 材料
     */
    public static final String MATERIAL = "material";

    /**
     * 口语
     */
    public static final String ORAL = "oral";

    /**
     * Returns the label for one of the eight keys by exact, case-sensitive match. Null or empty
     * input returns early so the switch never sees null, and any other key, such as "Fill", falls
     * through every case and yields the empty string.
     */
    public static String getNameByType(String type) {
        String name = "";
        if (TextUtils.isEmpty(type)) {
            return name;
        }
        switch (type) {
            case SINGLE_CHOICE:
                name = "单选题";
                break;
            case CHOICE:
                name = "多选题";
                break;
            case ESSAY:
                name = "问答题";
                break;
            case UNCERTAIN_CHOICE:
                name = "不定项选择";
                break;
            case DETERMINE:
                name = "判断题";
                break;
            case FILL:
                name = "填空题";
                break;
            case MATERIAL:
                name = "材料题";
                break;
            case ORAL:
                name = "口语题";
                break;
        }
        return name;
    }
}
