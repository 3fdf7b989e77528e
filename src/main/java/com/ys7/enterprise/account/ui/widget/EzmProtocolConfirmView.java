/*
 * Builds a protocol-consent control: an inflated layout with a toggleable check glyph and an
 * agreement sentence in which the service and privacy titles are clickable links that open web
 * pages. Every constructor routes through initView, which stores the context, wires the toggle and
 * attaches the two link spans at fixed character offsets. isChecked reads the toggle's active
 * flag. showPopup builds a hint popup on its first call, reuses it afterwards, and shows it just
 * above this view.
 */
package com.ys7.enterprise.account.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.ui.WebViewActivity;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.util.ViewUtil;

/**
 * 协议确认组件
 */
public class EzmProtocolConfirmView extends FrameLayout {


    /**
     * Toggle whose active flag is the checked state; clicking swaps its icon text and flips the
     * flag together.
     */
    private MtTextView checkBox;

    /**
     * Set in initView and used later by the link clicks and by showPopup to inflate and size the
     * popup.
     */
    private Context context;
    /**
     * 协议选择提示布局
     */
    private PopupWindow popupWindow;


    /**
     * Each constructor calls initView so that every inflation path ends up with the same children
     * and listeners.
     */
    public EzmProtocolConfirmView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public EzmProtocolConfirmView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EzmProtocolConfirmView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EzmProtocolConfirmView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    } 


    @SuppressLint("ResourceType")
    private void initView(Context context) {
        this.context = context;
        // Passing this as root attaches the layout's children to this FrameLayout, so the lookups
        // below find them inside it.
        View view = inflate(getContext(), R.layout.ys_protocol_comfirm_view, this);
        TextView tvAgreement = view.findViewById(R.id.tvAgreement);
        checkBox = view.findViewById(R.id.checkBox_pro);
        checkBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon text and the active flag are always changed in one call, so the glyph
                // and isChecked stay in step.
                if (checkBox.isActive()) {
                    checkBox.setTextAndActive(getResources().getString(R.string.ezm_icon_cbx_nor), false);
                } else {
                    checkBox.setTextAndActive(getResources().getString(R.string.ezm_icon_selected), true);
                }
            }
        });
        ClickableSpan serviceSpan = new ClickableSpan() {

            // Links are drawn blue with no underline instead of the default link style.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.ezm_blue));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {
                WebViewActivity.startFromContext(context, "https://portal.example/serviceAgreement.html");
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.ezm_blue));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {
                WebViewActivity.startFromContext(context, "https://portal.example/privacyPolicy.html");
            }
        };
        String strAgreement = getResources().getString(R.string.ys_register_agreement);
        String mService = getResources().getString(R.string.ys_mine_ys_service_protocol_2);
        String mPrivate = getResources().getString(R.string.ys_mine_ys_private_policy_2);
        // Fills the template's two placeholders with the service title and then the privacy title.
        strAgreement = String.format(strAgreement, mService, mPrivate);
        SpannableString ssContent = new SpannableString(strAgreement);
        // The offsets are fixed rather than searched for, so the formatted text must have exactly
        // seven characters before the service title and one between the titles. For example, with
        // a 4-character service title the service span is [7,11) and the privacy span starts at 12
        // and is as long as the privacy title.
        int sIndex = 7;
        int sLen = 7 + mService.length();
        int pIndex = sLen + 1;
        int pLen = sLen + mPrivate.length() + 1;
        ssContent.setSpan(serviceSpan, sIndex, sLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssContent.setSpan(privacySpan, pIndex, pLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(ssContent);
        // Without LinkMovementMethod the ClickableSpans get no clicks. The transparent highlight
        // hides the pressed-link background.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }


    /**
     * 获取按钮选中状态
     *
     * @return
     */
    public boolean isChecked() {
        // Reports unchecked if the toggle was never found.
        if (checkBox != null) {
            return checkBox.isActive();
        }
        return false;
    }



    /**
     * 显示提示pop
     */
    public void showPopup() {
        if (popupWindow == null) {
            View popupView = LayoutInflater.from(context).inflate(R.layout.ys_popup_protocol, null);
            popupWindow = new PopupWindow();
            popupWindow.setContentView(popupView);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            popupWindow.setFocusable(false);

           popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // The popup gets a fixed size of 214 by 52 dp.
            int popupHeight = ViewUtil.dp2px(context, 52);
            int popupWidth = ViewUtil.dp2px(context, 214);

            popupWindow.setWidth(popupWidth);
            popupWindow.setHeight(popupHeight);
        }

        //获取自身在窗口中的位置信息
        int[] location = new int[2];
        // Coordinates are relative to this view's window. The popup's top-left is placed 17 dp
        // right of and 28 dp above this view's top-left, and checkBox only supplies the window to
        // attach to.
        getLocationInWindow(location);
        //在控件上方显示

        popupWindow.showAtLocation(checkBox, Gravity.LEFT | Gravity.TOP, location[0] + ViewUtil.dp2px(context, 17), location[1] - ViewUtil.dp2px(context, 28));
    }

}
