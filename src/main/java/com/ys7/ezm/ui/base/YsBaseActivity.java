/*
 * Base screen class that fixes the start-up order and offers shared helpers. onCreate registers
 * with EventBus when a subclass opts in, runs preOnCreate, sets the layout if one is given, then
 * calls initView and initData, so views exist before data code runs. onResume records the instance
 * in a static field, and every Resources lookup is forced back to a default configuration.
 */
package com.ys7.ezm.ui.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.WaitingDialog;
import com.ys7.ezm.util.StatusBarUtil;
import com.ys7.ezm.util.UIUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 基类Activity 所有的Activity都要继承它
 */
public abstract class YsBaseActivity extends FragmentActivity {

    static {
        // Runs once at class load and turns on AppCompat's use of vector drawables from resources
        // for the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Set on every resume and cleared on back press or when the activity it refers to is
     * destroyed.
     */
    public static Activity TOP_ACTIVITY = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (registerEventBus()) {
            // The isRegistered check matters because EventBus throws when the same subscriber
            // registers twice.
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        }

        preOnCreate();

        // A layout id of 0 skips setContentView, so a subclass can build its content another way.
        if (provideLayoutId() != 0) {
            setContentView(provideLayoutId());
        }
        initView();
        initData();

    }

    /**
     * Overridable hook that runs before the layout is set. On API 23 and up it asks for dark
     * status-bar icons and colours the bar white.
     */
    protected void preOnCreate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            StatusBarUtil.setStatusBarColor(this, R.color.ezm_white);
        }
    }


    /**
     * 提供布局
     */
    protected abstract int provideLayoutId();


    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();


    /**
     * 展示Fragment
     */
    public void showFragment(int containerId, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // A fragment that is already visible is left alone, so repeat calls do not replace it with
        // itself.
        if(fragment.isVisible()){
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(containerId, fragment);
        // commit runs later, not at once, and throws if the activity has already saved its state.
        transaction.commit();
    }

    /**
     * 隐藏Fragment
     */
    public void hideFragment( Fragment fragment) {
        if (fragment == null) {
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragment);
        transaction.commit();
    }

    /**
     * 显示等待对话框
     */
    public void showWaitingDialog() {
        // Both shorter overloads default to a cancelable dialog; this one also passes a null
        // message.
        showWaitingDialog(null, true);
    }

    /**
     * 显示等待框
     *
     * @param message 提示信息
     */
    public void showWaitingDialog(String message) {
        showWaitingDialog(message, true);
    }

    /**
     * 显示等待框
     *
     * @param message    提示信息
     * @param cancelable 是否支持外部点击取消
     */
    public void showWaitingDialog(String message, boolean cancelable) {
        WaitingDialog.show(this, message, cancelable);
    }


    /**
     * 销毁等待对话框
     */
    public void dismissWaitingDialog() {
        WaitingDialog.dismiss(this);
    }


    /**
     * 显示短时间的toast 通过字符串id来显示
     */
    public void showToast(int resid) {
        UIUtil.showShortToast(getResources().getString(resid));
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

    /**
     * Each call resets the configuration to Configuration defaults, such as a font scale of 1,
     * before returning, so text sizes ignore the system font setting. showToast(int) reads its
     * string through this path too.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TOP_ACTIVITY = this;
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cleared only if it still points here, so destroying an older activity does not wipe a
        // newer one.
        if (TOP_ACTIVITY == this) {
            TOP_ACTIVITY = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        TOP_ACTIVITY = null;
    }
}
