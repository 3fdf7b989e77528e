/*
 * Hosts a member-management screen with three pages in a ViewPager: the member list, the accounts
 * being called and the chat. start() packs the room data into the intent, and initData() hands it
 * out as arguments to the three fragments. It also gives each tab a custom view that holds a title
 * and a bubble. The tab titles count pendingMembers and waitingAccounts, two static collections
 * the presenter fills. Event bus messages refresh the calling count or close the screen, and
 * viewing the chat tab posts a read event.
 */
package com.ys7.ezm.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.pellalio.vcs.Models;
import com.pellalio.vcs.Register;
import com.ys7.ezm.R;
import com.ys7.ezm.constant.MtNavigator;
import com.ys7.ezm.databinding.YsMtRoomMemberManageBinding;
import com.ys7.ezm.databinding.YsMtTabBubbleBinding;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.event.MtMessageReadEvent;
import com.ys7.ezm.event.MtReleaseEvent;
import com.ys7.ezm.event.MtUpdateCallingEvent;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.fragment.CallingFragment;
import com.ys7.ezm.ui.fragment.ChatListFragment;
import com.ys7.ezm.ui.fragment.MemberListFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Member management of the room: tabs for the members, the members being called and the chat.
 */
public class RoomManageActivity extends YsBaseActivity {
    /**
     * Page indices; they must match the order in which initData adds the fragments, because the
     * tabs array and the adapter are both indexed by them.
     */
    private static final int TAB_MEMBERS = 0;
    private static final int TAB_CALLING = 1;
    private static final int TAB_CHAT = 2;

    /**
     * Accounts called into the room and not answered yet, by account id. Filled by the room
     * presenter from the register broadcasts.
     */
    public static final Map<String, Register.WaitingAccount> waitingAccounts = Collections.synchronizedMap(new LinkedHashMap<String, Register.WaitingAccount>());
    /**
     * The room members (self first) handed over by the presenter before start().
     */
    public static final List<Models.Account> pendingMembers = Collections.synchronizedList(new ArrayList<Models.Account>());

    private YsMtRoomMemberManageBinding binding;
    /**
     * One custom tab view per page, indexed by the TAB_ constants. The size of three matches the
     * three fragments built in initData.
     */
    private final YsMtTabBubbleBinding[] tabs = new YsMtTabBubbleBinding[3];
    /**
     * The member count shown in the first tab title. It is seeded from pendingMembers and later
     * replaced through updateMemberCount.
     */
    private int memberCount;

    /**
     * @param position tab shown first: 0 the members, 1 the calling list
     * @param password not needed by the tabs
     */
    public static void start(Activity activity, String roomId, String sharingId, MtConference conference, String selfNickname,
                             String roomNo, int position, boolean isCreator, boolean audioMode, String password) {
        // Each extra put here is read back in initData and copied into the argument bundle of the
        // fragment that needs it.
        Intent intent = new Intent(activity, RoomManageActivity.class);
        intent.putExtra(MtNavigator.Extras.ROOM_ID, roomId);
        intent.putExtra(MtNavigator.Extras.SHARING_ID, sharingId);
        intent.putExtra(MtNavigator.Extras.CONFERENCE, conference);
        intent.putExtra(MtNavigator.Extras.SELF_NICKNAME, selfNickname);
        intent.putExtra(MtNavigator.Extras.ROOM_NO, roomNo);
        intent.putExtra(MtNavigator.Extras.ROOM_MANAGE_POSITION, position);
        intent.putExtra(MtNavigator.Extras.IS_CREATOR, isCreator);
        intent.putExtra(MtNavigator.Extras.IS_AUDIO_MODE, audioMode);
        activity.startActivity(intent);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_room_member_manage;
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // Binds to the root view already placed under the content frame instead of inflating the
        // layout a second time.
        binding = YsMtRoomMemberManageBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.titleBar.setNavBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        final List<Fragment> fragments = new ArrayList<>();

        Bundle memberArgs = new Bundle();
        // The conference object goes to both the member tab and the calling tab.
        memberArgs.putParcelable(MtNavigator.Extras.CONFERENCE, intent.getParcelableExtra(MtNavigator.Extras.CONFERENCE));
        memberArgs.putString(MtNavigator.Extras.ROOM_ID, intent.getStringExtra(MtNavigator.Extras.ROOM_ID));
        memberArgs.putString(MtNavigator.Extras.SHARING_ID, intent.getStringExtra(MtNavigator.Extras.SHARING_ID));
        memberArgs.putBoolean(MtNavigator.Extras.IS_CREATOR, intent.getBooleanExtra(MtNavigator.Extras.IS_CREATOR, false));
        memberArgs.putBoolean(MtNavigator.Extras.IS_AUDIO_MODE, intent.getBooleanExtra(MtNavigator.Extras.IS_AUDIO_MODE, false));
        Fragment memberFragment = new MemberListFragment();
        memberFragment.setArguments(memberArgs);
        fragments.add(memberFragment);

        Bundle callingArgs = new Bundle();
        callingArgs.putString(MtNavigator.Extras.ROOM_NO, intent.getStringExtra(MtNavigator.Extras.ROOM_NO));
        callingArgs.putParcelable(MtNavigator.Extras.CONFERENCE, intent.getParcelableExtra(MtNavigator.Extras.CONFERENCE));
        Fragment callingFragment = new CallingFragment();
        callingFragment.setArguments(callingArgs);
        fragments.add(callingFragment);

        Bundle chatArgs = new Bundle();
        chatArgs.putString(MtNavigator.Extras.SELF_NICKNAME, intent.getStringExtra(MtNavigator.Extras.SELF_NICKNAME));
        Fragment chatFragment = new ChatListFragment();
        chatFragment.setArguments(chatArgs);
        fragments.add(chatFragment);

        // A limit equal to the page count keeps all three fragments alive, so switching tabs does
        // not rebuild them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // With this behavior only the page on screen is resumed; the other pages stay created but
        // are not resumed.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same fragment instances built above; the adapter never creates new
                // ones.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Creates one tab per adapter page. It must run before the loop below, otherwise
        // getTabAt(i) would have no tab to return.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        for (int i = 0; i < fragments.size(); i++) {
            // Replaces the default tab label with the bubble layout. Each bubble starts hidden and
            // is shown only by onChatMessageArrived for the chat tab.
            tabs[i] = YsMtTabBubbleBinding.inflate(LayoutInflater.from(this));
            tabs[i].tvBubble.setVisibility(View.GONE);
            binding.tabLayout.getTabAt(i).setCustomView(tabs[i].getRoot());
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching to the chat tab clears its bubble and posts the read event.
                if (tab.getPosition() == TAB_CHAT) {
                    markChatRead();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Takes whatever the presenter handed over before start(). An empty list shows a count of
        // 0.
        memberCount = pendingMembers.size();
        // This must follow the tab loop, because updateTitles writes into tabs[0..2].
        updateTitles();
        // The page to show first; it falls back to the member tab when the extra is absent.
        int position = intent.getIntExtra(MtNavigator.Extras.ROOM_MANAGE_POSITION, TAB_MEMBERS);
        binding.viewPager.setCurrentItem(position);
        // Opening directly on the chat tab counts as reading it.
        if (position == TAB_CHAT) {
            markChatRead();
        }
    }

    /**
     * A copy of the members handed over by the presenter.
     */
    public List<Models.Account> getMembers() {
        // Copying a synchronized list has to hold its lock. The returned copy can then be iterated
        // without the lock.
        synchronized (pendingMembers) {
            return new ArrayList<>(pendingMembers);
        }
    }

    /**
     * Stores the new count and redraws all three titles, so the calling count is refreshed as
     * well.
     */
    public void updateMemberCount(int count) {
        memberCount = count;
        updateTitles();
    }

    /**
     * A chat message arrived: the chat tab shows a bubble unless it is the one on screen.
     */
    public void onChatMessageArrived() {
        // A message that arrives while the chat page is on screen is marked read at once instead
        // of raising the bubble.
        if (binding.viewPager.getCurrentItem() == TAB_CHAT) {
            markChatRead();
        } else {
            tabs[TAB_CHAT].tvBubble.setVisibility(View.VISIBLE);
        }
    }

    private void markChatRead() {
        // Hides the bubble and tells the other event bus subscribers that the chat has been read.
        tabs[TAB_CHAT].tvBubble.setVisibility(View.GONE);
        EventBus.getDefault().post(new MtMessageReadEvent());
    }

    private void updateTitles() {
        // The count is formatted into the string; for example, memberCount 5 gives the member
        // title with 5. The calling count is read live from waitingAccounts, so it needs no stored
        // field.
        tabs[TAB_MEMBERS].tvTitle.setText(getString(R.string.ys_mt_room_manage_tab_member, memberCount));
        tabs[TAB_CALLING].tvTitle.setText(getString(R.string.ys_mt_room_manage_tab_calling, waitingAccounts.size()));
        tabs[TAB_CHAT].tvTitle.setText(R.string.ys_mt_room_manage_tab_chat);
    }

    /**
     * Delivered on the main thread because it writes to the tab views. The handler only recomputes
     * the titles, which pick up the new size of waitingAccounts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtUpdateCallingEvent event) {
        updateTitles();
    }

    /**
     * The room was left: nothing here is valid any more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtReleaseEvent event) {
        finish();
    }
}
