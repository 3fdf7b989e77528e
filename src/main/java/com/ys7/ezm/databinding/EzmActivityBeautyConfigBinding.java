/*
 * Holds references to the beauty config panel: a tab bar, a reset label, a view pager and a nested
 * seek bar binding. inflate creates the layout unattached, optionally adds it to a parent, and
 * passes the root to bind. A missing view stops bind with a NullPointerException naming its id.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ys7.ezm.R;

public final class EzmActivityBeautyConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Created from the view with id viewSeekBar, which must be found before the nested bind runs.
   */
  @NonNull
  public final EzmLayoutBeautySeekbarBinding seekBarBinding;

  private EzmActivityBeautyConfigBinding(@NonNull LinearLayout rootLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView resetText, @NonNull ViewPager viewPager,
      @NonNull EzmLayoutBeautySeekbarBinding seekBarBinding) {
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.resetText = resetText;
    this.viewPager = viewPager;
    this.seekBarBinding = seekBarBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EzmActivityBeautyConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzmActivityBeautyConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ezm_activity_beauty_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzmActivityBeautyConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order tabLayout, tvReset, viewPager, viewSeekBar, and only the first
    // missing one is reported. With both tvReset and viewPager absent, the message names tvReset.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView resetText = rootView.findViewById(id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewSeekBar;
      View viewSeekBar = rootView.findViewById(id);
      if (viewSeekBar == null) {
        break missingId;
      }
      EzmLayoutBeautySeekbarBinding seekBarBinding = EzmLayoutBeautySeekbarBinding.bind(viewSeekBar);

      // The root itself is cast rather than looked up, so the layout's top-level view must be a
      // LinearLayout.
      return new EzmActivityBeautyConfigBinding((LinearLayout) rootView, tabLayout, resetText,
          viewPager, seekBarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
