package com.lanletro.www.bailitopnews.app;

import android.content.Context;

/**
 * Base of a page shown inside a pager.
 */
public abstract class BasePager {

    protected Context context;
}
