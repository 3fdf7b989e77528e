/*
 * Lets the user view and change the server base address. initData shows the current host from
 * MtSets in a locked field, and the clear icon, or tvSave while it reads ezm_change, unlocks
 * editing. saveHost strips spaces, adds a scheme and a trailing slash, and validates with OkHttp's
 * HttpUrl. If the result differs from the stored host, it passes it to EzmSDK and logs out a
 * signed-in user. A hidden environment switch opens a dialog of preset hosts that uses the same
 * saveHost path; it is shown after ten quick title taps or when MtSets already has it enabled.
 */
package com.ys7.ezm.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.MtTitleBar;
import com.ys7.ezm.util.SPUtil;
import com.ys7.ezm.util.ViewUtil;

import okhttp3.HttpUrl;

public class HostSetsActivity extends YsBaseActivity {

	@BindView(R2.id.titleBar)
	MtTitleBar titleBar;
	@BindView(R2.id.etHost)
	EditText etHost;
	@BindView(R2.id.iconClear)
	MtTextView iconClear;
	@BindView(R2.id.tvSave)
	TextView tvSave;
	@BindView(R2.id.tvCaution)
	TextView tvCaution;
	@BindView(R2.id.tvEnv)
	TextView tvEnv;

	public static void start(Activity activity) {
		activity.startActivity(new Intent(activity, HostSetsActivity.class));
	}

	@Override
	protected int provideLayoutId() {
		return R.layout.ys_mt_activity_host_sets;
	}

	@Override
	protected void initView() {
		ButterKnife.bind(this);
		titleBar.setRightClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The right action writes the first preset into the field, removes the stored key
				// and calls EzmSDK.flushHost; it skips saveHost, so no logout happens and tvSave's
				// label is unchanged.
				etHost.setText("https://prod.meeting.example/");
				SPUtil.remove("KEY_HOST_DEFAULT");
				EzmSDK.flushHost();
			}
		});

		etHost.setEnabled(false);
		InputFilter inputFilter = new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				// Only an input chunk equal to exactly one space is dropped; pasted text
				// containing spaces still gets through, and saveHost strips those later.
				if (source.equals(" ")) {
					return "";
				}
				return null;
			}
		};
		etHost.setFilters(new InputFilter[]{inputFilter});
		if (MtSets.isShowEnv()) {
			showEnvSwitch();
		} else {
			// Ten taps on the title within three seconds reveal the environment switch
			titleBar.getTvNavTittle().setOnTouchListener(new View.OnTouchListener() {
				private int touchCount = 0;
				private long lastTouchTime = 0;

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						// The window start moves only on reset, so all ten taps must come within 3
						// seconds of the first; a slower tap starts a new count at 1.
						if (System.currentTimeMillis() - lastTouchTime > 3000) {
							lastTouchTime = System.currentTimeMillis();
							touchCount = 0;
						}
						touchCount++;
						if (touchCount == 10) {
							touchCount = 0;
							showEnvSwitch();
						}
					}
					// Returning false leaves the touch unconsumed, so the title's other touch
					// handling still runs.
					return false;
				}
			});
		}
	}

	@Override
	protected void initData() {
		etHost.setText(MtSets.getHost());
	}

	@OnClick({R2.id.iconClear, R2.id.tvSave, R2.id.tvEnv})
	public void onViewClicked(View view) {
		int id = view.getId();
		if (id == R.id.iconClear) {
			etHost.setText("");
			etHost.setEnabled(true);
			tvSave.setText(R.string.ezm_save_txt);
			etHost.requestFocus();
			etHost.setSelection(etHost.getText().length());
			ViewUtil.showKeyboard(etHost);
		} else if (id == R.id.tvSave) {
			// tvSave's label doubles as the mode flag: ezm_change means the field is locked, and
			// any other label means a save.
			if (TextUtils.equals(tvSave.getText(), getString(R.string.ezm_change))) {
				enableEditing();
			} else {
				saveHost();
			}
		} else if (id == R.id.tvEnv) {
			showEnvDialog();
		}
	}

	private void showEnvSwitch() {
		// The flag is stored in MtSets, so later openings show the switch at once through
		// initView.
		MtSets.setShowEnv(true);
		tvEnv.setVisibility(View.VISIBLE);
	}

	private String[] hostOptions = {
			"https://prod.meeting.example/",
			"https://dev1.meeting.example/",
			"https://test1.conference.example/",
			"https://test2.conference.example/",
			"https://test3.conference.example/",
			"https://test4.conference.example/",
			"https://pb.conference.example/",
			"http://vcs.video.example:5000/"
	};
	private AlertDialog envDialog;
	private String selectedHost;

	private void showEnvDialog() {
		// Defaults to the first option, which is the row checked when the dialog is first built.
		if (selectedHost == null) {
			selectedHost = "https://prod.meeting.example/";
		}
		// The dialog is built once and reused, so its checked row and selectedHost both carry over
		// between openings.
		if (envDialog == null) {
			envDialog = new AlertDialog.Builder(this)
					.setTitle("选择环境")
					.setSingleChoiceItems(hostOptions, 0, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							HostSetsActivity.this.selectedHost = hostOptions[which];
						}
					})
					.setNegativeButton(R.string.ezm_cancel, null)
					.setPositiveButton(R.string.ezm_confirm, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// The chosen preset goes through saveHost, so it gets the same
							// validation, storing and logout as a typed address.
							HostSetsActivity.this.etHost.setText(HostSetsActivity.this.selectedHost);
							HostSetsActivity.this.saveHost();
							HostSetsActivity.this.envDialog.dismiss();
						}
					})
					.setCancelable(false)
					.create();
		}
		envDialog.show();
	}

	private void saveHost() {
		String host = etHost.getText().toString().replaceAll(" ", "");
		if (TextUtils.isEmpty(host)) {
			showToast(R.string.ys_mt_host_empty);
			return;
		}
		if (!host.startsWith("http")) {
			host = "http://" + host;
		}
		if (!host.endsWith("/")) {
			host = host + "/";
		}
		// An invalid address only shows isValidUrl's toast and leaves the field editable for
		// another try.
		if (isValidUrl(host)) {
			etHost.setEnabled(false);
			tvSave.setText(R.string.ezm_change);
			showToast(R.string.ys_mt_host_succeed);
			// The lock and success toast happen even for an unchanged host; only a different host
			// is stored and triggers the logout.
			if (!TextUtils.equals(host, MtSets.getHost())) {
				EzmSDK.setHost(host);
				if (EzmSDK.isLogin()) {
					EzmSDK.getEzmListener().logout();
				}
			}
		}
	}

	private void enableEditing() {
		etHost.setEnabled(true);
		tvSave.setText(R.string.ezm_save_txt);
		etHost.requestFocus();
		etHost.setSelection(etHost.getText().length());
		ViewUtil.showKeyboard(etHost);
	}

	private boolean isValidUrl(String url) {
		try {
			// HttpUrl.parse returns null for an invalid address instead of throwing
			if (HttpUrl.parse(url) == null) {
				throw new IllegalArgumentException(url);
			}
			return true;
		} catch (Exception e) {
			// Any exception, including the null-parse case thrown above, is reported to the user
			// as an invalid server address.
			showToast("服务器地址无效，请重新输入");
			return false;
		}
	}
}
