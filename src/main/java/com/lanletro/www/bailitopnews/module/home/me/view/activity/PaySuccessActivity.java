/*
 * Shows the purchase-success screen. getLayoutResId supplies its layout, initTitle writes the
 * fixed "购买成功" ("purchase succeeded") text into the inherited titleBarView, and bindViews looks up
 * the price text and the two buttons. Both buttons send their clicks to the one onClick of this
 * activity.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;

public class PaySuccessActivity extends MeTransBaseActivity implements View.OnClickListener{

    private TextView      priceText;
    private Button      learnCourseButton;
    private Button      checkOrderButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views come from the layout named by getLayoutResId, so bindViews has to run after
        // super.onCreate.
        bindViews();
    }

    /**
     * Each cast assumes the id exists in pay_success_layout with that widget type: a wrong type
     * throws ClassCastException, and a missing button id gives null and fails at
     * setOnClickListener.
     */
    private void bindViews(){
        priceText= (TextView) findViewById(R.id.pay_success_price);

        checkOrderButton = (Button) findViewById(R.id.btn_check_order);
        learnCourseButton = (Button) findViewById(R.id.btn_learn_course);

        learnCourseButton.setOnClickListener(this);
        checkOrderButton.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.pay_success_layout;
    }

    @Override
    protected void initTitle() {
        // titleBarView is inherited, so this only works once the base class has set up its title
        // bar.
        TextView title = (TextView) titleBarView.findViewById(R.id.tv_title);
        title.setText("购买成功");
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()){
            default:
                break;
        }
    }
}
