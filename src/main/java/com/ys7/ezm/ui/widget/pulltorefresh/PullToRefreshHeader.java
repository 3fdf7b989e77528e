package com.ys7.ezm.ui.widget.pulltorefresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ys7.ezm.R;
import com.ys7.ezm.databinding.YsMtPullToRefreshHeaderBinding;
import com.ys7.ezm.util.DateTimeUtil;

/**
 * 下拉刷新的头部：提示文字和上次刷新的时间
 */
public class PullToRefreshHeader extends LoadingLayout {

    private YsMtPullToRefreshHeaderBinding binding;

    public PullToRefreshHeader(Context context) {
        super(context);
        binding = YsMtPullToRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        binding.headerHintMore.setVisibility(View.GONE);
        onReset();
    }

    @Override
    public void onPull(boolean ready) {
        binding.headerHint.setText(ready ? R.string.ezm_ptr_release : R.string.ezm_ptr_pull_down);
    }

    @Override
    public void onRefreshing() {
        binding.headerHint.setText(R.string.ezm_ptr_refreshing);
        binding.headerTime.setText(DateTimeUtil.formatMillis(System.currentTimeMillis(), "HH:mm"));
    }

    @Override
    public void onReset() {
        binding.headerHint.setText(R.string.ezm_ptr_pull_down);
    }
}
