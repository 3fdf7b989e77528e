/*
 * Collects feedback text and sends it through MeetingApi.submitFeedback. If the user ticks the
 * check box, the log and zip paths from LogcatService are sent with it. initView keeps the submit
 * button enabled only while the text field is non-empty, and initData asks LogcatService to flush
 * its log file and resets the box to unticked. onClick toggles the box for both the box and its
 * label. On submit it shows a waiting dialog that every callback path dismisses, and a successful
 * submit deletes the sent zip file and closes the screen.
 */
package com.ys7.ezm.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.api.MeetingApi;
import com.ys7.ezm.service.LogcatService;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.widget.MtTextView;

import java.io.File;

public class FeedbackActivity extends YsBaseActivity {

	@BindView(R2.id.etContent)
	EditText etContent;
	@BindView(R2.id.checkBox)
	MtTextView checkBox;
	@BindView(R2.id.btnOk)
	Button btnOk;

	public static void start(Context context) {
		context.startActivity(new Intent(context, FeedbackActivity.class));
	}

	@Override
	protected int provideLayoutId() {
		return R.layout.ezm_activity_feedback;
	}

	@Override
	protected void initView() {
		ButterKnife.bind(this);
		etContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Length counts spaces, so text made only of whitespace still enables the button;
				// onClick rejects that case after trimming.
				btnOk.setEnabled(s.length() > 0);
			}
		});
	}

	@Override
	protected void initData() {
		Intent intent = new Intent(this, LogcatService.class);
		// The extra tells LogcatService to flush its log, so the files read on submit hold the
		// latest output.
		intent.putExtra("KEY_FILE_FLUSH", "KEY_FILE_FLUSH");
		startService(intent);

		// onClick reads the active flag set here to decide whether logs are attached, so every
		// opening of the screen starts with logs off.
		checkBox.setTextAndActive(getResources().getString(R.string.ezm_icon_cbx_nor), false);
	}

	@OnClick(value = {R2.id.checkBox, R2.id.btnOk, R2.id.tvAgreeTxt})
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.btnOk) {
			if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
				showToast(R.string.ys_mt_my_feedback_alert);
				return;
			}

			String logFilePath = null;
			String zipFilePath = null;
			// Log and zip paths are sent only when the box is checked; otherwise both go to
			// submitFeedback as null.
			if (checkBox.isActive()) {
				logFilePath = LogcatService.getLogFilePath();
				zipFilePath = LogcatService.getZipFilePath();
			}
			showWaitingDialog();
			// Copied into a final local so the anonymous callback can still read it after onClick
			// has returned.
			final String finalZipPath = zipFilePath;
			MeetingApi.submitFeedback(etContent.getText().toString(), logFilePath, zipFilePath, new YsCallback<Boolean>() {
				@Override
				public void onNext(Boolean success) {
					handleResult(success);
				}

				@Override
				public void onError(Throwable e) {
					super.onError(e);
					dismissWaitingDialog();
					showToast(R.string.ezm_submit_failed_txt);
				}

				public void handleResult(Boolean success) {
					dismissWaitingDialog();
					// A false result only shows the failure toast and keeps the screen open, so
					// the user can send the same text again.
					if (success) {
						showToast(R.string.ezm_submit_succeed_txt);
						try {
							if (finalZipPath != null) {
								File file = new File(finalZipPath);
								if (file.exists()) {
									// The delete result is ignored and any exception is swallowed,
									// so a zip that cannot be removed never blocks finish().
									file.delete();
								}
							}
						} catch (Exception e) {

						}
						finish();
					} else {
						showToast(R.string.ezm_submit_failed_txt);
					}
				}
			});
		} else if (id == R.id.checkBox || id == R.id.tvAgreeTxt) {
			// The label tvAgreeTxt goes through the same toggle, so tapping the text acts exactly
			// like tapping the box.
			if (checkBox.isActive()) {
				checkBox.setTextAndActive(getResources().getString(R.string.ezm_icon_cbx_nor), false);
			} else {
				checkBox.setTextAndActive(getResources().getString(R.string.ezm_icon_selected), true);
			}
		}
	}
}
