/*
 * Binds the ys_mt_activity_immediate layout. Its FrameLayout root holds buttons, a title EditText,
 * audio, video, sound and beauty icons with their panels and stat texts, a GLSurfaceView and two
 * plain views. bind resolves twenty-six child ids in order. One of them, flBeautyConfig, is not
 * stored as a view: it is passed to EzmActivityBeautyBinding.bind and the nested binding is kept
 * instead. The first missing id aborts with a NullPointerException naming it; otherwise the
 * private constructor receives every reference at once.
 */
package com.ys7.ezm.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;

public final class YsMtActivityImmediateBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as rootFrame.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MtTextView clearButton;

  @NonNull
  public final MtTextView closeButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout immediateControlLayout;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final FrameLayout audioLayout;

  @NonNull
  public final FrameLayout beautyLayout;

  /**
   * Holds the nested binding built from the flBeautyConfig view. This class keeps no direct field
   * for that view.
   */
  @NonNull
  public final EzmActivityBeautyBinding beautyConfigBinding;

  /**
   * Same object as rootView, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final FrameLayout soundLayout;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final AppCompatImageView audioIcon;

  @NonNull
  public final AppCompatImageView beautyIcon;

  @NonNull
  public final AppCompatImageView soundIcon;

  @NonNull
  public final AppCompatImageView videoIcon;

  @NonNull
  public final LinearLayout audioPanel;

  @NonNull
  public final LinearLayout beautyPanel;

  @NonNull
  public final LinearLayout soundPanel;

  @NonNull
  public final LinearLayout titlePanel;

  @NonNull
  public final LinearLayout videoPanel;

  /**
   * Typed as GLSurfaceView, so the view under mSurfaceView must be that class or a subclass.
   * Otherwise the assignment from findViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final GLSurfaceView surfaceView;

  @NonNull
  public final TextView audioStatText;

  @NonNull
  public final TextView soundStatText;

  @NonNull
  public final TextView videoStatText;

  /**
   * Plain View fields accept any view type, so these two lookups can fail only when the id is
   * missing.
   */
  @NonNull
  public final View coverView;

  @NonNull
  public final View lineView;

  /**
   * Private and called only by bind, after all lookups, including the nested beauty binding, have
   * succeeded.
   */
  private YsMtActivityImmediateBinding(@NonNull FrameLayout rootView,
      @NonNull MtTextView clearButton, @NonNull MtTextView closeButton, @NonNull Button okButton,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout immediateControlLayout,
      @NonNull EditText titleEdit, @NonNull FrameLayout audioLayout,
      @NonNull FrameLayout beautyLayout, @NonNull EzmActivityBeautyBinding beautyConfigBinding,
      @NonNull FrameLayout rootFrame, @NonNull FrameLayout soundLayout,
      @NonNull FrameLayout videoLayout, @NonNull AppCompatImageView audioIcon,
      @NonNull AppCompatImageView beautyIcon, @NonNull AppCompatImageView soundIcon,
      @NonNull AppCompatImageView videoIcon, @NonNull LinearLayout audioPanel,
      @NonNull LinearLayout beautyPanel, @NonNull LinearLayout soundPanel,
      @NonNull LinearLayout titlePanel, @NonNull LinearLayout videoPanel,
      @NonNull GLSurfaceView surfaceView, @NonNull TextView audioStatText,
      @NonNull TextView soundStatText, @NonNull TextView videoStatText, @NonNull View coverView,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.closeButton = closeButton;
    this.okButton = okButton;
    this.bottomLayout = bottomLayout;
    this.immediateControlLayout = immediateControlLayout;
    this.titleEdit = titleEdit;
    this.audioLayout = audioLayout;
    this.beautyLayout = beautyLayout;
    this.beautyConfigBinding = beautyConfigBinding;
    this.rootFrame = rootFrame;
    this.soundLayout = soundLayout;
    this.videoLayout = videoLayout;
    this.audioIcon = audioIcon;
    this.beautyIcon = beautyIcon;
    this.soundIcon = soundIcon;
    this.videoIcon = videoIcon;
    this.audioPanel = audioPanel;
    this.beautyPanel = beautyPanel;
    this.soundPanel = soundPanel;
    this.titlePanel = titlePanel;
    this.videoPanel = videoPanel;
    this.surfaceView = surfaceView;
    this.audioStatText = audioStatText;
    this.soundStatText = soundStatText;
    this.videoStatText = videoStatText;
    this.coverView = coverView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the ViewBinding return type to FrameLayout, matching the cast applied in bind.
    return rootView;
  }

  @NonNull
  public static YsMtActivityImmediateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtActivityImmediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Calling with attachToParent true and
    // a null parent fails at addView on the next line.
    View root = inflater.inflate(R.layout.ys_mt_activity_immediate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtActivityImmediateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Any failed lookup breaks to the throw after this block, with id left at the failing id. A
    // successful pass returns from inside the block.
    missingId: {
      id = R.id.btnClear;
      MtTextView clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MtTextView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.clImmediateControl;
      ConstraintLayout immediateControlLayout = rootView.findViewById(id);
      if (immediateControlLayout == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText titleEdit = rootView.findViewById(id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.flAudio;
      FrameLayout audioLayout = rootView.findViewById(id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.flBeauty;
      FrameLayout beautyLayout = rootView.findViewById(id);
      if (beautyLayout == null) {
        break missingId;
      }

      // Looked up as a plain View because it is only handed to the nested binding, not stored.
      id = R.id.flBeautyConfig;
      View beautyConfigBinding = rootView.findViewById(id);
      if (beautyConfigBinding == null) {
        break missingId;
      }
      // Binds the included sub-layout from that view. If the nested bind throws, the exception
      // propagates out of this method uncaught.
      EzmActivityBeautyBinding binding_beautyConfigBinding = EzmActivityBeautyBinding.bind(beautyConfigBinding);

      // No lookup happens here: the root itself becomes rootFrame, so this cast requires a
      // FrameLayout root. It runs before the remaining lookups, so a wrong root type throws
      // ClassCastException even if later ids are missing.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.flSound;
      FrameLayout soundLayout = rootView.findViewById(id);
      if (soundLayout == null) {
        break missingId;
      }

      id = R.id.flVideo;
      FrameLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      AppCompatImageView audioIcon = rootView.findViewById(id);
      if (audioIcon == null) {
        break missingId;
      }

      id = R.id.ivBeauty;
      AppCompatImageView beautyIcon = rootView.findViewById(id);
      if (beautyIcon == null) {
        break missingId;
      }

      id = R.id.ivSound;
      AppCompatImageView soundIcon = rootView.findViewById(id);
      if (soundIcon == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      AppCompatImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.llAudio;
      LinearLayout audioPanel = rootView.findViewById(id);
      if (audioPanel == null) {
        break missingId;
      }

      id = R.id.llBeauty;
      LinearLayout beautyPanel = rootView.findViewById(id);
      if (beautyPanel == null) {
        break missingId;
      }

      id = R.id.llSound;
      LinearLayout soundPanel = rootView.findViewById(id);
      if (soundPanel == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout titlePanel = rootView.findViewById(id);
      if (titlePanel == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayout videoPanel = rootView.findViewById(id);
      if (videoPanel == null) {
        break missingId;
      }

      id = R.id.mSurfaceView;
      GLSurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tvAudioStat;
      TextView audioStatText = rootView.findViewById(id);
      if (audioStatText == null) {
        break missingId;
      }

      id = R.id.tvSoundStat;
      TextView soundStatText = rootView.findViewById(id);
      if (soundStatText == null) {
        break missingId;
      }

      id = R.id.tvVideoStat;
      TextView videoStatText = rootView.findViewById(id);
      if (videoStatText == null) {
        break missingId;
      }

      id = R.id.viewCover;
      View coverView = rootView.findViewById(id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many parameters share a type
      // (five LinearLayouts, four AppCompatImageViews, three stat TextViews, several
      // FrameLayouts), so a swapped pair would still compile but bind the wrong views.
      return new YsMtActivityImmediateBinding((FrameLayout) rootView, clearButton, closeButton,
          okButton, bottomLayout, immediateControlLayout, titleEdit, audioLayout, beautyLayout,
          binding_beautyConfigBinding, rootFrame, soundLayout, videoLayout, audioIcon, beautyIcon,
          soundIcon, videoIcon, audioPanel, beautyPanel, soundPanel, titlePanel, videoPanel,
          surfaceView, audioStatText, soundStatText, videoStatText, coverView, lineView);
    }
    // Reached only through a break, and the message carries the resource name. For example, a
    // layout lacking viewLine reports that entry after all twenty-five earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
