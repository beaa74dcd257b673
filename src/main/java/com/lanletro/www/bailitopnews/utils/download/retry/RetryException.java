package com.lanletro.www.bailitopnews.utils.download.retry;

/**
 * Thrown when writing a downloaded file fails.
 */
public class RetryException extends RuntimeException {
	/**
	 * Keeps only the message of the write failure, not the original exception as cause.
	 */
	public RetryException(String detailMessage) {
		super(detailMessage);
	}
}
