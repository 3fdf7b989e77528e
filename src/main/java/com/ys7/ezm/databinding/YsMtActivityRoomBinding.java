/*
 * Gives typed access to the views of the ys_mt_activity_room layout, whose root is a FrameLayout.
 * The inflate overloads build the tree and pass it to bind, which resolves forty-one child views
 * by resource ID in alphabetical ID order. bind constructs the binding only when every lookup
 * succeeds. A null lookup ends the search with a NullPointerException naming that ID, and a view
 * of the wrong class fails its cast with ClassCastException. The root view is exposed twice,
 * through getRoot and through the rootFrame field.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellalio.vcs.board.DrawFrameLayout;
import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.EzmTextureView;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public final class YsMtActivityRoomBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. It is the same instance that bind stores in rootFrame.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up from R.id.viewBottom, not from an ll-prefixed ID. By contrast, topLayout comes from
   * R.id.viewTop and is a ConstraintLayout, while viewTopLayout is a separate LinearLayout from
   * R.id.llViewTop.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout cameraLayout;

  @NonNull
  public final AppCompatImageView cameraStateIcon;

  @NonNull
  public final TextView cameraStateText;

  @NonNull
  public final AppCompatImageView confManageIcon;

  @NonNull
  public final TextView confManageText;

  @NonNull
  public final TextView currentNameText;

  /**
   * Comes from R.id.drawFrameLayout. flDrawParent is looked up on its own, and bind does not check
   * how the two views are nested.
   */
  @NonNull
  public final DrawFrameLayout drawFrameLayout;

  @NonNull
  public final FrameLayout flDrawParent;

  @NonNull
  public final CardView floatCardView;

  @NonNull
  public final FrameLayout flFloatRoot;

  @NonNull
  public final TextView flowText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final LinearLayout leftFloatLayout;

  @NonNull
  public final TextView leaveText;

  @NonNull
  public final AppCompatImageView kpsLevelIcon;

  @NonNull
  public final LinearLayout manageLayout;

  @NonNull
  public final LinearLayout microLayout;

  @NonNull
  public final TextView microStateText;

  @NonNull
  public final AppCompatImageView microStateIcon;

  @NonNull
  public final LinearLayout pictureInPictureLayout;

  /**
   * Held as a plain View, so bind performs no cast for it and only a missing ID can make its
   * lookup fail. The same holds for statusBarView.
   */
  @NonNull
  public final View pointView;

  @NonNull
  public final AppCompatImageView scaleIcon;

  /**
   * Bound from R.id.clScreenVideoOff but cast to LinearLayout, so the view under that ID must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout screenVideoOffLayout;

  @NonNull
  public final TextView screenAccountStreamIdText;

  @NonNull
  public final AppCompatImageView screenAudioStateIcon;

  @NonNull
  public final TextView screenNameText;

  /**
   * The only TextCircleImageView in this binding. Its ID, ivScreenAvatar, sits among IDs otherwise
   * cast to AppCompatImageView.
   */
  @NonNull
  public final TextCircleImageView screenAvatarImage;

  @NonNull
  public final AppCompatImageView screenLevelStateIcon;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final TextView shareText;

  /**
   * Cast to plain ImageView rather than AppCompatImageView, so any ImageView subclass satisfies
   * bind for this ID.
   */
  @NonNull
  public final ImageView shareDesktopCoverImage;

  @NonNull
  public final AppCompatImageView soundStateIcon;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatImageView switchCameraIcon;

  /**
   * Looked up from R.id.vcsTextureView and cast to EzmTextureView.
   */
  @NonNull
  public final EzmTextureView textureView;

  /**
   * Always the same object as rootView. bind passes its local root, a cast of rootView, for this
   * parameter.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final LinearLayout viewTopLayout;

  @NonNull
  public final TextView watermarkText;

  @NonNull
  public final AppCompatImageView windowAudioStateIcon;

  /**
   * Parameter order follows the field declarations, not bind's lookup order. Many neighbouring
   * parameters share a type, so a swapped argument compiles and silently binds the wrong view.
   */
  private YsMtActivityRoomBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout cameraLayout,
      @NonNull AppCompatImageView cameraStateIcon, @NonNull TextView cameraStateText,
      @NonNull AppCompatImageView confManageIcon, @NonNull TextView confManageText,
      @NonNull TextView currentNameText, @NonNull DrawFrameLayout drawFrameLayout,
      @NonNull FrameLayout flDrawParent, @NonNull CardView floatCardView,
      @NonNull FrameLayout flFloatRoot, @NonNull TextView flowText, @NonNull TextView idText,
      @NonNull LinearLayout leftFloatLayout, @NonNull TextView leaveText,
      @NonNull AppCompatImageView kpsLevelIcon, @NonNull LinearLayout manageLayout,
      @NonNull LinearLayout microLayout, @NonNull TextView microStateText,
      @NonNull AppCompatImageView microStateIcon,
      @NonNull LinearLayout pictureInPictureLayout, @NonNull View pointView,
      @NonNull AppCompatImageView scaleIcon, @NonNull LinearLayout screenVideoOffLayout,
      @NonNull TextView screenAccountStreamIdText,
      @NonNull AppCompatImageView screenAudioStateIcon, @NonNull TextView screenNameText,
      @NonNull TextCircleImageView screenAvatarImage,
      @NonNull AppCompatImageView screenLevelStateIcon, @NonNull LinearLayout shareLayout,
      @NonNull AppCompatImageView shareIcon, @NonNull TextView shareText,
      @NonNull ImageView shareDesktopCoverImage, @NonNull AppCompatImageView soundStateIcon,
      @NonNull View statusBarView, @NonNull AppCompatImageView switchCameraIcon,
      @NonNull EzmTextureView textureView, @NonNull FrameLayout rootFrame,
      @NonNull ConstraintLayout topLayout, @NonNull LinearLayout viewTopLayout,
      @NonNull TextView watermarkText, @NonNull AppCompatImageView windowAudioStateIcon) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cameraLayout = cameraLayout;
    this.cameraStateIcon = cameraStateIcon;
    this.cameraStateText = cameraStateText;
    this.confManageIcon = confManageIcon;
    this.confManageText = confManageText;
    this.currentNameText = currentNameText;
    this.drawFrameLayout = drawFrameLayout;
    this.flDrawParent = flDrawParent;
    this.floatCardView = floatCardView;
    this.flFloatRoot = flFloatRoot;
    this.flowText = flowText;
    this.idText = idText;
    this.leftFloatLayout = leftFloatLayout;
    this.leaveText = leaveText;
    this.kpsLevelIcon = kpsLevelIcon;
    this.manageLayout = manageLayout;
    this.microLayout = microLayout;
    this.microStateText = microStateText;
    this.microStateIcon = microStateIcon;
    this.pictureInPictureLayout = pictureInPictureLayout;
    this.pointView = pointView;
    this.scaleIcon = scaleIcon;
    this.screenVideoOffLayout = screenVideoOffLayout;
    this.screenAccountStreamIdText = screenAccountStreamIdText;
    this.screenAudioStateIcon = screenAudioStateIcon;
    this.screenNameText = screenNameText;
    this.screenAvatarImage = screenAvatarImage;
    this.screenLevelStateIcon = screenLevelStateIcon;
    this.shareLayout = shareLayout;
    this.shareIcon = shareIcon;
    this.shareText = shareText;
    this.shareDesktopCoverImage = shareDesktopCoverImage;
    this.soundStateIcon = soundStateIcon;
    this.statusBarView = statusBarView;
    this.switchCameraIcon = switchCameraIcon;
    this.textureView = textureView;
    this.rootFrame = rootFrame;
    this.topLayout = topLayout;
    this.viewTopLayout = viewTopLayout;
    this.watermarkText = watermarkText;
    this.windowAudioStateIcon = windowAudioStateIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true, addView does so and needs
    // a non-null parent. Passing parent still lets the inflater build the root's layout params
    // from it.
    View root = inflater.inflate(R.layout.ys_mt_activity_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtActivityRoomBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it holds the ID of the view that was
    // not found.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order, which decides which ID the exception reports when
      // several are absent. For example, if both ivShare and tvLeave are missing, only ivShare is
      // named.
      id = R.id.clScreenVideoOff;
      LinearLayout screenVideoOffLayout = (LinearLayout) rootView.findViewById(id);
      if (screenVideoOffLayout == null) {
        break missingId;
      }

      id = R.id.cvFloat;
      // Requires a CardView or a subclass under R.id.cvFloat.
      CardView floatCardView = (CardView) rootView.findViewById(id);
      if (floatCardView == null) {
        break missingId;
      }

      id = R.id.drawFrameLayout;
      // The view must be a com.pellalio.vcs.board DrawFrameLayout or a subclass for this cast to
      // succeed.
      DrawFrameLayout drawFrameLayout = (DrawFrameLayout) rootView.findViewById(id);
      if (drawFrameLayout == null) {
        break missingId;
      }

      id = R.id.flDrawParent;
      FrameLayout flDrawParent = (FrameLayout) rootView.findViewById(id);
      if (flDrawParent == null) {
        break missingId;
      }

      id = R.id.flFloatRoot;
      FrameLayout flFloatRoot = (FrameLayout) rootView.findViewById(id);
      if (flFloatRoot == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the search. If the first five lookups succeed and
      // the root is not a FrameLayout, ClassCastException is thrown before the icon lookups run,
      // so a later missing ID goes unreported.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.ivCameraState;
      // The iv-prefixed IDs from here on are cast to AppCompatImageView, except ivScreenAvatar and
      // ivShareDesktopCover, which use other types.
      AppCompatImageView cameraStateIcon = (AppCompatImageView) rootView.findViewById(id);
      if (cameraStateIcon == null) {
        break missingId;
      }

      id = R.id.ivConfManage;
      AppCompatImageView confManageIcon = (AppCompatImageView) rootView.findViewById(id);
      if (confManageIcon == null) {
        break missingId;
      }

      id = R.id.ivKpsLevel;
      AppCompatImageView kpsLevelIcon = (AppCompatImageView) rootView.findViewById(id);
      if (kpsLevelIcon == null) {
        break missingId;
      }

      id = R.id.ivMicroState;
      AppCompatImageView microStateIcon = (AppCompatImageView) rootView.findViewById(id);
      if (microStateIcon == null) {
        break missingId;
      }

      id = R.id.ivScale;
      AppCompatImageView scaleIcon = (AppCompatImageView) rootView.findViewById(id);
      if (scaleIcon == null) {
        break missingId;
      }

      id = R.id.ivScreenAudioState;
      AppCompatImageView screenAudioStateIcon = (AppCompatImageView) rootView.findViewById(id);
      if (screenAudioStateIcon == null) {
        break missingId;
      }

      id = R.id.ivScreenAvatar;
      // Must be a TextCircleImageView or a subclass; a plain image view under this ID fails the
      // cast.
      TextCircleImageView screenAvatarImage = (TextCircleImageView) rootView.findViewById(id);
      if (screenAvatarImage == null) {
        break missingId;
      }

      id = R.id.ivScreenLevelState;
      AppCompatImageView screenLevelStateIcon = (AppCompatImageView) rootView.findViewById(id);
      if (screenLevelStateIcon == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView shareIcon = (AppCompatImageView) rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.ivShareDesktopCover;
      // The cast is to ImageView, so this lookup accepts a wider range of classes than its
      // AppCompatImageView neighbours.
      ImageView shareDesktopCoverImage = (ImageView) rootView.findViewById(id);
      if (shareDesktopCoverImage == null) {
        break missingId;
      }

      id = R.id.ivSoundState;
      AppCompatImageView soundStateIcon = (AppCompatImageView) rootView.findViewById(id);
      if (soundStateIcon == null) {
        break missingId;
      }

      id = R.id.ivSwitchCamera;
      AppCompatImageView switchCameraIcon = (AppCompatImageView) rootView.findViewById(id);
      if (switchCameraIcon == null) {
        break missingId;
      }

      id = R.id.ivWindowAudioState;
      AppCompatImageView windowAudioStateIcon = (AppCompatImageView) rootView.findViewById(id);
      if (windowAudioStateIcon == null) {
        break missingId;
      }

      id = R.id.llCamera;
      // The ll-prefixed IDs are all cast to LinearLayout.
      LinearLayout cameraLayout = (LinearLayout) rootView.findViewById(id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.llLeftFloat;
      LinearLayout leftFloatLayout = (LinearLayout) rootView.findViewById(id);
      if (leftFloatLayout == null) {
        break missingId;
      }

      id = R.id.llManage;
      LinearLayout manageLayout = (LinearLayout) rootView.findViewById(id);
      if (manageLayout == null) {
        break missingId;
      }

      id = R.id.llMicro;
      LinearLayout microLayout = (LinearLayout) rootView.findViewById(id);
      if (microLayout == null) {
        break missingId;
      }

      id = R.id.llPictureInPicture;
      LinearLayout pictureInPictureLayout = (LinearLayout) rootView.findViewById(id);
      if (pictureInPictureLayout == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout shareLayout = (LinearLayout) rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.llViewTop;
      LinearLayout viewTopLayout = (LinearLayout) rootView.findViewById(id);
      if (viewTopLayout == null) {
        break missingId;
      }

      id = R.id.tvCameraState;
      // The tv-prefixed IDs are all cast to TextView, so any TextView subclass in the layout
      // passes.
      TextView cameraStateText = (TextView) rootView.findViewById(id);
      if (cameraStateText == null) {
        break missingId;
      }

      id = R.id.tvConfManage;
      TextView confManageText = (TextView) rootView.findViewById(id);
      if (confManageText == null) {
        break missingId;
      }

      id = R.id.tvCurrentName;
      TextView currentNameText = (TextView) rootView.findViewById(id);
      if (currentNameText == null) {
        break missingId;
      }

      id = R.id.tvFlow;
      TextView flowText = (TextView) rootView.findViewById(id);
      if (flowText == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView idText = (TextView) rootView.findViewById(id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tvLeave;
      TextView leaveText = (TextView) rootView.findViewById(id);
      if (leaveText == null) {
        break missingId;
      }

      id = R.id.tvMicroState;
      TextView microStateText = (TextView) rootView.findViewById(id);
      if (microStateText == null) {
        break missingId;
      }

      id = R.id.tvScreenAccountStreamId;
      TextView screenAccountStreamIdText = (TextView) rootView.findViewById(id);
      if (screenAccountStreamIdText == null) {
        break missingId;
      }

      id = R.id.tvScreenName;
      TextView screenNameText = (TextView) rootView.findViewById(id);
      if (screenNameText == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView shareText = (TextView) rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tvWatermark;
      TextView watermarkText = (TextView) rootView.findViewById(id);
      if (watermarkText == null) {
        break missingId;
      }

      id = R.id.vcsTextureView;
      // The view under vcsTextureView must be an EzmTextureView or a subclass.
      EzmTextureView textureView = (EzmTextureView) rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      // No cast here. viewPoint and viewStatusBar may be any View type, so only a missing ID can
      // stop bind at these two lookups.
      View pointView = rootView.findViewById(id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.viewTop;
      // viewTop must be a ConstraintLayout; it is the only ConstraintLayout in this binding.
      ConstraintLayout topLayout = (ConstraintLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order above. root is passed for
      // rootFrame, so getRoot and rootFrame return the same instance. The (FrameLayout) cast here
      // cannot fail, because the same cast already succeeded earlier.
      return new YsMtActivityRoomBinding((FrameLayout) rootView, bottomLayout, cameraLayout,
          cameraStateIcon, cameraStateText, confManageIcon, confManageText, currentNameText,
          drawFrameLayout, flDrawParent, floatCardView, flFloatRoot, flowText, idText,
          leftFloatLayout, leaveText, kpsLevelIcon, manageLayout, microLayout, microStateText,
          microStateIcon, pictureInPictureLayout, pointView, scaleIcon, screenVideoOffLayout,
          screenAccountStreamIdText, screenAudioStateIcon, screenNameText, screenAvatarImage,
          screenLevelStateIcon, shareLayout, shareIcon, shareText, shareDesktopCoverImage,
          soundStateIcon, statusBarView, switchCameraIcon, textureView, root, topLayout,
          viewTopLayout, watermarkText, windowAudioStateIcon);
    }
    // Reached only through a break. getResourceName turns id into its full name; for example, the
    // name ends in id/tvWatermark when tvWatermark was the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries that name, so one failure reports exactly one missing view
    // even if more are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
