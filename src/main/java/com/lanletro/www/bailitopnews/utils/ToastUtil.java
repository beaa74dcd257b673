package com.lanletro.www.bailitopnews.utils;

/**
 * The older name of {@link ToastUtils}.
 */
public class ToastUtil extends ToastUtils {
}
