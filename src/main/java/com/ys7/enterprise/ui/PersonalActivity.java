/*
 * Shows and edits the signed-in account's profile: avatar, nickname, phone and certification
 * status, all read from the account data held by EzmHelper. initView wires the inline nickname
 * editor, initData fills the views, and onViewClicked routes each tap to the nickname editor, an
 * avatar source dialog, the certification page, the security page, a logout confirmation or focus
 * clearing. A picked avatar goes from PictureSelectUtil to uploadAvatar, which compresses and
 * uploads it off the main thread, then to updatePortrait, which saves it on the server and
 * locally. uploadedFileKey carries the uploaded key between those two steps, so updatePortrait
 * must run after uploadAvatar has set it.
 */
package com.ys7.enterprise.ui;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ys7.enterprise.R;
import com.ys7.enterprise.account.http.AccountApi;
import com.ys7.enterprise.ui.widget.AvatarDialog;
import com.ys7.enterprise.util.PictureSelectUtil;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.event.MtAvatarEvent;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.api.MeetingApi;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.bean.MtAccount;
import com.ys7.ezm.http.response.bean.MtAddFileResponse;
import com.ys7.ezm.ui.HybridActivity;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.widget.EZDialog;
import com.ys7.ezm.ui.widget.TextCircleImageView;
import com.ys7.ezm.util.AndroidUtil;
import com.ys7.ezm.util.CompressUtil;
import com.ys7.ezm.util.Compressor;
import com.ys7.ezm.util.ErrorDealer;
import com.ys7.ezm.util.LG;
import com.ys7.ezm.util.PermissionHelper;
import com.ys7.ezm.util.Sha256;
import com.ys7.ezm.util.ViewUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 * desc   : 个人中心
 *
 * </pre>
 */
public class PersonalActivity extends YsBaseActivity {

    /**
     * Created on the first camera choice and then reused, so the request it starts is the one that
     * onRequestPermissionsResult later hands back to it.
     */
    private PermissionHelper cameraPermissionHelper;
    /**
     * Built in initData; onActivityResult forwards picture results to it, which is how the crop
     * callbacks reach uploadAvatar.
     */
    private PictureSelectUtil pictureSelectUtil;
    /**
     * Key of the last uploaded avatar file: set to null at the start of each upload and set again
     * once the server holds the file; updatePortrait sends it and stores it as relative_portrait.
     */
    private String uploadedFileKey;

    /**
     * The bound views below stay null until ButterKnife.bind runs in initView.
     */
    @BindView(R.id.ivAvatar)
    TextCircleImageView ivAvatar;
    @BindView(R.id.etNicknameInput)
    EditText etNicknameInput;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.llNicknameInput)
    LinearLayout llNicknameInput;
    @BindView(R.id.llCert)
    LinearLayout llCert;
    @BindView(R.id.tvCertStatus)
    TextView tvCertStatus;
    @BindView(R.id.ivCert)
    View ivCert;

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, PersonalActivity.class);
        activity.startActivity(starter);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_personal;
    }

    /**
     * Binding must come first, because both listeners use the bound fields. Losing focus hides the
     * editor and keyboard without saving, so clearing focus (as the viewBlank tap does) cancels an
     * edit.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);

        etNicknameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    llNicknameInput.setVisibility(View.GONE);
                    ViewUtil.hideKeyboard(etNicknameInput);
                }
            }
        });
        etNicknameInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action with non-empty text hides the editor and submits; otherwise
                // it returns false, so the editor stays open and the default handling of the
                // action applies.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String nickname = etNicknameInput.getText().toString();
                    if (!TextUtils.isEmpty(nickname)) {
                        llNicknameInput.setVisibility(View.GONE);
                        ViewUtil.hideKeyboard(etNicknameInput);
                        updateNickname(nickname);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Also called again after a nickname change succeeds, so it re-reads the account each time and
     * makes a new PictureSelectUtil on each call.
     */
    @Override
    protected void initData() {
        pictureSelectUtil = new PictureSelectUtil(this);
        // Clears any earlier image before the nickname text is set on the avatar view; Glide then
        // replaces it only when a portrait URL is present.
        ivAvatar.setImageDrawable(null);
        ivAvatar.setText(EzmHelper.getInstance().getAccountData().account.getNickname());
        //加载服务器头像
        if (!TextUtils.isEmpty(EzmHelper.getInstance().getAccountData().account.getPortrait())) {
            Glide.with(this)
                    .load(EzmHelper.getInstance().getAccountData().account.getPortrait())
                    .into(ivAvatar);
        }
        tvNickname.setText(EzmHelper.getInstance().getAccountData().account.nickname);
        tvPhone.setText(EzmHelper.getInstance().getAccountData().account.mobile);

        refreshCertStatus();
    }

    /**
     * A cert_status of 0 keeps the row clickable, shows the ys_mt_my_cert_no text and the ivCert
     * view; any other value disables the row, shows ys_mt_my_cert_yes in a fixed color, and hides
     * ivCert with INVISIBLE so the layout keeps its space. onResume calls it again, so the row
     * updates after returning from the certification page.
     */
    private void refreshCertStatus() {
        if (EzmHelper.getInstance().getAccountData().account.cert_status == 0) {
            llCert.setEnabled(true);
            tvCertStatus.setText(R.string.ys_mt_my_cert_no);
            tvCertStatus.setTextColor(getResources().getColor(R.color.ezm_c3));
            ivCert.setVisibility(View.VISIBLE);
        } else {
            llCert.setEnabled(false);
            tvCertStatus.setText(R.string.ys_mt_my_cert_yes);
            tvCertStatus.setTextColor(Color.parseColor("#52C41A"));
            ivCert.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * One handler for all six clickable views, told apart by view id.
     */
    @OnClick({R.id.tvLogout, R.id.ivNickname, R.id.llAvatar, R.id.llCert, R.id.llSecurity,
            R.id.viewBlank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivNickname:
                // Opens the inline editor and gives it focus; the focus and editor-action
                // listeners from initView then decide whether it saves or closes.
                llNicknameInput.setVisibility(View.VISIBLE);
                etNicknameInput.requestFocus();
                ViewUtil.showKeyboard(etNicknameInput);
                break;
            case R.id.llAvatar: {
                // Both sources use a square crop and pass the resulting URI to uploadAvatar; the
                // camera path first asks for the CAMERA permission, the album path first shows an
                // explanatory dialog.
                AvatarDialog dlg = new AvatarDialog(this, new AvatarDialog.OnSelectListener() {
                    @Override
                    public void onCameraSelected() {
                        if (cameraPermissionHelper == null) {
                            cameraPermissionHelper = new PermissionHelper(PersonalActivity.this,
                                    new String[]{Manifest.permission.CAMERA}, 9);
                        }
                        //动态申请摄像头权限
                        cameraPermissionHelper.requestPermissionsWithRationale(new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                pictureSelectUtil.setCameraSource()
                                        .setSquareCrop()
                                        .setCallback(new PictureSelectUtil.OnCallback() {
                                            @Override
                                            public void onResult(Uri uri) {
                                                uploadAvatar(uri);
                                            }
                                        })
                                        .start();
                            }
                        });
                    }

                    @Override
                    public void onAlbumSelected() {
                        // Only the positive button opens the picker; the neutral button has no
                        // listener, so it just closes the dialog.
                        new EZDialog.Builder(PersonalActivity.this)
                                .setTitle(getString(R.string.ys_permission_album_title_format))
                                .setMessage(getString(R.string.ys_permission_album_msg_format,
                                        AndroidUtil.getAppName(PersonalActivity.this)))
                                .setPositiveButton(R.string.ezm_ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        pictureSelectUtil.setPickSource()
                                                .setSquareCrop()
                                                .setCallback(new PictureSelectUtil.OnCallback() {
                                                    @Override
                                                    public void onResult(Uri uri) {
                                                        uploadAvatar(uri);
                                                    }
                                                })
                                                .start();
                                    }
                                })
                                .setNeutralButton(getString(R.string.ezm_disagree), null)
                                .create().show();
                    }
                });
                dlg.show();
                break;
            }

            case R.id.llCert: {
                HybridActivity.start(PersonalActivity.this,
                        MtSets.getCertificationUrl());
                break;
            }

            case R.id.llSecurity: {
                SecurityActivity.start(PersonalActivity.this);
                break;
            }

            // Logout itself is handed to the SDK listener, and only after the user confirms.
            case R.id.tvLogout: {
                new EZDialog.Builder(PersonalActivity.this)
                        .setTitle(R.string.ys_logout_confirm_title)
                        .setNeutralButton(R.string.ezm_cancel, null)
                        .setPositiveButton(R.string.ezm_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                EzmSDK.getEzmListener().logout();
                            }
                        })
                        .create().show();
                break;
            }

            case R.id.viewBlank: {
                // Clearing focus fires the focus listener, which hides the editor and keyboard.
                if (etNicknameInput.hasFocus()) {
                    etNicknameInput.clearFocus();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads cert_status so a change made on the certification page shows on return.
        refreshCertStatus();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Null until the first camera choice, so nothing is forwarded before then.
        if (cameraPermissionHelper != null) {
            cameraPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pictureSelectUtil != null) {
            pictureSelectUtil.onPictureResult(requestCode, resultCode, data);
        }
    }

    /**
     * Decodes the full image from the URI through MediaStore; any failure is only printed, so the
     * previous image stays on screen.
     */
    private void showAvatar(Uri uri) {
        try {
            Bitmap bm = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            if (bm != null) {
                ivAvatar.setImageBitmap(bm);// 显示图片
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The waiting dialog shown here is dismissed by this method on failure, or by updatePortrait
     * once the account update answers. The work runs on an IO thread: decode the URI, save it as
     * AvatarPic.jpg in the external cache (overwritten each time), then compress it into a file
     * named from the current time in milliseconds.
     */
    private void uploadAvatar(final Uri uri) {
        showWaitingDialog(null);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws IOException {
                InputStream input;
                Bitmap bm = AndroidUtil.getBitmapFromUri(getContentResolver(), uri);
                String destPath = getExternalCacheDir().getAbsolutePath()
                        + File.separator + "AvatarPic.jpg";
                File file = new File(destPath);
                CompressUtil.saveBitmap(file, bm);
                String fileName = "/Avatar-" + System.currentTimeMillis() + ".jpg";
                file = new Compressor(EzmSDK.getContext()).compressToNamedFile(new File(destPath), fileName);
                input = new FileInputStream(file);
                // The whole compressed file is read into one array sized by its length, so that
                // its SHA-256 hash can be sent with the name and size.
                byte[] bytes = new byte[(int) file.length()];
                try {
                    input.read(bytes);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    input.close();
                }

                // Cleared first so a failed upload never leaves an older key for updatePortrait.
                uploadedFileKey = null;
                MtAddFileResponse fileResponse = MeetingApi.addFile(file.getName(), Sha256.hash(bytes), (int) file.length());
                // When the server reports the same file as already finished, its key and URL are
                // reused and nothing is uploaded; otherwise uploadByResponse sends the file, and a
                // false result emits null to signal failure.
                if (fileResponse.finished && fileResponse.fileinfo != null) {//已有相同的文件
                    uploadedFileKey = fileResponse.fileinfo.key;
                    emitter.onNext(fileResponse.fileinfo.url);
                } else if (MeetingApi.uploadByResponse(fileResponse, file)) {
                    uploadedFileKey = fileResponse.fileinfo.key;
                    emitter.onNext(fileResponse.fileinfo.url);
                } else {
                    emitter.onNext(null);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YsCallback<String>() {

                    @Override
                    public void onError(Throwable e) {
                        dismissWaitingDialog();
                        showToast(R.string.ys_upload_head_fail);
                    }

                    @Override
                    public void onNext(String fileUrl) {
                        LG.logInfo("fileUrl===" + fileUrl);
                        // A null or empty URL is treated as a failed upload.
                        if (!TextUtils.isEmpty(fileUrl)) {
                            updatePortrait(fileUrl, uri);
                        } else {
                            dismissWaitingDialog();
                            showToast(R.string.ys_upload_head_fail);
                        }
                    }
                });
    }


    /**
     * Sends no nickname, only the portrait URL and uploadedFileKey. On success it updates the
     * local account's portrait and relative_portrait, stores the account data again, posts
     * MtAvatarEvent for other listeners, and shows the local image from the URI instead of
     * reloading the URL. A failed response shows the server's message.
     */
    private void updatePortrait(final String portrait, final Uri uri) {
        AccountApi.updateAccount(null, portrait, uploadedFileKey,
                new YsCallback<BaseResponse<MtAccount>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissWaitingDialog();
                        ErrorDealer.showError(e);
                    }

                    @Override
                    public void onNext(BaseResponse<MtAccount> resp) {
                        dismissWaitingDialog();
                        if (resp.succeed()) {
                            showToast(R.string.ys_modify_head_succeed);
                            EzmHelper.getInstance().getAccountData().account.setPortrait(portrait);
                            EzmHelper.getInstance().getAccountData().account.relative_portrait = uploadedFileKey;
                            EzmHelper.getInstance().setMtAccountData(EzmHelper.getInstance().getAccountData());

                            EventBus.getDefault().post(new MtAvatarEvent());

                            showAvatar(uri);
                        } else {
                            showToast(resp.msg);
                        }
                    }
                });

    }

    /**
     * Sends only the nickname, with null portrait and key. On success it stores the new nickname
     * in the local account data, posts the same MtAvatarEvent, and calls initData so every view
     * shows the new name.
     */
    private void updateNickname(final String nickname) {
        showWaitingDialog();
        AccountApi.updateAccount(nickname, null, null,
                new YsCallback<BaseResponse<MtAccount>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissWaitingDialog();
                        ErrorDealer.showError(e);
                    }

                    @Override
                    public void onNext(BaseResponse<MtAccount> resp) {
                        dismissWaitingDialog();
                        if (resp.succeed()) {
                            showToast(R.string.ys_modify_head_succeed);
                            EzmHelper.getInstance().getAccountData().account.setNickname(nickname);
                            EzmHelper.getInstance().setMtAccountData(EzmHelper.getInstance().getAccountData());

                            EventBus.getDefault().post(new MtAvatarEvent());

                            initData();
                        } else {
                            showToast(resp.msg);
                        }
                    }
                });
    }
}
