package com.ys7.enterprise.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ys7.enterprise.R;
import com.ys7.enterprise.core.application.LifecycleList;
import com.ys7.enterprise.ui.fragment.MineFragment;
import com.ys7.enterprise.util.DialogUtil;
import com.ys7.enterprise.util.SchemaUtil;
import com.ys7.ezm.org.ui.OrgHomeTabFragment;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.fragment.MtHomeFragment;

/**
 * Main screen after login: the meeting home, the organisation and the mine tabs. It also shows
 * the kick-out and meeting-end notices and hands a join link on to SchemaUtil.
 */
public class MainTabActivity extends YsBaseActivity {

    private static final String EXTRA_ACTION = "EXTRA_ACTION";
    private static final String TAB_TAG = "MAIN_TAB_";

    /**
     * True while an instance exists; ProxyActivity reads it to decide whether to start this screen.
     */
    public static boolean isRunning = false;

    private Fragment[] tabs;
    private View[] tabButtons;
    private int currentTab = -1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainTabActivity.class));
    }

    /**
     * Opens the main screen with a join link, which is handled once the screen is up.
     */
    public static void start(Context context, Uri uri) {
        Intent intent = new Intent(context, MainTabActivity.class);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * action is "KEY_KICK_OUT" or "KEY_MEETING_END". The context may be the application, hence
     * NEW_TASK; a running instance gets the action through onNewIntent.
     */
    public static void start(Context context, String action) {
        Intent intent = new Intent(context, MainTabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(EXTRA_ACTION, action);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isRunning = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_main_tab;
    }

    @Override
    protected void initView() {
        tabButtons = new View[]{findViewById(R.id.tvTabHome), findViewById(R.id.tvTabOrg),
                findViewById(R.id.tvTabMine)};
        for (int i = 0; i < tabButtons.length; i++) {
            final int index = i;
            tabButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchTab(index);
                }
            });
        }
    }

    @Override
    protected void initData() {
        MtHomeFragment homeFragment = new MtHomeFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("EXTRA_SHOW_HOME_BACK", false);
        arguments.putBoolean("EXTRA_SHOW_HOME_SCAN", true);
        homeFragment.setArguments(arguments);
        Fragment[] fresh = new Fragment[]{homeFragment, new OrgHomeTabFragment(), MineFragment.Companion.newInstance()};
        tabs = new Fragment[fresh.length];
        for (int i = 0; i < fresh.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(TAB_TAG + i);
            tabs[i] = restored != null ? restored : fresh[i];
        }
        switchTab(0);
        // The login, register and start screens below are closed: this is the home screen now.
        LifecycleList.killOther(MainTabActivity.class.getSimpleName());
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Each tab is added on first use and afterwards only shown or hidden, so it keeps its state.
     */
    private void switchTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(tabs[currentTab]);
        } else {
            for (int i = 0; i < tabs.length; i++) {
                if (i != index && tabs[i].isAdded()) {
                    transaction.hide(tabs[i]);
                }
            }
        }
        if (tabs[index].isAdded()) {
            transaction.show(tabs[index]);
        } else {
            transaction.add(R.id.flContainer, tabs[index], TAB_TAG + index);
        }
        transaction.commit();
        for (int i = 0; i < tabButtons.length; i++) {
            tabButtons[i].setSelected(i == index);
        }
        currentTab = index;
    }

    private void handleIntent(Intent intent) {
        String action = intent.getStringExtra(EXTRA_ACTION);
        if ("KEY_KICK_OUT".equals(action)) {
            DialogUtil.showKickOutDialog(this);
        } else if ("KEY_MEETING_END".equals(action)) {
            DialogUtil.showMeetingEndDialog(this);
        }
        if (intent.getData() != null) {
            SchemaUtil.handleJoinLink(intent, this);
        }
    }

    @Override
    protected void onDestroy() {
        isRunning = false;
        super.onDestroy();
    }
}
