/*
 * Shows a conference's meeting length in a list row and lets the user pick a new one from a fixed
 * wheel of options. The constructor builds one picker per holder with a custom layout and fills it
 * with the option list. setData turns a zero duration into 30 minutes and renders the label, and a
 * tap preselects the option matching the current duration before showing the picker. A confirmed
 * choice updates both the label and the bound conference bean.
 */
package com.ys7.ezm.ui.adapter.detail;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.ui.base.YsRvBaseHolder;
import com.ys7.ezm.ui.widget.picker.pickerview.builder.OptionsPickerBuilder;
import com.ys7.ezm.ui.widget.picker.pickerview.listener.CustomListener;
import com.ys7.ezm.ui.widget.picker.pickerview.listener.OnOptionsSelectListener;
import com.ys7.ezm.ui.widget.picker.pickerview.view.OptionsPickerView;
import com.ys7.ezm.util.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

public class DurationHolder extends YsRvBaseHolder<DurationDTO> {

    /**
     * Built once in the constructor and reused for every bind of this holder.
     */
    private OptionsPickerView mPicker;

    /**
     * Twelve ascending options from 1800 to 21600 seconds. An index from the picker maps straight
     * into this list.
     */
    private List<DurationData> mDurationData = new ArrayList<>();

    @BindView(R2.id.tvDuration)
    TextView tvDuration;

    private DurationDTO durationDTO;
    @BindView(R2.id.clRoot)
    View clRoot;

    public DurationHolder(View itemView, Context context) {
        super(itemView, context);
        if (mPicker == null) {
            OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes mDurationData. The write goes to the DTO bound most
                    // recently, not to the one bound when the picker was built.
                    tvDuration.setText(mDurationData.get(options1).getPickerViewText());
                    durationDTO.getData().duration = mDurationData.get(options1).getDurationSeconds();
                }
            }).setLayoutRes(R.layout.ys_mt_dialog_choose_meeting_duration, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    v.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel only closes the dialog. OK also calls returnData after
                            // dismissing.
                            mPicker.dismiss();
                        }
                    });
                    v.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPicker.dismiss();
                            mPicker.returnData();
                        }
                    });
                }
            });

            mPicker = optionsPickerBuilder.isDialog(false).build();

            // Options: 30 minutes, then 1 to 6 hours in half-hour steps
            DurationData durationData = new DurationData();
            durationData.setDurationSeconds(1800);
            mDurationData.add(durationData);

            // i runs from 1 to 5 and adds i hours and i and a half hours, so i = 2 adds 7200 and
            // 9000. The 6-hour entry is appended after the loop, so no 6.5-hour option appears.
            for (int i = 1; i < 6; i++) {
                durationData = new DurationData();
                durationData.setDurationSeconds(i * 3600);
                mDurationData.add(durationData);
                durationData = new DurationData();
                durationData.setDurationSeconds((long) ((i + 0.5) * 3600));
                mDurationData.add(durationData);
            }

            durationData = new DurationData();
            durationData.setDurationSeconds(3600 * 6);
            mDurationData.add(durationData);
            mPicker.setPicker(mDurationData);
        }
    }

    @Override
    public void setData(DurationDTO durationDTO) {
        this.durationDTO = durationDTO;
        clRoot.setEnabled(durationDTO.isEnabled());
        // A zero duration is treated as unset and replaced in the bean itself with 1800, so the
        // bean holds 30 minutes even if the picker is never opened.
        if (durationDTO.getData().duration == 0) {
            durationDTO.getData().duration = 1800;
        }
        // Uses the same label rules as DurationData.getPickerViewText, so the row reads the same
        // before and after a pick.
        if (durationDTO.getData().duration == 1800) {
            tvDuration.setText(context.getResources().getString(R.string.ys_mt_duration_30));
        } else if (durationDTO.getData().duration % 3600 == 0) {
            tvDuration.setText(String.format(EzmSDK.getContext().getResources().getString(R.string.ys_mt_duration_format_half),
                    durationDTO.getData().duration / 3600d));
        } else {
            tvDuration.setText(String.format(EzmSDK.getContext().getResources().getString(R.string.ys_mt_duration_format_full),
                    durationDTO.getData().duration / 3600d));
        }
    }

    @OnClick({R2.id.clRoot})
    public void onClick() {
        AndroidUtil.hideKeyboard((Activity) context);
        // Matches by exact seconds. A duration not in the list, such as 2700, leaves the picker on
        // its previous selection.
        for (int i = 0; i < mDurationData.size(); i++) {
            if (mDurationData.get(i).getDurationSeconds() == durationDTO.getData().duration) {
                mPicker.setSelectOptions(i);
                break;
            }
        }
        mPicker.show();
    }
}
