/*
 * Holds one download's settings and progress: URL, save path, derived file and folder names, total
 * and written lengths, start time, resumable flag and state. State is kept as an int and converted
 * to DownloadState by getStatus and setStatus, so a value written with setState is read back as
 * the matching enum.
 */
package com.lanletro.www.bailitopnews.utils.download.task;

import android.text.TextUtils;

import com.lanletro.www.bailitopnews.utils.FileUtils;

public class DownloadTask {
	protected long contentLength;// 大小
	protected String savePath;// 本地保存路径
	protected String fileName;// 文件名
	protected String url;// 下载链接
	protected long downloadTime;// 开始下载时间
	protected String folderName;// 文件夹名称
	protected long currentLength;//当前进度
	protected boolean resumable;
	/**
	 * Holds a DownloadState value from 0 to 6, the same number DownloadSubscriber writes to the
	 * database.
	 */
	protected int state;
	/**
	 * Set only by the constructor, so a task's type never changes.
	 */
	private DownloadType type;//下载类别

	public DownloadTask(DownloadType type){
		this.type = type;
	}

	public DownloadType getType(){
		return type;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getSavePath() {
		return savePath;
	}

	public void setSavePath(String savePath) {
		// fileName and folderName are filled from the path only when still empty, so setting them
		// first keeps them. folderName takes whatever FileUtils.getFileExtension returns for the
		// path.
		this.savePath = savePath;
		if(TextUtils.isEmpty(fileName)){
			fileName = FileUtils.getFileName(savePath);
		}
		if(TextUtils.isEmpty(folderName)){
			folderName = FileUtils.getFileExtension(savePath);
		}
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFolderName() {
		return folderName;
	}

	public void setFolderName(String folderName) {
		this.folderName = folderName;
	}

	public long getCurrentLength() {
		return currentLength;
	}

	public void setCurrentLength(long currentLength) {
		this.currentLength = currentLength;
	}

	public long getContentLength() {
		return contentLength;
	}

	public void setContentLength(long contentLength) {
		this.contentLength = contentLength;
	}

	public long getDownloadTime() {
		return downloadTime;
	}

	public void setDownloadTime(long downloadTime) {
		this.downloadTime = downloadTime;
	}

	public void setResumable(boolean resumable) {
		this.resumable = resumable;
	}

	public boolean isResumable() {
		return resumable;
	}

	/**
	 * 获取状态
	 * @return 状态
     */
	public DownloadState getStatus() {
		// Any value outside 0 to 6, for example 9, falls through the default and is reported as
		// WAITING.
		DownloadState state = DownloadState.WAITING;
		switch (getState()) {
		case 0:
			state = DownloadState.WAITING;
			break;
		case 1:
			state = DownloadState.START;
			break;
		case 2:
			state = DownloadState.DOWNLOADING;
			break;
		case 3:
			state = DownloadState.PAUSE;
			break;
		case 4:
			state = DownloadState.CANCEL;
			break;
		case 5:
			state = DownloadState.ERROR;
			break;
		case 6:
			state = DownloadState.FINISH;
			break;
		default:
			break;
		}
		return state;
	}

	public void setStatus(DownloadState downloadState) {
		// Stores the enum's number, so getStatus on the same task returns the enum that was set.
		setState(downloadState.getValue());
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getState() {
		return state;
	}
}
