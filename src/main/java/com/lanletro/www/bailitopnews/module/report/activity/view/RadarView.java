/*
 * Draws a radar chart with concentric polygon rings, spokes from the center, titles and dots just
 * outside the outer ring, a translucent filled shape for the data values, and a score near each
 * data vertex. onSizeChanged fixes the center and radius that each draw step reads. angleStep
 * spaces the vertices evenly, clockwise from straight up. Callers feed the chart through
 * setPercents, setTitles and setScores.
 */
package com.lanletro.www.bailitopnews.module.report.activity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.lanletro.www.bailitopnews.R;

/**
 * desc: 自定义雷达图
 */

public class RadarView extends View {
    /**
     * Every draw loop runs to count, but drawScores reads indices 0 to 4 directly, so percents and
     * scores need at least five entries and titles at least count.
     */
    private int count = 5; //Number of the vertices of the polygon
    private int layerCount = 5; //Number of polygon layers
    private Paint polygonPaint; //Polygon outline paint
    private Paint linePaint; //Axial paint
    private Paint titlePaint; //Title paint
    private Paint scorePaint; //Score paint
    private Paint circlePaint; //Paint of the outer points
    private Paint fillPaint; //Paint filling the data area
    /**
     * In radians; with five vertices it is 2π/5, about 1.2566 (72 degrees). Vertex i sits at angle
     * angleStep*i, measured clockwise from straight up.
     */
    private float angleStep; //Angle between adjacent vertices
    private float radius; //polygon radius
    private int centerX;
    private int centerY;

    /**
     * Each value sets how far its vertex lies between the innermost ring (0.0) and the outer ring
     * (1.0); see drawDataArea.
     */
    private Double[] percents = {0.0,0.0,0.0,0.0,0.0};//Percentage
    private String[] titles = {"", "", "", "", ""};
    private int[] scores = {0,0,0,0,0};

    public RadarView(Context context) {
        // The shorter constructors delegate to the three-argument one, so the paints are set up
        // whether the view is built in code or inflated from layout XML.
        this(context, null);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        angleStep = (float) (Math.PI * 2 / count);
        polygonPaint = new Paint();
        polygonPaint.setColor(ContextCompat.getColor(context, R.color.radarPolygonColor));
        polygonPaint.setAntiAlias(true);//Anti-aliasing
        polygonPaint.setStyle(Paint.Style.STROKE);
        polygonPaint.setStrokeWidth(4);

        linePaint = new Paint();
        linePaint.setColor(ContextCompat.getColor(context, R.color.radarLineColor));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1);

        titlePaint = new Paint();
        titlePaint.setColor(ContextCompat.getColor(context, R.color.radarTxtColor));
        titlePaint.setAntiAlias(true);
        titlePaint.setStyle(Paint.Style.STROKE);
        titlePaint.setTextSize(32f);

        scorePaint = new Paint();
        scorePaint.setColor(ContextCompat.getColor(context, R.color.radarScoreColor));
        scorePaint.setAntiAlias(true);
        scorePaint.setStyle(Paint.Style.STROKE);
        scorePaint.setTextSize(32f);

        circlePaint = new Paint();
        circlePaint.setColor(ContextCompat.getColor(context, R.color.radarCircleColor));
        circlePaint.setAntiAlias(true);

        fillPaint = new Paint();
        fillPaint.setColor(ContextCompat.getColor(context, R.color.radarPolygonColor));
        fillPaint.setStyle(Paint.Style.FILL); //Filling style
        // Comes after setColor because setColor also sets the alpha from the color value; 220 of
        // 255 lets the grid show through the filled area.
        fillPaint.setAlpha(220); //Setting transparency
        fillPaint.setAntiAlias(true);

    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order sets the stacking: the data fill covers the grid and axes, and the scores are
        // painted last so they sit on top of it.
        drawGrid(canvas);  //Drawing Polygon
        drawAxes(canvas);  //Draw axis
        drawTitles(canvas);//Draw text
        drawDataArea(canvas);  //Draw data inside the region
        drawScores(canvas); //Draw the scores of each dimension

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The integer halving happens before scaling. With w 1081 and h 800, 800/2 is 400 and the
        // radius is 280, leaving room outside for the titles and dots.
        radius = Math.min(h, w) / 2 * 0.7f; //Gets the radius of the polygon
        //Center coordinates
        centerX = w / 2;
        centerY = h / 2;
    }

    /**
     * Drawing Polygon
     */
    private void drawGrid(Canvas canvas) {
        // The path is never reset, so each drawPath call strokes every ring built so far, with the
        // new ring added as a fresh contour by moveTo.
        Path path = new Path();
        float r = radius / layerCount; //Distance between two layers
        for (int i = 1; i <= layerCount; i++) { //One polygon per layer
            float curR = r * i;
            for (int j = 0; j < count; j++) {
                if (j == 0) {//The first angle
                    path.moveTo(centerX, centerY - curR);
                } else {
                    //Coordinates of the remaining vertices
                    float x = (float) (centerX + curR * Math.sin(angleStep * j));
                    // Screen y grows downward, hence the minus. At 72 degrees and curR 280 this
                    // gives x = cx + 266.3 and y = cy - 86.5.
                    float y = (float) (centerY - curR * Math.cos(angleStep * j));
                    path.lineTo(x, y);
                }
                if(i == layerCount){
                    //Draw Polygon Peripheral Circles
                    float x1 = (float) (centerX + (curR + 12f) * Math.sin(angleStep * j));
                    float y1 = (float) (centerY - (curR + 12f) * Math.cos(angleStep * j));
                    canvas.drawCircle(x1, y1, 4, circlePaint);
                }

            }
            path.close();//Close the path
            canvas.drawPath(path, polygonPaint); //Draw polygons
        }

    }

    /**
     * Draw Axis
     */
    private void drawAxes(Canvas canvas) {
        float r = radius / layerCount;
        for (int i = 0; i < count; i++) {
            float x = (float) (centerX + radius * Math.sin(angleStep * i));
            float y = (float) (centerY - radius * Math.cos(angleStep * i));
            canvas.drawLine(centerX,centerY,x,y,linePaint);
        }
    }

    /**
     *        Set the number of polygon sides
     */
    public void setCount(int count) {
        this.count = count;
        angleStep = (float) (Math.PI * 2 / count);
        invalidate();
    }

    /**
     *          Set the number of polygon layers
     */
    public void setLayerCount(int layerCount) {
        // Ring spacing is radius / layerCount, so changing this also moves the data vertices and
        // scores, which are measured from the first ring.
        this.layerCount = layerCount;
        invalidate();
    }
    /**
     * Draw text and adjust the coordinates of each text position according to different angles.
     */
    private void drawTitles(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            // The anchor uses the same 12-pixel offset as the outer dots, and the branches below
            // shift the text outward by the quadrant of its angle. The five default angles of 0,
            // 72, 144, 216 and 288 degrees each fall in a different branch.
            float x = (float) (centerX + (radius + 12f) * Math.sin(angleStep * i));
            float y = (float) (centerY - (radius + 12f) * Math.cos(angleStep * i));
            //Offset the text depending on the quadrant of its angle
            if (angleStep * i == 0){
                // The top title is centered above its point. Alignment goes back to LEFT at once
                // because the other branches position text assuming left alignment.
                titlePaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(titles[i], x, y - 18, titlePaint);
                titlePaint.setTextAlign(Paint.Align.LEFT);
            }else if (angleStep * i > 0 && angleStep * i < Math.PI/2) {
                canvas.drawText(titles[i], x + 18f, y + 10f, titlePaint);
            }else if (angleStep * i >= Math.PI/2 && angleStep * i < Math.PI) {
                String text = titles[i];

                Rect rect = new Rect();
                titlePaint.getTextBounds(text, 0,text.length(), rect);
                // The text height from its bounds moves the baseline below the point, so titles on
                // the lower half clear the polygon.
                int h = rect.bottom - rect.top;
                canvas.drawText(text, x - titlePaint.measureText(text) * 0.4f, y + h + 18f, titlePaint);
            }else if (angleStep * i >= Math.PI && angleStep * i <Math.PI*3/2) {
                String text = titles[i];

                Rect rect = new Rect();
                titlePaint.getTextBounds(text, 0,text.length(), rect);
                int h = rect.bottom - rect.top;
                canvas.drawText(text, x - titlePaint.measureText(text)*0.6f, y + h + 18f, titlePaint);
            }else if (angleStep * i >= Math.PI*3/2 && angleStep * i < Math.PI*2) {
                String text = titles[i];
                canvas.drawText(text, x - titlePaint.measureText(text) - 18f, y + 10f, titlePaint);
            }

        }
    }

    /**
     * Drawing Data Area
     */
    private void drawDataArea(Canvas canvas) {
        Path path = new Path();
        float r = radius / layerCount; //Distance between two layers
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                float x = (float) (centerX);
                // Distance along an axis is r + p*(radius - r), so 0.0 sits on the innermost ring
                // and 1.0 on the outer one. With radius 280 and r 56, p 0.5 gives 168. This line
                // is that formula at angle 0.
                float y = (float) (centerY - r - (radius - r)*percents[0]);
                path.moveTo(x, y);
            } else {
                //Coordinates of the remaining vertices
                float x = (float) (centerX + (r + percents[i]*(radius - r)) * Math.sin(angleStep * i));
                float y = (float) (centerY - (r + percents[i]*(radius - r)) * Math.cos(angleStep * i));
                path.lineTo(x, y);
            }
        }
        // Values outside 0 to 1 are not clamped; they put the vertex inside the first ring or past
        // the outer ring.
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    /**
     *         Draw the corresponding score according to the position of the coordinates.
     */
    private void drawScores(Canvas canvas) {
        // Places each of the five scores near its data vertex, using the drawDataArea formula,
        // with offsets in fractions of the ring spacing r chosen by the direction of that axis.
        float r = radius / layerCount; //Distance between two layers
        //First position
        float x = (float) (centerX - r/3);
        // This is r lower than the top data vertex at cy - r - (radius - r)*p, so the first score
        // sits inside the fill below its vertex, shifted left by r/3.
        float y = (float) (centerY - (radius - r)*percents[0]);
        canvas.drawText(String.valueOf(scores[0]), x, y , scorePaint);

        //The second dimension
        float x1 = (float) (centerX + (r + percents[1]*(radius - r)) * Math.sin(angleStep * 1));
        float y1 = (float) (centerY - (r + percents[1]*(radius - r)) * Math.cos(angleStep * 1));
        canvas.drawText(String.valueOf(scores[1]), x1 - r, y1 + r/3, scorePaint);

        //The third dimension
        float x2 = (float) (centerX + (r + percents[2]*(radius - r)) * Math.sin(angleStep * 2));
        float y2 = (float) (centerY - (r + percents[2]*(radius - r)) * Math.cos(angleStep * 2));
        canvas.drawText(String.valueOf(scores[2]), x2 - r/2, y2 - r/4, scorePaint);

        //Fourth dimension
        float x3 = (float) (centerX + (r + percents[3]*(radius - r)) * Math.sin(angleStep * 3));
        float y3 = (float) (centerY - (r + percents[3]*(radius - r)) * Math.cos(angleStep * 3));
        canvas.drawText(String.valueOf(scores[3]), x3 + r/4, y3 - r/4, scorePaint);

        //5th dimension
        float x4 = (float) (centerX + (r + percents[4]*(radius - r)) * Math.sin(angleStep * 4));
        float y4 = (float) (centerY - (r + percents[4]*(radius - r)) * Math.cos(angleStep * 4));
        canvas.drawText(String.valueOf(scores[4]), x4 + r/4, y4 + r/3, scorePaint);

    }

    public void setPercents(Double[] percents) {
        // The caller's array is stored as given, and invalidate schedules a redraw with the new
        // values; setTitles and setScores work the same way.
        this.percents = percents;
        invalidate();
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
        invalidate();
    }

    public void setScores(int[] scores) {
        this.scores = scores;
        invalidate();
    }
}
