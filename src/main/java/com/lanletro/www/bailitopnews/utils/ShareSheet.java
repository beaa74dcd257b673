/*
 * Shows a bottom sheet of five share targets and shares a web link with title, description and
 * thumbnail through the Umeng ShareAction API. The link object is built lazily on the first share
 * and reused until the url or description changes. Every share reports its outcome through one
 * listener that toasts the platform name and result and grants a reward on success. QQ sharing
 * goes through a storage permission request first.
 */
package com.lanletro.www.bailitopnews.utils;

import android.Manifest;
import android.app.Activity;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.adapter.BottomSheetAdapter;
import com.lanletro.www.bailitopnews.model.event.BottomSheetItem;
import com.lanletro.www.bailitopnews.utils.tracking.RewardManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ShareSheet {
		/**
		 * Held weakly so the sheet doesn't keep a finished activity alive; each action uses
		 * whatever get() returns at that moment.
		 */
		private WeakReference<Activity> activityRef;
		private String url;
		private String description;
		private String title;
		private UMImage thumb;
		private UMShareListener shareListener;
		/**
		 * Cached link; null means it must be rebuilt from the fields before the next share.
		 */
		private UMWeb shareMedia;

		public ShareSheet(Activity activity, String url, String title, String description, UMImage thumb) {
			activityRef = new WeakReference<>(activity);
			this.url = url;
			this.title = title;
			this.description =description;
			this.thumb = thumb;
			initShareListener();
		}

		public void setUrl(String url) {
			this.url = url;
			// Clearing the cache makes the next share pick up the new url.
			shareMedia = null;
		}

	public void setDescription(String description) {
		this.description = description;
		shareMedia = null;
	}

	private void initShareListener() {
			shareListener = new UMShareListener() {
				/**
				 * @descrption 分享开始的回调
				 * @param platform 平台类型
				 */
				@Override
				public void onStart(SHARE_MEDIA platform) {

				}

				/**
				 * @descrption 分享成功的回调
				 * @param platform 平台类型
				 */
				@Override
				public void onResult(SHARE_MEDIA platform) {
					showShareResult(platform, "分享成功啦");
					// The reward is granted only on success, not on error or cancel.
					RewardManager.INSTANCE.grantReward("shareClass");
				}

				/**
				 * @descrption 分享失败的回调
				 * @param platform 平台类型
				 * @param t 错误原因
				 */
				@Override
				public void onError(SHARE_MEDIA platform, Throwable t) {
					showShareResult(platform, "分享失败了");
				}

				/**
				 * @descrption 分享取消的回调
				 * @param platform 平台类型
				 */
				@Override
				public void onCancel(SHARE_MEDIA platform) {
					showShareResult(platform, "分享取消了");
				}
			};
		}

		public void showShareResult(SHARE_MEDIA platform, String msg) {
			// Platforms outside the switch leave the prefix empty, so only the message is shown.
			String text = "";
			switch (platform) {
				case QQ:
					text = "QQ";
					break;
				case QZONE:
					text = "QQ 空间";
					break;
				case WEIXIN:
					text = "微信";
					break;
				case WEIXIN_CIRCLE:
					text = "朋友圈";
					break;
				case SINA:
					text = "微博";
					break;
			}
			ToastUtils.showToast(text + msg);
		}

		protected List<BottomSheetItem> createShareItems() {
			ArrayList<BottomSheetItem> items = new ArrayList<>();
			// Order matters: onItemClick maps positions 0 to 4 to WEIXIN_CIRCLE, WEIXIN, QQ, SINA
			// and QZONE in this same order.
			items.add(new BottomSheetItem(R.drawable.share_friends, "朋友圈"));
			items.add(new BottomSheetItem(R.drawable.share_weixin, "微信"));
			items.add(new BottomSheetItem(R.drawable.share_qq, "QQ"));
			items.add(new BottomSheetItem(R.drawable.share_weibo, "微博"));
			items.add(new BottomSheetItem(R.drawable.share_qq_zone, "QQ空间"));
			return items;
		}

		private BottomSheetDialog sheetDialog;
		private View sheetView;

		public void showSheet() {

			if (activityRef.get() != null) {
				// The view is inflated anew on each call, so every show gets fresh items and
				// listeners.
				sheetView = View.inflate(activityRef.get(), R.layout.sheet, null);
				Button shareCancel = (Button) sheetView.findViewById(R.id.share_cancel);
				shareCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Reads the field at click time, so it dismisses the dialog created below
						// in this same call.
						sheetDialog.dismiss();
					}
				});
				RecyclerView recyclerView = (RecyclerView) sheetView.findViewById(R.id.recyclerView);
				recyclerView.setHasFixedSize(true);
				// Five columns put all five targets on one row.
				recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 5));
				BottomSheetAdapter adapter = new BottomSheetAdapter(activityRef.get(), createShareItems(),
																new BottomSheetAdapter.OnItemClickListener() {
					@Override
					public void onItemClick(BottomSheetItem item, int position) {
						switch (position) {
							case 0:
								shareToWeixinCircle();
								break;
							case 1:
								shareToWeixin();
								break;
							case 2:
								shareToQQ();
								break;
							case 3:
								shareToWeibo();
								break;
							case 4:
								shareToQZone();
								break;
						}
						// Dismissal follows the share call; for QQ the share itself may happen
						// later, after permission is granted.
						sheetDialog.dismiss();
					}
				});
				recyclerView.setAdapter(adapter);
			}

			sheetDialog = new BottomSheetDialog(activityRef.get());
			sheetDialog.setContentView(sheetView);
			sheetDialog.show();

		}

		private void ensureShareMedia() {
			if (shareMedia == null) {
				// title and thumb have no setters, so only url and description changes force a
				// rebuild.
				shareMedia = new UMWeb(url);
				shareMedia.setDescription(description);
				shareMedia.setTitle(title);
				shareMedia.setThumb(thumb);
			}
		}

		private void performShare(SHARE_MEDIA platform) {
			// Each public share method calls ensureShareMedia first, so withMedia receives the
			// built link.
			new ShareAction(activityRef.get()).setPlatform(platform).setCallback(shareListener).withMedia(shareMedia).share();
		}

		public void shareToQZone() {
			ensureShareMedia();
			performShare(SHARE_MEDIA.QZONE);
		}

		public void shareToWeibo() {
			LogUtil.logObject("shareWeibo..........");
			ensureShareMedia();
			performShare(SHARE_MEDIA.SINA);
		}

		public void shareToQQ() {
			LogUtil.logObject("shareQQ...");
			requestQqPermission();
		}

		private void requestQqPermission() {
			PermissionHelper permissionHelper = new PermissionHelper(activityRef.get());
			permissionHelper.setRationaleMessage("QQ 分享需要在 设置-应用-示例应用-权限中开启【存储】权限，才能正常使用分享功能");
			permissionHelper.setCallback(new PermissionHelper.PermissionCallback() {
				@Override
				public void onGranted() {
					// Media is built only once the permission is granted, just before sharing.
					ensureShareMedia();
					performShare(SHARE_MEDIA.QQ);
				}
			});
			permissionHelper.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
		}

		public void shareToWeixin() {
			ensureShareMedia();
			performShare(SHARE_MEDIA.WEIXIN);
		}

	public void shareToWeixinCircle() {
		ensureShareMedia();
		performShare(SHARE_MEDIA.WEIXIN_CIRCLE);
	}
}
