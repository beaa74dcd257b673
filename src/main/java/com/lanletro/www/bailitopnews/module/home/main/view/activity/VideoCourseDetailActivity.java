package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Declares no behavior of its own; everything comes from AppCompatActivity.
 */
public class VideoCourseDetailActivity extends AppCompatActivity {
}
