/*
 * Fills one search-result row from a SearchDTO: the avatar, nickname, phone and company name, with
 * each case-insensitive occurrence of the keyword coloured red. setData keeps the DTO because the
 * row's click handler later opens the member screen for that same record. The view fields are
 * injected by SearchHolder_ViewBinding before setData runs.
 */
package com.ys7.ezm.org.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ys7.ezm.org.R;
import com.ys7.ezm.org.R2;
import com.ys7.ezm.org.ui.OrgMemberActivity;
import com.ys7.ezm.ui.base.YsRvBaseHolder;
import com.ys7.ezm.ui.widget.TextCircleImageView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchHolder extends YsRvBaseHolder<SearchDTO> {
    @BindView(R2.id.ivAvatar)
    TextCircleImageView ivAvatar;
    @BindView(R2.id.tvUserName)
    TextView tvUserName;
    @BindView(R2.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R2.id.tvPhone)
    TextView tvPhone;
    private SearchDTO searchDTO;

    public SearchHolder(View view, Context context) {
        super(view, context);
    }

    @Override
    public void setData(SearchDTO searchDTO) {
        this.searchDTO = searchDTO;
        // Cancelling any pending load and clearing the old drawable stops a recycled row from
        // showing the previous member's portrait.
        Glide.with(context).clear(ivAvatar);
        ivAvatar.setImageDrawable(null);
        ivAvatar.setText(searchDTO.getData().getCorpNickname());
        // A Glide load starts only when a portrait URL is present; otherwise the avatar keeps the
        // nickname passed to it above.
        if(!TextUtils.isEmpty(searchDTO.getData().account.getPortrait())){
            Glide.with(context).load(searchDTO.getData().account.getPortrait()).into(ivAvatar);
        }

        tvUserName.setText(matcherSearchTitle(context.getResources().getColor(
                R.color.ezm_red), searchDTO.getData().getCorpNickname(), searchDTO.getKeyword()));
        tvPhone.setText(matcherSearchTitle(context.getResources().getColor(
                R.color.ezm_red), searchDTO.getData().account.mobile, searchDTO.getKeyword()));
        tvCompanyName.setText(matcherSearchTitle(context.getResources().getColor(
                R.color.ezm_red), searchDTO.getData().corporation.name, searchDTO.getKeyword()));
    }

    /**
     * Highlights every case-insensitive occurrence of the search text in the title.
     */
    private static SpannableString matcherSearchTitle(int color, String title, String search) {
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(search)) {
            SpannableString s = new SpannableString(title);
            String sTitle = title.toLowerCase();
            // Both sides are lowercased and the keyword is quoted, so characters such as '.' or
            // '+' match literally. For example, title "Anna" with search "a" is matched as "anna"
            // and gets red spans at 0–1 and 3–4.
            Pattern p = Pattern.compile(Pattern.quote(search.toLowerCase()));
            Matcher m = p.matcher(sTitle);
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                s.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return s;
        } else {
            // An empty title or an empty keyword yields empty text, so the field is blank rather
            // than showing the title unhighlighted.
            return new SpannableString("");
        }
    }


    @OnClick(R2.id.llRoot)
    public void onClick() {
        // Opens the member screen for the record that setData last bound to this row.
        OrgMemberActivity.start(context, searchDTO.getData());
    }
}
