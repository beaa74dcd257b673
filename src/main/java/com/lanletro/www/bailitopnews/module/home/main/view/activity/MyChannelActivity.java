/*
 * Switches one container between an "all plans" fragment and a "my plans" fragment, using two tab
 * buttons. The buttons, the fragments and the fragment manager live in static fields, which lets
 * the static showAllSubscribe switch tabs without an instance. onCreate fills these fields and
 * onDestroy clears them. The disabled button marks the tab that is showing.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.fragment.AllSubscribeFragment;
import com.lanletro.www.bailitopnews.module.home.main.view.fragment.MySubcribeFragment;

/**
 * 添加学习计划界面
 */
public class MyChannelActivity extends MeTransBaseActivity implements View.OnClickListener {
    static Button attentionButton;
    static Button signedButton;

    /**
     * These static fields are shared by every instance, and the most recent onCreate overwrites
     * them.
     */
    private static Fragment currentFragment;

    private static Fragment allFragment;
    private static Fragment myFragment;
    private static FragmentManager fragmentManager;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_activitys;
    }

    @Override
    protected void initTitle() {
        titleView = (TextView) titleBar.findViewById(R.id.tv_title);
        titleView.setText("添加学习计划");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        allFragment = new AllSubscribeFragment();
        myFragment = new MySubcribeFragment();
        initTabs();
    }

    @Override
    protected void onDestroy() {
        // Each activity has its own fragment manager, so this check is true only if the fields
        // still belong to this instance. If a newer instance has run onCreate since, its fields
        // are left alone.
        if (fragmentManager == getSupportFragmentManager()) {
            attentionButton = null;
            signedButton = null;
            currentFragment = null;
            allFragment = null;
            myFragment = null;
            fragmentManager = null;
        }
        super.onDestroy();
    }

    private void initTabs() {
        attentionButton = (Button) findViewById(R.id.btn_attention);
        signedButton = (Button) findViewById(R.id.btn_signed);
        attentionButton.setText("全部计划");
        signedButton.setText("我的计划");
        attentionButton.setOnClickListener(this);
        signedButton.setOnClickListener(this);
        // The button for the showing tab is disabled, so it cannot be picked again while it is
        // already shown.
        attentionButton.setEnabled(false);
        signedButton.setEnabled(true);
        currentFragment = allFragment;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment the container holds, so only one tab's fragment is
        // attached at a time. The two instances made in onCreate are reused on every switch.
        fragmentTransaction.replace(R.id.fl_container, currentFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        // Compared by identity against the static buttons, which are the ones bound to this layout
        // in initTabs.
        if (v == attentionButton) {
            showAllSubscribe();
        } else if (v == signedButton) {
            showMySubscribe();
        }
    }

    private void showMySubscribe() {
        signedButton.setEnabled(false);
        attentionButton.setEnabled(true);
        currentFragment = myFragment;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_container, currentFragment);
        fragmentTransaction.show(currentFragment);
        fragmentTransaction.commit();
    }

    /**
     * This relies on the fields set by the most recent onCreate, so it must not run before one has
     * completed or after that activity has been destroyed.
     */
    public static void showAllSubscribe() {
        // Same steps as showMySubscribe in the other direction, minus the extra show call.
        attentionButton.setEnabled(false);
        signedButton.setEnabled(true);
        currentFragment = allFragment;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_container, currentFragment);
        fragmentTransaction.commit();
    }

}
