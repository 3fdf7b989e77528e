/*
 * Gives typed access to the views of the ys_mt_activity_sample_sets layout. Both inflate methods
 * build the tree from that layout and hand its root to bind. bind looks up eight required children
 * by ID and stops with a named error at the first one that is absent. Only then does it build the
 * binding, so every field of a returned instance holds a view that was found.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.MtTextView;

public final class YsMtActivitySampleSetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MtTextView icon22050Hz;

  @NonNull
  public final MtTextView icon32000Hz;

  @NonNull
  public final MtTextView icon44100Hz;

  @NonNull
  public final MtTextView icon48000Hz;

  @NonNull
  public final LinearLayout ll22050Hz;

  @NonNull
  public final LinearLayout ll32000Hz;

  @NonNull
  public final LinearLayout ll44100Hz;

  @NonNull
  public final LinearLayout ll48000Hz;

  /**
   * Private, so bind is the sole caller and every argument has already passed its null check
   * there.
   */
  private YsMtActivitySampleSetsBinding(@NonNull LinearLayout rootView,
      @NonNull MtTextView icon22050Hz, @NonNull MtTextView icon32000Hz,
      @NonNull MtTextView icon44100Hz, @NonNull MtTextView icon48000Hz,
      @NonNull LinearLayout ll22050Hz, @NonNull LinearLayout ll32000Hz,
      @NonNull LinearLayout ll44100Hz, @NonNull LinearLayout ll48000Hz) {
    this.rootView = rootView;
    this.icon22050Hz = icon22050Hz;
    this.icon32000Hz = icon32000Hz;
    this.icon44100Hz = icon44100Hz;
    this.icon48000Hz = icon48000Hz;
    this.ll22050Hz = ll22050Hz;
    this.ll32000Hz = ll32000Hz;
    this.ll44100Hz = ll44100Hz;
    this.ll48000Hz = ll48000Hz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsMtActivitySampleSetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtActivitySampleSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root view rather than
    // the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.ys_mt_activity_sample_sets, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtActivitySampleSetsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break out of this labeled block
    // leaves id naming the first view not found, and the later lookups are skipped.
    missingId: {
      id = R.id.icon22050Hz;
      MtTextView icon22050Hz = rootView.findViewById(id);
      if (icon22050Hz == null) {
        break missingId;
      }

      id = R.id.icon32000Hz;
      MtTextView icon32000Hz = rootView.findViewById(id);
      if (icon32000Hz == null) {
        break missingId;
      }

      id = R.id.icon44100Hz;
      MtTextView icon44100Hz = rootView.findViewById(id);
      if (icon44100Hz == null) {
        break missingId;
      }

      id = R.id.icon48000Hz;
      MtTextView icon48000Hz = rootView.findViewById(id);
      if (icon48000Hz == null) {
        break missingId;
      }

      id = R.id.ll22050Hz;
      LinearLayout ll22050Hz = rootView.findViewById(id);
      if (ll22050Hz == null) {
        break missingId;
      }

      id = R.id.ll32000Hz;
      LinearLayout ll32000Hz = rootView.findViewById(id);
      if (ll32000Hz == null) {
        break missingId;
      }

      id = R.id.ll44100Hz;
      LinearLayout ll44100Hz = rootView.findViewById(id);
      if (ll44100Hz == null) {
        break missingId;
      }

      id = R.id.ll48000Hz;
      LinearLayout ll48000Hz = rootView.findViewById(id);
      if (ll48000Hz == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout, or it throws
      // ClassCastException.
      return new YsMtActivitySampleSetsBinding((LinearLayout) rootView, icon22050Hz, icon32000Hz,
          icon44100Hz, icon48000Hz, ll22050Hz, ll32000Hz, ll44100Hz, ll48000Hz);
    }
    // Example: if icon22050Hz and icon32000Hz are found but icon44100Hz is not, id is
    // R.id.icon44100Hz here, and the message ends with that ID's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
