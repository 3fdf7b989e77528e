/*
 * Binds two EditTexts to a conference's title and content. Each edit is written straight back into
 * the bound TitleContentDTO's conference. A clear icon shows only when the title is non-empty, and
 * a counter shows the content length out of 100. setData loads the current values, puts the cursor
 * at the end and applies the DTO's enabled flag. The watchers read titleContentDTO, so setData
 * must run before any text changes.
 */
package com.ys7.ezm.ui.adapter.detail;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.ezm.R2;
import com.ys7.ezm.ui.base.YsRvBaseHolder;
import com.ys7.ezm.ui.widget.MtTextView;

public class TitleContentHolder extends YsRvBaseHolder<TitleContentDTO> {
    private TitleContentDTO titleContentDTO;
    @BindView(R2.id.etName)
    EditText etName;
    @BindView(R2.id.etContent)
    EditText etContent;
    @BindView(R2.id.tvContentCount)
    TextView tvContentCount;
    @BindView(R2.id.iconClear)
    MtTextView iconClear;

    public TitleContentHolder(View itemView, Context context) {
        super(itemView, context);

        this.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copying on every edit lets TitleContentDTO.checkParam see the latest title.
                titleContentDTO.getData().title = etName.getText().toString();
                // INVISIBLE keeps the icon's layout space, so the title field does not shift as
                // the icon toggles.
                iconClear.setVisibility((s.length() == 0 ? View.INVISIBLE : View.VISIBLE));
            }
        });

        this.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                titleContentDTO.getData().content = etContent.getText().toString();
                // For example, 37 characters show "37/100". The 100 is fixed text; this code does
                // not limit the length.
                tvContentCount.setText(s.length() + "/100");
            }
        });

        // let the content field scroll inside the list until the finger is lifted
        this.etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v == etContent) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // Masking with ACTION_MASK strips the pointer-index bits, so an up event is
                    // matched whatever pointer raised it.
                    if ((event.getAction() & MotionEvent.ACTION_MASK) == (MotionEvent.ACTION_UP)) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false leaves the touch unconsumed, so the EditText still handles
                // cursor placement and scrolling.
                return false;
            }
        });
        iconClear.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v)
            {
                // Setting "" triggers the title watcher, which stores an empty title and hides
                // this icon.
                etName.setText("");
            }
        });
    }

    @Override
    public void setData(TitleContentDTO dataListEntity) {
        this.titleContentDTO = dataListEntity;
        // With null data the fields keep their old text, and the enabled flag is not applied.
        if (dataListEntity.getData() != null) {
            if (dataListEntity.getData().title != null) {
                // setText fires the watcher, which writes the same title back and sets the clear
                // icon's visibility.
                etName.setText(dataListEntity.getData().title);
                // Puts the cursor after the last character, for example at 5 for a 5-character
                // title.
                etName.setSelection(dataListEntity.getData().title.length());
            }
            if (dataListEntity.getData().content != null) {
                etContent.setText(dataListEntity.getData().content);
                etContent.setSelection(dataListEntity.getData().content.length());
                tvContentCount.setText(dataListEntity.getData().content.length() + "/100");
            }
            etName.setEnabled(dataListEntity.isEnabled());
            etContent.setEnabled(dataListEntity.isEnabled());
        }
    }

}
