/*
 * Plain value holder whose four private fields are set together by the constructor and exposed
 * through getters and setters. No JSON mapper in this package handles it, and the haveProcess flag
 * is stored independently of whether process is null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class DiscoverApply {
	private String ApplyName;
	private String process;
	private String url;
	private boolean haveProcess;

	/**
	 * Takes every field at once and checks none, so null strings are stored as given.
	 */
	public DiscoverApply(String applyName, String process, String url, boolean haveProcess) {
		ApplyName = applyName;
		this.process = process;
		this.url = url;
		this.haveProcess = haveProcess;
	}

	public String getApplyName() {
		return ApplyName;
	}

	public void setApplyName(String applyName) {
		ApplyName = applyName;
	}

	public String getProcess() {
		return process;
	}

	public void setProcess(String process) {
		this.process = process;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public boolean isHaveProcess() {
		return haveProcess;
	}

	public void setHaveProcess(boolean haveProcess) {
		this.haveProcess = haveProcess;
	}
}
