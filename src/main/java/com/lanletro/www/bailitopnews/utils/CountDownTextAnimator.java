/*
 * Animates a TextView counting up from 0 to a target over a given time, updating every 50 ms
 * through a CountDownTimer and showing the target plus an optional suffix at the end. Starting
 * again cancels the running timer.
 */
package com.lanletro.www.bailitopnews.utils;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownTextAnimator {
	private int currentValue = 0;
	private CountDownTimer countDownTimer;
	private int tickStep;

	public void startCountDown(final int countDownInMillis, final TextView textView,
							   final int finalValue, final String fixValue) {
		int tickIntervalInMillis = 50;
		// countDownInMillis must be at least 50, or this integer division is by zero.
		tickStep = finalValue / (countDownInMillis / tickIntervalInMillis);
		currentValue = 0;

		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
		countDownTimer = new CountDownTimer(countDownInMillis, tickIntervalInMillis) {
			@Override
			public void onTick(long millisUntilFinished) {
				// The value is proportional to elapsed time and multiplied as long to avoid int
				// overflow: finalValue 1000, total 2000 ms, 1500 ms left gives 1000*500/2000 =
				// 250.
				currentValue = (int) ((long) finalValue * (countDownInMillis - millisUntilFinished) / countDownInMillis);
				textView.setText(String.valueOf(currentValue));
			}

			@SuppressLint("SetTextI18n")
			@Override
			public void onFinish() {
				textView.setText(String.valueOf(finalValue) + (fixValue == null ? "" : fixValue));
			}
		};
		countDownTimer.start();
	}

	public void stopCountDown() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}
}
