/*
 * View contract for the report screen: the inherited ActionListener callbacks plus showing a
 * loaded report.
 */
package com.lanletro.www.bailitopnews.module.report.activity.view;

import com.lanletro.www.bailitopnews.app.ActionListener;
import com.lanletro.www.bailitopnews.model.report.Report;

public interface LoadingView extends ActionListener {

    void showReport(Report report);
}
