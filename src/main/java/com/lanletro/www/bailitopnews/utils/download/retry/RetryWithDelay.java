package com.lanletro.www.bailitopnews.utils.download.retry;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Retries only ConnectException, SocketTimeoutException and TimeoutException, waiting longer each
 * time; any other error ends the stream at once.
 */
public class RetryWithDelay implements Func1<Observable<? extends Throwable>,Observable<?>> {

	/**
	 * Errors are numbered 1 to maxRetries + 1 by the range below; errors 1 to 3 are retried and
	 * the fourth is passed on, so at most three retries.
	 */
	private int maxRetries = 3;
	private long delayIncrement = 3000;
	/**
	 * Delay is initialDelay + (n - 1) * delayIncrement: 3000, 6000 and 9000 ms for retries 1 to 3.
	 */
	private long initialDelay = 3000;

	public RetryWithDelay() {
	}

	/**
	 * Retries up to maxRetries times, waiting delayMs, then 2 * delayMs, and so on.
	 */
	public RetryWithDelay(int maxRetries, int delayMs) {
		this.maxRetries = maxRetries;
		this.initialDelay = this.delayIncrement = delayMs;
	}

	/**
	 * Builds the observable that decides whether and when to retry after an error.
	 */
	@Override
	public Observable<?> call(Observable<? extends Throwable> inputObservable) {
		// Pair each error with its attempt number.
		Observable<RetryAttempt> finalRetryObservable = inputObservable.zipWith(
				Observable.range(1, maxRetries + 1),

                new Func2<Throwable, Integer, RetryAttempt>() {
                    @Override
                    public RetryAttempt call(Throwable o, Integer integer) {
                        return createAttempt(o,integer);
                    }
                    private RetryAttempt createAttempt(Throwable error, int index) {
                        return new RetryAttempt(error, index);
                    }
                }
		);

		// Let's enforce our retry condition now.
		return finalRetryObservable.flatMap(
                new Func1<RetryAttempt, Observable<?>>() {
                    @Override
                    public Observable<?> call(RetryAttempt retryAttempt) {  return retryOrError(retryAttempt); }
                    // This method tests if an attempt should be retried or not.
                    private Observable<?> retryOrError(RetryAttempt attempt) {
                        final Throwable error=attempt.getThrowable();
                        // This bound matches the range above; attempt maxRetries + 1 is never
                        // retried.
                        boolean toRetry=(error instanceof ConnectException || error instanceof SocketTimeoutException || error instanceof TimeoutException) && attempt.getRetryCount() < (maxRetries + 1);

                        if (!toRetry) {
                            // If not return an error.
                            return Observable.error(error);
                        }
                        // If yes, wait and then continue with a long.
                        return Observable.timer(
                                initialDelay + (attempt.getRetryCount() - 1) * delayIncrement, TimeUnit.MILLISECONDS);
                    }
                });
	}

	/**
	 * One error paired with its 1-based attempt number.
	 */
	private class RetryAttempt {
		private int retryCount;
		private Throwable throwable;

		public RetryAttempt(Throwable throwable, int i) {
			retryCount = i;
			this.throwable = throwable;
		}

		public int getRetryCount() {
			return retryCount;
		}

		public Throwable getThrowable() {
			return throwable;
		}
	}
}
