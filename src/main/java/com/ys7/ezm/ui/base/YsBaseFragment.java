/*
 * Base fragment shaped like the activity base. It registers with EventBus in onCreate when a
 * subclass opts in and unregisters in onDestroy, inflates provideLayoutId in onCreateView, and
 * runs initView then initData once the view exists. It also forwards waiting dialogs and toasts to
 * the host activity.
 */
package com.ys7.ezm.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ys7.ezm.ui.widget.WaitingDialog;
import com.ys7.ezm.util.UIUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 基类Fragment 所有的Fragment都要继承它
 */
public abstract class YsBaseFragment extends Fragment {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (registerEventBus()) {
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // provideLayoutId must return a real layout here; unlike the activity, there is no check
        // for 0.
        return inflater.inflate(provideLayoutId(), null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs each time the view is created again, such as on return from the back
        // stack, so both init methods may run more than once per instance.
        initView();
        initData();
    }

    /**
     * 提供布局
     */
    abstract protected int provideLayoutId();

    /**
     * 初始化View
     */
    abstract protected void initView();

    /**
     * 初始化数据
     */
    abstract protected void initData();

    /**
     * 显示等待框
     */
    public void showWaitingDialog() {
        // Dialogs shown from a fragment cannot be cancelled by outside taps, unlike the activity's
        // defaults.
        WaitingDialog.show(getActivity(), null, false);
    }

    /**
     * 显示等待框
     *
     * @param message 等待框中显示的提示信息
     */
    public void showWaitingDialog(String message) {
        WaitingDialog.show(getActivity(), message, false);
    }


    /**
     * 销毁等待对话框
     */
    public void dismissWaitingDialog() {
        WaitingDialog.dismiss(getActivity());
    }

    /**
     * 显示短时间的toast 通过字符串id来显示
     */
    public void showToast(int resid) {
        // Needs the fragment to be attached, since getActivity returns null otherwise.
        UIUtil.showShortToast(getActivity().getResources().getString(resid));
    }


    /**
     * 显示短时间的toast 直接显示字符串
     */
    public void showToast(String msg) {
        UIUtil.showShortToast(msg);
    }


    /**
     * 是否注册EventBus
     *
     * @return 默认false
     */
    protected boolean registerEventBus() {
        return false;
    }


}
