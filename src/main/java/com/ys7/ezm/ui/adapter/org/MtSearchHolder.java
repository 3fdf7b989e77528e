/*
 * Binds one search result: avatar, nickname, mobile and the current corporation name, with every
 * occurrence of the keyword tinted red, plus a selector icon. Tapping toggles selection through
 * MtSearchDTO, which updates the shared members map, then asks the adapter to rebind the row.
 * Manager rows cannot be toggled.
 */
package com.ys7.ezm.ui.adapter.org;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.http.response.bean.MtCorporationAccount;
import com.ys7.ezm.ui.base.YsRvBaseHolder;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.TextCircleImageView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MtSearchHolder extends YsRvBaseHolder<MtSearchDTO> {

    private MtSearchDTO mtSearchDTO;

    @BindView(R2.id.ivSelector)
    MtTextView ivSelector;
    @BindView(R2.id.ivAvatar)
    TextCircleImageView ivAvatar;
    @BindView(R2.id.tvUserName)
    TextView tvUserName;
    @BindView(R2.id.tvDepartmentName)
    TextView tvDepartmentName;
    @BindView(R2.id.tvCompanyName)
    TextView tvCompanyName;


    public MtSearchHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @OnClick(R2.id.llRoot)
    public void onClick() {
        // A manager starts selected because the DTO marks manager only when the member entry
        // exists, and this early return keeps it that way.
        if (mtSearchDTO.isManager()) {
            return;
        }
        mtSearchDTO.setSelected(!mtSearchDTO.isSelected());
        getAdapter().notifyItemChanged(getAdapterPosition());
    }

    @Override
    public void setData(MtSearchDTO mtSearchDTO) {
        this.mtSearchDTO = mtSearchDTO;
        // Clearing the pending load and the drawable stops a recycled row from keeping the
        // previous portrait.
        Glide.with(context).clear(ivAvatar);
        ivAvatar.setImageDrawable(null);
        ivAvatar.setText(mtSearchDTO.getData().getCorpNickname());
        if (!TextUtils.isEmpty(((MtCorporationAccount) mtSearchDTO.getData()).account.getPortrait())) {
            Glide.with(context).load(((MtCorporationAccount) mtSearchDTO.getData()).account.getPortrait()).into(ivAvatar);
        }
        // An empty nickname, mobile, corporation name or keyword yields an empty SpannableString,
        // so that line shows blank.
        tvUserName.setText(matcherSearchTitle(context.getResources().getColor(R.color.ezm_red), mtSearchDTO.getData().getCorpNickname(), mtSearchDTO.getKeyword()));
        tvDepartmentName.setText(matcherSearchTitle(context.getResources().getColor(R.color.ezm_red), ((MtCorporationAccount) mtSearchDTO.getData()).account.mobile, mtSearchDTO.getKeyword()));
        tvCompanyName.setText(matcherSearchTitle(context.getResources().getColor(R.color.ezm_red), EzmHelper.getInstance().getAccountData().corp.name, mtSearchDTO.getKeyword()));

        // Selected managers show the selected icon in c4 so they look locked; other selected rows
        // use c1.
        if (mtSearchDTO.isSelected()) {
            if (mtSearchDTO.isManager()) {
                ivSelector.setTextColor(context.getResources().getColor(R.color.ezm_c4));
            } else {
                ivSelector.setTextColor(context.getResources().getColor(R.color.ezm_c1));
            }
            ivSelector.setText(R.string.ezm_icon_selected);
        } else {
            ivSelector.setTextColor(context.getResources().getColor(R.color.ezm_c4));
            ivSelector.setText(R.string.ezm_icon_unselected);
        }
    }

    /**
     * Finds matches on lowercased copies and applies spans at those offsets to the original title.
     * For title "Alice Li" and keyword "LI", find() returns 1-3 and then 6-8, and both ranges are
     * tinted.
     */
    private static SpannableString matcherSearchTitle(int color, String title, String keyword) {
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(keyword)) {
            return new SpannableString("");
        }
        SpannableString s = new SpannableString(title);
        String aTitleText  = title.toLowerCase();
        String searchText = keyword.toLowerCase();
        // The keyword is user input; match it literally.
        Pattern p = Pattern.compile(Pattern.quote(searchText));
        Matcher m = p.matcher(aTitleText);
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            // Each match gets its own span object, since setting one span instance again moves it
            // rather than adding a second range.
            s.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}
