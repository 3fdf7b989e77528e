/*
 * Form for adding a member to the signed-in account's corporation: a name, a phone number and a
 * role chosen in an options picker. initView binds the views, builds the picker and focuses the
 * name field. Confirm checks that the trimmed name and phone are not empty, then calls
 * OrgApi.addMemberByName with the account's corp id and the current role. On success it posts
 * OrgMemberAddEvent with the returned account and closes. The picker's select listener sets both
 * the role label and the role code that confirm sends.
 */
package com.ys7.ezm.org.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.bean.MtCorporationAccount;
import com.ys7.ezm.org.R;
import com.ys7.ezm.org.R2;
import com.ys7.ezm.org.entity.RoleData;
import com.ys7.ezm.org.event.OrgMemberAddEvent;
import com.ys7.ezm.org.http.OrgApi;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.widget.picker.pickerview.builder.OptionsPickerBuilder;
import com.ys7.ezm.ui.widget.picker.pickerview.listener.CustomListener;
import com.ys7.ezm.ui.widget.picker.pickerview.listener.OnOptionsSelectListener;
import com.ys7.ezm.ui.widget.picker.pickerview.view.OptionsPickerView;
import com.ys7.ezm.util.ErrorDealer;
import com.ys7.ezm.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加成员
 *
 */

public class OrgAddMemberActivity extends YsBaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, OrgAddMemberActivity.class));
    }

    @BindView(R2.id.etName)
    EditText etName;
    @BindView(R2.id.tvRole)
    TextView tvRole;
    @BindView(R2.id.etPhone)
    EditText etPhone;
    /**
     * Role code sent to the server; the picker can only set 0 or 2, so 0 is kept until the user
     * confirms a choice.
     */
    private int role = 0; //默认普通用户

    private OptionsPickerView pickerView;
    /**
     * The list index equals the picker's option index, so onOptionsSelect looks up the chosen role
     * with options1.
     */
    private List<RoleData> roles = new ArrayList<>();

    @Override
    protected int provideLayoutId() {
        return R.layout.ezm_org_activity_add_member;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // pickerView is null until initPicker runs, so a tap on llRole before this point would
        // throw.
        initPicker();

        etName.requestFocus();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R2.id.tvCancel, R2.id.tvConfirm, R2.id.llRole})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvCancel) {
            finish();
        } else if (id == R.id.tvConfirm) {
            // Trimming makes a name or phone of only spaces count as empty; the name is checked
            // first, so a form with both fields empty shows the name alert.
            String name = etName.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                showToast(R.string.ezm_org_add_name_alert);
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                showToast(R.string.ezm_org_add_phone_alert);
                return;
            }
            showWaitingDialog();
            // The corp id is read from the current account when confirm is pressed; role is the
            // value from the last confirmed pick, or 0.
            OrgApi.addMemberByName(EzmHelper.getInstance().getAccountData().corp.id, phone, role, name, new YsCallback() {
                @Override
                public void onNext(Object o) {
                    handleAddResult((BaseResponse) o);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Network errors are shown through ErrorDealer, and the dialog is closed so
                    // the user can retry.
                    ErrorDealer.showError(e);
                    dismissWaitingDialog();
                }

                public void handleAddResult(BaseResponse<MtCorporationAccount> response) {
                    dismissWaitingDialog();
                    if (response.succeed()) {
                        showToast(R.string.ezm_org_add_succeed);
                        // The event carries the created account returned in response.data.
                        EventBus.getDefault().post(new OrgMemberAddEvent(response.data));
                        finish();
                    } else {
                        showToast(response.msg);
                    }
                }
            });
        } else if (id == R.id.llRole) {
            // The keyboard is hidden first so it does not stay open over the picker.
            ViewUtil.hideKeyboard(etName);
            pickerView.show();
        }
    }

    private void initPicker() {
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // For example, picking the second row gives options1 = 1, so tvRole shows the
                // manager label and role becomes 2.
                tvRole.setText(roles.get(options1).getPickerViewText());
                role = roles.get(options1).getRole();
            }
        }).setLayoutRes(R.layout.ezm_org_dialog_choose_role, new CustomListener() {
            @Override

            public void customLayout(View v) {
                //自定义布局中的控件初始化及事件处理
                final View tvCancel = v.findViewById(R.id.tvCancel);
                final View tvOk = v.findViewById(R.id.tvOk);

                //取消按钮
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the picker, so tvRole and role keep their earlier
                        // values.
                        pickerView.dismiss();
                    }
                });
                //确定按钮
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickerView.dismiss();
                        // Only the OK button calls returnData, which is what hands the current
                        // selection to the select listener.
                        pickerView.returnData();
                    }
                });
            }
        })
                .isDialog(false)
                .build();

        // Entries are added in picker order: row 0 is code 0 for normal and row 1 is code 2 for
        // manager.
        roles.add(new RoleData(0, getResources().getString(R.string.ezm_org_add_role_normal)));
        roles.add(new RoleData(2, getResources().getString(R.string.ezm_org_add_role_manager)));
        // setPicker runs after both roles are added, so the picker shows both rows.
        pickerView.setPicker(roles);
    }
}
