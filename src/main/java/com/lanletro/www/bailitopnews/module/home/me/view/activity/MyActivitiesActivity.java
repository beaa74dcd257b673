/*
 * Switches between two activity lists, attention and signed, shown one at a time in fl_container.
 * Two buttons act as tabs: the selected tab's button is disabled, and the other is enabled. Each
 * switch commits a replace transaction with a newly created fragment, and bindViews shows the
 * attention list first.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.fragment.ActiviesAttentionFragment;
import com.lanletro.www.bailitopnews.module.home.me.view.fragment.ActivitiesSignedFragment;

public class MyActivitiesActivity extends MeTransBaseActivity implements View.OnClickListener{
    Button attentionButton;
    Button signedButton;
    private Fragment currentFragment;
    private FragmentManager fragmentManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before bindViews, which commits the first transaction with it.
        fragmentManager = getSupportFragmentManager();
        bindViews();
    }

    private void bindViews() {
        attentionButton = (Button) findViewById(R.id.btn_attention);
        signedButton = (Button) findViewById(R.id.btn_signed);
        attentionButton.setOnClickListener(this);
        signedButton.setOnClickListener(this);
        // The disabled button marks the current tab and cannot be tapped again to reload it.
        attentionButton.setEnabled(false);
        signedButton.setEnabled(true);
        currentFragment = new ActiviesAttentionFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_container,currentFragment);
        transaction.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_activitys;
    }

    @Override
    protected void initTitle() {
        titleText = (TextView) titleBar.findViewById(R.id.tv_title);
        titleText.setText(R.string.me_myactivity);
    }

    @Override
    public void onClick(View view) {
        if (view == attentionButton){
            // 更新当前选中
            attentionButton.setEnabled(false);
            signedButton.setEnabled(true);
            // 切换fragment
            currentFragment = new ActiviesAttentionFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fl_container,currentFragment);
            transaction.commit();
        }else if (view == signedButton){
            signedButton.setEnabled(false);
            attentionButton.setEnabled(true);
            // Mirrors the attention branch, with the roles of the two buttons swapped.
            currentFragment = new ActivitiesSignedFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fl_container,currentFragment);
            transaction.commit();
        }
    }
}
