/*
 * Hosts the password-recovery flow as a stack of fragments in the flContainer view, starting with
 * InputPhoneFragment. The phone number from the launching intent is handed to that first fragment
 * only if PhoneUtil accepts it as a phone number. Later steps are shown through replaceFragment,
 * which hides the current fragment and pushes the new one onto the back stack. Back on the first
 * step closes the activity, and on any later step it pops one step.
 */
package com.ys7.enterprise.account.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.ui.fragment.InputPhoneFragment;
import com.ys7.enterprise.account.util.PhoneUtil;
import com.ys7.ezm.ui.base.YsBaseActivity;

public class ForgetPasswordActivity extends YsBaseActivity {

    /**
     * Holds the raw intent extra, which may be null or invalid; only a validated copy goes into
     * the fragment arguments.
     */
    String phoneNumber;

    /**
     * The extra key must match the one read in initData and the one InputPhoneFragment reads from
     * its arguments.
     */
    public static void start(Activity activity, String phoneNumber) {
        Intent intent = new Intent(activity, ForgetPasswordActivity.class);
        intent.putExtra("EXTRA_PHONE_NUMBER", phoneNumber);
        activity.startActivity(intent);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_container;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        phoneNumber = getIntent().getStringExtra("EXTRA_PHONE_NUMBER");
        // A recreated screen already holds its restored steps.
        if (getSupportFragmentManager().findFragmentById(R.id.flContainer) != null) {
            return;
        }

        InputPhoneFragment fragment = new InputPhoneFragment();
        Bundle bundle = new Bundle();
        // Putting an explicit null keeps the key present, so the fragment sees "no number" rather
        // than a stale or invalid one.
        if (PhoneUtil.isPhoneNumber(phoneNumber)) {
            bundle.putString("EXTRA_PHONE_NUMBER", phoneNumber);
        } else {
            bundle.putString("EXTRA_PHONE_NUMBER", null);
        }
        fragment.setArguments(bundle);
        replaceFragment(R.id.flContainer, fragment);
    }

    /**
     * Adds the fragment and hides the current one instead of replacing it, so earlier steps keep
     * their view state for when the back stack is popped.
     */
    public void replaceFragment(int containerViewId, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // A fragment that is already visible needs no transaction.
        if (fragment.isVisible()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment current = getSupportFragmentManager().findFragmentById(containerViewId);
        if (current != null) {
            transaction.hide(current);
        }

        // A fragment that is already added is not added again, because add would throw on a
        // duplicate; in that case only the hide of the current fragment is committed.
        if (!fragment.isAdded()) {
            transaction.add(containerViewId, fragment);
            // Each added step becomes one back-stack entry, and popBackStack in onBackPressed
            // undoes exactly one step, showing the hidden fragment again.
            transaction.addToBackStack((String) null);
        }
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentById(R.id.flContainer);
        // The first step has no earlier step to return to, so Back leaves the screen; popping here
        // would only empty the container.
        if (fragment instanceof InputPhoneFragment) {
            finish();
        } else {
            manager.popBackStack();
        }
    }
}
