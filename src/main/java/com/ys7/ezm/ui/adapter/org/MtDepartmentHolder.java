/*
 * Shows one department as its name followed by its member count, and reports taps on the row, with
 * the department node, to the holder's context.
 */
package com.ys7.ezm.ui.adapter.org;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.ezm.R2;
import com.ys7.ezm.http.response.bean.MtCorporationOrg;
import com.ys7.ezm.ui.base.YsRvBaseHolder;

/**
 * 功能描述: 具体的一个部门
 */
public class MtDepartmentHolder extends YsRvBaseHolder<MtDepartmentDTO> {
    @BindView(R2.id.tvOrgName)
    TextView tvOrgName;
    /**
     * Set by setData and read by the click listener, so a tap reports the node of the item
     * currently bound.
     */
    private MtDepartmentDTO departmentDTO;


    public MtDepartmentHolder(View itemView, Context context) {
        super(itemView, context);
        // The context must implement MtDepartmentClickListener, or the cast throws when the row is
        // tapped.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MtDepartmentClickListener) context).onDepartmentClick(departmentDTO.getData());
            }
        });
    }

    @Override
    public void setData(MtDepartmentDTO itemDTO) {
        this.departmentDTO = itemDTO;
        MtCorporationOrg org = itemDTO.getData().getOrg();
        // Example: an org named Sales with 12 members shows "Sales (12)".
        tvOrgName.setText(org.name + " (" + org.mem_count + ")");
        tvOrgName.setSelected(true);
    }
}
