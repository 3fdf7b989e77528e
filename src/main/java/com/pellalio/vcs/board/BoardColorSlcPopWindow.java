/*
 * Shows a popup of five color swatches above a given view and reports the tapped swatch to a
 * CallBack as an index from 0 to 4, then dismisses itself. A click goes from onClick to
 * SingleClickAspect, which gets an OnClickClosure holding this window, the view and the join
 * point; when the aspect proceeds, the closure calls handleClick. The popup's pixel size is read
 * from resources in the constructor and used only to place it.
 */
package com.pellalio.vcs.board;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ys7.enterprise.aop.SingleClickAspect;
import com.ys7.ezm.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BoardColorSlcPopWindow extends PopupWindow implements OnClickListener {

	private CallBack cb;
	int popHeight;
	int popWidth;

	public interface CallBack {
		void onCallBack(int color);
	}

	public BoardColorSlcPopWindow(Context context, CallBack cb) {
		super(context);
		this.cb = cb;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.board_pop_color, null);
		View red = view.findViewById(R.id.board_color_red);
		View orange = view.findViewById(R.id.board_color_orange);
		View blue = view.findViewById(R.id.board_color_blue);
		View green = view.findViewById(R.id.board_color_green);
		View black = view.findViewById(R.id.board_color_black);
		red.setOnClickListener(this);
		orange.setOnClickListener(this);
		blue.setOnClickListener(this);
		green.setOnClickListener(this);
		black.setOnClickListener(this);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		this.popHeight = getContentView().getContext().getResources()
				.getDimensionPixelSize(R.dimen.board_color_slc_height);
		this.popWidth = getContentView().getContext().getResources()
				.getDimensionPixelSize(R.dimen.board_color_slc_width);
		
	}

	public void showAtLocation(View parent) {
		final int[] position = new int[2];
		parent.getLocationOnScreen(position);
		// Centers the popup across the screen and puts its bottom a small gap above the parent's
		// top edge; e.g. screen 1080 px and popWidth 400 give x = 540 − 200 = 340.
		showAtLocation(parent, Gravity.NO_GRAVITY, getMobileWidth() / 2 - popWidth / 2, position[1] - popHeight
				- getGapPx());

	}

	private int getGapPx() {
		DisplayMetrics dm = getContentView().getContext().getResources()
				.getDisplayMetrics();
		final float scale = dm.density;
		// Three dp in pixels, rounded: at density 3.0 this is (int)(9.5) = 9 px.
		return (int) (3 * scale + 0.5f);
	}

	/**
	 * Built once in the static block and reused for the JoinPoint of every click.
	 */
	private static JoinPoint.StaticPart joinPoint = null;
	static {
		Factory factory = new Factory("BoardColorSlcPopWindow.java", BoardColorSlcPopWindow.class);

		joinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1",
				"onClick", "com.pellalio.vcs.board.BoardColorSlcPopWindow", "android.view.View", "view", "",
				"void"), 86);

	}

	// Routes the click through SingleClickAspect, which runs handleClick via the closure
	@Override
	public void onClick(View view) {
		JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
		SingleClickAspect aspect = SingleClickAspect.aspectOf();
		// OnClickClosure.run reads slot 0 as the window, slot 1 as the view and slot 2 as the join
		// point, so this order must stay.
		Object[] args = new Object[3];
		args[0] = this;
		args[1] = view;
		args[2] = point;
		OnClickClosure oc = new OnClickClosure(args);
		aspect.singleClickHook(oc.linkClosureAndJoinPoint(69648));

	}

	/**
	 * Maps the swatch to its index in the order red, orange, blue, green, black; any other id
	 * gives no callback, but the popup is still dismissed.
	 */
	static final void handleClick(BoardColorSlcPopWindow me, View v, JoinPoint joinPoint) {
		int id = v.getId();
		if (id == R.id.board_color_red) {
			me.cb.onCallBack(0);
		} else if (id == R.id.board_color_orange) {
			me.cb.onCallBack(1);
		} else if (id == R.id.board_color_blue) {
			me.cb.onCallBack(2);
		} else if (id == R.id.board_color_green) {
			me.cb.onCallBack(3);
		} else if (id == R.id.board_color_black) {
			me.cb.onCallBack(4);
		}
		me.dismiss();
	}

	/**
	 * The content view's context must be an Activity, or the cast throws ClassCastException.
	 */
	public int getMobileWidth() {
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) getContentView().getContext()).getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		return dm.widthPixels;
	}

}
