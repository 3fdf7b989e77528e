/*
 * Compound title bar with a back area, a title and two right-hand buttons, configured from XML
 * attributes and adjustable afterwards in code. The constructor reads the attributes with
 * ezmTitleBar_default as the fallback style. initViews then inflates the layout into this frame,
 * binds the child views and applies the values that were set. Until setNavBackListener replaces
 * it, the back area calls onBackPressed on the hosting Activity. getTitle returns only titles set
 * through setTitle, not the XML title, and returns null before the first such call.
 */
package com.ys7.ezm.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;

public class MtTitleBar extends FrameLayout
{
    private ColorStateList rightTextColor;
    private ColorStateList leftTextColor;
    private String rightText;
    private String leftText;
    private String title;
    private String currentTitle;
    private int backgroundColor, titleColor;
    private float leftTextSize, rightTextSize;

    @BindView(R2.id.rlTitleBarRoot)
    RelativeLayout rlTitleBarRoot;
    @BindView(R2.id.flNavBack)
    FrameLayout flNavBack;
    @BindView(R2.id.ivNavBack)
    MtTextView ivNavBack;
    @BindView(R2.id.tvNavTittle)
    TextView tvNavTittle;
    @BindView(R2.id.ivNavRight)
    MtTextView ivNavRight;
    @BindView(R2.id.ivNavRightSub)
    MtTextView ivNavRightSub;

    public MtTitleBar(Context context) {
        this(context, null);
    }

    public MtTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MtTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default style fills in attributes missing from both the layout and the theme. A zero
        // colour or size read below means, in initViews, that the layout's own value is kept.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ezmTitleBar, defStyleAttr,
                R.style.ezmTitleBar_default);
        title = a.getString(R.styleable.ezmTitleBar_ezm_tbTitle);
        leftText = a.getString(R.styleable.ezmTitleBar_ezm_tbLeft);
        rightText = a.getString(R.styleable.ezmTitleBar_ezm_tbRight);
        rightTextColor = a.getColorStateList(R.styleable.ezmTitleBar_ezm_tbRightTextColor);
        leftTextColor = a.getColorStateList(R.styleable.ezmTitleBar_ezm_tbLeftTextColor);
        backgroundColor = a.getColor(R.styleable.ezmTitleBar_ezm_tbBackground, 0);
        titleColor = a.getColor(R.styleable.ezmTitleBar_ezm_tbTitleColor, 0);
        leftTextSize = a.getDimension(R.styleable.ezmTitleBar_ezm_tbLeftSize, 0f);
        rightTextSize = a.getDimension(R.styleable.ezmTitleBar_ezm_tbRightSize, 0f);
        a.recycle();//注意回收
        initViews();
    }

    private void initViews() {
        // Inflating with this frame as root attaches the layout as a child. ButterKnife.bind needs
        // those views to exist, so it must come after the inflate.
        LayoutInflater.from(getContext()).inflate(R.layout.ys_mt_title_bar, this);
        ButterKnife.bind(this);
        // An empty or missing text keeps what the layout defines. Sizes are applied in pixels, as
        // getDimension returns them.
        if(!TextUtils.isEmpty(title)) {
            tvNavTittle.setText(title);
        }
        if(!TextUtils.isEmpty(leftText)) {
            ivNavBack.setText(leftText);
        }
        if(!TextUtils.isEmpty(rightText)) {
            ivNavRight.setText(rightText);
        }
        if (leftTextSize != 0) {
            ivNavBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        }
        if (rightTextSize != 0) {
            ivNavRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        }
        // Unlike the other attributes, both colour lists are applied without a check.
        ivNavBack.setTextColor(leftTextColor);
        ivNavRight.setTextColor(rightTextColor);
        // A colour of 0 counts as unset, so a fully transparent background or title colour cannot
        // be chosen through XML.
        if(backgroundColor != 0) {
            rlTitleBarRoot.setBackgroundColor(backgroundColor);
        }
        if(titleColor != 0) {
            tvNavTittle.setTextColor(titleColor);
        }
        flNavBack.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // If the bar was inflated with a non-Activity context, such as a
                // ContextThemeWrapper, this default listener does nothing.
                if (getContext() instanceof Activity)
                {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        });
    }

    /**
     * Both setTitle overloads record the text in currentTitle, so getTitle reflects the last call.
     */
    public void setTitle(int resId) {
        tvNavTittle.setText(resId);
        currentTitle = getResources().getString(resId);
    }

    public String getTitle(){
        return currentTitle;
    }

    public void setTitle(CharSequence title) {
        tvNavTittle.setText(title);
        currentTitle = title == null ? null : title.toString();
    }

    public void setNavBack(int resId) {
        ivNavBack.setText(resId);
    }

    /**
     * The size is taken in pixels, unlike TextView.setTextSize(float), which uses sp.
     */
    public void setNavBackSize(int sizePx) {
        ivNavBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    public void setNavRight(int resId) {
        ivNavRight.setText(resId);
    }

    public void setNavRight(String text) {
        ivNavRight.setText(text);
    }

    public void setNavRightTextColor(int color)
    {
        ivNavRight.setTextColor(color);
    }

    public void setNavRightTextColor(ColorStateList colorStateList)
    {
        ivNavRight.setTextColor(colorStateList);
    }

    public void setRightClickListener(OnClickListener listener) {
        ivNavRight.setOnClickListener(listener);
    }

    /**
     * Replaces the default listener set in initViews, so the Activity's onBackPressed is no longer
     * called from here.
     */
    public void setNavBackListener(OnClickListener listener){
        flNavBack.setOnClickListener(listener);
    }

    public void setRightSubClickListener(OnClickListener listener){
        ivNavRightSub.setOnClickListener(listener);
    }

    public TextView getTvNavTittle() {
        return tvNavTittle;
    }

    public MtTextView getIvNavRight()
    {
        return ivNavRight;
    }

    public MtTextView getIvNavRightSub() {
        return ivNavRightSub;
    }

    public FrameLayout getNavBack() {
        return flNavBack;
    }
}
