/*
 * Screen for picking the MtSets capture resolution from four fixed sizes. initData reads the
 * stored width and height and marks the matching row's icon. Each row click stores its size
 * through setResolution and moves the mark. selectResolutionIcon hides the other three icons when
 * it marks one.
 */
package com.ys7.ezm.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.R;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.widget.MtTextView;

public class ResolutionSetsActivity extends YsBaseActivity {

    @BindView(R.id.icon1080P)
    MtTextView icon1080P;
    @BindView(R.id.icon720P)
    MtTextView icon720P;
    @BindView(R.id.icon480P)
    MtTextView icon480P;
    @BindView(R.id.icon180P)
    MtTextView icon180P;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ResolutionSetsActivity.class));
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_resolution_sets;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Both dimensions must match a pair exactly. A stored size such as 1280x1080 or 800x600
        // matches no branch and leaves the icons as the layout set them.
        int resolutionWidth = MtSets.getResolutionWidth();
        int resolutionHeight = MtSets.getResolutionHeight();
        if (resolutionWidth == 1920 && resolutionHeight == 1080) {
            selectResolutionIcon(icon1080P);
        } else if (resolutionWidth == 1280 && resolutionHeight == 720) {
            selectResolutionIcon(icon720P);
        } else if (resolutionWidth == 640 && resolutionHeight == 480) {
            selectResolutionIcon(icon480P);
        } else if (resolutionWidth == 320 && resolutionHeight == 180) {
            selectResolutionIcon(icon180P);
        }
    }

    /**
     * Example: tapping ll720P stores 1280 by 720 and shows only icon720P.
     */
    @OnClick({R.id.ll1080P, R.id.ll720P, R.id.ll480P, R.id.ll180P})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll1080P) {
            MtSets.setResolution(1920,1080);
            selectResolutionIcon(icon1080P);
        } else if (id == R.id.ll720P) {
            MtSets.setResolution(1280,720);
            selectResolutionIcon(icon720P);
        } else if (id == R.id.ll480P) {
            MtSets.setResolution(640,480);
            selectResolutionIcon(icon480P);
        } else if (id == R.id.ll180P) {
            MtSets.setResolution(320,180);
            selectResolutionIcon(icon180P);
        }
    }

    private void selectResolutionIcon(View textView) {
        // Returning early when the icon is already visible skips rewriting the others. This relies
        // on the other icons already being hidden whenever this one shows.
        if ( textView.getVisibility() == View.VISIBLE){
            return;
        }

        // INVISIBLE rather than GONE keeps each icon's space, so the rows do not shift when the
        // mark moves.
        icon1080P.setVisibility(View.INVISIBLE);
        icon720P.setVisibility(View.INVISIBLE);
        icon480P.setVisibility(View.INVISIBLE);
        icon180P.setVisibility(View.INVISIBLE);
        textView.setVisibility(View.VISIBLE);
    }
}
