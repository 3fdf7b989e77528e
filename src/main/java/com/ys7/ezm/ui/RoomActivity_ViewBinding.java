/*
 * Wires RoomActivity's view fields and click handling to an inflated layout, and undoes that
 * wiring. The constructor looks up each id under a root view, casts it to the declared type and
 * stores it on the activity. Fifteen of those views also get a debouncing click listener that
 * forwards to activity.onViewClicked, and the binder keeps its own reference to each one so unbind
 * can detach the listener. Lookups run in a fixed order, and the first missing or mistyped view
 * throws, which leaves every later field unset. unbind may be called once, after which the
 * activity fields are null and the listeners are gone.
 */
package com.ys7.ezm.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellalio.vcs.board.DrawFrameLayout;
import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.EzmTextureView;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public class RoomActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and cleared by unbind, whose null check on it
   * rejects a second call.
   */
  private RoomActivity activity;

  /**
   * The click-target views are kept apart from the activity fields so unbind can still reach them
   * to remove listeners after it has nulled those fields. Each is assigned during construction,
   * right before its listener is attached.
   */
  private View ivSoundStateView;
  private View ivSwitchCameraView;
  private View tvIdView;
  private View tvLeaveView;
  private View clCallingNumberView;
  private View llMicroView;
  private View llCameraView;
  private View llShareView;
  private View llPictureInPictureView;
  private View llManageView;
  private View viewBottomView;
  private View textureClickView;
  private View ivShareDesktopCoverView;
  private View clScreenVideoOffView;
  private View ivScaleView;

  /**
   * Searches the window's decor view, so every id must exist somewhere in the activity's window.
   * It delegates to the two-argument constructor with that root.
   */
  public RoomActivity_ViewBinding(final RoomActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. findRequiredView and castView throw
   * IllegalStateException, naming the quoted field description, when an id is missing or the view
   * has another type, so a failure stops binding at that point.
   */
  public RoomActivity_ViewBinding(RoomActivity activity, View source) {
    this.activity = activity;

    // Each local holds one clickable view while it is cast, stored on the activity, kept in the
    // matching binder field and given its listener.
    View soundStateView;
    View switchCameraView;
    View idView;
    View leaveView;
    View callingNumberView;
    View microView;
    View cameraView;
    View shareView;
    View pictureInPictureView;
    View manageView;
    View bottomView;
    View textureView;
    View shareDesktopCoverView;
    View screenVideoOffView;
    View scaleView;
    // These four steps repeat for every clickable view below. All fifteen listeners call the same
    // onViewClicked, so the activity must tell the targets apart by the view it receives.
    // DebouncingOnClickListener drops a click that comes right after another, including one on a
    // different bound view.
    soundStateView = Utils.findRequiredView(source, R.id.ivSoundState, "field 'ivSoundState' and method 'onViewClicked'");
    activity.ivSoundState = Utils.castView(soundStateView, R.id.ivSoundState, "field 'ivSoundState'", AppCompatImageView.class);
    ivSoundStateView = soundStateView;
    soundStateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    switchCameraView = Utils.findRequiredView(source, R.id.ivSwitchCamera, "field 'ivSwitchCamera' and method 'onViewClicked'");
    activity.ivSwitchCamera = Utils.castView(switchCameraView, R.id.ivSwitchCamera, "field 'ivSwitchCamera'", AppCompatImageView.class);
    ivSwitchCameraView = switchCameraView;
    switchCameraView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    idView = Utils.findRequiredView(source, R.id.tvId, "field 'tvId' and method 'onViewClicked'");
    activity.tvId = Utils.castView(idView, R.id.tvId, "field 'tvId'", TextView.class);
    tvIdView = idView;
    idView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // only need a field and get no listener.
    activity.tvFlow = Utils.findRequiredViewAsType(source, R.id.tvFlow, "field 'tvFlow'", TextView.class);
    leaveView = Utils.findRequiredView(source, R.id.tvLeave, "field 'tvLeave' and method 'onViewClicked'");
    activity.tvLeave = Utils.castView(leaveView, R.id.tvLeave, "field 'tvLeave'", TextView.class);
    tvLeaveView = leaveView;
    leaveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.viewTop = Utils.findRequiredViewAsType(source, R.id.viewTop, "field 'viewTop'", ConstraintLayout.class);
    activity.tvCurrentName = Utils.findRequiredViewAsType(source, R.id.tvCurrentName, "field 'tvCurrentName'", TextView.class);
    activity.ivKpsLevel = Utils.findRequiredViewAsType(source, R.id.ivKpsLevel, "field 'ivKpsLevel'", AppCompatImageView.class);
    activity.ivWindowAudioState = Utils.findRequiredViewAsType(source, R.id.ivWindowAudioState, "field 'ivWindowAudioState'", AppCompatImageView.class);
    activity.cvFloat = Utils.findRequiredViewAsType(source, R.id.cvFloat, "field 'cvFloat'", CardView.class);
    // The calling-number view is cast as CardView, so the layout must declare that type or a
    // subclass of it.
    callingNumberView = Utils.findRequiredView(source, R.id.clCallingNumber, "field 'clCallingNumber' and method 'onViewClicked'");
    activity.clCallingNumber = Utils.castView(callingNumberView, R.id.clCallingNumber, "field 'clCallingNumber'", CardView.class);
    clCallingNumberView = callingNumberView;
    callingNumberView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvCallingNumber = Utils.findRequiredViewAsType(source, R.id.tvCallingNumber, "field 'tvCallingNumber'", TextView.class);
    activity.ivMicroState = Utils.findRequiredViewAsType(source, R.id.ivMicroState, "field 'ivMicroState'", AppCompatImageView.class);
    activity.tvMicroState = Utils.findRequiredViewAsType(source, R.id.tvMicroState, "field 'tvMicroState'", TextView.class);
    microView = Utils.findRequiredView(source, R.id.llMicro, "field 'llMicro' and method 'onViewClicked'");
    activity.llMicro = Utils.castView(microView, R.id.llMicro, "field 'llMicro'", LinearLayout.class);
    llMicroView = microView;
    microView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.ivCameraState = Utils.findRequiredViewAsType(source, R.id.ivCameraState, "field 'ivCameraState'", AppCompatImageView.class);
    activity.tvCameraState = Utils.findRequiredViewAsType(source, R.id.tvCameraState, "field 'tvCameraState'", TextView.class);
    cameraView = Utils.findRequiredView(source, R.id.llCamera, "field 'llCamera' and method 'onViewClicked'");
    activity.llCamera = Utils.castView(cameraView, R.id.llCamera, "field 'llCamera'", LinearLayout.class);
    llCameraView = cameraView;
    cameraView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", AppCompatImageView.class);
    activity.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    shareView = Utils.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'onViewClicked'");
    activity.llShare = Utils.castView(shareView, R.id.llShare, "field 'llShare'", LinearLayout.class);
    llShareView = shareView;
    shareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    pictureInPictureView = Utils.findRequiredView(source, R.id.llPictureInPicture, "field 'llPictureInPicture' and method 'onViewClicked'");
    activity.llPictureInPicture = Utils.castView(pictureInPictureView, R.id.llPictureInPicture, "field 'llPictureInPicture'", LinearLayout.class);
    llPictureInPictureView = pictureInPictureView;
    pictureInPictureView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.ivConfManage = Utils.findRequiredViewAsType(source, R.id.ivConfManage, "field 'ivConfManage'", AppCompatImageView.class);
    activity.tvConfManage = Utils.findRequiredViewAsType(source, R.id.tvConfManage, "field 'tvConfManage'", TextView.class);
    manageView = Utils.findRequiredView(source, R.id.llManage, "field 'llManage' and method 'onViewClicked'");
    activity.llManage = Utils.castView(manageView, R.id.llManage, "field 'llManage'", LinearLayout.class);
    llManageView = manageView;
    manageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // The bottom container is a click target in its own right as well as a LinearLayout field.
    bottomView = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom' and method 'onViewClicked'");
    activity.viewBottom = Utils.castView(bottomView, R.id.viewBottom, "field 'viewBottom'", LinearLayout.class);
    viewBottomView = bottomView;
    bottomView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.flRoot = Utils.findRequiredViewAsType(source, R.id.flRoot, "field 'flRoot'", FrameLayout.class);
    // The texture view is clickable. Its binder field is named textureClickView rather than after
    // the id, and unbind clears it under that name.
    textureView = Utils.findRequiredView(source, R.id.vcsTextureView, "field 'vcsTextureView' and method 'onViewClicked'");
    activity.vcsTextureView = Utils.castView(textureView, R.id.vcsTextureView, "field 'vcsTextureView'", EzmTextureView.class);
    textureClickView = textureView;
    textureView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    shareDesktopCoverView = Utils.findRequiredView(source, R.id.ivShareDesktopCover, "field 'ivShareDesktopCover' and method 'onViewClicked'");
    activity.ivShareDesktopCover = Utils.castView(shareDesktopCoverView, R.id.ivShareDesktopCover, "field 'ivShareDesktopCover'", ImageView.class);
    ivShareDesktopCoverView = shareDesktopCoverView;
    shareDesktopCoverView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.llItemParent = Utils.findRequiredViewAsType(source, R.id.llItemParent, "field 'llItemParent'", LinearLayout.class);
    // clScreenVideoOff is cast as LinearLayout, so the layout must declare that type or a subclass
    // of it.
    screenVideoOffView = Utils.findRequiredView(source, R.id.clScreenVideoOff, "field 'clScreenVideoOff' and method 'onViewClicked'");
    activity.clScreenVideoOff = Utils.castView(screenVideoOffView, R.id.clScreenVideoOff, "field 'clScreenVideoOff'", LinearLayout.class);
    clScreenVideoOffView = screenVideoOffView;
    screenVideoOffView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.ivScreenAvatar = Utils.findRequiredViewAsType(source, R.id.ivScreenAvatar, "field 'ivScreenAvatar'", TextCircleImageView.class);
    activity.tvScreenAccountStreamId = Utils.findRequiredViewAsType(source, R.id.tvScreenAccountStreamId, "field 'tvScreenAccountStreamId'", TextView.class);
    activity.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tvScreenName, "field 'tvScreenName'", TextView.class);
    activity.ivScreenAudioState = Utils.findRequiredViewAsType(source, R.id.ivScreenAudioState, "field 'ivScreenAudioState'", AppCompatImageView.class);
    activity.ivScreenLevelState = Utils.findRequiredViewAsType(source, R.id.ivScreenLevelState, "field 'ivScreenLevelState'", AppCompatImageView.class);
    scaleView = Utils.findRequiredView(source, R.id.ivScale, "field 'ivScale' and method 'onViewClicked'");
    activity.ivScale = Utils.castView(scaleView, R.id.ivScale, "field 'ivScale'", AppCompatImageView.class);
    ivScaleView = scaleView;
    scaleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // Ids bound with findRequiredView and no cast are stored as a plain View, so any view type in
    // the layout passes.
    activity.viewPoint = Utils.findRequiredView(source, R.id.viewPoint, "field 'viewPoint'");
    activity.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    activity.llViewTop = Utils.findRequiredViewAsType(source, R.id.llViewTop, "field 'llViewTop'", LinearLayout.class);
    activity.drawFrameLayout = Utils.findRequiredViewAsType(source, R.id.drawFrameLayout, "field 'drawFrameLayout'", DrawFrameLayout.class);
    activity.flDrawParent = Utils.findRequiredViewAsType(source, R.id.flDrawParent, "field 'flDrawParent'", FrameLayout.class);
    activity.flChatRoot = Utils.findRequiredViewAsType(source, R.id.flChatRoot, "field 'flChatRoot'", FrameLayout.class);
    activity.llChatInputRoot = Utils.findRequiredViewAsType(source, R.id.llChatInputRoot, "field 'llChatInputRoot'", LinearLayout.class);
    activity.viewTalkingRoot = Utils.findRequiredView(source, R.id.viewTalkingRoot, "field 'viewTalkingRoot'");
    activity.llLeftFloat = Utils.findRequiredView(source, R.id.llLeftFloat, "field 'llLeftFloat'");
    activity.clCallOutRoot = Utils.findRequiredView(source, R.id.clCallOutRoot, "field 'clCallOutRoot'");
    activity.flFloatRoot = Utils.findRequiredView(source, R.id.flFloatRoot, "field 'flFloatRoot'");
    activity.tvWatermark = Utils.findRequiredViewAsType(source, R.id.tvWatermark, "field 'tvWatermark'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing runs in a fixed order: first the activity reference, then every activity field,
    // then the fifteen listeners.
    RoomActivity target = this.activity;
    // A second call finds activity already null and throws, as does any call made after clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is nulled before the fields so the binder stops holding the activity even if a later
    // step throws.
    this.activity = null;

    // Only fields this binder assigned are cleared. The activity must not use them after unbind.
    target.ivSoundState = null;
    target.ivSwitchCamera = null;
    target.tvId = null;
    target.tvFlow = null;
    target.tvLeave = null;
    target.viewTop = null;
    target.tvCurrentName = null;
    target.ivKpsLevel = null;
    target.ivWindowAudioState = null;
    target.cvFloat = null;
    target.clCallingNumber = null;
    target.tvCallingNumber = null;
    target.ivMicroState = null;
    target.tvMicroState = null;
    target.llMicro = null;
    target.ivCameraState = null;
    target.tvCameraState = null;
    target.llCamera = null;
    target.ivShare = null;
    target.tvShare = null;
    target.llShare = null;
    target.llPictureInPicture = null;
    target.ivConfManage = null;
    target.tvConfManage = null;
    target.llManage = null;
    target.viewBottom = null;
    target.flRoot = null;
    target.vcsTextureView = null;
    target.ivShareDesktopCover = null;
    target.llItemParent = null;
    target.clScreenVideoOff = null;
    target.ivScreenAvatar = null;
    target.tvScreenAccountStreamId = null;
    target.tvScreenName = null;
    target.ivScreenAudioState = null;
    target.ivScreenLevelState = null;
    target.ivScale = null;
    target.viewPoint = null;
    target.viewStatusBar = null;
    target.llViewTop = null;
    target.drawFrameLayout = null;
    target.flDrawParent = null;
    target.flChatRoot = null;
    target.llChatInputRoot = null;
    target.viewTalkingRoot = null;
    target.llLeftFloat = null;
    target.clCallOutRoot = null;
    target.flFloatRoot = null;
    target.tvWatermark = null;

    // Removing each listener drops the anonymous class's capture of the activity, so a view that
    // outlives the activity no longer holds it.
    ivSoundStateView.setOnClickListener(null);
    ivSoundStateView = null;
    ivSwitchCameraView.setOnClickListener(null);
    ivSwitchCameraView = null;
    tvIdView.setOnClickListener(null);
    tvIdView = null;
    tvLeaveView.setOnClickListener(null);
    tvLeaveView = null;
    clCallingNumberView.setOnClickListener(null);
    clCallingNumberView = null;
    llMicroView.setOnClickListener(null);
    llMicroView = null;
    llCameraView.setOnClickListener(null);
    llCameraView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llPictureInPictureView.setOnClickListener(null);
    llPictureInPictureView = null;
    llManageView.setOnClickListener(null);
    llManageView = null;
    viewBottomView.setOnClickListener(null);
    viewBottomView = null;
    textureClickView.setOnClickListener(null);
    textureClickView = null;
    ivShareDesktopCoverView.setOnClickListener(null);
    ivShareDesktopCoverView = null;
    clScreenVideoOffView.setOnClickListener(null);
    clScreenVideoOffView = null;
    ivScaleView.setOnClickListener(null);
    ivScaleView = null;
  }
}
