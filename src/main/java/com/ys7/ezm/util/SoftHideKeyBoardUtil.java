/*
 * Resizes an activity's content view when the visible window area shrinks, such as when the soft
 * keyboard opens, so the layout fits above it. attach builds an instance that listens for global
 * layout passes on the first child of android.R.id.content; on each pass it measures the visible
 * frame and, only if that height changed, sets the child's layout height and requests layout.
 */
package com.ys7.ezm.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftHideKeyBoardUtil {
    private View contentView;
    private int lastVisibleHeight;
    private FrameLayout.LayoutParams contentParams;
    private int extraOffset;
    private boolean firstLayout = true;
    /**
     * Captured on the first layout pass and restored whenever the keyboard is judged closed.
     */
    private int originalHeight;

    public static void attach(Activity activity){
        new SoftHideKeyBoardUtil(activity);
    }
    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        ViewTreeObserver observer = contentView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(firstLayout){
                    originalHeight = contentView.getHeight();
                    // 视窗的高度，根据虚拟按键状态会变化
                    firstLayout = false;
                }
                adjustContentHeight();
            }
        });
        // Read after registering the listener; this holds because onGlobalLayout fires on a later
        // layout pass, not during registration.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }
    //调整试图的高度，使其刚好够键盘高度
    private void adjustContentHeight() {

        int computeV = computeVisibleHeight();
        // Each requestLayout triggers another global layout callback, so skipping unchanged
        // heights stops an endless relayout loop.
        if (computeV != lastVisibleHeight) {
            int screenHeight = contentView.getRootView().getHeight();
            // 屏幕高度与可见区域高度之差
            int heightDifference = screenHeight - computeV;
            // A quarter of the screen height is the threshold: screen 2000 and visible 1200 give a
            // difference of 800, above 500, so height becomes 1200 plus extraOffset; a difference
            // of 300 restores originalHeight.
            if(heightDifference > screenHeight / 4){
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                    // 可见区域高度 + 额外偏移
                    contentParams.height = screenHeight - heightDifference + extraOffset;
                }else{
                    // 可见区域高度
                    contentParams.height = screenHeight - heightDifference;
                }
            }else{
                contentParams.height = originalHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = computeV;
        }
    }
    //计算可见区域的高度
    private int computeVisibleHeight() {
        Rect r = new Rect();
        //获得相关区域信息
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

}
