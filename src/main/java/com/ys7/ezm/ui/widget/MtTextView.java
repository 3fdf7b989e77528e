/*
 * TextView drawn with an icon font from the app assets that switches between two text colours. The
 * constructors read the active flag and both colours from XML. setActive applies toColor when
 * active and fromColor otherwise, but only when the flag actually changes.
 */
package com.ys7.ezm.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ys7.ezm.R;

public class MtTextView extends TextView
{
    private boolean active;
    private int toColor;
    private int fromColor;

    public MtTextView(Context context) {
        this(context, null);
    }

    public MtTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MtTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public MtTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    /**
     * When the attributes are missing, both colours default to 0, which is fully transparent, and
     * active defaults to true.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "iconset/ezmiconfont.ttf");
        setTypeface(tf);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.MtTextView);
        active = a.getBoolean(R.styleable.MtTextView_ezm_selected, true);
        toColor = a.getColor(R.styleable.MtTextView_ezm_toColor, 0);
        fromColor = a.getColor(R.styleable.MtTextView_ezm_fromColor, 0);
        a.recycle();//注意回收
    }

    public void setActive(boolean active) {
        // The early return means no colour is applied at inflation. For example, with active true
        // from XML, setActive(true) changes nothing and the text keeps its layout colour until the
        // first real toggle.
        if(this.active == active) {
            return;
        }
        this.active = active;
        if(active) {
            setTextColor(toColor);
        } else {
            setTextColor(fromColor);
        }
    }

    public boolean isActive() {
        return active;
    }

    public void setTextAndActive(String text, boolean active) {
        setText(text);
        setActive(active);
    }
}
