/*
 * Shows a room device to be added to the current corporation and sends it as a new member. The
 * caller passes a RoomsBean through start(). preOnCreate sets up the view binding, and initData
 * then shows the device serial and the corporation name and wires three click handlers. The name
 * dialog and the role dialog write their results straight into nameText and roleText. submitRooms
 * reads those same text views back, so they are the only store for the user's choices. The
 * server's reply then opens either the success screen or the failure screen.
 */
package com.ys7.ezm.org.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import com.ys7.ezm.application.EzmHelper
import com.ys7.ezm.http.YsCallback
import com.ys7.ezm.http.response.BaseResponse
import com.ys7.ezm.http.response.bean.MtCorporationAccount
import com.ys7.ezm.org.R
import com.ys7.ezm.org.databinding.EzmOrgActivityRoomsPreviewBinding
import com.ys7.ezm.org.entity.RoomsBean
import com.ys7.ezm.org.http.OrgApi
import com.ys7.ezm.org.ui.widget.ChooseRoleDialog
import com.ys7.ezm.ui.base.YsBaseActivity
import com.ys7.ezm.ui.widget.EZDialog
import com.ys7.ezm.util.ErrorDealer

class RoomsPreviewActivity : YsBaseActivity() {
    /**
     * Created in preOnCreate, so every handler that runs after it can use it.
     */
    private lateinit var binding: EzmOrgActivityRoomsPreviewBinding
    private var roomsBean: RoomsBean? = null

    override fun preOnCreate() {
        super.preOnCreate()
        binding = EzmOrgActivityRoomsPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        // This is null when the extra is missing. The serial text then stays empty and a null id
        // is sent on submit.
        roomsBean = intent.getParcelableExtra(roomsBeanKey)
        binding.snText.text = roomsBean?.sn
        binding.esNameText.text = EzmHelper.getInstance().accountData.corp.name
        binding.nameLayout.setOnClickListener {
            showRoomsNameDialog(it)
        }
        binding.roleLayout.setOnClickListener {
            showRoleDialog(it)
        }
        binding.okButton.setOnClickListener {
            submitRooms(it)
        }
    }

    private fun showRoomsNameDialog(v: View) {
        // The dialog view is inflated fresh on every tap, so each dialog starts from the name now
        // shown on screen.
        val dialogView: View = View.inflate(this, R.layout.ezm_org_dialog_rooms_input, null)
        val etInput = dialogView.findViewById<EditText>(R.id.etInput)
        dialogView.findViewById<AppCompatImageView>(R.id.ivDelete).setOnClickListener {
            clearInput(etInput, it)
        }
        // Pre-fills the dialog with the current name so the user edits it rather than retyping it.
        etInput.setText(binding.nameText.text)
        EZDialog.Builder(this)
            .setCustomView(dialogView)
            .setNeutralButton(R.string.ezm_cancel, null)
            .setPositiveButton(R.string.ezm_confirm) { dialog, which -> saveRoomsName(etInput, dialog, which) }
            .setTitle(R.string.ezm_org_rooms_name)
            .setKeepOpenOnClick(true)
            .create().show()
    }

    private fun clearInput(etInput: EditText, v: View) {
        etInput.setText("")
    }

    /**
     * Trims the input first. Blank input leaves the shown name as it is, and the dialog is still
     * dismissed here on every confirm.
     */
    private fun saveRoomsName(etInput: EditText, dialog: DialogInterface, which: Int) {
        val newName = etInput.text.toString().trim()

        if (newName.isNotBlank() && newName != binding.nameText.text) {
            binding.nameText.text = newName
        }
        dialog.dismiss()
    }

    /**
     * The listener only changes roleText. submitRooms later turns that displayed text back into a
     * role code.
     */
    private fun showRoleDialog(v: View) {
        ChooseRoleDialog(this, object : ChooseRoleDialog.OnSelectRoleListener {
            override fun onMemberSelected() {
                binding.roleText.setText(R.string.ezm_org_add_role_normal)
            }

            override fun onManagerSelected() {
                binding.roleText.setText(R.string.ezm_org_add_role_manager)
            }
        }).show()
    }

    /**
     * Shows a waiting dialog that each callback path dismisses. A server-side failure opens the
     * failure screen with the server's message, while an exception goes to ErrorDealer.
     */
    private fun submitRooms(v: View) {
        showWaitingDialog()
        // The role is chosen by comparing displayed text. Any roleText other than the
        // normal-member string, including a value never picked by the user, is sent as 2.
        OrgApi.addMemberById(
            EzmHelper.getInstance().accountData.corp.id,
            roomsBean?.id,
            // 0: normal member, 2: manager
            if (binding.roleText.text == getString(R.string.ezm_org_add_role_normal)) 0 else 2,
            binding.nameText.text.toString(),
            object : YsCallback<BaseResponse<MtCorporationAccount>>() {
                override fun onNext(t: BaseResponse<MtCorporationAccount>) {
                    dismissWaitingDialog()
                    if (t.succeed()) {
                        RoomsAddSuccessActivity.show(this@RoomsPreviewActivity)
                    } else {
                        RoomsAddFailActivity.show(this@RoomsPreviewActivity, t.msg)
                    }
                }

                // The base handling runs before the waiting dialog is dismissed and the error is
                // shown.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissWaitingDialog()
                    ErrorDealer.showError(e)
                }
            }
        )
    }

    /**
     * Returns 0 because the content view comes from the binding set in preOnCreate.
     */
    override fun provideLayoutId(): Int = 0

    override fun initView() {
    }

    companion object {
        private const val roomsBeanKey = "KEY_ROOMS_BEAN"

        @JvmStatic
        fun start(context: Context, roomsBean: RoomsBean) {
            val intent =
                Intent(context, RoomsPreviewActivity::class.java).putExtra(roomsBeanKey, roomsBean)
            context.startActivity(intent)
        }
    }
}
