package com.lanletro.www.bailitopnews.widget.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A floating button that opens a menu of the items declared inside it in the layout (each a
 * LinearLayout). Its own children come first: 0 is the mask behind the open menu (a tap on it
 * closes the menu), 1 the main button; the declared items follow, so the first item is index 2.
 */
public class MultiFloatingActionButton extends FrameLayout implements View.OnClickListener {

    private static final int FIRST_ITEM = 2;
    private final View mask;
    private final Button mainButton;
    private boolean expanded;
    private OnFabItemClickListener listener;

    public MultiFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask = new View(context);
        mask.setBackgroundColor(0x66000000);
        mask.setVisibility(GONE);
        mask.setOnClickListener(this);
        addView(mask, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mainButton = new Button(context);
        mainButton.setText("+");
        mainButton.setOnClickListener(this);
        addView(mainButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = FIRST_ITEM; i < getChildCount(); i++) {
            View item = getChildAt(i);
            ((LayoutParams) item.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.END;
            item.setVisibility(GONE);
            item.setOnClickListener(this);
        }
    }

    public void setOnFabItemClickListener(OnFabItemClickListener listener) {
        this.listener = listener;
    }

    private void toggle() {
        expanded = !expanded;
        mask.setVisibility(expanded ? VISIBLE : GONE);
        for (int i = FIRST_ITEM; i < getChildCount(); i++) {
            View item = getChildAt(i);
            item.setVisibility(expanded ? VISIBLE : GONE);
            // The items stand in a column above the main button.
            item.setTranslationY(-(i - FIRST_ITEM + 1) * mainButton.getHeight());
        }
        if (listener != null) {
            listener.onMenuToggled(expanded);
        }
    }

    @Override
    public void onClick(View v) {
        if (v != mainButton && v != mask && listener != null) {
            listener.onFabItemClick((LinearLayout) v, indexOfChild(v));
        }
        toggle();
    }

    public interface OnFabItemClickListener {
        void onFabItemClick(LinearLayout fabLayout, int index);

        void onMenuToggled(boolean expand);
    }
}
