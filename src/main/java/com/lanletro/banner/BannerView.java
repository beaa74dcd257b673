package com.lanletro.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.lanletro.banner.res.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Auto-scrolling image carousel with a dot indicator. The adapter reports Integer.MAX_VALUE items,
 * and positions are reduced modulo the image count.
 */
public class BannerView extends RelativeLayout {
    private LinearLayoutManager layoutManager;
    private Timer timer;
    //自定义属性
    private int delayMillis;
    private int periodMillis;
    private SpeedRecyclerView recyclerView;
    private BannerIndicator indicator;

    public BannerView(Context context) {
        this(context,null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The inflated layout must hold a SpeedRecyclerView with id recyclerView and a BannerIndicator
     * with id bannerIndicator.
     */
    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context,R.layout.banner_view,this);
        recyclerView = (SpeedRecyclerView)view.findViewById(R.id.recyclerView);
        indicator = (BannerIndicator) view.findViewById(R.id.bannerIndicator);
        readAttributes(context,attrs);
        initLayoutManager(context);
    }

    private void readAttributes(Context context, AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerView);

        // Both values are in milliseconds, with defaults of 2000 and 3000.
        delayMillis = typedArray.getInt(R.styleable.BannerView_delay,2000);
        periodMillis = typedArray.getInt(R.styleable.BannerView_period,3000);
        typedArray.recycle();
    }
    /* 初始化布局管理器为线性管理器 */
    private void initLayoutManager(Context context) {
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    /* 设置数据 */
    public void setData(final Context context, final List<String> images, BannerClickListener listener) {
        //数据适配器
        BannerAdapter adapter = new BannerAdapter(context, images, listener);
        //设置指示器的个数
        indicator.setCount(images.size());
        //绑定recycleView和layoutManager
        recyclerView.setLayoutManager(layoutManager);
        //绑定滚动监听器
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //某个状态变化的时候
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only once scrolling stops, and only with images, is the virtual position mapped
                // to a dot. With 3 images, item 7 lights dot 1.
                super.onScrollStateChanged(recyclerView, newState);
                //滚动之后才会去修改指示器的位置
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !images.isEmpty()) {
                    /* 设置指示器的位置 */
                    //当前的位置，0-Integer.MAX_VALUE之间变化
                    int position = layoutManager.findFirstVisibleItemPosition() % images.size();
                    //改变指示器的位置
                    indicator.setCurrentPosition(position);
                }
            }
        });
        //绑定适配器
        recyclerView.setAdapter(adapter);
        //添加对齐工具辅助类
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        // Makes flings and auto-scrolls settle on an item instead of stopping between two. The
        // previous setData's helper is detached first, or attaching throws.
        recyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(recyclerView);
        //自动轮播
        startAutoScroll();
    }

    /* 开始滚动 */
    public void startAutoScroll() {
        // A running timer is stopped first, so repeated calls keep a single task.
        stopAutoScroll();
        timer = new Timer();
        // Fires on the Timer's own thread every periodMillis and posts the scroll to the item
        // after the first visible one to the UI thread.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        //滑动到下一项
                        recyclerView.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition()+1);
                    }
                });
            }
        };
        //延迟delayMillis毫秒后第一次滑动，之后每隔periodMillis毫秒滑动一次
        timer.schedule(task, delayMillis, periodMillis);
    }

    //停止滚动
    public void stopAutoScroll() {
        // A cancelled Timer cannot schedule again, so it is dropped and startAutoScroll creates a
        // new one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    //回调接口
    public interface BannerClickListener {
        /**
         * 点击回调
         * @param position 点击位置
         */
        void onItemClick(int position);
    }
}
