/*
 * A Drawable that tiles stacks of watermark text across its bounds at a fixed angle. All drawing
 * happens in draw: it rotates the canvas about the origin and writes staggered rows of the text
 * stack. spToPx converts the configured sp size using the screen's scaled density. Alpha and color
 * filter requests are ignored.
 */
package com.ys7.ezm.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 *
 * 水印设置drawable
 */
public class WaterMarkBg extends Drawable {

    private List<String> texts;
    private Context mContext;
    private Paint mPaint = new Paint();
    private int angle;
    private int textSizeSp;

    /**
     * @param context
     * @param texts   水印文字集合
     * @param angle   倾斜水平角度
     * @param textSizeSp  文字大小单位sp
     */
    public WaterMarkBg(Context context, List<String> texts, int angle, int textSizeSp) {
        this.texts = texts;
        this.mContext = context;
        this.angle = angle;
        this.textSizeSp = textSizeSp;
    }

    @Override
    public void draw(Canvas canvas) {
        // 获取控件宽高
        int width = getBounds().right;
        int height = getBounds().bottom;
        mPaint.setColor(Color.parseColor("#1AFFFFFF")); // 颜色
        mPaint.setAntiAlias(true);// 抗锯齿,使字体不会那么模糊
        mPaint.setTextSize(spToPx(mContext,textSizeSp));
        // 开始画水印
        canvas.save();// 锁画布(为了保存之前的画布状态)
        canvas.rotate(angle);// 顺时针旋转x度

        // Column spacing is measured from the first text only, so the list must not be empty; a
        // zero-width first text draws nothing.
        float mTextWidth = mPaint.measureText(texts.get(0));// 获取水印文字的宽
        if (mTextWidth <= 0) {
            canvas.restore();
            return;
        }

        // Rows start at a tenth of the height and advance by that tenth plus 80 px: a height of
        // 1000 gives rows at 100, 280, 460, 640, 820 and 1000.
        int count = height / 10;// 高度的十分之一，作为起始行位置及行间距基数

        int tempGap = 80; // 固定(用来计算行间隙的)
        int j = 0;
        for (int i = count; i <= height; i += count + tempGap) {
            // 画出一条水平线的水印，奇数行错开一个文字宽度
            for (float k = -width + (j++ % 2) * mTextWidth; k < width; k += 2 * mTextWidth) {
                int y = 0;
                // 循环绘制竖向多行文字
                for (String tempText : texts) {
                    canvas.drawText(tempText, k, i + y, mPaint);
                    // Each text in the list is drawn 50 px below the previous one in the same
                    // column.
                    y += 50;
                }
            }
        }

        canvas.restore();// 开锁
    }


    /**
     * 字体sp转成px
     * @param context
     * @param spValue
     * @return
     */
    public static int spToPx(Context context, float spValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 13 sp at scaledDensity 2.75 is
        // 35.75, giving 36.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    @Override
    public void setAlpha(int alpha) {
        // Do nothing.
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // Do nothing.
    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
