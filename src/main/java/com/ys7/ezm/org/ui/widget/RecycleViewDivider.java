/*
 * Draws separators between RecyclerView items in vertical or horizontal linear lists.
 * getItemOffsets reserves dividerSize pixels after each item, below it or to its right, and onDraw
 * paints into that gap for every attached child. The divider is the theme's listDivider drawable,
 * a given drawable, or a filled rectangle of one colour. The base constructor always loads the
 * theme drawable first, so the colour constructor paints that drawable, when the theme provides
 * one, and then the rectangle over the same bounds.
 */
package com.ys7.ezm.org.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private static final int[] DIVIDER_ATTRS = new int[]{android.R.attr.listDivider};
    private Paint paint;
    private Drawable divider;
    /**
     * This default of 2 px applies to the theme-drawable constructor, whatever the drawable's own
     * size.
     */
    private int dividerSize = 2;
    private int orientation;
    /**
     * This left inset applies only to vertical lists; horizontal drawing ignores it.
     */
    private int padding = 0;

    public RecycleViewDivider(Context context, int orientation) {
        // Any value other than the two LinearLayoutManager constants is rejected, so later code
        // can branch on vertical versus the other case.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;
        // listDivider is resolved from the context's theme. If the theme defines none, divider
        // stays null, and the draw loops check for that.
        final TypedArray typedArray = context.obtainStyledAttributes(DIVIDER_ATTRS);
        this.divider = typedArray.getDrawable(0);
        // The TypedArray must be recycled once its value has been read.
        typedArray.recycle();
    }

    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        this(context, orientation);
        this.divider = ContextCompat.getDrawable(context, drawableId);
        // The size comes from the drawable's intrinsic height, or its intrinsic width in horizontal lists.
        this.dividerSize = orientation == LinearLayoutManager.HORIZONTAL
                ? this.divider.getIntrinsicWidth() : this.divider.getIntrinsicHeight();
    }

    /**
     * dividerSize is in pixels. padding moves only the left end of vertical dividers: with padding
     * 32 on a list without padding, each line starts at x = 32 and still ends at the right content
     * edge.
     */
    public RecycleViewDivider(Context context, int orientation, int dividerSize, int dividerColor, int padding) {
        this(context, orientation);
        this.dividerSize = dividerSize;
        this.padding = padding;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(dividerColor);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item, including the last, gets the trailing gap. With dividerSize 2, a vertical
        // item's rect becomes (0, 0, 0, 2), which pushes the next item down by 2 px.
        super.getItemOffsets(outRect, view, parent, state);
        if (this.orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, this.dividerSize);
        } else {
            outRect.set(0, 0, this.dividerSize, 0);
        }

    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        // ItemDecoration.onDraw runs before the children are drawn, so the divider lies beneath
        // the items and shows in the reserved gap.
        if (this.orientation == LinearLayoutManager.VERTICAL) {
            this.drawVertical(canvas, parent);
        } else {
            this.drawHorizontal(canvas, parent);
        }

    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft() + padding;
        // The line spans the content area, from the parent's left padding plus the inset to its
        // measured width minus the right padding.
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starting past the bottom margin puts the line in the gap that getItemOffsets added.
            // For example, a child ending at y = 100 with margin 4 and size 2 gets a line from 104
            // to 106.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + this.dividerSize;
            if (this.divider != null) {
                this.divider.setBounds(left, top, right, bottom);
                this.divider.draw(canvas);
            }
            // With the colour constructor both the drawable and the rectangle can draw here in the
            // same pass.
            if (this.paint != null) {
                canvas.drawRect(left, top, right, bottom, this.paint);
            }
        }

    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        // Horizontal dividers run the full content height between the top and bottom padding, with
        // no extra inset.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // This mirrors the vertical case on the x axis: the line starts after the child's
            // right margin and extends dividerSize beyond it.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + this.dividerSize;
            if (this.divider != null) {
                this.divider.setBounds(left, top, right, bottom);
                this.divider.draw(canvas);
            }
            if (this.paint != null) {
                canvas.drawRect(left, top, right, bottom, this.paint);
            }
        }

    }
}
