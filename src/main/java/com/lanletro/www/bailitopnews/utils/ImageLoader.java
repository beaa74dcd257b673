/*
 * Static helpers that start Glide requests to fill an ImageView from a URL or a drawable resource
 * id, either plain, with rounded corners, or cut to a circle. Each method builds one request chain
 * and hands it to the view. Most of them fall back to the application context from BaseApplication
 * when given a null context, which ties the Glide request to the application's lifecycle rather
 * than to a screen's. The circle variants decode to a Bitmap and override the target's
 * setResource, so the bitmap is wrapped in a circular RoundedBitmapDrawable before it reaches the
 * view.
 */
package com.lanletro.www.bailitopnews.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class ImageLoader {

    /**
     * A null view is rejected with an exception. thumbnail(0.3f) first shows a copy at 30% of the
     * full size while the full image loads, and the default picture is shown before either
     * arrives.
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        if (context == null) {
            context = BaseApplication.mAppContext;
        }

        Glide.with(context)
                .load(url)
                .thumbnail(0.3f)
                .placeholder(R.drawable.ic_default_pic)
                .into(imageView);
    }


    /**
     * Delegates unchanged to loadImage, so both names behave the same, including the exception on
     * a null view.
     */
    public static void load(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    /**
     * Same null handling as loadImage but with no thumbnail step. The decoded image passes through
     * a RoundedCornersTransformation built with the given radius before it is shown.
     */
    public static void loadRoundedImage(Context context, ImageView imageView, String url, int radius) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        if (context == null) {
            context = BaseApplication.mAppContext;
        }

        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.ic_default_pic)
                .bitmapTransform(new RoundedCornersTransformation(context, radius))
                .into(imageView);
    }

    public static void loadCircleImage(Context context, String url, final ImageView imageView) {
        if (context == null) {
            context = BaseApplication.mAppContext;
        }
        // The context parameter may have been reassigned above, so a final copy is captured for
        // the anonymous target, which needs its Resources to build the drawable.
        final Context ctx = context;

        Glide.with(context)
                .load(url)
                .asBitmap()
                .centerCrop()
                .placeholder(R.drawable.logo_circle_background)
                .into(new BitmapImageViewTarget(imageView) {
                    // Receives the decoded bitmap after centerCrop. setCircular(true) clips the
                    // drawable to a circle sized by the shorter side, so cropping first fills the
                    // view's shape.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(ctx.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    public static void loadCircleResource(Context context, int resourceId, final ImageView imageView) {
        if (context == null) {
            context = BaseApplication.mAppContext;
        }
        final Context ctx = context;

        Glide.with(context)
                .load(Integer.valueOf(resourceId))
                .asBitmap()
                .centerCrop()
                .placeholder(R.drawable.logo_circle_background)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(ctx.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Like loadCircleImage, but dontAnimate makes the avatar swap in without Glide's default fade,
     * and it uses the avatar placeholder.
     */
    public static void loadCircleAvatar(Context context, String url, final ImageView imageView) {
        if (context == null) {
            context = BaseApplication.mAppContext;
        }
        final Context ctx = context;

        Glide.with(context)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .centerCrop()
                .placeholder(R.drawable.ic_default_avater)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(ctx.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Unlike loadImage, a null view or context just returns without loading. The id is boxed so
     * that Glide takes it as a drawable resource id.
     */
    public static void loadResourceImage(Context context, ImageView imageView, int resourceId) {
        if (imageView == null || context == null) {
            return;
        }

        Glide.with(context)
                .load(Integer.valueOf(resourceId))
                .into(imageView);
    }
}
