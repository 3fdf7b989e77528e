/*
 * Draws its own row of cells for a digit code instead of the normal text. The text watcher redraws
 * on every edit and reports to the listener, while onDraw reads the current text length to decide
 * which cells hold a dot and which cell is highlighted as next. The VerificationAction setters
 * change the shared drawing fields and invalidate, so the next onDraw uses them.
 */
package com.ys7.ezm.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 验证码/会议密码输入框：figures 个格子（默认 4 个），每格一位数字，下面一条边框线；
 * 输满 figures 位时回调 onTextChanged，每次变化回调 onTextChangedRange
 */
public class VerificationCodeEditText extends AppCompatEditText implements VerificationAction, TextWatcher {

    /**
     * Number of cells and also the maximum input length; setFigures keeps the two in step by
     * replacing the length filter.
     */
    private int figures = 4;
    /**
     * Gap between cells in pixels: 8dp from the constructor, or the raw value passed to
     * setVerCodeMargin, which is not converted.
     */
    private int verCodeMargin;
    private int bottomLineHeight;
    private int bottomNormalColor = Color.GRAY;
    private int bottomSelectedColor = Color.BLACK;
    private int selectedBackgroundColor = Color.TRANSPARENT;
    private OnVerificationCodeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        bottomLineHeight = dp(1);
        verCodeMargin = dp(8);
        setBackground(null);
        setCursorVisible(false);
        // The length filter caps the text at figures digits, so afterTextChanged never sees more
        // than figures characters.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(figures)});
        addTextChangedListener(this);
    }

    private int dp(int dip) {
        // Rounds to the nearest pixel: 1dp at density 2.75 is 2.75 + 0.5 = 3.25, truncated to 3.
        return (int) (dip * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cell width after removing the gaps: a 400px view with 4 cells and 24px margins gives
        // (400 - 72) / 4 = 82, so cells start at 0, 106, 212 and 318. super.onDraw is not called,
        // so only these cells and dots appear.
        int width = (getWidth() - verCodeMargin * (figures - 1)) / figures;
        int length = getText() == null ? 0 : getText().length();
        paint.setTextSize(getTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < figures; i++) {
            int left = i * (width + verCodeMargin);
            // The cell at index length is the next one to fill and gets the selected background
            // and line; once all figures are typed no index equals length, so none is highlighted.
            if (i == length) {
                paint.setColor(selectedBackgroundColor);
                canvas.drawRect(left, 0, left + width, getHeight(), paint);
            }
            paint.setColor(i == length ? bottomSelectedColor : bottomNormalColor);
            canvas.drawRect(left, getHeight() - bottomLineHeight, left + width, getHeight(), paint);
            if (i < length) {
                // 密码只显示圆点
                paint.setColor(getCurrentTextColor());
                // Adding -ascent - descent to the height and halving places the baseline so the
                // dot sits vertically centered.
                canvas.drawText("\u25CF", left + width / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
            listener.onTextChangedRange(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        invalidate();
        // Fires only when the text reaches exactly figures characters, while onTextChangedRange
        // fires on every change, deletions included.
        if (listener != null && s.length() == figures) {
            listener.onTextChanged(s);
        }
    }

    public void showKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    @Override
    public void setBottomLineHeight(int dip) {
        bottomLineHeight = dp(dip);
        invalidate();
    }

    @Override
    public void setBottomNormalColor(int color) {
        bottomNormalColor = color;
        invalidate();
    }

    @Override
    public void setBottomSelectedColor(int color) {
        bottomSelectedColor = color;
        invalidate();
    }

    @Override
    public void setFigures(int count) {
        figures = count;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(figures)});
        invalidate();
    }

    @Override
    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSelectedBackgroundColor(int color) {
        selectedBackgroundColor = color;
        invalidate();
    }

    @Override
    public void setVerCodeMargin(int margin) {
        verCodeMargin = margin;
        invalidate();
    }
}
