/*
 * Shows and edits debug settings kept in MtSets, and writes each change straight back. initView
 * attaches listeners to the switches and the two audio-test fields. Each listener calls the
 * matching MtSets setter, and some also drive a singleton such as UDPClient or VcsServer. onResume
 * reloads every switch and label from MtSets, so values changed on the sub-screens opened from
 * onClick appear when the user comes back. onClick also picks the audio encode type through a
 * dialog, starts the floating log service and copies the token to the clipboard.
 */
package com.ys7.ezm.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.vcs.VcsServer;
import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.service.RealTimeLogService;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.util.PermissionUtil;
import com.ys7.ezm.util.UDPClient;
import com.ys7.ezm.util.UIUtil;

/**
 * Holds no setting of its own apart from the pending dialog choice; MtSets, read again in
 * onResume, is the store.
 */
public class DebugSettingActivity extends YsBaseActivity {

    @BindView(R2.id.swLogcat)
    Switch swLogcat;
    @BindView(R2.id.tvLoading)
    TextView tvLoading;
    @BindView(R2.id.tvDelayAdaptation)
    TextView tvDelayAdaptation;
    @BindView(R2.id.tvQualityMonitoring)
    TextView tvQualityMonitoring;
    @BindView(R2.id.tvDownStreamGap)
    TextView tvDownStreamGap;
    @BindView(R2.id.tvQualityFix)
    TextView tvQualityFix;
    @BindView(R2.id.tvAudioEncode)
    TextView tvAudioEncode;
    @BindView(R2.id.swNetAdapt)
    Switch swNetAdapt;
    @BindView(R2.id.swLanListen)
    Switch swLanListen;
    @BindView(R2.id.swAudioTest)
    Switch swAudioTest;
    @BindView(R2.id.swMqttLog)
    Switch swMqttLog;
    @BindView(R2.id.swPassThroughLog)
    Switch swPassThroughLog;
    @BindView(R2.id.swSaveAudioFile)
    Switch swSaveAudioFile;
    @BindView(R2.id.etAudioTestStart)
    EditText etAudioTestStart;
    @BindView(R2.id.etAudioTestEnd)
    EditText etAudioTestEnd;
    @BindView(R2.id.tvToken)
    TextView tvToken;
    @BindView(R2.id.tvSdkVersion)
    TextView tvSdkVersion;


    /**
     * Pending choice in the audio encode dialog, 0 for aac and 1 for opus. It is reset from MtSets
     * each time the dialog opens and is only read when the confirm button is pressed.
     */
    private int selectedAudioEncode = 0;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, DebugSettingActivity.class));
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ezm_activity_debug_sets;
    }

    @Override
    protected void initView() {
        // ButterKnife.bind(this) runs DebugSettingActivity_ViewBinding, which fills the @BindView
        // fields and wires onClick. It must come before the listener setup below, because every
        // field used there is still null until then.
        ButterKnife.bind(this);
        // These switch listeners also run when onResume calls setChecked with a state that differs
        // from the current one, so loading a value applies it again through the same setter.
        swLogcat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                EzmSDK.setDebug(isChecked);
            }
        });
        swNetAdapt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MtSets.setNetAdapt(isChecked);
            }
        });
        swLanListen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is stored first, and then the shared UDPClient is started or stopped.
                // onResume sets this switch from UDPClient's running state rather than from the
                // stored flag, so the switch follows the client.
                MtSets.setLanListen(isChecked);
                if (isChecked) {
                    UDPClient.INSTANCE.start();
                } else {
                    UDPClient.INSTANCE.stop();
                }
            }
        });
        swAudioTest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MtSets.setAudioTest(isChecked);
            }
        });
        etAudioTestStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit stores the parsed number at once. Text that fails to parse, such as
                // an empty field, a non-number or a value beyond int range, is swallowed and the
                // previous stored value stays. Example: deleting "12" one character at a time
                // stores 1, then the empty text throws and 1 remains.
                try {
                    MtSets.setAudioStart(Integer.parseInt(s.toString()));
                } catch (Exception e) {
                }
            }
        });
        etAudioTestEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Same parse-and-store rule as the start field: each valid edit is written,
                    // and failed parses leave the last stored end value.
                    MtSets.setAudioEnd(Integer.parseInt(s.toString()));
                } catch (Exception e) {
                }
            }
        });
        swMqttLog.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // MQTT logging is both stored in MtSets and pushed to the VcsServer
                        // singleton, so the server's setting follows the switch as well as the
                        // stored flag.
                        MtSets.setMqttLog(isChecked);
                        VcsServer.getInstance().enableMqttLog(isChecked);
                    }
                });
        swPassThroughLog.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        MtSets.setPassThroughLog(isChecked);
                    }
                });
        swSaveAudioFile.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The save-audio-file switch maps to the audio test log flag in MtSets.
                        MtSets.setAudioTestLog(isChecked);
                    }
                });
    }

    @Override
    protected void initData() {
        // The token is read here and again in the copy-token branch of onClick, each time from
        // EzmHelper.
        tvToken.setText(EzmHelper.getInstance().getToken());
        // The version label is a fixed string, not a value read at runtime.
        tvSdkVersion.setText("当前版本V1.1.6-se(1.1.65-2-17)");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setting the switches here runs their listeners whenever a state changes. Setting the two
        // EditText fields below triggers their TextWatchers, which parse the text and store the
        // same number again.
        swLanListen.setChecked(UDPClient.INSTANCE.getRunning());
        swLogcat.setChecked(MtSets.isDebug());
        swNetAdapt.setChecked(MtSets.isNetAdapt());
        swAudioTest.setChecked(MtSets.isAudioTest());
        swMqttLog.setChecked(MtSets.isMqttLog());
        swPassThroughLog.setChecked(MtSets.isPassThroughLog());
        swSaveAudioFile.setChecked(MtSets.isAudioTestLog());

        // These labels show values that the sub-screens write, such as the 0 to 3 level chosen in
        // DelayAdaptationActivity.
        tvLoading.setText(MtSets.getLoadingDuration() + "ms");
        tvDelayAdaptation.setText(String.valueOf(MtSets.getDelayAdaptation()));
        tvQualityMonitoring.setText(MtSets.getQualityMonitorGap() + "s");
        tvDownStreamGap.setText(MtSets.getDownStreamGap() + "s");
        // When no quality fix string is stored, a fixed default list is shown instead.
        tvQualityFix.setText(MtSets.getQualityFix() == null ? "6 16 26 12 22 32" : MtSets.getQualityFix());
        // Encode type 0 is shown as aac, and any other stored value as opus.
        tvAudioEncode.setText(MtSets.getAudioEncodeType() == 0 ? "aac" : "opus");
        etAudioTestStart.setText(String.valueOf(MtSets.getAudioStart()));
        etAudioTestEnd.setText(String.valueOf(MtSets.getAudioEnd()));
    }

    @Override
    public void finish() {
        super.finish();
    }

    @OnClick({R2.id.llRemoteDebug, R2.id.llLoading, R2.id.llCall, R2.id.llDelayAdaptation, R2.id.llQualityMonitoring, R2.id.llDownStreamGap, R2.id.llQualityFix, R2.id.llAudioEncode
            , R2.id.llShowLogcat, R2.id.llCopyToken})
    public void onClick(View view) {
        // Ids are compared with R.id values because the binding registers this handler on views
        // found by R.id; R2 ids appear only in the annotations.
        int i = view.getId();
        if (i == R.id.llRemoteDebug) {
            RemoteDebugActivity.start(this);
        } else if (i == R.id.llLoading) {
            LoadingGapActivity.start(this);
        } else if (i == R.id.llCall) {
            CallDebugActivity.start(this);
        } else if (i == R.id.llDelayAdaptation) {
            DelayAdaptationActivity.launch(this);
        } else if (i == R.id.llQualityMonitoring) {
            QualityMonitoringActivity.start(this);
        } else if (i == R.id.llDownStreamGap) {
            DownStreamGapActivity.start(this);
        } else if (i == R.id.llQualityFix) {
            QualityFixActivity.start(this);
        } else if (i == R.id.llAudioEncode) {
            // Maps the stored encode type to a dialog index: 0 gives 0 (aac) and any other stored
            // value gives 1 (opus).
            selectedAudioEncode = MtSets.getAudioEncodeType() == 0 ? 0 : 1;
            // selected keeps the index from when the dialog opened, while the field follows taps
            // in the list. Example: stored 0, the user taps opus and confirms; 1 != 0, so the opus
            // value is written and the label changes. Tapping opus and then aac and confirming
            // writes nothing.
            final int selected = selectedAudioEncode;
            new AlertDialog.Builder(this)
                    .setTitle("请选择音频编码格式")
                    .setSingleChoiceItems(new String[]{"aac", "opus"}, selected, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            selectedAudioEncode = which;
                        }
                    })
                    .setNegativeButton(R.string.ezm_cancel, null)
                    .setPositiveButton(R.string.ezm_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Nothing is written when the confirmed index equals the one at
                            // opening. Cancel has no listener, so MtSets is untouched, and the
                            // next opening resets the field from MtSets.
                            if (selectedAudioEncode != selected) {
                                // 0 is aac, the other value is the opus format code
                                MtSets.setAudioEncodeType(selectedAudioEncode == 0 ? 0 : 1398100047);
                                // The label is read back from MtSets after the write, not from the
                                // dialog index.
                                tvAudioEncode.setText(MtSets.getAudioEncodeType() == 0 ? "aac" : "opus");
                            }
                        }
                    })
                    .create()
                    .show();

        } else if (i == R.id.llShowLogcat) {
            // The static running flag of RealTimeLogService stops a second start while the service
            // is already running.
            if (RealTimeLogService.running) return;
            // The log service needs permission to draw over other apps. Without it, the permission
            // request runs and the service starts only if the callback reports a grant; a denial
            // does nothing.
            if (PermissionUtil.getInstance().canDrawOverlays(this)) {
                Intent intent = new Intent(this, RealTimeLogService.class);
                // The service is started through the context from EzmSDK.getContext(), not through
                // this activity.
                EzmSDK.getContext().startService(intent);
            } else {
                PermissionUtil.getInstance().requestOverlayPermission(this, new PermissionUtil.PermissionCallBack() {
                    @Override
                    public void onResult(boolean isGranted) {
                        if (isGranted) {
                            Intent intent = new Intent(DebugSettingActivity.this, RealTimeLogService.class);
                            EzmSDK.getContext().startService(intent);
                        }
                    }
                });
            }
        } else if (i == R.id.llCopyToken) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", EzmHelper.getInstance().getToken());
            // getSystemService may return null. In that case nothing is copied and no toast is
            // shown; the toast only confirms a copy that happened.
            if (cm != null) {
                cm.setPrimaryClip(mClipData);
                UIUtil.showShortToast("已复制token");
            }
        }
    }

}
