/*
 * Shows a full-screen dialog of network-quality figures: the local upload stats, one table row per
 * receiving link, send and downlink levels, average loss and screen-sharing details. Callers push
 * data in through the show, set and update methods, which write to views that are bound in
 * onCreate, so most of them need the dialog to have been created first. Receive rows are stored in
 * rowsByLinkId and also tagged with their link id; showRecvInfo uses the map, while removeRecvRow
 * and updateRecvLevel scan the table children by tag. The sharingType stored by showSharingType
 * decides whether showPictureInfo or showVideoInfo writes anything.
 */
package com.ys7.ezm.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.vcs.Models.SharingType;
import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.entity.MtRecvInfo;
import com.ys7.ezm.entity.MtUploadInfo;
import com.ys7.ezm.util.LG;

import java.util.List;
import java.util.Map;

/**
 * 网络质量弹窗
 */
public class MonitorDialog extends Dialog {

    @BindView(R2.id.tlReceive)
    TableLayout tlReceive;

    @BindView(R2.id.tvSelfKbps)
    TextView tvSelfKbps;

    @BindView(R2.id.tvSelfDelay)
    TextView tvSelfDelay;

    @BindView(R2.id.tvSelfLostBefore)
    TextView tvSelfLostBefore;

    @BindView(R2.id.tvSelfLostAfter)
    TextView tvSelfLostAfter;

    @BindView(R2.id.tvSendLevel)
    TextView tvSendLevel;

    @BindView(R2.id.tvDownLevel)
    TextView tvDownLevel;

    @BindView(R2.id.tvAvgLost)
    TextView tvAvgLost;

    @BindView(R2.id.tvNicknameRow)
    TextView tvNicknameRow;

    @BindView(R2.id.tvTarget)
    TextView tvTarget;

    @BindView(R2.id.tvResolution)
    TextView tvResolution;

    @BindView(R2.id.tvBitrate)
    TextView tvBitrate;

    @BindView(R2.id.tvFps)
    TextView tvFps;

    @BindView(R2.id.tvMode)
    TextView tvMode;

    @BindView(R2.id.tvCost)
    TextView tvCost;

    @BindView(R2.id.llShare)
    LinearLayout llShare;

    private LayoutInflater inflater;
    /**
     * Rows keyed by link id. Each row holds nine cells in a fixed order: nickname, lrl, lrd, recv,
     * comp, recv minus audio, audio, losf and down level. The index-based updates below depend on
     * that order.
     */
    private SparseArray<TableRow> rowsByLinkId;
    private int downLevel;
    private float avgLost;
    /**
     * Both params objects are built in onCreate, and one cellParams instance is shared by every
     * cell that is created.
     */
    private TableLayout.LayoutParams rowParams;
    private TableRow.LayoutParams cellParams;
    private Map<Integer, String> nicknames;
    private SharingType sharingType;


    /**
     * The window is stretched to match its parent, with no decor padding. downLevel and avgLost
     * are only stored here; nothing shows them until setDownLevel or setAvgLost is called.
     */
    public MonitorDialog(Context context, int downLevel, float avgLost, Map<Integer, String> nicknames) {
        super(context, R.style.ezmCommonDialog);
        this.rowsByLinkId = new SparseArray<>();
        this.downLevel = downLevel;
        this.avgLost = avgLost;
        this.nicknames = nicknames;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
        setCanceledOnTouchOutside(true);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_mt_dialog_monitor);
        // Binding must follow setContentView, because the views are looked up in the content that
        // was just set.
        ButterKnife.bind(this);
        rowParams = new TableLayout.LayoutParams();
        rowParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        rowParams.height =  LinearLayout.LayoutParams.WRAP_CONTENT;
        cellParams = new TableRow.LayoutParams();
        cellParams.weight = 1f;
        cellParams.bottomMargin = 1;
        cellParams.topMargin = 1;
        cellParams.leftMargin = 1;
        cellParams.rightMargin = 1;
    }

    @OnClick(R2.id.tvClose)
    public void onClick(View v) {
        dismiss();
    }

    /**
     * Only the first entry of the list is shown. Any exception is logged and swallowed, so a bad
     * entry leaves the previous values on screen.
     */
    public void showSendInfo(final List<MtUploadInfo> uploadInfoList) {
        if (!isShowing()) {
            return;
        }

        try {
            if (uploadInfoList == null || uploadInfoList.size() <= 0) {
                return;
            }

            MtUploadInfo uploadInfo = uploadInfoList.get(0);
            tvSelfKbps.setText(uploadInfo.speed);
            tvSelfDelay.setText(uploadInfo.getDelay());
            tvSelfLostBefore.setText(uploadInfo.getLossR());
            tvSelfLostAfter.setText(uploadInfo.getLossC());
        } catch (Exception e) {
            LG.logInfo("MonitorDialog===onSendInfo===Exception:" + e.getMessage());
        }
    }

    /**
     * 更新各链路的下行网络数据行,尚无的行在界面线程中添加(仅限有昵称的链路).
     *
     * @param recvInfo:网络接收情况列表
     */
    public void showRecvInfo(final SparseArray<MtRecvInfo> recvInfo) {
        // tlReceive stays null until onCreate binds it, so calls made before creation do nothing.
        if (tlReceive == null || !isShowing()) {
            return;
        }

        try {
            for (int i = 0; i < recvInfo.size(); i++) {
                MtRecvInfo info = recvInfo.valueAt(i);
                final TableRow row = rowsByLinkId.get(info.linkid);
                // For a known link the cells are updated in place. Cell 5 is recv minus audio: for
                // example, recv 30 and audio 10 shows 20.
                if (row != null) {
                    ((TextView) ((FrameLayout) row.getChildAt(1)).getChildAt(0)).setText(info.getLrl());
                    ((TextView) ((FrameLayout) row.getChildAt(2)).getChildAt(0)).setText(info.getLrd());
                    ((TextView) ((FrameLayout) row.getChildAt(3)).getChildAt(0)).setText(String.valueOf(info.recv));
                    ((TextView) ((FrameLayout) row.getChildAt(4)).getChildAt(0)).setText(String.valueOf(info.comp));
                    ((TextView) ((FrameLayout) row.getChildAt(5)).getChildAt(0)).setText(String.valueOf(info.recv - info.audio));
                    ((TextView) ((FrameLayout) row.getChildAt(6)).getChildAt(0)).setText(String.valueOf(info.audio));
                    ((TextView) ((FrameLayout) row.getChildAt(7)).getChildAt(0)).setText(String.valueOf(info.losf));
                } else {
                    // A new row is built later on the UI thread. The map is checked again inside
                    // run because several calls can post for the same link before the first one
                    // runs.
                    tlReceive.post(new Runnable() {
                        @Override
                        public void run() {
                            if (rowsByLinkId.get(info.linkid) != null) {
                                return;
                            }

                            TableRow row = new TableRow(getContext());
                            row.setLayoutParams(rowParams);
                            row.setTag(info.linkid);
                            // Each cell takes the size of the header nickname view so the columns
                            // line up. If the header has not been laid out yet, that size is 0.
                            cellParams.width = tvNicknameRow.getWidth();
                            cellParams.height = tvNicknameRow.getHeight();
                            FrameLayout nicknameLayout = (FrameLayout) inflater.inflate(R.layout.ys_mt_dialog_monitor_item_receive2, null, true);
                            String nickname = nicknames.get(info.linkid);
                            boolean isNicknameFound = !TextUtils.isEmpty(nickname);
                            if (isNicknameFound) {
                                ((TextView) nicknameLayout.getChildAt(0)).setText(nickname);
                            }
                            // A row is built and stored only when the link has a non-empty
                            // nickname. Otherwise nothing is put in the map, so the link is posted
                            // again on every later call until a nickname appears.
                            if (isNicknameFound) {
                                nicknameLayout.setLayoutParams(cellParams);
                                row.addView(nicknameLayout);

                                FrameLayout lrlLayout = (FrameLayout) inflater.inflate(R.layout.ys_mt_dialog_monitor_item_receive2, null, true);
                                ((TextView) lrlLayout.getChildAt(0)).setText(info.getLrl());
                                lrlLayout.setLayoutParams(cellParams);
                                row.addView(lrlLayout);

                                FrameLayout lrdLayout = (FrameLayout) inflater.inflate(R.layout.ys_mt_dialog_monitor_item_receive2, null, true);
                                ((TextView) lrdLayout.getChildAt(0)).setText(info.getLrd());
                                lrdLayout.setLayoutParams(cellParams);
                                row.addView(lrdLayout);

                                FrameLayout recvLayout = (FrameLayout) inflater.inflate(R.layout.ys_mt_dialog_monitor_item_receive2, null, true);
                                ((TextView) recvLayout.getChildAt(0)).setText(String.valueOf(info.recv));
                                recvLayout.setLayoutParams(cellParams);
                                row.addView(recvLayout);

                                FrameLayout compLayout = (FrameLayout) inflater.inflate(R.layout.ys_mt_dialog_monitor_item_receive2, null, true);
                                ((TextView) compLayout.getChildAt(0)).setText(String.valueOf(info.comp));
                                compLayout.setLayoutParams(cellParams);
                                row.addView(compLayout);

                                FrameLayout vpcLayout = (FrameLayout) inflater.inflate(R.layout.ys_mt_dialog_monitor_item_receive2, null, true);
                                ((TextView) vpcLayout.getChildAt(0)).setText(String.valueOf(info.recv - info.audio));
                                vpcLayout.setLayoutParams(cellParams);
                                row.addView(vpcLayout);

                                FrameLayout apcLayout = (FrameLayout) inflater.inflate(R.layout.ys_mt_dialog_monitor_item_receive2, null, true);
                                ((TextView) apcLayout.getChildAt(0)).setText(String.valueOf(info.audio));
                                apcLayout.setLayoutParams(cellParams);
                                row.addView(apcLayout);

                                FrameLayout losfLayout = (FrameLayout) inflater.inflate(R.layout.ys_mt_dialog_monitor_item_receive2, null, true);
                                ((TextView) losfLayout.getChildAt(0)).setText(String.valueOf(info.losf));
                                losfLayout.setLayoutParams(cellParams);
                                row.addView(losfLayout);

                                // The down-level cell starts at 0, and updateRecvLevel fills it in
                                // later.
                                FrameLayout downLevelLayout = (FrameLayout) inflater.inflate(R.layout.ys_mt_dialog_monitor_item_receive2, null, true);
                                ((TextView) downLevelLayout.getChildAt(0)).setText(String.valueOf(0));
                                downLevelLayout.setLayoutParams(cellParams);
                                row.addView(downLevelLayout);

                                rowsByLinkId.put(info.linkid, row);
                                tlReceive.addView(row);
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            LG.logInfo("MonitorDialog===onRecvInfo===Exception:" + e.getMessage());
        }
    }

    /**
     * Scans the table for the first row whose tag equals the boxed link id, which matches the
     * Integer tags that showRecvInfo sets. It then drops the map entry and the view. If no row
     * matches, nothing changes.
     */
    public void removeRecvRow(int linkid) {
        TableRow removeRow;
        for (int i = 0; i < tlReceive.getChildCount(); i++) {
            TableRow row = (TableRow) tlReceive.getChildAt(i);
            if (row.getTag() != null && Integer.valueOf(linkid).equals(row.getTag())) {
                removeRow = row;
                if (rowsByLinkId.indexOfKey(linkid) >= 0) {
                    rowsByLinkId.remove(linkid);
                }
                tlReceive.removeView(removeRow);
                break;
            }
        }
    }

    /**
     * Positive levels show as 0 and negative levels show their magnitude: -3 shows "3" and 5 shows
     * "0".
     */
    public void setSendLevel(int level) {
        tvSendLevel.setText(String.valueOf(Math.abs(Math.min(level, 0))));
    }

    /**
     * Matches rows by the string form of their tag and writes cell 8, the down-level cell, with
     * the same clamp as setSendLevel: status -2 shows "2". A link that has no row is left alone.
     */
    public void updateRecvLevel(int status, int linkId) {
        LG.logInfo("updateRecvLevel===status:" + status);
        for (int i = 0; i < tlReceive.getChildCount(); i++) {
            TableRow row = (TableRow) tlReceive.getChildAt(i);
            LG.logInfo("updateRecvLevel===row.getTag():" + row.getTag());
            if (row.getTag() != null && String.valueOf(linkId).equals(row.getTag().toString())) {
                LG.logInfo("updateRecvLevel===update:" + Math.abs(Math.min(status, 0)));
                ((TextView) ((FrameLayout) row.getChildAt(8)).getChildAt(0)).setText(String.valueOf(Math.abs(Math.min(status, 0))));
                break;
            }
        }
    }

    /**
     * The value is stored and then inserted into a format string resource.
     */
    public void setDownLevel(int downLevel) {
        this.downLevel = downLevel;
        tvDownLevel.setText(getContext().getString(R.string.ys_mt_room_dialog_monitor_down_level_format, String.valueOf(this.downLevel)));
    }

    /**
     * The null check means a call made before onCreate only stores the value. The value is rounded
     * to two decimals in the default locale: 1.236 becomes "1.24".
     */
    public void setAvgLost(float avgLost) {
        this.avgLost = avgLost;
        if (tvAvgLost != null) {
            String formatAvg = String.format("%.2f", avgLost);
            tvAvgLost.setText(getContext().getString(R.string.ys_mt_room_dialog_monitor_receive_avg_lost_format, formatAvg));
        }
    }

    /**
     * Each call resets cost, fps, bitrate and resolution to "--". The sharing panel is shown only
     * for the two desktop types, and self chooses the send or the receive label.
     */
    public void showSharingType(SharingType type, boolean self) {
        sharingType = type;
        tvCost.setText("--");
        tvFps.setText("--");
        tvBitrate.setText("--");
        tvResolution.setText("--");
        if (type == SharingType.ST_Desktop_Picture || type == SharingType.ST_Desktop) {
            tvTarget.setText(self ? R.string.ys_mt_room_dialog_monitor_target_send : R.string.ys_mt_room_dialog_monitor_target_receive);
            if (type == SharingType.ST_Desktop) {
                tvMode.setText(R.string.ys_mt_room_dialog_monitor_mode_video);
            } else {
                tvMode.setText(R.string.ys_mt_room_dialog_monitor_mode_picture);
            }
            llShare.setVisibility(View.VISIBLE);
        } else {
            llShare.setVisibility(View.GONE);
        }
    }

    /**
     * Writes only when the panel is visible and the sharing type is picture. Resolution is shown
     * as width*height, for example "1920*1080".
     */
    public void showPictureInfo(long cost, int width, int height) {
        if (llShare.getVisibility() == View.VISIBLE) {
            if (sharingType == SharingType.ST_Desktop_Picture) {
                tvCost.setText(cost + "");
                tvResolution.setText(width + "*" + height);
            }
        }
    }

    /**
     * Writes only for desktop video sharing. The fps value is rounded, so 29.6 shows "30".
     */
    public void showVideoInfo(double fps, int bitrate, int width, int height) {
        if (sharingType != SharingType.ST_Desktop) {
            return;
        }
        tvFps.setText(Math.round(fps) + "");
        tvResolution.setText(width + "*" + height);
        try {
            tvBitrate.setText(bitrate + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
