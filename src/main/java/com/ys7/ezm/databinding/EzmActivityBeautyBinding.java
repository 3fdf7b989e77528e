/*
 * Holds typed references to the views of the beauty screen layout. inflate builds the layout
 * without attaching it, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each required view by id and builds the nested config binding from the included view. It fails
 * with a NullPointerException naming the first id it cannot find.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;

public final class EzmActivityBeautyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout contrastLayout;

  @NonNull
  public final FrameLayout navBackLayout;

  @NonNull
  public final AppCompatImageView switchCameraIcon;

  @NonNull
  public final Switch beautySwitch;

  /**
   * Created by bind from the view with id viewBeautyConfig, so the config binding's own views are
   * looked up inside that subtree.
   */
  @NonNull
  public final EzmActivityBeautyConfigBinding beautyConfigBinding;

  private EzmActivityBeautyBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout contrastLayout, @NonNull FrameLayout navBackLayout,
      @NonNull AppCompatImageView switchCameraIcon, @NonNull Switch beautySwitch,
      @NonNull EzmActivityBeautyConfigBinding beautyConfigBinding) {
    this.rootLayout = rootLayout;
    this.contrastLayout = contrastLayout;
    this.navBackLayout = navBackLayout;
    this.switchCameraIcon = switchCameraIcon;
    this.beautySwitch = beautySwitch;
    this.beautyConfigBinding = beautyConfigBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EzmActivityBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is what bind needs. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.ezm_activity_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmActivityBeautyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just searched. For
    // example, if flNavBack is absent, id holds R.id.flNavBack and the message below names that
    // resource.
    missingId: {
      id = R.id.flContrast;
      FrameLayout contrastLayout = rootView.findViewById(id);
      if (contrastLayout == null) {
        break missingId;
      }

      id = R.id.flNavBack;
      FrameLayout navBackLayout = rootView.findViewById(id);
      if (navBackLayout == null) {
        break missingId;
      }

      id = R.id.ivSwitchCamera;
      AppCompatImageView switchCameraIcon = rootView.findViewById(id);
      if (switchCameraIcon == null) {
        break missingId;
      }

      id = R.id.swBeauty;
      Switch beautySwitch = rootView.findViewById(id);
      if (beautySwitch == null) {
        break missingId;
      }

      id = R.id.viewBeautyConfig;
      View viewBeautyConfig = rootView.findViewById(id);
      if (viewBeautyConfig == null) {
        break missingId;
      }
      // This nested bind can throw on its own for a view missing inside the config layout, before
      // this binding is constructed.
      EzmActivityBeautyConfigBinding beautyConfigBinding = EzmActivityBeautyConfigBinding.bind(viewBeautyConfig);

      // rootView must be a FrameLayout; any other root type fails here with ClassCastException,
      // after every lookup has already succeeded.
      return new EzmActivityBeautyBinding((FrameLayout) rootView, contrastLayout, navBackLayout,
          switchCameraIcon, beautySwitch, beautyConfigBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
