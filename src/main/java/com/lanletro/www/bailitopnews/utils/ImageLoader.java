package com.lanletro.www.bailitopnews.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.bumptech.glide.d.g;
import com.bumptech.glide.g.b.b_2;
import com.bumptech.glide.i_2;

/**
 * Static helpers that start image loads. Most fall back to the application context when the caller
 * passes none, so they also work outside an Activity.
 */
public class ImageLoader {

    /**
     * A null imageView throws IllegalArgumentException. A null url is passed on unchanged.
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        if (context == null) {
            // Replaces a missing caller context with the app-wide one, so the request is not tied
            // to any screen.
            context = BaseApplication.mAppContext;
        }

        i_2.b(context)
                .a(url)
                .a(0.3f)
                .a(R.drawable.ic_default_pic)
                .a(imageView);
    }


    /**
     * Same null rules as loadImage. The radius is handed to RoundedCornersTransformation as given.
     */
    public static void loadRoundedImage(Context context, ImageView imageView, String url, int radius) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        if (context == null) {
            context = BaseApplication.mAppContext;
        }

        i_2.b(context)
                .a(url)
                .a(R.drawable.ic_default_pic)
                .a(new g[]{new RoundedCornersTransformation(context, radius)})
                .a(imageView);
    }

    /**
     * Unlike loadImage, a null imageView is not rejected here. The loaded bitmap is wrapped as a
     * circular drawable before it is set.
     */
    public static void loadCircleImage(Context context, String url, final ImageView imageView) {
        if (context == null) {
            context = BaseApplication.mAppContext;
        }
        // This final copy is needed because the anonymous target cannot capture the reassigned
        // parameter.
        final Context ctx = context;

        i_2.b(context)
                .a(url)
                .j()
                .a()
                .a(R.drawable.logo_circle_background)
                .a(new b_2(imageView) {
                    @Override
                    protected void a(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(ctx.getResources(), resource);
                        // The circle is cut here on the result, not by a transformation in the
                        // request.
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Same circular handling as loadCircleImage, but from a drawable id. The id is boxed so it
     * goes through the same request builder.
     */
    public static void loadCircleResource(Context context, int resourceId, final ImageView imageView) {
        if (context == null) {
            context = BaseApplication.mAppContext;
        }
        final Context ctx = context;

        i_2.b(context)
                .a(Integer.valueOf(resourceId))
                .j()
                .a()
                .a(R.drawable.logo_circle_background)
                .a(new b_2(imageView) {
                    @Override
                    protected void a(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(ctx.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Avatar variant with its own placeholder. Its chain has one more call than loadCircleImage.
     */
    public static void loadCircleAvatar(Context context, String url, final ImageView imageView) {
        if (context == null) {
            context = BaseApplication.mAppContext;
        }
        final Context ctx = context;

        i_2.b(context)
                .a(url)
                .j()
                .c()
                .a()
                .a(R.drawable.ic_default_avater)
                .a(new b_2(imageView) {
                    @Override
                    protected void a(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(ctx.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Does nothing when either argument is null. Unlike the other methods, it has no app-context
     * fallback and no placeholder.
     */
    public static void loadResourceImage(Context context, ImageView imageView, int resourceId) {
        if (imageView == null || context == null) {
            return;
        }

        i_2.b(context)
                .a(Integer.valueOf(resourceId))
                .a(imageView);
    }
}
