/*
 * Binds the organisation header row: the company name with its count, a certified or not-certified
 * badge, and three tap targets. The badge follows the signed-in account's corporation audit status
 * at bind time, not anything in the DTO. Taps open the company switcher, the member search screen,
 * or the certification flow for the current corporation.
 */
package com.ys7.ezm.org.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.org.R;
import com.ys7.ezm.org.R2;
import com.ys7.ezm.org.ui.OrgCompanyListActivity;
import com.ys7.ezm.org.ui.OrgSearchActivity;
import com.ys7.ezm.org.util.CertUtil;
import com.ys7.ezm.ui.base.YsRvBaseHolder;

public class HeaderHolder extends YsRvBaseHolder<HeaderDTO> {

    @BindView(R2.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R2.id.viewCertified)
    View viewCertified;
    @BindView(R2.id.viewNotCertified)
    View viewNotCertified;

    private HeaderDTO dto;

    public HeaderHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(HeaderDTO dto) {
        this.dto = dto;
        // For example, data "Sales" with count 12 shows "Sales(12)".
        tvCompanyName.setText(dto.getData() + "(" + dto.getCount() + ")");
        // Audit status 0 shows the not-certified view; any other value shows the certified view.
        if (EzmHelper.getInstance().getAccountData().corp.corp_audit_status == 0) {
            viewNotCertified.setVisibility(View.VISIBLE);
            viewCertified.setVisibility(View.GONE);
        } else {
            viewNotCertified.setVisibility(View.GONE);
            viewCertified.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R2.id.ivSwitchCrop, R2.id.flSearch, R2.id.viewNotCertified})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.ivSwitchCrop) {
            // Opens the company list with the current corporation id.
            OrgCompanyListActivity.start(context, EzmHelper.getInstance().getAccountData().corp.id);
        } else if (i == R.id.flSearch) {
            OrgSearchActivity.start(context);
        } else if (i == R.id.viewNotCertified) {
            // This branch runs only while viewNotCertified is visible, because a GONE view
            // receives no clicks. It passes the current corporation id and null.
            CertUtil.Companion.goCertWithAudit(itemView.getContext(), EzmHelper.getInstance().getAccountData().corp.id, null);
        }
    }
}
