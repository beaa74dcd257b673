/*
 * Holds a list of QAMsg values in one public field, with no logic.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.gensee.entity.QAMsg;

import java.util.List;

public class QaHistoryModel {
    public List<QAMsg> mQaMsgList;
}
