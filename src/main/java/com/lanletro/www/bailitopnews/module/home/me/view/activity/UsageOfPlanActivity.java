/*
 * Shows a fixed introduction to the study-plan feature with a back button. onCreate binds the
 * annotated view, wires the back button and then writes the introduction text into tvContent.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.NewsTransBaseActivity;
import com.lanletro.www.bailitopnews.utils.LogUtils;

public class UsageOfPlanActivity extends NewsTransBaseActivity implements View.OnClickListener {

	/**
	 * ButterKnife cannot bind a private field, so this one stays package-private.
	 */
	@BindView(R.id.tv_content)
	TextView tvContent;

	private ImageButton backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(null);

		// Has to run before showIntroduction, because tvContent stays null until it is bound.
		ButterKnife.bind(this);

		initViews();
		// 系统引导提示文字
		showIntroduction();
	}
	/**
	 * 简介
	 */
	private void showIntroduction(){
		// The text is built in code rather than taken from a string resource; it describes four
		// steps: choose a country and degree, get recommended articles, take reading tests, then
		// apply once the target is met.
		String introduction = "简介：\n" +
				"示例教育重磅推出\"11款留学申请学习计划\"。本项计划旨在帮助有留学目标的学子系统性完成相关留学知识点学习。主要添加步骤如下：\n" +
				"1.先在学习计划中选择自己意向的留学国家和目标学位。并点击\"列为计划\"。\n" +
				"2.系统按照您的选择，推荐你需要完成知识点相关文章。\n" +
				"3.在您阅读完文章后填写文章阅读测试来考核自己对知识点的掌握程度。\n" +
				"4.当您考核达标后，提醒您可独立进行留学申请。";

		tvContent.setText(introduction);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_usage_plan;
	}

	private void initViews(){
		backButton = (ImageButton) findViewById(R.id.btn_back);
		backButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if(backButton==view){
			LogUtils.info("点击了btnBack按钮。。。");
			onBackPressed();
		}
	}
}
