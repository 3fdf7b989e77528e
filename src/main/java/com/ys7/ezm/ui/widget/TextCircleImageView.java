/*
 * Draws a circular avatar, or a rounded rectangle when a corner radius is set: the assigned image
 * is turned into a Bitmap and painted through a BitmapShader with a center-crop matrix, over an
 * optional short text on a filled background. Each image setter, size change, and border width or
 * overlay change goes through updateShader, which rebuilds the shader, border paint, bounds and
 * radii, then calls updateShaderMatrix to fit the bitmap. Until init sets ready, updateShader only
 * records setupPending, which init replays. onDraw reads those cached values and never calls the
 * ImageView's own drawing.
 */
package com.ys7.ezm.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ys7.ezm.R;

/**
 * 头像裁剪方式：圆形
 * 功能：
 * 1、可以设置文字和背景色，显示文字。
 * 2、支持显示圆形、方形
 */
public class TextCircleImageView extends AppCompatImageView {
    /**
     * Cached from the bitmap in updateShader so updateShaderMatrix can compute the crop scale
     * without reading the bitmap again.
     */
    private int bitmapWidth;
    private int bitmapHeight;
    /**
     * When true the image fills the whole view under the border; when false the image bounds are
     * inset by borderWidth on every side.
     */
    private boolean borderOverlay;

    private final RectF imageBounds = new RectF();

    private final RectF viewBounds = new RectF();

    private final Matrix shaderMatrix = new Matrix();
    private final Paint imagePaint = new Paint();
    private Paint backgroundPaint;
    private Paint textPaint;

    private final Paint borderPaint = new Paint();

    private static final ScaleType defaultScaleType = ScaleType.CENTER_CROP;
    private static final Bitmap.Config defaultBitmapConfig = Bitmap.Config.ARGB_8888;

    private float borderRadius;
    private int borderColor = Color.BLACK;

    private int borderWidth = 0;
    private String text;
    /**
     * Indexed by displayed length minus one (1, 2, or 3+ characters); a smaller divisor gives a
     * larger font, so a single character is drawn biggest.
     */
    private float[] textSizeDivisors = new float[]{0.7F, 1F, 1.2F};

    private int textBackgroundColor;

    private BitmapShader shader;

    private Bitmap bitmap;
    private float imageRadius;
    private ColorFilter colorFilter;

    /**
     * Any value above zero switches both the text background and the image from circles to rounded
     * rectangles with this radius.
     */
    private float cornerRadius;

    /**
     * ready turns true only at the end of init; setupPending keeps an updateShader request made
     * before that, for example while the superclass constructor is still running, so init can
     * replay it.
     */
    private boolean ready;
    private boolean setupPending;

    /**
     * No styled attributes are read here, so textBackgroundColor stays 0 and the background paint
     * is transparent; border width and corner radius keep their defaults.
     */
    public TextCircleImageView(Context context) {
        super(context);
        init();
    }

    public TextCircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextCircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ezmImageViewCircle, defStyle, 0);

        borderWidth = a.getDimensionPixelSize(R.styleable.ezmImageViewCircle_ezm_borderWidth, 0);
        borderColor = a.getColor(R.styleable.ezmImageViewCircle_ezm_borderColor, Color.BLACK);
        borderOverlay = a.getBoolean(R.styleable.ezmImageViewCircle_ezm_borderOverlay, false);
        textBackgroundColor = a.getColor(R.styleable.ezmImageViewCircle_ezm_textBgColor, getResources().getColor(R.color.ezm_c1));
        cornerRadius = a.getDimensionPixelSize(R.styleable.ezmImageViewCircle_ezm_radius, 0);
        a.recycle();

        init();
    }

    /**
     * Must run after the attributes are read, because the background paint copies
     * textBackgroundColor at this point. The superclass setter is used because this class's own
     * setScaleType ignores every call.
     */
    private void init() {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(textBackgroundColor);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getResources().getColor(R.color.ezm_white));
        textPaint.setTextAlign(Paint.Align.CENTER);
        super.setScaleType(defaultScaleType);
        ready = true;

        if (setupPending) {
            updateShader();
            setupPending = false;
        }
    }

    public String getText() {
        return text == null ? "" : text;
    }

    /**
     * Keeps only the first character, e.g. "Alice" becomes "A"; null or empty clears the text so
     * onDraw skips the text layer.
     */
    public void setText(String text) {
        if (TextUtils.isEmpty(text)) {
            this.text = "";
        } else {
            this.text = String.valueOf(text.charAt(0));
        }
        invalidate();
    }

    // fullText 为 true 时显示完整文字，否则只显示首字符
    public void setTextOptionallyTruncated(String text, boolean fullText) {
        // Unlike setText, a null text is stored as null; getText still reports it as empty.
        if (fullText) {
            this.text = text;
        } else {
            this.text = TextUtils.isEmpty(text) ? "" : String.valueOf(text.charAt(0));
        }
        invalidate();
    }

    /**
     * The scale type is pinned to center-crop because updateShaderMatrix always applies
     * center-crop scaling; outside changes are ignored.
     */
    @Override
    public ScaleType getScaleType() {
        return defaultScaleType;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Do nothing
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        // Do nothing
    }

    /**
     * Draws the text layer first and the shader-painted image over it, so a loaded image covers
     * the letters. super.onDraw is not called, so the drawable appears only through imagePaint.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (!TextUtils.isEmpty(getText())) {
            int paddingLeft = getPaddingLeft();
            int paddingRight = getPaddingRight();
            int paddingTop = getPaddingTop();
            int paddingBottom = getPaddingBottom();

            int usableWidth = getWidth() - paddingLeft - paddingRight;
            int usableHeight = getHeight() - paddingTop - paddingBottom;

            // Radius of the background circle, half the shorter usable side: 90x120 usable gives
            // 45.
            int size = Math.min(usableWidth, usableHeight) / 2;

            // The text is non-empty here, so the divisor index is 0 to 2; texts longer than three
            // characters share the three-character size.
            int length = Math.min(getText().length(), 3);
            if (cornerRadius > 0) {
                canvas.drawRoundRect(0, 0, (int) (usableWidth),
                        (int) (usableHeight), cornerRadius, cornerRadius, backgroundPaint);
            } else {
                canvas.drawCircle(paddingLeft + usableWidth / 2, paddingTop + usableHeight / 2, size, backgroundPaint);
            }
            // The integer part is computed first: size 45 gives 45*2/3 = 30, then about 42.9 for
            // one character, 30 for two, and 25 for three or more.
            this.textPaint.setTextSize(size * 2 / 3 / this.textSizeDivisors[length - 1]);
            Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
            // fm.top is negative and fm.bottom positive, so halving the height minus both puts the
            // middle of the glyph box at the vertical center of the view.
            int baseline = (getMeasuredHeight() - fm.bottom - fm.top) / 2;
            canvas.drawText(getText(), paddingLeft + usableWidth / 2, baseline, textPaint);
        }

        if (getDrawable() != null) {
            if (cornerRadius > 0) {
                canvas.drawRoundRect(imageBounds, cornerRadius, cornerRadius, imagePaint);
            } else {
                // The circle is centered on the view with the radius taken from imageBounds, so a
                // non-overlay border leaves the image inside the stroke.
                canvas.drawCircle((int) (getWidth() / 2), (int) (getHeight() / 2), imageRadius, imagePaint);

                // The border ring is drawn only in circle mode, not with a corner radius.
                if (borderWidth != 0) {
                    canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
                }
            }
        }
    }

    /**
     * Bounds and radii depend on the view size, so they are rebuilt on every resize.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }


    public int getBorderColor() {
        return borderColor;
    }

    /**
     * Only the paint color changes, so no shader rebuild is needed; an equal value returns early
     * without a redraw.
     */
    public void setBorderColor(int borderColor) {
        if (borderColor == this.borderColor) {
            return;
        }
        this.borderColor = borderColor;
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    public void setBorderColorResource(int borderColorRes) {
        setBorderColor(getContext().getResources().getColor(borderColorRes));
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    /**
     * The width changes the border radius and the image inset, so the full setup is rerun.
     */
    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }
        this.borderWidth = borderWidth;
        updateShader();
    }

    public boolean isBorderOverlay() {
        return borderOverlay;
    }

    public void setBorderOverlay(boolean borderOverlay) {
        if (borderOverlay == this.borderOverlay) {
            return;
        }
        this.borderOverlay = borderOverlay;
        updateShader();
    }

    private void updateShader() {
        // Before init the paints are not yet configured, so the request is only recorded.
        if (!ready) {
            setupPending = true;
            return;
        }


        if (bitmap == null) {
            return;
        }

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);

        // borderPaint
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        // sizes
        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        viewBounds.set(0, 0, getWidth(), getHeight());

        // The stroke is centered on its radius, so subtracting the width keeps it inside the view:
        // a 100x100 view with width 4 gives radius 48, and the stroke spans 46 to 50.
        borderRadius = Math.min((viewBounds.height() - borderWidth) / 2, (viewBounds.width() - borderWidth) / 2);

        imageBounds.set(viewBounds);
        // Without overlay the same view gives 92x92 image bounds and imageRadius 46, meeting the
        // stroke's inner edge.
        if (!borderOverlay) {
            imageBounds.inset(borderWidth, borderWidth);
        }

        imageRadius = Math.min(imageBounds.height() / 2, imageBounds.width() / 2);

        updateShaderMatrix();
        invalidate();
    }

    /**
     * Center-crop: scales the bitmap until it covers the bounds on both axes and centers the
     * overflow on the other axis.
     */
    private void updateShaderMatrix() {
        float scale;
        float dx = 0;
        float dy = 0;

        shaderMatrix.set(null);

        // Cross-multiplying compares aspect ratios without division and is true when the bitmap is
        // relatively wider. A 200x100 bitmap in 100x100 bounds gets scale 1 and dx -50, cropping
        // about 50 pixels from each side.
        if (bitmapWidth * imageBounds.height() > imageBounds.width() * bitmapHeight) {
            scale = imageBounds.height() / bitmapHeight;
            dx = (imageBounds.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = imageBounds.width() / bitmapWidth;
            dy = (imageBounds.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // Offsets are rounded to whole pixels and shifted by the bounds' origin, so the image
        // follows the border inset.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + imageBounds.left, (int) (dy + 0.5f) + imageBounds.top);

        // shader is set here because this method is reached only after updateShader has created
        // it.
        shader.setLocalMatrix(shaderMatrix);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // The superclass keeps the drawable, which onDraw checks through getDrawable, while the
        // bitmap field drives the shader.
        super.setImageBitmap(bm);
        bitmap = bm;
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = toBitmap(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // The superclass resolves the resource or URI into a Drawable, so the bitmap is derived
        // from what it stored.
        bitmap = toBitmap(getDrawable());
        updateShader();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        bitmap = toBitmap(getDrawable());
        updateShader();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // This is an identity comparison, so setting the same instance again is skipped.
        if (cf == this.colorFilter) {
            return;
        }

        this.colorFilter = cf;
        // The filter goes on imagePaint because the image is drawn only through this paint.
        imagePaint.setColorFilter(this.colorFilter);
        invalidate();
    }

    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;
            // A color needs only a tiny 2x2 bitmap, since shader scaling stretches it over the
            // bounds.
            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(2, 2, defaultBitmapConfig);
            } else {
                // A drawable with no intrinsic size reports -1, so createBitmap throws
                // IllegalArgumentException and null is returned, as on running out of memory.
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), defaultBitmapConfig);
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            return bitmap;
        } catch (OutOfMemoryError | IllegalArgumentException e) {
            return null;
        }
    }
}
