/*
 * Callback contract for a screen that receives certification data, a certification result, and
 * signals to show and hide loading.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.coursedetail;

import com.lanletro.www.bailitopnews.model.course.GenseeCertification;

public interface GenseeCertificationListener {
    void showCertification(GenseeCertification certification);

    void showCertificationResult(GenseeCertification genseeCertification);

    void showLoading();

    void hideLoading();
}
