/*
 * Runs file downloads one at a time per URL. addTask records the task in both the task set and the
 * URL map, then requests the body through the download API on an io thread, streams it to the
 * task's save path, and delivers events to a DownloadSubscriber on the Android main thread. Both
 * collections are the shared record of active downloads. A URL stays blocked until removeTask
 * runs, which the subscriber calls on completion or error.
 */
package com.lanletro.www.bailitopnews.utils.download;

import android.util.Log;

import okhttp3.ResponseBody;

import com.lanletro.www.bailitopnews.config.DownloadApi;
import com.lanletro.www.bailitopnews.utils.download.retry.RetryWithDelay;
import com.lanletro.www.bailitopnews.utils.download.task.DownloadTask;
import com.lanletro.www.bailitopnews.utils.download.retry.RetryException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DownloadManager {
	// 正在下载的集合
	private Set<DownloadTask> tasks;
	/**
	 * Created once in the private constructor from the shared Retrofit instance, so every download
	 * uses the same OkHttp client and timeouts.
	 */
	private final DownloadApi downloadApi;
	/**
	 * volatile lets the double-checked locking in getInstance publish a fully constructed manager
	 * to other threads.
	 */
	private static volatile DownloadManager instance = null;
	/**
	 * Keyed by URL, so a second task object with the same URL is still refused even though it is
	 * not in the task set.
	 */
	private Map<String,DownloadSubscriber> taskMap;

	public static DownloadManager getInstance() {
		if (instance == null) {

			// The second null check inside the lock stops two threads that both saw null from each
			// creating a manager.
			synchronized (DownloadManager.class) {
				if (instance == null) {
					instance = new DownloadManager();
				}
			}

		}
		return instance;
	}

	private DownloadManager() {
		tasks = new HashSet<>();
		taskMap = new HashMap<>();
		downloadApi = RetrofitClient.getRetrofit().create(DownloadApi.class);
	}

	/**
	 * 添加下载任务
	 * 
	 * @param task
	 */
	public void addTask(final DownloadTask task) {
		// A null task or a task without a URL is dropped with only a log line; nothing is
		// subscribed.
		if (null == task || task.getUrl() == null) {
			log("download info is error");
			return;
		}
		final String url = task.getUrl();

		if (tasks.contains(task) || taskMap.containsKey(url)) {
			log("already downloading");
			return;
		}
		log("add new task");
		// 创建订阅者
		final DownloadSubscriber subscriber = new DownloadSubscriber(task);
		// Both records are written before subscribing, so a repeated addTask for this URL is
		// refused while the request runs.
		taskMap.put(url,subscriber);
		tasks.add(task);

		// retryWhen sits above map, so it resubscribes only the request itself; an exception
		// thrown by writeFile inside map skips the retry logic and goes straight to the
		// subscriber's onError.
		downloadApi.download(url).subscribeOn(Schedulers.io())// 请求数据的事件发生在io线程
				.unsubscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay())//遇到异常 重连
				.map(new Func1<ResponseBody, DownloadTask>() {//流写入文件
					@Override
					public DownloadTask call(ResponseBody streamingBody) {
						// Runs on the io thread, because observeOn switches threads only after
						// map.
						writeFile(streamingBody, task);
						return task;
					}
				})
				.observeOn(AndroidSchedulers.mainThread())// 请求完成后在主线程更显UI(如果解析数据时比较耗时也可以在map里面执行)
				.subscribe(subscriber);
	}

	/**
	 * Copies the whole body to disk, recording the content length up front and the written byte
	 * count at the end or on failure.
	 */
	private void writeFile(ResponseBody streamingBody, DownloadTask task) {
		InputStream is = null;
		long total = 0;
		long sum = 0;
		BufferedInputStream bis = null;
		FileOutputStream fos = null;
		try {
			log("开始写入文件");
			// OkHttp reports -1 when the server sends no length, and that value is stored on the
			// task unchanged.
			long totalLength = streamingBody.contentLength();

			log("大小：" + totalLength);
			task.setContentLength(totalLength);

			is = streamingBody.byteStream();

			File file = new File(task.getSavePath());
			// A plain file occupying the parent directory's path is deleted first, otherwise
			// mkdirs below could not create the directory.
			if (file.getParentFile().exists()
					&& !file.getParentFile().isDirectory()) {
				log("删除同名文件: " + file.getParentFile().delete());
			}

			if (!file.getParentFile().exists()) {
				log("创建父目录：" + file.getParentFile().mkdirs());
			}
			fos = new FileOutputStream(file);
			bis = new BufferedInputStream(is);

			byte[] buffer = new byte[1024];
			int len;

			// Copies in chunks of at most 1024 bytes; for a 2500-byte body, total ends at 2500
			// whatever the individual read sizes were.
			while ((len = bis.read(buffer)) != -1) {
				fos.write(buffer, 0, len);
				sum += len;
				total += len;

				if (sum >= 1024 * 1024) {// 每写入1MB重置计数
					sum = 0;
				}
			}
			fos.flush();
			log("写入文件成功");
			// currentLength is set only once, after the loop, so the task shows no progress while
			// the copy is running.
			task.setCurrentLength(total);

		} catch (Exception e) {
			log("写入文件失败");
			e.printStackTrace();
			//更新下載数据
			task.setCurrentLength(total);

			// The checked failure is rethrown unchecked because Func1.call cannot throw checked
			// exceptions.
			throw new RetryException(e.getMessage());
		} finally {
			// Each stream is closed in its own try, so a failing close does not skip the remaining
			// ones.
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (bis != null) {
				try {
					bis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			log("关闭流");

		}
	}

	/**
	 * 移除下载任务
	 * 
	 * @param task
	 */
	public void removeTask(DownloadTask task) {
		// Frees the URL for a later addTask. Nothing here cancels a subscription that is still
		// running.
		tasks.remove(task);
		taskMap.remove(task.getUrl());
	}

	private void log(String str) {
		Log.e("DownloadManager", str);
	}
}
