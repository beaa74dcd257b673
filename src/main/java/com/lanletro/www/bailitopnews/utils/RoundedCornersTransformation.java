/*
 * Glide transformation that redraws a bitmap with rounded corners. transform takes a same-size
 * ARGB_8888 bitmap from Glide's pool (or creates one), paints the source through a BitmapShader,
 * and lets drawCorners fill only the chosen shape. Each one-corner or side shape is drawn as
 * rectangles that leave out the corner squares, plus 90-degree pie wedges that fill those corners.
 * Nothing in the class changes corner from ALL, so transform takes the drawRoundRect path.
 */
package com.lanletro.www.bailitopnews.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * 功能：glide加载圆角类，按角的位置绘制圆角
 */

public class RoundedCornersTransformation implements Transformation<Bitmap> {

    /**
     * Pool taken from Glide in the constructor; it supplies the output bitmap and is handed back
     * with the result so Glide can recycle it.
     */
    private BitmapPool bitmapPool;

    private int radius;
    /**
     * The bounding-box size for each corner wedge, fixed at twice radius.
     */
    private int diameter;
    private CornerPosition corner = CornerPosition.ALL;

    /**
     * 角的位置
     */
    public enum CornerPosition {
        ALL, LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM, LEFT, RIGHT,BOTTOM,TOP
    }

    public RoundedCornersTransformation(Context context, int radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
        this.diameter = this.radius * 2;
    }


    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {

        Bitmap source = resource.get();

        int width = source.getWidth();
        int height = source.getHeight();

        // outWidth and outHeight are not used; the output always matches the source's own size.
        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // CLAMP shader means each shape drawn at a given position shows the source pixels at that
        // position, so the rectangles and arcs together reveal the image only inside the rounded
        // outline.
        paint.setShader(new BitmapShader(source,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP));
        drawCorners(canvas, paint, (float) (width), (float) (height));
        // Wrapping with the pool lets Glide return the bitmap to the pool when the resource is
        // released.
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    private void drawCorners(Canvas canvas, Paint paint, float width, float height) {
        switch (corner) {
            case ALL:
                canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
                break;
            case LEFT_TOP:
                drawLeftTop(canvas, paint, width, height);
                break;
            case LEFT_BOTTOM:
                drawLeftBottom(canvas, paint, width, height);
                break;
            case RIGHT_TOP:
                drawRightTop(canvas, paint, width, height);
                break;
            case RIGHT_BOTTOM:
                drawRightBottom(canvas, paint, width, height);
                break;
            case LEFT:
                drawLeftSide(canvas, paint, width, height);
                break;
            case RIGHT:
                drawRightSide(canvas, paint, width, height);
                break;
            case BOTTOM:
                drawBottomSide(canvas, paint, width, height);
                break;
            case TOP:
                drawTopSide(canvas, paint, width, height);
                break;
        }

    }

    private void drawLeftTop(Canvas canvas, Paint paint, float width, float height) {
        // Android arc angles run clockwise from 3 o'clock, so 180 to 270 is the top-left quarter.
        // The two rectangles cover everything except the top-left radius square, and the wedge
        // fills that square's rounded part.
        canvas.drawRect(new RectF(radius, 0, width, height), paint);
        canvas.drawRect(new RectF(0, radius, radius, height), paint);
        canvas.drawArc(new RectF(0, 0, diameter, diameter), 180, 90, true, paint);
    }

    private void drawLeftBottom(Canvas canvas, Paint paint, float width, float height) {
        // Same scheme mirrored: everything above height-radius, plus the bottom strip right of
        // radius, then the 90 to 180 wedge for the bottom-left corner.
        canvas.drawRect(new RectF(0, 0, width, height - radius), paint);
        canvas.drawRect(new RectF(radius, height - radius, width, height), paint);
        canvas.drawArc(new RectF(0, height - diameter, diameter, height), 90, 90, true, paint);
    }

    private void drawRightTop(Canvas canvas, Paint paint, float width, float height) {
        canvas.drawRect(new RectF(0, 0, width - radius, height), paint);
        canvas.drawRect(new RectF(width - radius, radius, width, height), paint);
        // Wedge from 270 to 360 fills the top-right corner left open by the two rectangles.
        canvas.drawArc(new RectF(width - diameter, 0, width, diameter), 270, 90, true, paint);
    }

    private void drawRightBottom(Canvas canvas, Paint paint, float width, float height) {
        canvas.drawRect(new RectF(0, 0, width, height - radius), paint);
        canvas.drawRect(new RectF(0, height - radius, width- radius, height), paint);
        // Wedge from 0 to 90 fills the bottom-right corner.
        canvas.drawArc(new RectF(width - diameter, height - diameter, width, height), 0, 90, true, paint);
    }

    private void drawLeftSide(Canvas canvas, Paint paint, float width, float height) {
        canvas.drawRect(new RectF(radius, 0, width, height), paint);
        // The left strip is shortened at both ends, from radius to height-radius, so both left
        // corners stay open for the two wedges.
        canvas.drawRect(new RectF(0, radius, radius, height - radius), paint);
        canvas.drawArc(new RectF(0, 0, diameter, diameter), 180, 90, true, paint);
        canvas.drawArc(new RectF(0, height - diameter, diameter, height), 90, 90, true, paint);
    }

    private void drawRightSide(Canvas canvas, Paint paint, float width, float height) {
        canvas.drawRect(new RectF(0, 0, width - radius, height), paint);
        canvas.drawRect(new RectF(width - radius, radius, width, height - radius), paint);
        canvas.drawArc(new RectF(width - diameter, 0, width, diameter), 270, 90, true, paint);
        canvas.drawArc(new RectF(width - diameter, height - diameter, width, height), 0, 90, true, paint);
    }

    private void drawTopSide(Canvas canvas, Paint paint, float width, float height) {
        canvas.drawRect(new RectF(0, radius, width, height), paint);
        // The top strip stops radius short of both sides, leaving both top corners for the wedges
        // at 180 and 270.
        canvas.drawRect(new RectF(radius, 0, width - radius, radius), paint);
        canvas.drawArc(new RectF(0, 0, diameter, diameter), 180, 90, true, paint);
        canvas.drawArc(new RectF(width - diameter, 0, width, diameter), 270, 90, true, paint);
    }

    private void drawBottomSide(Canvas canvas, Paint paint, float width, float height) {
        canvas.drawRect(new RectF(0, 0, width, height - radius), paint);
        // The bottom strip stops radius short of both sides, leaving both bottom corners for the
        // wedges at 90 and 0.
        canvas.drawRect(new RectF(radius, height - radius, width - radius, height), paint);
        canvas.drawArc(new RectF(0, height - diameter, diameter, height), 90, 90, true, paint);
        canvas.drawArc(new RectF(width - diameter, height - diameter, width, height), 0, 90, true, paint);
    }

    @Override
    public String getId() {
        // Glide uses this string in its cache key; it includes radius but not corner, so
        // same-radius instances share cached output.
        return "RoundedTransformation(radius=" + radius + ", diameter=" + diameter + ")";
    }
}
