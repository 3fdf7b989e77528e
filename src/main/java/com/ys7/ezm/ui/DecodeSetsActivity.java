/*
 * Lets the user choose hardware or software decoding, stored in MtSets as the decode type.
 * initData shows the check icon for the stored type. A tap on either row stores the new type and
 * moves the visible icon through selectIcon.
 */
package com.ys7.ezm.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.widget.MtTextView;

public class DecodeSetsActivity extends YsBaseActivity {

    @BindView(R2.id.iconHardware)
    MtTextView iconHardware;
    @BindView(R2.id.iconSoftware)
    MtTextView iconSoftware;

    public static void launch(Activity context){
        context.startActivity(new Intent(context , DecodeSetsActivity.class));
    }
    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_decode_sets;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // A stored value other than 0 or 1 matches no case and leaves both icons as the layout
        // sets them.
        int i = MtSets.getDecodeType();
        // 0 = hardware decoding, 1 = software decoding
        switch(i){
            case 0:{
                iconHardware.setVisibility(View.VISIBLE);
            }
            break;
            case 1:{
                iconSoftware.setVisibility(View.VISIBLE);
            }
        }

    }

    @OnClick({R2.id.llHardware, R2.id.llSoftware})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The type is stored on every tap, even when that row is already chosen; only the icon
        // update is skipped then.
        if (id == R.id.llHardware) {
            MtSets.setDecodeType(0);
            selectIcon(iconHardware);
        } else if (id == R.id.llSoftware) {
            MtSets.setDecodeType(1);
            selectIcon(iconSoftware);
        }
    }

    /**
     * If v is already shown nothing changes. Otherwise both icons become INVISIBLE, which keeps
     * their layout space, and v is shown.
     */
    private void selectIcon(View v){
        if ( v.getVisibility() == View.VISIBLE){
            return;
        }
        iconHardware.setVisibility(View.INVISIBLE);
        iconSoftware.setVisibility(View.INVISIBLE);
        v.setVisibility(View.VISIBLE);
    }
}
