package com.ys7.ezm.ui.widget;

/**
 * 动作抽象
 *
 */
public interface VerificationAction {
    /**
     * 设置边框的高度
     *
     */
    void setBottomLineHeight(int dip);

    /**
     * 设置边框在未选中时的颜色
     *
     */
    void setBottomNormalColor(int color);

    /**
     * 设置边框在选中时的颜色
     *
     */
    void setBottomSelectedColor(int color);

    /**
     * 设置输入框中显示的位数
     *
     */
    void setFigures(int count);

    /**
     * 设置输入发生改变后的监听器
     *
     */
    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);

    /**
     * 设置边框选中时背景的颜色
     *
     */
    void setSelectedBackgroundColor(int color);

    /**
     * 设置输入框之间的水平间距
     *
     */
    void setVerCodeMargin(int margin);

    /**
     * 输入内容监听
     *
     */
    interface OnVerificationCodeChangedListener {
        /**
         * 输入内容发生改变
         *
         */
        void onTextChanged(CharSequence s);

        /**
         * 侦听变化的范围
         *
         */
        void onTextChangedRange(CharSequence s, int start, int before, int count);

    }
}
