/*
 * Builds a tab bar over a content area, with a pop-up menu that is shown over a mask when a tab is
 * clicked. The constructor reads styling attributes and stacks three children vertically: the tab
 * bar, a 1 dp line and a FrameLayout. That FrameLayout holds, bottom to top, the content view, the
 * mask and the menu container. addMenu adds a tab and rebuilds the mask and menu container around
 * the given views. Tab clicks call toggleMenu, while mask clicks or callers use closeMenu, which
 * clears isOpen and notifies the dismiss listener. Opening, closing and setTabText act only on the
 * first tab.
 */
package com.lanletro.www.bailitopnews.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.utils.DeviceUtils;

public class DropDownMenu extends LinearLayout {
    private boolean isOpen;  //是否已经打开了dropdown菜单
    private LinearLayout tabBar; //tabBar部分
    private FrameLayout contentContainer; //内容区域，依次包含contentView、mask和menuContainer
    private View mask;   //背景，灰色的
    private FrameLayout menuContainer; //菜单栏容器
    private int dividerColor = 0xFFCCCCCC;
    private int activeTextColor = 0xFF890C85;  //text激活时的颜色
    private int textColor = 0xFF111111;  //text未激活时的颜色
    private int maskColor = 0x88888888;  //mask的颜色
    private int textSize = 14;      //tabText文字大小
    private float menuHeightRatio = 0.5f;  //菜单栏高度占屏幕高度的比例
    private String tabGravity = "right";   //tabText在tabBar中的位置
    private int activeIcon; // icon
    private int normalIcon;
    private PopupMenuDismissListener dismissListener;

    private int selectedIndex = -1;

    public interface PopupMenuDismissListener {
        void onDismiss();
    }

    public DropDownMenu(Context context) {
        this(context, null);
    }

    //attrs负责提供xml文件中布局的相关参数，defStyleAttr为默认的主题中的属性
    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);

        //使用TypedArray来获取对应的参数，并初始化界面
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);
        // Attributes are read by their position in R.styleable.DropDownMenu, and each one falls
        // back to the field's initial value.
        activeTextColor = ta.getColor(7, activeTextColor);
        textColor = ta.getColor(8, textColor);
        int tabBarColor = ta.getColor(1, 0xffffffff);
        maskColor = ta.getColor(0, maskColor);
        // The fallback 14 is taken as pixels, and addTabView also applies textSize in pixels.
        textSize = ta.getDimensionPixelSize(5, textSize);
        activeIcon = ta.getResourceId(4, activeIcon);
        normalIcon = ta.getResourceId(6, normalIcon);
        menuHeightRatio = ta.getFloat(3, menuHeightRatio);
        String str = ta.getString(2);
        // A missing or empty gravity keeps "right"; only "left" and "right" are matched, and any
        // other text centers the tabs.
        tabGravity = TextUtils.isEmpty(str) ? tabGravity : str;
        ta.recycle();

        // 初始化tabBar部分
        tabBar = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tabBar.setOrientation(HORIZONTAL);
        tabBar.setBackgroundColor(tabBarColor);
        tabBar.setLayoutParams(params);
        if (tabGravity.equals("left")) {
            tabBar.setGravity(Gravity.START);
        } else if (tabGravity.equals("right")) {
            tabBar.setGravity(Gravity.END);
        } else {
            tabBar.setGravity(Gravity.CENTER);
        }
        addView(tabBar, 0);  //index为0，是放在第一位的

        // 设置分割线
        View splitLine = new View(getContext());
        splitLine.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(1)));
        // The line's color has zero alpha, so it only adds 1 dp of spacing.
        splitLine.setBackgroundColor(0x00ffffff);
        addView(splitLine, 1);

        // 初始化内容区域
        contentContainer = new FrameLayout(context);
        contentContainer.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(contentContainer, 2); //放在第三位
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化下拉菜单
     *
     * @param tabText  tab部分的text
     * @param popupMenuView 下拉打开时显示的View
     * @param contentView   控件下边的View
     */
    public void addMenu(@NonNull String tabText, @NonNull View popupMenuView, @NonNull View contentView) {

        addTabView(tabText);
        // On a repeat call the previous mask and menu container are taken out so the new ones can
        // be placed at indexes 1 and 2.
        if (menuContainer != null) {
            contentContainer.removeView(menuContainer);
            contentContainer.removeView(mask);
        }
        contentContainer.addView(contentView, 0);

        // 在tab部分添加完了以后，遮罩层对下拉的View进行遮罩
        mask = new View(getContext());
        mask.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mask.setBackgroundColor(maskColor);
        mask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        contentContainer.addView(mask, 1);
        mask.setVisibility(GONE);

        // contentContainer中第一个是contentView，第二个是mask，第三个位置留给menuContainer，已有的先移除
        if (contentContainer.getChildAt(2) != null) {
            contentContainer.removeViewAt(2);
        }

        menuContainer = new FrameLayout(getContext());
        // Menu height is the y of the screen size times menuHeightRatio; a 1920 px tall screen
        // with the default 0.5 gives 960 px.
        menuContainer.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(DeviceUtils.getScreenSize(getContext()).y*menuHeightRatio)));
        menuContainer.setVisibility(GONE);
        contentContainer.addView(menuContainer, 2);
        popupMenuView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        menuContainer.addView(popupMenuView, 0);

        // Touches that no child of the pop-up consumes are swallowed here, so they do not fall
        // through to the mask, which would close the menu, or to the content below.
        popupMenuView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * 添加tab
     *
     * @param tabText
     */
    private void addTabView(String tabText) {
        //　创建一个TextView来代表一个菜单tab
        TextView tabView = new TextView(getContext());
        tabView.setSingleLine();
        tabView.setEllipsize(TextUtils.TruncateAt.END);
        tabView.setGravity(Gravity.CENTER);
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tabView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tabView.setTextColor(textColor);
        // The icon goes on the right; a resource id of 0, the default when the attribute is
        // absent, draws no icon.
        tabView.setCompoundDrawablesWithIntrinsicBounds(0, 0, normalIcon, 0);
        tabView.setCompoundDrawablePadding(dpToPx(10));
        tabView.setText(tabText);

        tabView.setPadding(dpToPx(12), dpToPx(12), dpToPx(12), dpToPx(12));
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleMenu();
            }
        });
        tabBar.addView(tabView);
    }

    public void setTabText(String tabText) {
        if(!TextUtils.isEmpty(tabText)) {
            // Only the first tab's text is changed, and an empty or null text is ignored.
            TextView tabBarText = (TextView) tabBar.getChildAt(0);
            tabBarText.setText(tabText);
        }
    }

    public void setTabClickable(boolean clickable) {
        // Steps by two, so only children at positions 0, 2, 4 and so on are changed.
        for (int i = 0; i < tabBar.getChildCount(); i = i + 2) {
            tabBar.getChildAt(i).setClickable(clickable);
        }
    }

    public void closeMenu() {
        // Closing an already closed menu does nothing, so the dismiss listener fires once for each
        // real close.
        if (isOpen) {
            ((TextView) tabBar.getChildAt(0)).setTextColor(textColor);
            ((TextView) tabBar.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(0, 0, normalIcon, 0);
            menuContainer.setVisibility(View.GONE);
            menuContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
            mask.setVisibility(View.GONE);
            mask.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
            isOpen = false;

            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }

    private void toggleMenu() {

        // Opening sets the first tab to the active color and icon, shows the menu and mask with
        // their in animations and sets isOpen, but notifies no listener.
        if (isOpen) {
            closeMenu();
        } else {
            ((TextView) tabBar.getChildAt(0)).setTextColor(activeTextColor);
            ((TextView) tabBar.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(0, 0, activeIcon, 0);
            menuContainer.setVisibility(View.VISIBLE);
            menuContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
            mask.setVisibility(View.VISIBLE);
            mask.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
            isOpen = true;
        }
    }

    public void setDropDownMenu(@NonNull String tabText, @NonNull View popupMenuView, @NonNull View contentView) {
        addMenu(tabText, popupMenuView, contentView);
    }

    public boolean isShowing() {
        return isMenuOpen();
    }

    public boolean isMenuOpen() {
        return isOpen;
    }

    /**
     * dp转px
     *
     * @param dp
     * @return
     */
    public int dpToPx(float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 1 dp at density 2.625 gives
        // 3.125, stored as 3.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()) + 0.5);
    }

    public void setOnPopupMenuDismissListener(PopupMenuDismissListener dismissListener) {
        // Called from closeMenu after each real close; passing null stops notifications.
        this.dismissListener = dismissListener;
    }
}
