/*
 * Base dialog that shows a QR code with a copy button and a close icon, while subclasses choose
 * the layout and bind any extra views. The constructor inflates the subclass layout, finds the
 * three shared views by fixed ids, lets the subclass bind its own views, and only then attaches
 * listeners. Long-pressing the QR image asks for storage write permission; once it is granted, a
 * bundled QR drawable is saved to the public Downloads folder. Tapping copy puts a fixed account
 * name on the clipboard and shows a confirmation dialog, built once, that can launch an external
 * app.
 */
package com.lanletro.www.bailitopnews.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.utils.ClipboardUtils;
import com.lanletro.www.bailitopnews.utils.ImageSaver;
import com.lanletro.www.bailitopnews.utils.PermissionHelper;
import com.lanletro.www.bailitopnews.utils.PopupLocator;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.dialog.AlertDialogBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public abstract class AbstractQrDialog extends Dialog implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Shared with subclasses, and assigned before initView runs so that their bindViews can
     * already use it.
     */
    protected Context context;
    private ImageView qrCodeImage;
    private TextView copyWechatButton;
    private ImageView closeImage;
    /**
     * Built on the first successful copy and reused for every later one.
     */
    private AlertDialogBuilder tipDialog;

    public AbstractQrDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
        // initView calls the abstract hooks, so subclass overrides run here, before the subclass
        // constructor body and while subclass fields are still uninitialized; listeners are bound
        // only after the views exist.
        initView(context);
        bindListeners();
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(getLayoutResId(), null);

        // Every subclass layout must contain these three ids; otherwise the fields stay null and
        // bindListeners throws.
        qrCodeImage = (ImageView) view.findViewById(R.id.iv_wechat_code);
        copyWechatButton = (TextView) view.findViewById(R.id.tv_copy_wechat);
        closeImage = (ImageView) view.findViewById(R.id.iv_close_dialog);

        bindViews(view);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.rewardDialogWindowAnim);
        }
    }

    /**
     * Package-private, so only subclasses in this package can supply the layout.
     */
    abstract int getLayoutResId();

    protected abstract void bindViews(View view);

    private void bindListeners() {
        qrCodeImage.setOnLongClickListener(this);
        copyWechatButton.setOnClickListener(this);
        closeImage.setOnClickListener(this);
    }


    @Override
    public boolean onLongClick(View v) {
        saveQrCode();
        return true;
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity. The QR image has only a long-click listener, so any
        // other view falls through and nothing happens.
        if (v == copyWechatButton) {
            copyWechatId();
        } else if (v == closeImage) {
            dismiss();
        }
    }

    private void saveQrCode() {
        // The permission request needs an Activity; if none is found from the context, the save is
        // reported as failed without asking.
        Activity activity = PopupLocator.getActivity(context);
        if (activity == null) {
            ToastUtils.showCenterToast("保存失败");
            return;
        }

        PermissionHelper permissionHelper = new PermissionHelper(activity);
        permissionHelper.setRationaleMessage("保存图片需要在设置-应用-示例应用-权限中开启【存储】权限，才能正常使用该功能");
        permissionHelper.setCallback(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                saveImageToGallery();
            }
        });
        // The save runs only from the granted callback.
        permissionHelper.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    private void saveImageToGallery() {
        // Always loads the bundled lanletro_qrcode drawable, whatever the dialog's ImageView
        // shows.
        Glide.with(context)
                .load(R.drawable.lanletro_qrcode)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // The millisecond timestamp gives each save its own file name, of the form
                        // bl_public_<millis>.jpg inside Downloads.
                        long currentTimeMillis = System.currentTimeMillis();
                        String bitmapPath = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/bl_public_" + currentTimeMillis + ".jpg";
                        boolean success = ImageSaver.saveBitmap(resource, bitmapPath);
                        // The media scan is requested even when the write failed; only the toast
                        // depends on success.
                        ImageSaver.scanFile(context, bitmapPath);
                        if (success) {
                            ToastUtils.showCenterToast("已保存到相册");
                        } else {
                            ToastUtils.showCenterToast("保存失败");
                        }
                    }
                });
    }

    private void copyWechatId() {
        // Copies a fixed text, not anything read from the layout; a failed copy only shows a
        // toast.
        if (ClipboardUtils.copyToClipboard(context, "示例公众号")) {
            showCopySuccessTip();
        } else {
            ToastUtils.showCenterToast("复制失败了");
        }
    }

    private void showCopySuccessTip() {
        if (tipDialog == null) {
            tipDialog = new AlertDialogBuilder(context)
                    .builder()
                    .setMessage("复制成功，即将打开微信")
                    .setPositiveButton("允许", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openWechat();
                        }
                    })
                    .setNegativeButton("取消", null);
        }

        tipDialog.show();
    }

    private void openWechat() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // Needed when starting an activity from a context that may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showCenterToast("打开微信失败");
        }
    }
}
