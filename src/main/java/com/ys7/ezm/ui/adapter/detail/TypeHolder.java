/*
 * Shows and edits the conference's type: 1 shows the immediate label and 2 the reserve label.
 * Tapping the row hides the keyboard and shows a ChooseMeetingTypeDialog. Picking a different type
 * updates the label, writes the type into the conference and notifies the DTO's listener. Picking
 * the current type does nothing.
 */
package com.ys7.ezm.ui.adapter.detail;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.ui.base.YsRvBaseHolder;
import com.ys7.ezm.ui.widget.ChooseMeetingTypeDialog;
import com.ys7.ezm.util.AndroidUtil;

public class TypeHolder extends YsRvBaseHolder<TypeDTO> {
    @BindView(R2.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R2.id.tvType)
    TextView tvType;
    private TypeDTO typeDTO;
    private ChooseMeetingTypeDialog mDialog;
    /**
     * Tracks the type now shown, so reselecting it can return early. It is reset from the data on
     * every setData.
     */
    private int mDefaultType = 1;

    public TypeHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(TypeDTO dataListEntity) {
        typeDTO = dataListEntity;
        clRoot.setEnabled(dataListEntity.isEnabled());
        mDefaultType = dataListEntity.getData().type;
        // For any type other than 1 or 2, the label keeps its previous text.
        switch (mDefaultType) {
            case 1:
                tvType.setText(context.getResources().getString(R.string.ys_mt_reserve_type_immediate));
                break;
            case 2:
                tvType.setText(context.getResources().getString(R.string.ys_mt_reserve_type_reserve));
                break;
        }
    }

    @OnClick(R2.id.clRoot)
    public void onClick() {
        // Casts context to Activity, so the holder must be created with an Activity context.
        AndroidUtil.hideKeyboard((Activity) context);
        // The dialog is built once per holder and reused. Its callbacks read the typeDTO field, so
        // they act on whichever DTO was bound most recently.
        if (mDialog == null) {
            mDialog = new ChooseMeetingTypeDialog(context, new ChooseMeetingTypeDialog.OnSelectMeetingTypeListener() {
                @Override
                public void onInstantMeetingSelected() {
                    // For example, with type 1 shown, choosing immediate again returns without
                    // calling the listener.
                    if (mDefaultType == 1) {
                        return;
                    }
                    mDefaultType = 1;
                    tvType.setText(context.getResources().getString(R.string.ys_mt_reserve_type_immediate));
                    typeDTO.getData().type = 1;
                    typeDTO.getListener().onTypeChanged(1);
                }

                @Override
                public void onOrderMeetingSelected() {
                    if (mDefaultType == 2) {
                        return;
                    }
                    mDefaultType = 2;
                    // The conference is updated before the listener runs, so the listener sees
                    // type 2 when it reads the data.
                    typeDTO.getData().type = 2;
                    typeDTO.getListener().onTypeChanged(2);
                    tvType.setText(context.getResources().getString(R.string.ys_mt_reserve_type_reserve));
                }
            });
        }
        mDialog.show();
    }
}
