/*
 * Ticks once per second on the Handler of the creating thread, reporting elapsed or remaining
 * seconds as mm:ss or hh:mm:ss to a TickListener until the count passes totalSeconds, then calling
 * onFinish. start posts the first tick, stop cancels it and returns the count, and release clears
 * every pending callback.
 */
package com.lanletro.www.bailitopnews.utils;

import android.os.Handler;

/**
 * 计时器 ，单位为 秒
 */
public class ElapsedTicker {

	private boolean countingDown;
	private int totalSeconds;
	private Handler handler;
	private int count;
	private TickListener listener = null;

	private Runnable tickRunnable = new Runnable() {
		@Override
		public void run() {
			// With a listener set, total 3 and counting down, start makes count 1, the ticks show
			// 00:02, 00:01, 00:00, then remaining -1 triggers onFinish. Without a listener nothing
			// is reposted.
			int remaining = totalSeconds - count;
			if (null != listener) {
				if(remaining>=0){
					listener.onTick(formatTime(countingDown ? remaining : count), count, countingDown);
					count++;
					handler.postDelayed(tickRunnable, 1000);
				}else{
					listener.onFinish();
				}
			}
		}
	};

	public ElapsedTicker(int totalSeconds, boolean countingDown) {
		this.countingDown = countingDown;
		this.totalSeconds = totalSeconds;
		handler = new Handler();
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setListener(TickListener listener) {
		this.listener = listener;
	}

	public void start() {
		if (listener != null) {
			count++; // 前面执行了判断和回调，计时加一秒
		}
		handler.postDelayed(tickRunnable, 1000);
	}

	public int stop() {
		handler.removeCallbacks(tickRunnable);
		return count - 1; // 以用户的思路为准，在执行此方法之前已经加了一秒
	}

	public void release() {
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * 3725 becomes 01:02:05; under an hour, 125 becomes 02:05.
	 */
	private static String formatTime(int second) {
		StringBuffer timeBuffer = new StringBuffer();
		if (second >= 3600) {
			int h = second / 3600;
			timeBuffer.append(second / 3600 < 10 ? "0" + h + ":" : h + ":");
			int m = (int) (second % 3600 / 60);
			appendTime(second, m, timeBuffer);
		} else {
			int m = (int) (second % 3600 / 60);
			appendTime(second, m, timeBuffer);
		}
		return timeBuffer.toString();
	}

	private static void appendTime(long second, int m, StringBuffer timeBuffer) {
		timeBuffer.append(m < 10 ? "0" + m + ":" : m + ":");
		int s = (int) (second % 3600 % 60);
		timeBuffer.append(s < 10 ? "0" + s : "" + s);
	}

	public interface TickListener {
		void onTick(String elapsedTime, int count, boolean countingDown);
		void onFinish();
	}

}
