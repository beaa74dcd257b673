/*
 * Shows the signed-in user's profile fields and lets each one be edited, either here or in a
 * separate editor screen. It also replaces the avatar through a chain of steps: camera or gallery,
 * crop, downscale, save, then upload. onClick routes row taps. The editor screens report back
 * through EventBus events, whose handlers refresh a label and grant a reward through trackEvent.
 * The avatar chain spans three activity results keyed 100, 200 and 300. It depends on
 * createImageFile recording the newest temp file in imagePath, and on the fixed avatar.png file
 * that saving writes and uploading reads.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.UpdateUserInfoReq;
import com.lanletro.www.bailitopnews.model.event.AvatarEvent;
import com.lanletro.www.bailitopnews.model.event.NickNameEvent;
import com.lanletro.www.bailitopnews.model.event.PersonalAboutEvent;
import com.lanletro.www.bailitopnews.model.event.PersonalSignEvent;
import com.lanletro.www.bailitopnews.model.event.TrueNameEvent;
import com.lanletro.www.bailitopnews.model.netentities.AvatarsEntity;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntityNew;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.PermissionHelper;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.UriUtils;
import com.lanletro.www.bailitopnews.utils.dialog.ActionSheetDialog;
import com.lanletro.www.bailitopnews.utils.UserSession;
import com.lanletro.www.bailitopnews.utils.ImageSaver;
import com.lanletro.www.bailitopnews.utils.ImageLoader;
import com.lanletro.www.bailitopnews.utils.tracking.RewardManager;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.umeng.analytics.MobclickAgent;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类描述：个人信息页面
 */
public class PersonalSettingActivity extends MeTransBaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_right_arrow5)
    ImageView arrow;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    @BindView(R.id.rl_nickname)
    RelativeLayout rlNickname;

    @BindView(R.id.rl_personal_sign)
    RelativeLayout rlPersonalSign;

    @BindView(R.id.username)
    RelativeLayout rlUsername;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;//头像

    /* 显示的控件---昵称、个人签名、用户名 */
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_personal_sign)
    TextView tvPersonalSign;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    //logo图片的file和bitmap
    private Uri cameraUri;
    private Bitmap avatarBitmap;//裁剪后获取的图片
    /**
     * Overwritten by every createImageFile call, so once cropImage has run it names the crop
     * output file that the 300 result decodes, not the camera photo.
     */
    private String imagePath;//存储上传的图片路径
    /**
     * A plain file Uri of the crop output; after a successful upload this local file, not the
     * server URL, is loaded into ivAvatar.
     */
    private Uri cropUri; //裁剪后图片的Uri
    @BindView(R.id.personal_tv_editname)
    TextView personalTvEditname;
    @BindView(R.id.personal_tv_editsex)
    TextView personalTvEditsex;

    @BindView(R.id.tv_personal_introduce)
    TextView tvAbout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration here pairs with the unregister in onDestroy; loadUserInfo runs after
        // binding because it writes straight into the bound views.
        EventBus.getDefault().register(this);
        loadUserInfo();
    }

    /**
     * 设置个人信息
     */
    private void loadUserInfo() {
        // An empty true name falls back to an edit prompt, and an empty sign or about to a
        // not-filled label. Avatar and username come from the session only when logged in;
        // otherwise the default drawable is shown and the username label is left as it is.
        String about = UserSession.INSTANCE.getAbout();
        String sign = UserSession.INSTANCE.getSign();
        String trueName = UserSession.INSTANCE.getTrueName();
        refreshSexLabel();
        personalTvEditname.setText(TextUtils.isEmpty(trueName) ? "编辑" : trueName);
        tvPersonalSign.setText(TextUtils.isEmpty(sign) ? "未填写" : sign);
        tvAbout.setText(TextUtils.isEmpty(about) ? "未填写" : about);
        if (BaseApplication.isLogined()) {
            String avatarUrl = UserSession.INSTANCE.getAvatar();
            ImageLoader.loadCircleAvatar(BaseApplication.mAppContext, avatarUrl, ivAvatar);

            String username = UserSession.INSTANCE.getUsername();
            tvUsername.setText(username);
        } else {
            ImageLoader.loadCircleResource(BaseApplication.mAppContext, R.drawable.ic_default_avater, ivAvatar);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_setting;
    }

    @Override
    protected void initViews() {
        // Looks the title up inside the included title bar, replacing whatever the tv_title
        // binding put in this field.
        tvTitle = (TextView) includeTitleView.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.me_personal_information);
    }

    /**
     * Each case matches one of the six views the binding class wires to this method, and any other
     * id does nothing. The username row passes its current label text to NickNameActivity. The
     * introduce row is the one screen opened without the slide transition.
     */
    @OnClick
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_avatar:
                LogUtil.logDebug("点击了rlAvatar");
                requestMediaPermissions();
                break;
            case R.id.username:
                LogUtil.logDebug("点击了rlUsername");
                intent = new Intent(this, NickNameActivity.class);
                intent.putExtra("username", tvUsername.getText().toString());
                startActivity(intent);
                overridePendingTransition(R.anim.tran_in, R.anim.tran_out);
                break;
            case R.id.rl_personal_sign:
                intent = new Intent(this, PersonalSignActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.tran_in, R.anim.tran_out);
                break;
            case R.id.rl_personal_introduce:
                Intent intent1 = new Intent(this, PersonalIntroduceActivity.class);
                startActivity(intent1);
                break;
            case R.id.personal_truename:
                Intent intent2 = new Intent(this, PersonalTrueNameActivity.class);
                startActivity(intent2);
                overridePendingTransition(R.anim.tran_in, R.anim.tran_out);
                break;
            case R.id.personal_truesex:
                showGenderDialog();
                break;
        }
    }

    //获取相机和存储权限
    private void requestMediaPermissions() {
        // onGranted opens the avatar picker; this method itself does nothing further when
        // permissions are refused.
        PermissionHelper permissionHelper = new PermissionHelper(this);
        permissionHelper.setRationaleMessage("请在 设置-应用-示例课堂-权限中开启【相机】和【存储】的权限，以正常使用相关功能");
        permissionHelper.setCallback(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                showAvatarPicker();
            }
        });
        permissionHelper.requestPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    /**
     * The first sheet item starts the camera flow (result 100) and the second the gallery flow
     * (result 200).
     */
    public void showAvatarPicker() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder();
        actionSheetDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Red,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                openCamera();
                            }
                        })
                .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Red,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                openGallery();
                            }
                        })
                .show();
    }

    //相机
    private void openCamera() {
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If the temp file cannot be created the camera is never launched. Below API 24 a plain
        // file Uri is passed; from 24 on, a FileProvider Uri whose authority is the package name.
        if (photoFile != null) {
            if (Build.VERSION.SDK_INT < 24) {
                cameraUri = Uri.fromFile(photoFile);
            } else {
                cameraUri = FileProvider.getUriForFile(this,
                        getPackageName(), photoFile);
            }
            // The grant flags let the camera app write the photo into the Uri given as
            // EXTRA_OUTPUT.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(intent, 100);
        }
    }

    //相册
    private void openGallery() {
        // The picked image's Uri comes back in data under request code 200.
        final Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.logObject("onActivityResult...  resultCode = " + resultCode);
        // Results other than RESULT_OK, such as a cancelled camera or crop, only reach the log
        // line below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100://拍照完成回调
                    // cameraUri is kept in a field because openCamera set it before launch and the
                    // result carries no other reference to the photo.
                    cropImage(cameraUri);
                    break;
                case 200://访问相册完成回调
                    if (data != null) {
                        Uri selectedUri = data.getData();
                        // From Android N on, the picked Uri is resolved to a file path and
                        // rewrapped as a FileProvider Uri for the crop app. If the path cannot be
                        // resolved, the crop is skipped without a message.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            String path = UriUtils.getPathFromUri(this, selectedUri);
                            if (path != null) {
                                File file = new File(path);
                                selectedUri = FileProvider.getUriForFile(this,
                                        getPackageName(), file);
                                cropImage(selectedUri);
                            }
                        } else {
                            cropImage(selectedUri);
                        }
                    }
                    break;
                case 300://裁剪完成回调
                    // Downscaling targets the avatar view's current on-screen size.
                    int w = ivAvatar.getWidth();
                    int h = ivAvatar.getHeight();
                    BitmapFactory.Options factoryOptions = new BitmapFactory.Options();
                    factoryOptions.inJustDecodeBounds = true;
                    // Bounds-only decode: reads the width and height of the file at imagePath,
                    // which now names the crop output, without allocating pixels.
                    BitmapFactory.decodeFile(imagePath, factoryOptions);
                    int imageW = factoryOptions.outWidth;
                    int imageH = factoryOptions.outHeight;
                    //计算缩放比例
                    int scaleFactor = Math.min(imageW / w, imageH / h);
                    // Example: a 300x300 crop and a 100x100 view give min(3, 3) = 3. The decoder
                    // rounds this down to a power of 2, so it samples by 2 and yields 150x150. A
                    // factor below 1 is treated as 1.
                    factoryOptions.inJustDecodeBounds = false;
                    factoryOptions.inSampleSize = scaleFactor;
                    factoryOptions.inPurgeable = true;

                    //进行根据比例来进行缩放，以避免内存溢出
                    avatarBitmap = BitmapFactory.decodeFile(imagePath, factoryOptions);
                    // The upload starts only if this save succeeds.
                    saveAvatarBitmap(avatarBitmap);
                    break;

            }
        }
        LogUtil.logObject("...bitmap.....= " + avatarBitmap);
    }

    //裁剪图片
    private void cropImage(Uri source) {
        // Asks the crop intent for a 1:1 aspect and 300x300 output, written to a new temp file
        // rather than returned in data, under result code 300. Nothing is launched if the temp
        // file cannot be created.
        final Intent intent = new Intent("com.android.camera.action.CROP");
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (photoFile != null) {
            // Unlike the camera step, the crop output Uri is a plain file Uri on every API level.
            cropUri = Uri.fromFile(photoFile);
            intent.setDataAndType(source, "image/*");
            intent.putExtra("crop", true);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 300);
            intent.putExtra("outputY", 300);
            intent.putExtra("return-data", false);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, 300);
        }
    }

    /**
     * Creates the app folder on external storage if needed, plus a uniquely named temp file in it
     * that starts with avatar.png and ends in .png. As a side effect it points imagePath at that
     * file, so after the camera and crop steps imagePath tracks the newer one.
     */
    private File createImageFile() throws IOException {
        final File root = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/ExampleApp");
        if (!root.exists()) {
            root.mkdirs();
        }
        File file = File.createTempFile("avatar.png", ".png", root);
        imagePath = file.getAbsolutePath();
        return file;
    }

    //保存头像到sd卡
    private void saveAvatarBitmap(Bitmap bitmap) {
        // Writes to a fixed avatar.png in the same folder, replacing any earlier one.
        // uploadAvatarFile reads that exact path, so the two names must stay in step. If the save
        // fails, nothing is uploaded or reported.
        final File root = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/ExampleApp");
        if (!root.exists()) {
            root.mkdirs();
        }
        File myLogo = new File(root, "avatar.png");

        LogUtil.logObject("doSomething");
        if (ImageSaver.saveBitmap(bitmap, myLogo)) {
            LogUtil.logObject("保存成功");
            //保存成功后，上传头像
            uploadAvatarFile();
        }
    }

    //上传头像文件
    private void uploadAvatarFile() {
        // The loading dialog is closed by onCompleted or onError.
        showLoadingDialog();
        final File file = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/ExampleApp");
        if (!file.exists()) {
            file.mkdirs();
        }
        final File avatarFile = new File(file, "avatar.png");
        // The multipart request has three parts: a key field holding the text image, the user's
        // ucid, and the avatar.png file labelled image/jpg.
        RequestBody keyBody = RequestBody.create(
                MediaType.parse("multipart/form-data"), "image");
        RequestBody ucidBody = RequestBody
                .create(MediaType.parse("multipart/form-data"), BaseApplication.getUserUcid());
        RequestBody fileBody = RequestBody.create(
                MediaType.parse("image/jpg"), avatarFile);
        // The request runs on the io scheduler and the callbacks on the main thread, so
        // handleResult can touch views.
        ApiManager.getInstance().getMeApi()
                .uploadAvatar(keyBody, ucidBody, fileBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<AvatarsEntity>() {
                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(BaseApplication.mAppContext, "头像上传失败", Toast.LENGTH_SHORT).show();
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(AvatarsEntity avatarsEntity) {
                        handleResult(avatarsEntity);
                    }

                    public void handleResult(AvatarsEntity result) {
                        // On status 200, the session avatar takes the server's avatar_b value and
                        // the view shows the local crop. A reward is granted and the saved file
                        // path goes out in an AvatarEvent. A null or other-status reply only shows
                        // the failure toast.
                        if (null != result && result.status == 200) {
                            Toast.makeText(BaseApplication.mAppContext, "头像上传成功", Toast.LENGTH_SHORT).show();
                            UserSession.INSTANCE.setAvatar(result.avatar.avatar_b);
                            ImageLoader.loadCircleAvatar(BaseApplication.mAppContext, cropUri.toString(), ivAvatar);
                            trackEvent("avatar");
                            EventBus.getDefault().post(new AvatarEvent(avatarFile.getAbsolutePath()));
                        } else {
                            Toast.makeText(BaseApplication.mAppContext, "头像上传失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //昵称
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(NickNameEvent nickNameEvent) {
        // POSTING runs the handler on the poster's thread. The name is reread from the session,
        // and the event's own contents are not used.
        String username = UserSession.INSTANCE.getUsername();
        tvUsername.setText(username);
        LogUtil.logObject("个人信息页接收到了 onUserNameEvent... " + nickNameEvent);
        trackEvent("nickName");
    }

    //真实姓名
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(TrueNameEvent nickNameEvent) {
        // As with the nickname, the value is read from the session rather than from the event.
        String message = UserSession.INSTANCE.getTrueName();
        personalTvEditname.setText(message);
        trackEvent("TrueName");
    }

    //个性签名
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(PersonalSignEvent personalSignEvent) {
        // Here the text comes from the event. PersonalSignActivity posts it from its main-thread
        // subscriber after a 200 reply, so this label update runs on the main thread.
        String message = personalSignEvent.getMessage();
        tvPersonalSign.setText(message);
        LogUtil.logObject("个人信息页接收到了 onPersonalSignEvent... " + personalSignEvent);
        trackEvent("signature");
    }

    //个人介绍
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(PersonalAboutEvent personalAbout) {
        // The text comes from the event, not from the session.
        String message = personalAbout.getMessage();
        tvAbout.setText(message);
        LogUtil.logObject("个人信息页接收到了 PersonalAboutEvent... " + personalAbout);
        trackEvent("about");
    }

    private void trackEvent(String type) {
        // Each successful edit passes one type key here: avatar, nickName, TrueName, signature,
        // about or gender.
        RewardManager.INSTANCE.grantPersonalDetailsReward(type);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page timing pairs with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("个人设置页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("个人设置页面");
    }

    private void showGenderDialog() {
        // The two items send male or female to updateSex; this dialog has no item that clears the
        // value.
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder();
        actionSheetDialog.addSheetItem("男", ActionSheetDialog.SheetItemColor.Red,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                updateSex("male");
                            }
                        })
                .addSheetItem("女", ActionSheetDialog.SheetItemColor.Red,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onItemClick(int which) {
                                updateSex("female");
                            }
                        })
                .show();
    }

    private void updateSex(final String sex) {
        // On a 200 reply the session sex is updated and the label redrawn. Another status toasts
        // the server message, and a null reply shows nothing. Unlike the avatar upload, no loading
        // dialog is used.
        Map<String, String> map = new UpdateUserInfoReq().createUpdateSex(sex);
        ApiManager.getInstance().getMeApi()
                .updateUserInfo(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonEntityNew>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("修改失败");
                    }

                    @Override
                    public void onNext(CommonEntityNew commonEntityNew) {
                        handleResult(commonEntityNew);
                    }

                    public void handleResult(CommonEntityNew cen) {
                        if (cen != null) {
                            if (cen.status == 200) {
                                ToastUtils.showToast("修改成功");
                                UserSession.INSTANCE.setSex(sex);
                                refreshSexLabel();
                                trackEvent("gender");
                            } else {
                                ToastUtils.showToast(cen.msg);
                            }
                        }
                    }
                });
    }

    private void refreshSexLabel() {
        // The values male and female map to their labels; null or any other stored value shows the
        // unselected label.
        String sex = UserSession.INSTANCE.getSex();
        if ("male".equals(sex)) {
            personalTvEditsex.setText("男");
        } else if ("female".equals(sex)) {
            personalTvEditsex.setText("女");
        } else {
            personalTvEditsex.setText("未选择");
        }
    }
}
