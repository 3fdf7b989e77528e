package com.ys7.ezm.ui.widget.pulltorefresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ys7.ezm.R;
import com.ys7.ezm.databinding.YsMtPullToRefreshFooterBinding;

/**
 * 上拉加载的底部：提示文字，加载中显示进度圈
 */
public class PullToRefreshFooter extends LoadingLayout {

    private YsMtPullToRefreshFooterBinding binding;

    public PullToRefreshFooter(Context context) {
        super(context);
        binding = YsMtPullToRefreshFooterBinding.inflate(LayoutInflater.from(context), this, true);
        binding.footerHintMore.setVisibility(View.GONE);
        onReset();
    }

    @Override
    public void onPull(boolean ready) {
        binding.footerHint.setText(ready ? R.string.ezm_ptr_release : R.string.ezm_ptr_pull_up);
    }

    @Override
    public void onRefreshing() {
        binding.footerHint.setText(R.string.ezm_ptr_refreshing);
        binding.footerProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReset() {
        binding.footerHint.setText(R.string.ezm_ptr_pull_up);
        binding.footerProgress.setVisibility(View.GONE);
    }
}
