/*
 * Counts started activities through the lifecycle callbacks to tell whether any activity of the
 * app is visible, and remembers the most recently resumed one. The counter rises in
 * onActivityStarted and falls in onActivityStopped, so it only stays balanced if the tracker is
 * registered before the first activity starts.
 */
package com.lanletro.www.bailitopnews.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 跟踪 Activity 的生命周期，用来判断 App 是否处于后台
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

	private int startedCount = 0;
	/**
	 * Held weakly so a finished activity can still be collected; getCurrentActivity then returns
	 * null.
	 */
	private WeakReference<Activity> currentActivity;

	public Activity getCurrentActivity() {
		return currentActivity == null ? null : currentActivity.get();
	}

	public boolean isAppInForeground() {
		return startedCount > 0;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
		startedCount++;
	}

	@Override
	public void onActivityResumed(Activity activity) {
		this.currentActivity = new WeakReference<>(activity);
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
		startedCount--;
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
