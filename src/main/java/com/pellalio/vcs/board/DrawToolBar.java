/*
 * Toolbar for a drawing surface that inflates pen, highlighter, color, eraser, photo and clean
 * buttons and forwards their taps to a DrawFrameLayout and to two optional listeners. Each tap
 * enters onClick, which builds an AspectJ join point and passes a closure to SingleClickAspect.
 * When that closure runs, it calls the static onClickBody, which does the actual work. Pen,
 * highlighter and eraser share one selection state: resetStatus clears all three before one is
 * marked selected. setDrawFrameLayout must be called before taps have any effect, and before
 * reset, which uses the layout without a null check.
 */
package com.pellalio.vcs.board;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.pellalio.vcs.board.network.DrawActionPhotoEvent;
import com.ys7.enterprise.aop.SingleClickAspect;
import com.ys7.ezm.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DrawToolBar extends FrameLayout implements View.OnClickListener {
    /**
     * Created once in the static initializer; each onClick builds a per-call JoinPoint from this
     * shared static part.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    DrawActionEvent drawActionEvent;
    DrawActionPhotoEvent drawActionPhotoEvent;
    /**
     * When init reads this flag during construction, no setter can have run yet, so it still holds
     * its default false and the photo button starts hidden until setDrawActionPhotoEvent is
     * called.
     */
    boolean showPhotoBtn;
    private LinearLayout toolBarLl;

    static {
        initJoinPoints();
    }

    // AspectJ join point describing onClick, used by SingleClickAspect
    private static void initJoinPoints() {
        // The factory binds join points to this class, and the static part records onClick's
        // signature so the aspect can identify the advised method.
        Factory factory = new Factory("DrawToolBar.java", DrawToolBar.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.pellalio.vcs.board.DrawToolBar", "android.view.View", "view",
                        "", "void"), 158);
    }

    /**
     * Stores the flag and the listener, then applies the visibility at once; the null check skips
     * the visibility change if the photo view was not found.
     */
    public void setDrawActionPhotoEvent(boolean isShow, DrawActionPhotoEvent photoEvent) {
        this.showPhotoBtn = isShow;
        this.drawActionPhotoEvent = photoEvent;
        if (photoLl != null) {
            if (isShow) {
                photoLl.setVisibility(VISIBLE);
            } else {
                photoLl.setVisibility(GONE);
            }
        }
    }

    public void setDrawActionEvent(DrawActionEvent event) {
        this.drawActionEvent = event;
    }

    public void setDrawFrameLayout(DrawFrameLayout drawFrameLayout) {
        this.drawFrameLayout = drawFrameLayout;
    }

    private LinearLayout penLl;
    private LinearLayout highlighterLl;
    private LinearLayout colorLl;
    private LinearLayout eraserLl;
    private LinearLayout photoLl;
    private LinearLayout cleanLl;
    private ImageView colorIv;
    private DrawFrameLayout drawFrameLayout;
    private BoardColorSlcPopWindow boardPopColorSlc;

    /**
     * Inflates the layout into this FrameLayout, looks up the child views and wires them up; every
     * constructor calls it, so the views exist before any setter or click uses them.
     */
    private void init() {
        View.inflate(getContext(), R.layout.board_toolbar, this);

        penLl = findViewById(R.id.board_pen_ll);
        highlighterLl = findViewById(R.id.board_highlighter_ll);
        colorLl = findViewById(R.id.board_color_ll);
        eraserLl = findViewById(R.id.board_eraser_ll);
        photoLl = findViewById(R.id.board_photo_ll);
        cleanLl = findViewById(R.id.board_clean_ll);
        colorIv = findViewById(R.id.board_color_iv);
        toolBarLl = findViewById(R.id.tool_bar_ll);
        if (showPhotoBtn) {
            photoLl.setVisibility(VISIBLE);
        } else {
            photoLl.setVisibility(GONE);
        }
        // The starting state is the pen selected with a blue swatch, the same state that reset
        // restores.
        penLl.setSelected(true);
        colorIv.setBackgroundResource(R.drawable.board_color_blue);
        penLl.setOnClickListener(this);
        highlighterLl.setOnClickListener(this);
        colorLl.setOnClickListener(this);
        eraserLl.setOnClickListener(this);
        cleanLl.setOnClickListener(this);
        photoLl.setOnClickListener(this);

        // The popup passes an index: 0 red, 1 orange, 2 blue, 3 green, 4 black; any other value
        // matches no case and changes nothing. Each case sets both the drawing color and the
        // swatch so the two stay in step, and the whole callback is ignored while no
        // DrawFrameLayout is set.
        boardPopColorSlc = new BoardColorSlcPopWindow(getContext(), (type)->{
            if (drawFrameLayout == null) {
                return;
            }
            switch (type) {
                case 0:
                    drawFrameLayout.setPenColor(ContextCompat.getColor(getContext(), R.color.board_color_red));
                    colorIv.setBackgroundResource(R.drawable.board_color_red);
                    break;
                case 1:
                    drawFrameLayout.setPenColor(ContextCompat.getColor(getContext(), R.color.board_color_orange));
                    colorIv.setBackgroundResource(R.drawable.board_color_orange);
                    break;
                case 2:
                    drawFrameLayout.setPenColor(ContextCompat.getColor(getContext(), R.color.board_color_blue));
                    colorIv.setBackgroundResource(R.drawable.board_color_blue);
                    break;
                case 3:
                    drawFrameLayout.setPenColor(ContextCompat.getColor(getContext(), R.color.board_color_green));
                    colorIv.setBackgroundResource(R.drawable.board_color_green);
                    break;
                case 4:
                    drawFrameLayout.setPenColor(ContextCompat.getColor(getContext(), R.color.board_color_black));
                    colorIv.setBackgroundResource(R.drawable.board_color_black);
                    break;
            }
        });
    }

    /**
     * Clears the tool selection, sets blue on both the DrawFrameLayout and the swatch, and marks
     * the pen selected; drawFrameLayout must already be set.
     */
    public void reset(){
        resetStatus();
        drawFrameLayout.setPenColor(ContextCompat.getColor(getContext(), R.color.board_color_blue));
        colorIv.setBackgroundResource(R.drawable.board_color_blue);
        penLl.setSelected(true);
    }

    /**
     * Going by the code, true shows the inner bar and false hides it; the outer FrameLayout itself
     * stays visible either way.
     */
    public void hideBar(boolean isShow){
        if(isShow){
            toolBarLl.setVisibility(VISIBLE);
        }else{
            toolBarLl.setVisibility(GONE);
        }

    }

    /**
     * Every constructor calls super first and then init, so the child views are attached before
     * the object is returned.
     */
    public DrawToolBar(Context context) {
        super(context);
        init();
    }

    public DrawToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrawToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DrawToolBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Only the three tools that exclude one another are cleared; the color, photo and clean
     * buttons keep no selected state here.
     */
    private void resetStatus() {
        penLl.setSelected(false);
        highlighterLl.setSelected(false);
        eraserLl.setSelected(false);
    }

    /**
     * Static, with the bar passed in explicitly, so the closure can call it from outside; while no
     * DrawFrameLayout is set, every button is ignored, photo and clean included.
     */
    static final void onClickBody(DrawToolBar bar, View v, JoinPoint point) {
        if (bar.drawFrameLayout == null) {
            return;
        }
        if (v.getId() == R.id.board_pen_ll) {
            bar.resetStatus();
            bar.drawFrameLayout.usePen();
            bar.penLl.setSelected(true);

        }else if (v.getId() == R.id.board_highlighter_ll) {
            bar.resetStatus();
            bar.drawFrameLayout.useHighLighter();
            bar.highlighterLl.setSelected(true);

        }else if (v.getId() == R.id.board_color_ll) {
            // Opens the color popup anchored at the color button; the current tool selection is
            // left as it is.
            bar.boardPopColorSlc.showAtLocation(bar.colorLl);

        }else if (v.getId() == R.id.board_eraser_ll) {
            bar.resetStatus();
            bar.drawFrameLayout.useEraser();
            bar.eraserLl.setSelected(true);

        }else if (v.getId() == R.id.board_photo_ll) {
            // Photo only notifies the listener; with no listener set, the tap does nothing.
            if (bar.drawActionPhotoEvent != null) {
                bar.drawActionPhotoEvent.onPhoto();
            }
        } else if (v.getId() == R.id.board_clean_ll) {
            // A clean listener takes precedence: when one is set, it is only notified and the
            // board is not cleared here directly.
            if (bar.drawActionEvent != null) {
                bar.drawActionEvent.onClean();
            } else {
                bar.drawFrameLayout.clean();
            }
        }
    }

    // Clicks are routed through SingleClickAspect, which decides whether onClickBody runs
    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        // The order bar, view, join point must match the indices that
        // DrawToolBarOnClickClosure.run reads from its state.
        Object[] args = {this, v, point};
        aspect.singleClickHook(new DrawToolBarOnClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
