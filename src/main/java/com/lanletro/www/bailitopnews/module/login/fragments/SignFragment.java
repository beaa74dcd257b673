/*
 * Fragment that offers two entry buttons, one for registering and one for signing in. It inflates
 * its layout, wires both buttons to itself as click listener, and for now each click only writes a
 * log line.
 */
package com.lanletro.www.bailitopnews.module.login.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseFragment;
import com.lanletro.www.bailitopnews.utils.LogUtils;

//注册

public class SignFragment extends BaseFragment implements View.OnClickListener{
    Button signUpButton;
    Button signInButton;
    View rootView;

    /**
     * Creates the fragment with no arguments.
     */
    public static SignFragment newInstance(){
        SignFragment fragment = new SignFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the fragment
        // manager adds the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_sign,container,false);
        initViews();
        return rootView;
    }

    private void initViews(){
        signUpButton = (Button)rootView.findViewById(R.id.btn_sign_up);
        signInButton = (Button) rootView.findViewById(R.id.btn_sign_in);

        signUpButton.setOnClickListener(this);
        signInButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by reference, so only these two views produce a log line.
        if(v == signUpButton){
            LogUtils.print("点击了“立刻注册按钮”...跳转到注册");
        }else if(v == signInButton){
            LogUtils.print("点击了“立刻登录按钮”...跳转到登录");
        }
    }
}
