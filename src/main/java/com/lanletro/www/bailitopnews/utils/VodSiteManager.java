/*
 * Lazily created singleton that initialises VodSite once with the application context and releases
 * it on request. release also drops the singleton, so the next getInstance builds a fresh one.
 */
package com.lanletro.www.bailitopnews.utils;

import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.gensee.taskret.OnTaskRet;
import com.gensee.vod.VodSite;

public class VodSiteManager {

	private static volatile VodSiteManager instance;
	private boolean initialized;

	private VodSiteManager() {
		// make it a singleton class
	}

	public static VodSiteManager getInstance() {
		if (instance == null) {
			synchronized (VodSiteManager.class) {
				if (instance == null) {
					instance = new VodSiteManager();
				}
			}
		}
		return instance;
	}

	public void init2() {
		if(!initialized) {
			synchronized (VodSiteManager.class) {
				if (!initialized) {
					// The flag takes init's return value, so a false result lets a later call try
					// again.
					initialized = VodSite.init(BaseApplication.mAppContext, new OnTaskRet() {
						@Override
						public void onTaskRet(boolean res, int id, String desc) {
							LogUtil.logObject("初始化 VodSite  res: "+ res + "  id: " + id + "  desc: " + desc);
						}
					});
				}
			}
			LogUtil.logObject("VodSite 初始化结果： "+ initialized);
		}else{
			LogUtil.logObject("VodSite 已初始化，无需重复调用 init(). ");
		}
	}

	public void prepare() {
		init2();
	}

	public void release() {
		if (initialized) {
			VodSite.release();
			initialized = false;
			LogUtil.logObject("释放 VodSite ...");
		}
		instance = null;
	}
}
