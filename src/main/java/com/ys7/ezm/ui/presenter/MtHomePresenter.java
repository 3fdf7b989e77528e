/*
 * Builds the home screen's meeting list. Pages of 20 involved conferences are fetched for the
 * account's corp and flattened into view items: a date header before the first meeting of each
 * calendar day, then one shortcut card per meeting. A refresh clears the list, the loaded count
 * and the seen days, but only once its response succeeds; a load-more appends. Without a corp id,
 * the list is a single empty item, and creating or starting a meeting instead offers a dialog that
 * leads to the corp-creation screen.
 */
package com.ys7.ezm.ui.presenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.ys7.ezm.R;
import com.ys7.ezm.application.EzmCallback;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.entity.MtCallTarget;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.api.MeetingApi;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.MtInvolvedResponseData;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.ui.CreateMeetingActivity;
import com.ys7.ezm.ui.adapter.home.DateDTO;
import com.ys7.ezm.ui.adapter.home.EmptyDTO;
import com.ys7.ezm.ui.adapter.home.ShortCutDTO;
import com.ys7.ezm.ui.base.YsBaseDto;
import com.ys7.ezm.ui.contract.MtHomeContract;
import com.ys7.ezm.ui.widget.EZDialog;
import com.ys7.ezm.util.DateTimeUtil;
import com.ys7.ezm.util.ErrorDealer;
import com.ys7.ezm.util.ViewUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页的状态控制
 */

public class MtHomePresenter implements MtHomeContract.Presenter {

    private MtHomeContract.View view;
    /**
     * Offset of the last page that loaded successfully. It changes only on success, so a failed
     * load-more asks for the same page again.
     */
    private int offset = 0;
    /**
     * Number of meetings received since the last refresh; it is compared with the server's total
     * to decide whether more pages exist.
     */
    private int loadedCount = 0;
    private List<YsBaseDto> items = new ArrayList<>();
    private Map<Long, Boolean> dateKeys = new HashMap<>();//用来存放日期，判断当前日期数据是否已经存在
    /**
     * Computed once in the constructor as screen width minus 100dp.
     */
    private int cardWidth;//meetingDTO中会议cardView的宽度


    public MtHomePresenter(MtHomeContract.View view) {
        this.view = view;
        view.setPresenter(MtHomePresenter.this);
        cardWidth = ViewUtil.getScreenWidth(view.getActivity()) - ViewUtil.dp2px(view.getActivity(), 100.0F);
    }

    @Override
    public void start() {
        refresh();
    }

    @Override
    public void refresh() {
        loadMeetings(true);//加载数据(下拉刷新）
    }

    @Override
    public void loadMore() {
        loadMeetings(false);//加载下一页（上拉加载更多）
    }


    /**
     * 获取视频会议列表
     * 下拉刷新时refresh为true，上拉加载下一页时为false
     */
    private void loadMeetings(final boolean refresh) {

        //当前corp信息为空时,主页显示空数据ui
        if (TextUtils.isEmpty(EzmHelper.getInstance().getAccountData().corp.id)) {
            // Replaces whatever was shown with a single empty item and ends the loading state
            // without making a request.
            items.clear();
            EmptyDTO emptyDTO = new EmptyDTO(null);
            items.add(emptyDTO);
            view.showItems(items);
            view.finishLoading();
            return;
        }

        view.showWaitingDialog();
        // Refresh always asks for offset 0. Load-more asks for the page after the last successful
        // one: after a refresh, loads request 20, then 40, and so on.
        final int requestOffset = refresh ? 0 : offset + 20;//计算所要获取的数据position

        MeetingApi.getInvolvedConferencesPage(EzmHelper.getInstance().getAccountData().corp.id, requestOffset,
                20, new YsCallback() {
                    @Override
                    public void onNext(Object o) {
                        // The callback delivers an untyped object, cast here to the paged
                        // conference response.
                        handleMeetingsResponse((BaseResponse<MtInvolvedResponseData>) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On network failure the existing items and offset are left unchanged.
                        view.dismissWaitingDialog();
                        view.finishLoading();
                        ErrorDealer.showError(e);
                    }

                    public void handleMeetingsResponse(BaseResponse<MtInvolvedResponseData> response) {
                        view.dismissWaitingDialog();
                        view.finishLoading();
                        if (response.succeed()) {
                            // Clearing happens only after a successful refresh, so a failed
                            // refresh keeps the old list on screen.
                            if (refresh) {
                                items.clear();
                                loadedCount = 0;
                                dateKeys.clear();
                            }

                            offset = requestOffset;

                            DateDTO dateDTO;
                            ShortCutDTO shortCutDTO;

                            if (response.data.items != null && response.data.items.size() > 0) {
                                loadedCount += response.data.items.size();

                                for (MtConference conference : response.data.items) {
                                    Calendar start = Calendar.getInstance();//开始时间处理，判断是否显示日期
                                    // begin_time is in seconds, so it is scaled to milliseconds
                                    // before truncating to the start of its day.
                                    start.setTimeInMillis(conference.begin_time * 1000L);
                                    start = DateTimeUtil.truncateCalendarToDayStart(start);
                                    long startTimeInMillis = start.getTimeInMillis();
                                    // The day-start millis act as the key, so two meetings on the
                                    // same day share one header. Days already headed on earlier
                                    // pages are not repeated after a load-more.
                                    if (dateKeys.get(startTimeInMillis) == null) {
                                        dateDTO = new DateDTO(conference);
                                        items.add(dateDTO);
                                        dateKeys.put(startTimeInMillis, true);//已经被创建，不再创建相同日期
                                    }
                                    shortCutDTO = new ShortCutDTO(conference, cardWidth);
                                    items.add(shortCutDTO);
                                }
                            } else {
                                // An empty page shows the empty item only on refresh; an empty
                                // load-more leaves the list as it was.
                                if (refresh) {
                                    EmptyDTO emptyDTO = new EmptyDTO(null);
                                    items.add(emptyDTO);
                                }
                            }
                            view.showItems(items);
                            // For example, with a total of 45, pages of 20, 20 and 5 give counts
                            // 20, 40 and 45, and only the third reports no more.
                            view.setHasMore(loadedCount >= response.data.total ? false : true);
                        } else {
                            view.showToast(response.msg);
                        }
                    }
                });
    }

    @Override
    public void openImmediateMeeting() {
        // With a corp, the immediate-meeting page is opened and its result callbacks do nothing;
        // without one, the user is offered corp creation.
        if(hasCorp()) {
            EzmSDK.with(EzmHelper.getInstance().getToken()).openImmediatePage(view.getActivity(), new EzmCallback() {
                @Override
                public void onSuccess(MtConference conference, ArrayList<MtCallTarget> targets) {

                }

                @Override
                public void onError(String code, String msg) {

                }
            });

        }else{
            showCreateCorpDialog();
        }
    }

    @Override
    public void openCreateMeeting() {
        if(hasCorp()) {
            CreateMeetingActivity.start(view.getActivity(),null,false,null);
        }else{
            showCreateCorpDialog();
        }
    }

    private boolean hasCorp() {
        return !TextUtils.isEmpty(EzmHelper.getInstance().getAccountData().corp.id);
    }

    private void showCreateCorpDialog() {
        new EZDialog.Builder(view.getActivity())
                .setTitle(R.string.ys_mt_home_create_crop_title)
                .setNegativeButton(R.string.ezm_cancel, null)
                .setPositiveButton(R.string.ys_mt_home_create_crop_pos, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openCreateCorpPage();
                    }
                })
                .show();
    }

    @Override
    public void joinMeeting() {
        // Opens the join page with no preset meeting number, the second argument set to true, and
        // the nickname supplied by the SDK listener.
        EzmSDK.with(EzmHelper.getInstance().getToken()).openJoinPage(view.getActivity(), null, true,EzmSDK.getEzmListener().requestUsername(), new EzmCallback() {
            @Override
            public void onSuccess(MtConference conference, ArrayList<MtCallTarget> targets) {

            }

            @Override
            public void onError(String code, String msg) {

            }
        });

    }

    @Override
    public void openCreateCorpPage() {
        // Starts the corp-creation screen by action name, restricted to this app's own package so
        // only its own activity can match.
        Intent orgIntent = new Intent("com.ys7.ezm.org.ui.OrgCreateCropActivity");
        orgIntent.setPackage(view.getActivity().getPackageName());
        view.getActivity().startActivity(orgIntent);

    }


}
