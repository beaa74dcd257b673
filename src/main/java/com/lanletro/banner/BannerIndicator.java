/*
 * Draws a centred row of filled circles, one per banner image, with the selected one in a
 * different colour. Colours, radius and gap come from styled attributes, with defaults of 10 and
 * 20 pixels; setCount fixes how many dots are drawn, and setCurrentPosition picks the highlighted
 * one and requests a redraw.
 */
package com.lanletro.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.lanletro.banner.res.R;

class BannerIndicator extends View {
    private int count = 0, position = 0;//指示器的个数，选中的位置
    private int selectedColor, unselectedColor;//选中的颜色，没选中的颜色
    private float radius,space;//半径，间距
    private Paint paint = new Paint();//画笔
    public BannerIndicator(Context context) {
        this(context,null);
    }
    public BannerIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }
    public BannerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //画笔相关的属性
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        //自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerIndicator);
        //颜色属性
        selectedColor = typedArray.getColor(R.styleable.BannerIndicator_selectColor,0xffff0000);
        unselectedColor = typedArray.getColor(R.styleable.BannerIndicator_unselectedColor,0xff000000);
        //半径
        radius = typedArray.getDimension(R.styleable.BannerIndicator_radius,10.0F);
        //间距
        space = typedArray.getDimension(R.styleable.BannerIndicator_space,20.0F);
        //回收
        typedArray.recycle();

    }

    //绘制
    @Override
    protected void onDraw(Canvas canvas) {
        // The row's total width is count diameters plus count-1 gaps, and left is where it must
        // start to be centred. With width 300, radius 10, space 20 and 3 dots: row width 100, left
        // 100, centres at 110, 150 and 190.
        super.onDraw(canvas);
        //计算需要绘制的区域：横向居中，纵向居中
        float left = getWidth() / 2.0F - (radius * 2.0F * count + space * (count - 1)) / 2.0F;
        //保存画布
        canvas.save();
        for (int i = 0; i <= count - 1; i++) {
            if (i == position) {
                //选中的点，使用选中的颜色
                paint.setColor(selectedColor);
            } else {
                //未选中的点，使用未选中的颜色
                paint.setColor(unselectedColor);
            }
            //绘制圆点
            canvas.drawCircle(left + radius * (2 * i + 1) + space * i, getHeight() / 2, radius, paint);
        }
        canvas.restore();
    }

    public void setCount(int count){
        // No invalidate here, so a new count shows only at the next redraw, such as the one
        // setCurrentPosition triggers.
        this.count = count;
    }
    public void setCurrentPosition(int position){
        this.position = position;
        invalidate();
    }
}
