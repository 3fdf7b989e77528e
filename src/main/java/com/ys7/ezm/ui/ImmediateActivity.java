/*
 * Runs the pre-meeting screen: a title field, three on/off switches for microphone, camera and
 * speaker, and a beauty-settings panel over a GL surface. initData seeds the switches from MtSets,
 * creates the ImmediatePresenter, attaches the beauty panel to it, registers the static
 * startRoomPreListener and only then calls presenter.start(). The OK button hides the control
 * panel and hands the title and the three switch values to presenter.createMeeting; the panel
 * comes back only through startRoomPreListener. When the intent carries EXTRA_BEAUTY_CONFIG the
 * page opens on the beauty panel, and its back button closes the whole page.
 */
package com.ys7.ezm.ui;

import android.app.Activity;
import android.content.Intent;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.ui.FURenderer;
import com.ys7.ezm.R;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.databinding.YsMtActivityImmediateBinding;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.contract.ImmediateContract;
import com.ys7.ezm.ui.presenter.ImmediatePresenter;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 即时会议：填会议主题，选择入会时麦克风、摄像头、扬声器是否打开，可调美颜，确定后创建会议并入会。
 * startWithBeautyConfig 打开时只显示美颜设置（参会页的美颜入口）
 */
public class ImmediateActivity extends YsBaseActivity implements ImmediateContract.View {

    /**
     * Boolean intent extra; absent reads as false, which opens the normal meeting controls.
     */
    private static final String EXTRA_BEAUTY_CONFIG = "EXTRA_BEAUTY_CONFIG";

    /**
     * 入会成功时 EnterRoomUtil 通过它让本页恢复控制面板；本页存在时才不为 null
     */
    public static StartRoomPreListener startRoomPreListener;

    private YsMtActivityImmediateBinding binding;
    private ImmediateContract.Presenter presenter;
    /**
     * Switch values as shown on screen, seeded from MtSets in initData and flipped by each panel
     * tap; they are passed to createMeeting as they stand when OK is tapped.
     */
    private boolean audioOn;
    private boolean videoOn;
    private boolean soundOn;

    public interface StartRoomPreListener {
        void showControlPanel();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ImmediateActivity.class));
    }

    public static void startWithBeautyConfig(Activity activity) {
        activity.startActivity(new Intent(activity, ImmediateActivity.class).putExtra(EXTRA_BEAUTY_CONFIG, true));
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_immediate;
    }

    @Override
    protected void initView() {
        binding = YsMtActivityImmediateBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // 美颜 sdk 的渲染由它自己完成（替身不做处理），这里的渲染只清屏
        binding.surfaceView.setEGLContextClientVersion(2);
        binding.surfaceView.setRenderer(new GLSurfaceView.Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                GLES20.glClearColor(0f, 0f, 0f, 1f);
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                GLES20.glViewport(0, 0, width, height);
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            }
        });
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.titleEdit.setText("");
            }
        });
        binding.audioPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioOn = !audioOn;
                showStates();
            }
        });
        binding.videoPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoOn = !videoOn;
                showStates();
            }
        });
        binding.soundPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundOn = !soundOn;
                showStates();
            }
        });
        binding.beautyPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBeautyConfig(true);
            }
        });
        binding.beautyConfigBinding.navBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened through startWithBeautyConfig there are no meeting controls to return to,
                // so back leaves the page instead of hiding the panel.
                if (getIntent().getBooleanExtra(EXTRA_BEAUTY_CONFIG, false)) {
                    finish();
                } else {
                    showBeautyConfig(false);
                }
            }
        });
        binding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A title that is blank after trim falls back to the hint, which initData builds
                // from the user name, so createMeeting never gets an empty title.
                String title = binding.titleEdit.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    title = binding.titleEdit.getHint().toString();
                }
                // Hidden while the meeting is being created; only
                // startRoomPreListener.showControlPanel() shows it again.
                binding.immediateControlLayout.setVisibility(View.GONE);
                presenter.createMeeting(title, audioOn, videoOn, soundOn);
            }
        });
    }

    @Override
    protected void initData() {
        audioOn = MtSets.isImmediateAudioState();
        videoOn = MtSets.isImmediateVideoState();
        soundOn = MtSets.isImmediateSoundState();
        binding.titleEdit.setHint(getString(R.string.ys_mt_meeting_title_format, EzmSDK.getEzmListener().requestUsername()));
        showStates();
        // The presenter field is assigned only in setPresenter; BeautyConfigHolder and
        // presenter.start() below read it, so it must be set by the time this constructor returns.
        new ImmediatePresenter(this);
        new BeautyConfigHolder(binding.beautyConfigBinding.beautyConfigBinding.getRoot(), presenter);
        showBeautyConfig(getIntent().getBooleanExtra(EXTRA_BEAUTY_CONFIG, false));
        // Static and holding the binding, so it keeps this page reachable until onDestroy sets it
        // back to null.
        startRoomPreListener = new StartRoomPreListener() {
            @Override
            public void showControlPanel() {
                binding.immediateControlLayout.setVisibility(View.VISIBLE);
            }
        };
        presenter.start();
    }

    private void showStates() {
        binding.audioIcon.setSelected(audioOn);
        binding.videoIcon.setSelected(videoOn);
        binding.soundIcon.setSelected(soundOn);
        binding.audioStatText.setText(audioOn ? R.string.ezm_immediate_on : R.string.ezm_immediate_off);
        binding.videoStatText.setText(videoOn ? R.string.ezm_immediate_on : R.string.ezm_immediate_off);
        binding.soundStatText.setText(soundOn ? R.string.ezm_immediate_on : R.string.ezm_immediate_off);
    }

    /**
     * Beauty panel and meeting controls are always opposite: one is VISIBLE exactly when the other
     * is GONE.
     */
    private void showBeautyConfig(boolean show) {
        binding.beautyConfigBinding.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        binding.immediateControlLayout.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setPresenter(ImmediateContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showFaceBeauty(FaceBeauty faceBeauty) {
        FURenderer.getInstance().setFaceBeauty(faceBeauty);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // GLSurfaceView has to follow the activity's resume and pause so its render thread stops
        // and restarts with the page.
        binding.surfaceView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.surfaceView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy() so no caller can reach this page's binding after it is
        // destroyed.
        startRoomPreListener = null;
        super.onDestroy();
    }
}
