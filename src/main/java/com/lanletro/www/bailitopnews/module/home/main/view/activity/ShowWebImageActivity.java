/*
 * Shows full-screen images from a URL list passed in the intent, starting at a given position; the
 * previous and next buttons move currentIndex and reload, and tapping the image closes the screen.
 * Download first asks for storage permission, then fetches the current URL asynchronously with
 * OkHttp, writes it under external storage and posts the result back to the main thread through
 * handler. Sharing builds shareImage from the current URL, opens a five-column bottom sheet and
 * maps the tapped position to a share platform. currentIndex is the shared state every action
 * reads, and shareImage must be built by showShareSheet before any share method runs.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.adapter.BottomSheetAdapter;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.NewsTransBaseActivity;
import com.lanletro.www.bailitopnews.model.event.BottomSheetItem;
import com.lanletro.www.bailitopnews.utils.HttpClientHolder;
import com.lanletro.www.bailitopnews.utils.ImageLoader;
import com.lanletro.www.bailitopnews.utils.ImageSaver;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.PermissionHelper;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.bm.library.PhotoView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 单个的大图的查看,然后实现下载和分享的功能
 */
public class ShowWebImageActivity extends NewsTransBaseActivity implements View.OnClickListener {

    /**
     * Created on the main thread at the end of onCreate. The network callbacks run off the main
     * thread, so they post all their UI work through it.
     */
    private Handler handler;
    private ArrayList<String> imageUrls = null;
    /**
     * showNext and showPrevious keep this within 0 to imageUrls.size() - 1.
     */
    private int currentIndex = 0; //当前显示的位置
    private PhotoView photoView = null; //大图的ImageView
    private ImageView downloadButton;
    private ImageView shareButton;
    private ImageView nextButton;
    private ImageView prevButton;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUrls = this.getIntent().getStringArrayListExtra("images");
        currentIndex = this.getIntent().getIntExtra("curr_position", 0);
        // Rejects a missing list, an empty list or an out-of-range start; for example, 3 images
        // with curr_position 3 fail here. None of the views are bound in that case.
        if (imageUrls == null || currentIndex < 0 || currentIndex >= imageUrls.size()) {
            ToastUtils.showToast("图片数据错误，无法展示");
            return;
        }

        //绑定事件
        downloadButton = (ImageView) findViewById(R.id.image_download);
        downloadButton.setOnClickListener(this);
        shareButton =(ImageView) findViewById(R.id.image_share);
        shareButton.setOnClickListener(this);
        nextButton = (ImageView) findViewById(R.id.image_next);
        nextButton.setOnClickListener(this);
        prevButton  = (ImageView) findViewById(R.id.image_prev);
        prevButton.setOnClickListener(this);
        // The extra defaults to true, so the download and share buttons are hidden only when the
        // caller passes false.
        if (!getIntent().getBooleanExtra("show_share_download", true)) {
            downloadButton.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
        }

        // 绑定大图的控件
        photoView = (PhotoView) findViewById(R.id.show_webimage_imageview);
        photoView.setOnClickListener(this);
        photoView.a();

        // 开始载入图片
        showCurrentImage();
        handler = new Handler();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_show_webimage;
    }

    @Override
    public void onClick(View v) {
        // Compares view identity against the stored references, so only these five views are
        // handled; any other view that calls this is ignored.
        if (v == downloadButton) {
            LogUtil.logDebug("点击开始下载");
            requestSaveImage();
        } else if (v == photoView) {
            finish();
        }else if (v == shareButton){
            showShareSheet();
        }else if (v == nextButton) {
            showNext();
        } else if (v == prevButton) {
            showPrevious();
        }
    }

    //设置底部菜单的内容
    private BottomSheetDialog sheetDialog;
    private BottomSheetBehavior sheetBehavior;
    /**
     * Built in showShareSheet and reused by each share method; the QQ and WeChat paths also attach
     * a thumbnail to it before sharing.
     */
    private UMImage shareImage;

    private void showNext() {
        // 最后一个不进行处理
        if (currentIndex == imageUrls.size() - 1) {
            ToastUtils.showToast("已是最后一张");
            return;
        } else {
            currentIndex++;
            showCurrentImage();
        }
    }

    private void showPrevious() {
        // 第一个不进行处理
        if (currentIndex == 0) {
            ToastUtils.showToast("已是第一张");
            return;
        } else {
            currentIndex--;
            showCurrentImage();
        }
    }

    private void showCurrentImage() {
        // Loads the URL at currentIndex into photoView, so any change to currentIndex must be
        // followed by this call.
        ImageLoader.loadImage(this, photoView, imageUrls.get(currentIndex));
    }

    private void requestSaveImage() {
        // Downloading happens only in onGranted. The loading dialog is shown before the request is
        // queued and is dismissed by the callbacks in downloadImage.
        PermissionHelper permissionHelper = new PermissionHelper(this);
        permissionHelper.setRationaleMessage("保存图片需要在设置-应用-示例应用-权限中开启【存储】权限，才能正常使用下载功能");
        permissionHelper.setCallback(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                showLoadingDialog();
                //在回调中下载图片
                downloadCurrentImage();
            }
        });
        permissionHelper.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    //弹出分享菜单
    private void showShareSheet() {
        shareImage = new UMImage(this, imageUrls.get(currentIndex));
        View view = getLayoutInflater().inflate(R.layout.sheet, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Five columns, matching the five share targets handled below.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerView.setAdapter(new BottomSheetAdapter(this, createItems(), new BottomSheetAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BottomSheetItem bottomSheetItem, int position) {
                // Hides the sheet before the share starts.
                sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                // Positions 0 to 4 map to moments, chat, QQ, Weibo and Qzone. This must match the
                // order of the adapter's item list, and any other position shares nothing.
                switch (position){
                    case 0:
                        shareToWechatCircle();
                        break;
                    case 1:
                        shareToWechat();
                        break;
                    case 2:
                        shareToQq();
                        break;
                    case 3:
                        shareToWeibo();
                        break;
                    case 4:
                        shareToQzone();
                        break;
                }
            }
        }));
        sheetDialog = new BottomSheetDialog(this);
        sheetDialog.setContentView(view);
        // The behavior is taken from the content view's parent, which exists only after
        // setContentView, so this line must follow it.
        sheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        sheetDialog.show();

        Button cancel = (Button) view.findViewById(R.id.share_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sheetDialog.dismiss();
            }
        });
    }


    /**
     * Reports each share outcome with a toast that starts with the platform name; onStart does
     * nothing.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(ShowWebImageActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ShowWebImageActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ShowWebImageActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Qzone and Weibo send fixed text along with the image, while the other targets send the image
     * alone.
     */
    public void shareToQzone() {
        new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE)
                .setCallback(shareListener)
                .withText("示例资讯")
                .withMedia(shareImage)
                .share();
    }

    public void shareToWeibo() {
        LogUtil.logObject("shareWeibo..........");
        new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).setCallback(shareListener)
                .withText("示例资讯")
                .withMedia(shareImage)
                .share();
    }


    public void shareToQq() {
        requestQqSharePermission();
    }

    /**
     * QQ sharing starts only after the storage permission is granted; if it is refused, nothing is
     * shared.
     */
    private void requestQqSharePermission() {
        PermissionHelper permissionHelper = new PermissionHelper(this);
        permissionHelper.setRationaleMessage("QQ 分享需要在设置-应用-示例应用-权限中开启【存储】权限，才能正常使用分享功能");
        permissionHelper.setCallback(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // A second image built from the same URL serves as the thumbnail of shareImage.
                UMImage imageLocal = new UMImage(ShowWebImageActivity.this, imageUrls.get(currentIndex));
                shareImage.setThumb(imageLocal);
                new ShareAction(ShowWebImageActivity.this).setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(shareListener)
                        .withMedia(shareImage)
                        .share();
            }
        });
        permissionHelper.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    public void shareToWechat() {
        UMImage imageLocal = new UMImage(this, imageUrls.get(currentIndex));
        shareImage.setThumb(imageLocal);
        new ShareAction(ShowWebImageActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .withMedia(shareImage)
                .share();
    }
    public void shareToWechatCircle() {
        new ShareAction(ShowWebImageActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .withMedia(shareImage)
                .share();
    }


    //真正开始下载图片
    private void downloadCurrentImage() {
        // Files go into a fixed folder under the root of external storage.
        String saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ExampleApp";
        downloadImage(imageUrls.get(currentIndex), saveDir);
    }

    private void downloadImage(final String url, final String dir) {
        //创建请求
        final Request request = new Request.Builder().url(url).build();
        // enqueue runs the request on the shared client's own thread, so both callbacks below run
        // off the main thread.
        Call call = HttpClientHolder.getInstance().getClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, IOException e) {
                LogUtil.logObject("onFailure " + e);
                //请求失败后要做的操作
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(BaseApplication.mAppContext, "下载失败,请检查网络设置", Toast.LENGTH_SHORT).show();
                        dismissLoadingDialog();
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    byte[] buf = new byte[2048];
                    int len = 0;
                    // A non-2xx status is turned into an IOException, so it reaches the same
                    // failure toast as a network error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    ResponseBody body = response.body();
                    if (body != null) {
                        inputStream = body.byteStream();
                        File file = new File(dir);
                        // mkdir creates only the last folder, and its result is not checked; a
                        // failed create surfaces as an IOException from FileOutputStream.
                        if (!file.exists()) {
                            file.mkdir();
                        }
                        File fileName;
                        // ".jpg" is added only when the name contains neither "jpg" nor "png"
                        // anywhere. For example, "photo" becomes "photo.jpg", while "x.png?w=1" is
                        // kept as is, because contains matches anywhere in the name.
                        if (!getFileName(url).contains("jpg") && !getFileName(url).contains("png")) {
                            fileName = new File(dir, getFileName(url) + ".jpg");
                        } else {
                            fileName = new File(dir, getFileName(url));
                        }
                        fileOutputStream = new FileOutputStream(fileName);
                        // Copies the body in 2048-byte chunks until read returns -1 at the end of
                        // the stream.
                        while ((len = inputStream.read(buf)) != -1) {
                            fileOutputStream.write(buf, 0, len);
                        }
                        fileOutputStream.flush();
                        // Copied into a final local so that the posted Runnable can use it.
                        final File file1 = fileName;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToast(BaseApplication.mAppContext, "保存到相册成功");
                                ImageSaver.insertImageToGallery(ShowWebImageActivity.this, file1);
                                dismissLoadingDialog();
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.logObject("IOException e   ");
                            Toast.makeText(BaseApplication.mAppContext, "下载失败,请检查网络设置", Toast.LENGTH_SHORT).show();
                            dismissLoadingDialog();
                        }
                    });
                } finally {
                    // Runs on every path after the try. Failures while closing the streams are
                    // ignored.
                    dismissLoadingDialog();
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        });
    }


    //获取文件名
    private String getFileName(String path) {
        //有 http,lastIndexOf 注意这个."/"的问题
        int start = path.lastIndexOf("/");
        if (start >= 0) {
            path = path.substring(start + 1, path.length());
        }
        return path;
    }

    @Override
    protected void onDestroy() {
        // Releases the share API's resources before the base class tears down the activity.
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("查看 Web 图片页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("查看 Web 图片页面");
    }
}
