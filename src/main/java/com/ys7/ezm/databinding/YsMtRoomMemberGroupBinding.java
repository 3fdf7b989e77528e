/*
 * Gives typed access to the 31 views of the ys_mt_room_member_group layout. These are two
 * MtTextView buttons, the root LinearLayout again as rootContainer, and seven views for each of
 * the slots 0, 1, 2 and Self: a frame, an audio-state icon, an avatar, a kps-level icon, an
 * EzmTextureView, an account stream id text and a name text. Both inflate overloads end in bind.
 * bind looks up the other 30 views one by one, then builds the immutable holder or throws on the
 * first missing id.
 */
package com.ys7.ezm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ys7.ezm.R;
import com.ys7.ezm.ui.widget.EzmTextureView;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.ui.widget.TextCircleImageView;

public final class YsMtRoomMemberGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnLeft and btnRight are the only looked-up views that belong to no slot.
   */
  @NonNull
  public final MtTextView btnLeft;

  @NonNull
  public final MtTextView btnRight;

  /**
   * This group and each per-slot group after it hold one view per slot, suffixed 0, 1, 2 or Self.
   * They are separate fields, not arrays, so code that picks a slot by index must map the index to
   * the matching field in every group by hand.
   */
  @NonNull
  public final FrameLayout frameLayout0;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayoutSelf;

  @NonNull
  public final AppCompatImageView audioStateIcon0;

  @NonNull
  public final AppCompatImageView audioStateIcon1;

  @NonNull
  public final AppCompatImageView audioStateIcon2;

  @NonNull
  public final AppCompatImageView audioStateIconSelf;

  /**
   * The avatars are TextCircleImageView, not the AppCompatImageView used for the two icon groups,
   * so the layout must declare that class under each ivAvatar id.
   */
  @NonNull
  public final TextCircleImageView avatarImage0;

  @NonNull
  public final TextCircleImageView avatarImage1;

  @NonNull
  public final TextCircleImageView avatarImage2;

  @NonNull
  public final TextCircleImageView avatarImageSelf;

  @NonNull
  public final AppCompatImageView kpsLevelIcon0;

  @NonNull
  public final AppCompatImageView kpsLevelIcon1;

  @NonNull
  public final AppCompatImageView kpsLevelIcon2;

  @NonNull
  public final AppCompatImageView kpsLevelIconSelf;

  /**
   * bind does not look this up by id; it casts the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootContainer;

  /**
   * Each texture is an EzmTextureView. A plain TextureView under one of these ids would fail the
   * cast in bind.
   */
  @NonNull
  public final EzmTextureView videoTexture0;

  @NonNull
  public final EzmTextureView videoTexture1;

  @NonNull
  public final EzmTextureView videoTexture2;

  @NonNull
  public final EzmTextureView videoTextureSelf;

  @NonNull
  public final TextView accountStreamIdText0;

  @NonNull
  public final TextView accountStreamIdText1;

  @NonNull
  public final TextView accountStreamIdText2;

  @NonNull
  public final TextView accountStreamIdTextSelf;

  @NonNull
  public final TextView nameText0;

  @NonNull
  public final TextView nameText1;

  @NonNull
  public final TextView nameText2;

  @NonNull
  public final TextView nameTextSelf;

  /**
   * The parameter order must match bind's single call argument for argument. Many parameters share
   * a type, so swapping two of them, say nameText1 and nameText2, would compile and silently cross
   * the slots.
   */
  private YsMtRoomMemberGroupBinding(@NonNull LinearLayout rootView, @NonNull MtTextView btnLeft,
      @NonNull MtTextView btnRight, @NonNull FrameLayout frameLayout0,
      @NonNull FrameLayout frameLayout1, @NonNull FrameLayout frameLayout2,
      @NonNull FrameLayout frameLayoutSelf, @NonNull AppCompatImageView audioStateIcon0,
      @NonNull AppCompatImageView audioStateIcon1, @NonNull AppCompatImageView audioStateIcon2,
      @NonNull AppCompatImageView audioStateIconSelf, @NonNull TextCircleImageView avatarImage0,
      @NonNull TextCircleImageView avatarImage1, @NonNull TextCircleImageView avatarImage2,
      @NonNull TextCircleImageView avatarImageSelf, @NonNull AppCompatImageView kpsLevelIcon0,
      @NonNull AppCompatImageView kpsLevelIcon1, @NonNull AppCompatImageView kpsLevelIcon2,
      @NonNull AppCompatImageView kpsLevelIconSelf, @NonNull LinearLayout rootContainer,
      @NonNull EzmTextureView videoTexture0, @NonNull EzmTextureView videoTexture1,
      @NonNull EzmTextureView videoTexture2, @NonNull EzmTextureView videoTextureSelf,
      @NonNull TextView accountStreamIdText0, @NonNull TextView accountStreamIdText1,
      @NonNull TextView accountStreamIdText2, @NonNull TextView accountStreamIdTextSelf,
      @NonNull TextView nameText0, @NonNull TextView nameText1, @NonNull TextView nameText2,
      @NonNull TextView nameTextSelf) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.frameLayout0 = frameLayout0;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayoutSelf = frameLayoutSelf;
    this.audioStateIcon0 = audioStateIcon0;
    this.audioStateIcon1 = audioStateIcon1;
    this.audioStateIcon2 = audioStateIcon2;
    this.audioStateIconSelf = audioStateIconSelf;
    this.avatarImage0 = avatarImage0;
    this.avatarImage1 = avatarImage1;
    this.avatarImage2 = avatarImage2;
    this.avatarImageSelf = avatarImageSelf;
    this.kpsLevelIcon0 = kpsLevelIcon0;
    this.kpsLevelIcon1 = kpsLevelIcon1;
    this.kpsLevelIcon2 = kpsLevelIcon2;
    this.kpsLevelIconSelf = kpsLevelIconSelf;
    this.rootContainer = rootContainer;
    this.videoTexture0 = videoTexture0;
    this.videoTexture1 = videoTexture1;
    this.videoTexture2 = videoTexture2;
    this.videoTextureSelf = videoTextureSelf;
    this.accountStreamIdText0 = accountStreamIdText0;
    this.accountStreamIdText1 = accountStreamIdText1;
    this.accountStreamIdText2 = accountStreamIdText2;
    this.accountStreamIdTextSelf = accountStreamIdTextSelf;
    this.nameText0 = nameText0;
    this.nameText1 = nameText1;
    this.nameText2 = nameText2;
    this.nameTextSelf = nameTextSelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object as rootContainer, since bind fills both from the one root view.
    return rootView;
  }

  @NonNull
  public static YsMtRoomMemberGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the group is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsMtRoomMemberGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only gives the root matching layout params. A true attachToParent
    // needs a non-null parent, because addView is called on it next.
    View root = inflater.inflate(R.layout.ys_mt_room_member_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsMtRoomMemberGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order: buttons, frames, audio icons, avatars, kps-level icons,
    // textures, stream id texts, names. Within each group the order is 0, 1, 2, Self. The first
    // null stops the block, so only the earliest absent view is reported. With both ivAvatar1 and
    // tvName2 missing, the message names ivAvatar1.
    missingId: {
      id = R.id.btnLeft;
      // findViewById searches the root and all its descendants, so views nested inside a slot's
      // frame are found. A view of another class under the id throws ClassCastException instead of
      // the missing-view error.
      MtTextView btnLeft = (MtTextView) rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      MtTextView btnRight = (MtTextView) rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      // The frames are looked up as FrameLayout. If the layout changes a frame's class, this cast
      // must change with it.
      id = R.id.fl0;
      FrameLayout frameLayout0 = (FrameLayout) rootView.findViewById(id);
      if (frameLayout0 == null) {
        break missingId;
      }

      id = R.id.fl1;
      FrameLayout frameLayout1 = (FrameLayout) rootView.findViewById(id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.fl2;
      FrameLayout frameLayout2 = (FrameLayout) rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.flSelf;
      FrameLayout frameLayoutSelf = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutSelf == null) {
        break missingId;
      }

      // The four audio-state icons share one class, so a mix-up between slot ids in the layout
      // would pass every check here.
      id = R.id.ivAudioState0;
      AppCompatImageView audioStateIcon0 = (AppCompatImageView) rootView.findViewById(id);
      if (audioStateIcon0 == null) {
        break missingId;
      }

      id = R.id.ivAudioState1;
      AppCompatImageView audioStateIcon1 = (AppCompatImageView) rootView.findViewById(id);
      if (audioStateIcon1 == null) {
        break missingId;
      }

      id = R.id.ivAudioState2;
      AppCompatImageView audioStateIcon2 = (AppCompatImageView) rootView.findViewById(id);
      if (audioStateIcon2 == null) {
        break missingId;
      }

      id = R.id.ivAudioStateSelf;
      AppCompatImageView audioStateIconSelf = (AppCompatImageView) rootView.findViewById(id);
      if (audioStateIconSelf == null) {
        break missingId;
      }

      id = R.id.ivAvatar0;
      TextCircleImageView avatarImage0 = (TextCircleImageView) rootView.findViewById(id);
      if (avatarImage0 == null) {
        break missingId;
      }

      id = R.id.ivAvatar1;
      TextCircleImageView avatarImage1 = (TextCircleImageView) rootView.findViewById(id);
      if (avatarImage1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      TextCircleImageView avatarImage2 = (TextCircleImageView) rootView.findViewById(id);
      if (avatarImage2 == null) {
        break missingId;
      }

      id = R.id.ivAvatarSelf;
      TextCircleImageView avatarImageSelf = (TextCircleImageView) rootView.findViewById(id);
      if (avatarImageSelf == null) {
        break missingId;
      }

      // The kps-level icons follow the avatars. A layout missing one of them still gets past all
      // earlier groups, and the error names only this id.
      id = R.id.ivKpsLevel0;
      AppCompatImageView kpsLevelIcon0 = (AppCompatImageView) rootView.findViewById(id);
      if (kpsLevelIcon0 == null) {
        break missingId;
      }

      id = R.id.ivKpsLevel1;
      AppCompatImageView kpsLevelIcon1 = (AppCompatImageView) rootView.findViewById(id);
      if (kpsLevelIcon1 == null) {
        break missingId;
      }

      id = R.id.ivKpsLevel2;
      AppCompatImageView kpsLevelIcon2 = (AppCompatImageView) rootView.findViewById(id);
      if (kpsLevelIcon2 == null) {
        break missingId;
      }

      id = R.id.ivKpsLevelSelf;
      AppCompatImageView kpsLevelIconSelf = (AppCompatImageView) rootView.findViewById(id);
      if (kpsLevelIconSelf == null) {
        break missingId;
      }

      // This step is a cast, not a lookup, so it cannot leave the block. A root that is not a
      // LinearLayout throws ClassCastException here, before the texture lookups run.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.textureView0;
      EzmTextureView videoTexture0 = (EzmTextureView) rootView.findViewById(id);
      if (videoTexture0 == null) {
        break missingId;
      }

      id = R.id.textureView1;
      EzmTextureView videoTexture1 = (EzmTextureView) rootView.findViewById(id);
      if (videoTexture1 == null) {
        break missingId;
      }

      id = R.id.textureView2;
      EzmTextureView videoTexture2 = (EzmTextureView) rootView.findViewById(id);
      if (videoTexture2 == null) {
        break missingId;
      }

      id = R.id.textureViewSelf;
      EzmTextureView videoTextureSelf = (EzmTextureView) rootView.findViewById(id);
      if (videoTextureSelf == null) {
        break missingId;
      }

      // The stream id texts and the name texts are plain TextViews, so only the id, not the class,
      // tells their slots apart.
      id = R.id.tvAccountStreamId0;
      TextView accountStreamIdText0 = (TextView) rootView.findViewById(id);
      if (accountStreamIdText0 == null) {
        break missingId;
      }

      id = R.id.tvAccountStreamId1;
      TextView accountStreamIdText1 = (TextView) rootView.findViewById(id);
      if (accountStreamIdText1 == null) {
        break missingId;
      }

      id = R.id.tvAccountStreamId2;
      TextView accountStreamIdText2 = (TextView) rootView.findViewById(id);
      if (accountStreamIdText2 == null) {
        break missingId;
      }

      id = R.id.tvAccountStreamIdSelf;
      TextView accountStreamIdTextSelf = (TextView) rootView.findViewById(id);
      if (accountStreamIdTextSelf == null) {
        break missingId;
      }

      id = R.id.tvName0;
      TextView nameText0 = (TextView) rootView.findViewById(id);
      if (nameText0 == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView nameText1 = (TextView) rootView.findViewById(id);
      if (nameText1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView nameText2 = (TextView) rootView.findViewById(id);
      if (nameText2 == null) {
        break missingId;
      }

      id = R.id.tvNameSelf;
      TextView nameTextSelf = (TextView) rootView.findViewById(id);
      if (nameTextSelf == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned non-null views. The first argument repeats the
      // cast of the root that rootContainer already holds.
      return new YsMtRoomMemberGroupBinding((LinearLayout) rootView, btnLeft, btnRight, frameLayout0,
          frameLayout1, frameLayout2, frameLayoutSelf, audioStateIcon0, audioStateIcon1,
          audioStateIcon2, audioStateIconSelf, avatarImage0, avatarImage1, avatarImage2,
          avatarImageSelf, kpsLevelIcon0, kpsLevelIcon1, kpsLevelIcon2, kpsLevelIconSelf,
          rootContainer, videoTexture0, videoTexture1, videoTexture2, videoTextureSelf,
          accountStreamIdText0, accountStreamIdText1, accountStreamIdText2, accountStreamIdTextSelf,
          nameText0, nameText1, nameText2, nameTextSelf);
    }
    // The numeric id comes from the last assignment before the break, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
