/*
 * Shows the unit certification form as a RecyclerView of row DTOs that all share one
 * MtCertification, and uploads licence or incumbency photos for that record. initData loads or
 * creates the record, normalises its card_type for its corp_type, builds the rows in a fixed order
 * ending with SubmitDTO, and then snapshots a copy. The FormSensor object is the hub the rows
 * call: it recomputes canSubmit and redraws the last row, relabels the licence-code row when the
 * card type changes, and opens the confirm dialog. A photo request stores picType and asks for
 * camera permission, and onActivityResult passes the chosen image to uploadPic, which writes the
 * returned value into the field that picType selects. onBackPressed compares the record with the
 * snapshot and warns before leaving if anything changed.
 */
package com.ys7.ezm.org.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.ys7.ezm.application.EzmSDK
import com.ys7.ezm.org.R
import com.ys7.ezm.org.databinding.EzmOrgActivityCertificateCompanyBinding
import com.ys7.ezm.org.http.response.MtCertification
import com.ys7.ezm.org.http.response.MtCertification.CREATOR.CORP_TYPE_ES
import com.ys7.ezm.org.http.response.MtCertification.CREATOR.CORP_TYPE_GOV
import com.ys7.ezm.org.http.response.MtCertification.CREATOR.CORP_TYPE_OTHER
import com.ys7.ezm.org.ui.adapter.cert.AddressDTO
import com.ys7.ezm.org.ui.adapter.cert.AddressHolder
import com.ys7.ezm.org.ui.adapter.cert.AreaDTO
import com.ys7.ezm.org.ui.adapter.cert.AreaHolder
import com.ys7.ezm.org.ui.adapter.cert.ArtificialPersonDTO
import com.ys7.ezm.org.ui.adapter.cert.ArtificialPersonHolder
import com.ys7.ezm.org.ui.adapter.cert.CertRequestPicListener
import com.ys7.ezm.org.ui.adapter.cert.CompanyNameDTO
import com.ys7.ezm.org.ui.adapter.cert.CompanyNameHolder
import com.ys7.ezm.org.ui.adapter.cert.FormSensor
import com.ys7.ezm.org.ui.adapter.cert.IncumbencyDTO
import com.ys7.ezm.org.ui.adapter.cert.IncumbencyHolder
import com.ys7.ezm.org.ui.adapter.cert.LicenceCodeDTO
import com.ys7.ezm.org.ui.adapter.cert.LicenceCodeHolder
import com.ys7.ezm.org.ui.adapter.cert.LicencePicDTO
import com.ys7.ezm.org.ui.adapter.cert.LicencePicHolder
import com.ys7.ezm.org.ui.adapter.cert.LicenceTypeDTO
import com.ys7.ezm.org.ui.adapter.cert.LicenceTypeHolder
import com.ys7.ezm.org.ui.adapter.cert.SubmitDTO
import com.ys7.ezm.org.ui.adapter.cert.SubmitHolder
import com.ys7.ezm.org.ui.widget.CertConfirmDialog
import com.ys7.ezm.ui.base.YsBaseActivity
import com.ys7.ezm.ui.widget.EZDialog
import com.ys7.ezm.util.CompressUtil
import com.ys7.ezm.util.Compressor
import com.ys7.ezm.util.LG
import com.ys7.ezm.util.PermissionHelper
import com.ys7.ezm.widget.rv.BaseAdapter
import com.ys7.ezm.widget.rv.BaseDto
import com.ys7.ezm.widget.rv.DtoStyle
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 单位认证
 */
class CertificateCorpActivity : YsBaseActivity(), CoroutineScope {

    /**
     * Inflated in preOnCreate. initView and initData both read it, so they depend on preOnCreate
     * having run first.
     */
    private lateinit var binding: EzmOrgActivityCertificateCompanyBinding
    private lateinit var adapter: BaseAdapter
    /**
     * Created in initData and handed to most rows. uploadPic also calls it, which works because
     * the picture listener that starts an upload is created in the same method.
     */
    private lateinit var sensor: FormSensor
    /**
     * The working record. Every row DTO is given this same instance, so sensor and uploadPic see
     * edits made through the rows here. It is non-null once initData has run, and the many !!
     * below rely on that.
     */
    var certification: MtCertification? = null
    /**
     * Taken at the end of initData. onBackPressed compares it with certification using equals.
     */
    private var originalCertification: MtCertification? = null

    /**
     * Set by onRequestPic before the permission prompt and read when an upload returns, to pick
     * the field that receives the result. It is null until the first request and keeps its last
     * value afterwards.
     */
    private var picType: CertRequestPicListener.Type? = null

    /**
     * Coroutines launched on this activity start on the main thread. The scope is cancelled in
     * onDestroy.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onDestroy() {
        // Cancelling before super stops any pending upload coroutine, so it does not go on to
        // update the dialogs or rows of a destroyed activity.
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Row order here is the order on screen, and the indexes are passed to notifyItemChanged.
     * SubmitDTO must stay last because sensor.onChanged refreshes index size - 1.
     */
    private var dtoList = arrayListOf<BaseDto<*>>()
    /**
     * Lazy, so the helper is built on first use. Its request code 1000 is the one that
     * onRequestPermissionsResult forwards back to it.
     */
    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(this,
            arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST_CODE)
    }

    /**
     * A fixed file name in the external cache, so each photo overwrites the previous one. The
     * camera branch of onActivityResult reads the picture back from this path.
     */
    val cameraFilePath: String by lazy {
        "${externalCacheDir?.absolutePath}/temp.jpg"
    }


    override fun preOnCreate() {
        super.preOnCreate()
        // The layout is inflated here so setContentView receives the binding root, which is why
        // provideLayoutId returns 0.
        binding = EzmOrgActivityCertificateCompanyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun provideLayoutId(): Int {
        // 置为 0，加载布局在 preOnCreate 方法中
        return 0
    }

    override fun initView() {
        // Registers one DtoStyle, pairing a layout and a holder, for each row DTO class that
        // initData can add to dtoList.
        adapter = BaseAdapter(this, listOf(
            DtoStyle(LicenceTypeDTO::class, R.layout.ezm_org_item_cert_licence_type, LicenceTypeHolder::class),
            DtoStyle(LicencePicDTO::class, R.layout.ezm_org_item_cert_licence_pic, LicencePicHolder::class),
            DtoStyle(LicenceCodeDTO::class, R.layout.ezm_org_item_cert_licence_code, LicenceCodeHolder::class),
            DtoStyle(CompanyNameDTO::class, R.layout.ezm_org_item_cert_compangy_name, CompanyNameHolder::class),
            DtoStyle(ArtificialPersonDTO::class, R.layout.ezm_org_item_cert_artificial_person, ArtificialPersonHolder::class),
            DtoStyle(AreaDTO::class, R.layout.ezm_org_item_cert_area, AreaHolder::class),
            DtoStyle(AddressDTO::class, R.layout.ezm_org_item_cert_address, AddressHolder::class),
            DtoStyle(IncumbencyDTO::class, R.layout.ezm_org_item_cert_incumbency_pic, IncumbencyHolder::class),
            DtoStyle(SubmitDTO::class, R.layout.ezm_org_item_cert_submit, SubmitHolder::class)
        ))
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        // Null when the activity is started without the extra. start always supplies one.
        certification = intent.getParcelableExtra(EXTRA_CERTIFICATION)
        if (certification == null) {
            // Fallback for a missing extra: an enterprise record with card type 3.
            certification = MtCertification().apply {
                corp_type = CORP_TYPE_ES
                card_type = getString(R.string.ezm_org_es_cert_type_3)
            }
        }
        certification?.apply {
            // A blank id means the record has never been submitted, so card_type is reset to the
            // default for its corp_type whatever it held. A corp_type outside the three constants
            // leaves card_type unchanged.
            if (id.isNullOrBlank()) {
                when (corp_type) {
                    CORP_TYPE_ES -> {
                        card_type = getString(R.string.ezm_org_es_cert_type_3)
                    }
                    CORP_TYPE_GOV -> {
                        card_type = getString(R.string.ezm_org_es_cert_type_1)
                    }
                    CORP_TYPE_OTHER -> {
                        card_type = getString(R.string.ezm_org_es_cert_type_5)
                    }
                }
            } else {
                // An existing record keeps card_type only if it is one of the two allowed for its
                // corp_type, otherwise it falls back to the default. Example: GOV with type_4
                // becomes type_1, while GOV with type_2 is kept.
                when (corp_type) {
                    CORP_TYPE_ES -> {
                        if (card_type != getString(R.string.ezm_org_es_cert_type_3)
                            && card_type != getString(R.string.ezm_org_es_cert_type_4)) {
                            card_type = getString(R.string.ezm_org_es_cert_type_3)
                        }
                    }
                    CORP_TYPE_GOV -> {
                        if (card_type != getString(R.string.ezm_org_es_cert_type_1)
                            && card_type != getString(R.string.ezm_org_es_cert_type_2)) {
                            card_type = getString(R.string.ezm_org_es_cert_type_1)
                        }
                    }
                    CORP_TYPE_OTHER -> {
                        if (card_type != getString(R.string.ezm_org_es_cert_type_5)
                            && card_type != getString(R.string.ezm_org_es_cert_type_2)) {
                            card_type = getString(R.string.ezm_org_es_cert_type_5)
                        }
                    }
                }
            }
        }

        certification!!.run {
            // Sets the title per corp type. An unknown corp_type leaves the title as it was.
            when (corp_type) {
                CORP_TYPE_ES -> {
                    binding.titleBar.setTitle(R.string.ezm_org_es_cert_title_company)
                }
                CORP_TYPE_GOV -> {
                    binding.titleBar.setTitle(R.string.ezm_org_es_cert_title_government)
                }
                CORP_TYPE_OTHER -> {
                    binding.titleBar.setTitle(R.string.ezm_org_es_cert_title_other)
                }
            }
            // 设置初始可提交状态
            canSubmit = canSubmit()
        }

        sensor = object : FormSensor {
            override fun onChanged() {
                // Recomputes submittability on every change but redraws only when the value flips.
                // For example, filling the last required field turns it from false to true and
                // redraws the submit row once; further typing causes no redraw.
                val sub = certification!!.canSubmit()
                LG.logError("onCheck===" + sub)
                if (sub != certification!!.canSubmit) {
                    certification!!.canSubmit = sub
                    // This is the SubmitDTO position: index 8 for an enterprise (9 rows) and index
                    // 7 for the other types (8 rows).
                    adapter.notifyItemChanged(dtoList.size - 1)
                }
            }

            override fun onClear() {
                // onClear only opens the confirmation dialog built on the current record, with a
                // listener bound to this activity.
                val dialog = CertConfirmDialog(
                    this@CertificateCorpActivity, certification!!, SubmitConfirmListener(this@CertificateCorpActivity)
                )
                dialog.show()
            }


            // Receives the newly chosen card type name and relabels every LicenceCodeDTO. type_2
            // selects the code_3 texts, type_4 selects the code_2 texts, and type_1, type_3 and
            // type_5 select the default texts. An unrecognised name keeps the old texts, but the
            // row is still redrawn.
            override fun onInput(typeName: String) {
                dtoList.forEachIndexed { index, dto ->
                    if (dto is LicenceCodeDTO) {
                        when (typeName) {
                            getString(R.string.ezm_org_es_cert_type_1) -> {
                                dto.licenceText = getString(R.string.ezm_org_es_cert_licence_code)
                                dto.hint = getString(R.string.ezm_org_es_cert_licence_code_hint)
                            }
                            getString(R.string.ezm_org_es_cert_type_2) -> {
                                dto.licenceText = getString(R.string.ezm_org_es_cert_licence_code_3)
                                dto.hint = getString(R.string.ezm_org_es_cert_licence_code_hint_3)
                            }
                            getString(R.string.ezm_org_es_cert_type_3), getString(R.string.ezm_org_es_cert_type_5) -> {
                                dto.licenceText = getString(R.string.ezm_org_es_cert_licence_code)
                                dto.hint = getString(R.string.ezm_org_es_cert_licence_code_hint)
                            }
                            getString(R.string.ezm_org_es_cert_type_4) -> {
                                dto.licenceText = getString(R.string.ezm_org_es_cert_licence_code_2)
                                dto.hint = getString(R.string.ezm_org_es_cert_licence_code_hint_2)
                            }
                        }
                        adapter.notifyItemChanged(index)
                    }

                }
            }
        }


        // Shared by the licence-picture row and the incumbency row. The Type they pass decides
        // where the uploaded result is stored.
        val listener = object : CertRequestPicListener {
            override fun onRequestPic(type: CertRequestPicListener.Type) {
                // Stored before the permission request because the image comes back
                // asynchronously, and uploadPic reads this value only then.
                picType = type
                permissionHelper.requestPermissionsWithRationale(MediaPermissionCallback(this@CertificateCorpActivity))
            }

        }

        // 认证分类
        when (certification!!.corp_type) {
            CORP_TYPE_ES -> {
                // The first row offers the two card types allowed for each corp type, which are
                // the same pairs used in the normalisation above.
                dtoList.add(LicenceTypeDTO(certification!!, true, listOf(
                    getString(R.string.ezm_org_es_cert_type_3),
                    getString(R.string.ezm_org_es_cert_type_4)
                ), sensor))
            }
            CORP_TYPE_GOV -> {
                dtoList.add(LicenceTypeDTO(certification!!, true, listOf(
                    getString(R.string.ezm_org_es_cert_type_1),
                    getString(R.string.ezm_org_es_cert_type_2)
                ), sensor))
            }
            CORP_TYPE_OTHER -> {
                dtoList.add(LicenceTypeDTO(certification!!, true, listOf(
                    getString(R.string.ezm_org_es_cert_type_5),
                    getString(R.string.ezm_org_es_cert_type_2)
                ), sensor))
            }
        }

        // 营业执照
        dtoList.add(LicencePicDTO(certification!!, true, R.string.ezm_org_es_cert_licence_name_txt_com, listener))

        // Adds the name row and the licence-code row. The code row's initial texts follow
        // card_type with the same mapping as onInput, so the first display matches what a later
        // type switch would show.
        when (certification!!.corp_type) {
            CORP_TYPE_ES -> {
                // 企业名称
                dtoList.add(CompanyNameDTO(certification!!, true, R.string.ezm_org_es_cert_name_com, sensor))
                // 填写营业执照号
                if (certification?.card_type
                    == getString(R.string.ezm_org_es_cert_type_3)) {
                    dtoList.add(LicenceCodeDTO(
                        certification!!, true, sensor, getString(R.string.ezm_org_es_cert_licence_code),
                        getString(R.string.ezm_org_es_cert_licence_code_hint)))
                } else {
                    dtoList.add(LicenceCodeDTO(
                        certification!!, true, sensor, getString(R.string.ezm_org_es_cert_licence_code_2),
                        getString(R.string.ezm_org_es_cert_licence_code_hint_2)))
                }
            }
            CORP_TYPE_GOV -> {
                // 机关名称
                dtoList.add(CompanyNameDTO(certification!!, true, R.string.ezm_org_es_cert_name_gov, sensor))
                if (certification?.card_type
                    == getString(R.string.ezm_org_es_cert_type_1)) {
                    dtoList.add(LicenceCodeDTO(
                        certification!!, true, sensor, getString(R.string.ezm_org_es_cert_licence_code),
                        getString(R.string.ezm_org_es_cert_licence_code_hint)))
                } else {
                    dtoList.add(LicenceCodeDTO(
                        certification!!, true, sensor, getString(R.string.ezm_org_es_cert_licence_code_3),
                        getString(R.string.ezm_org_es_cert_licence_code_hint_3)))
                }
            }
            CORP_TYPE_OTHER -> {
                dtoList.add(CompanyNameDTO(
                    certification!!, true, R.string.ezm_org_es_cert_name_other,
                    R.string.ezm_org_es_cert_name_other_hint, sensor))
                if (certification?.card_type
                    == getString(R.string.ezm_org_es_cert_type_5)) {
                    dtoList.add(LicenceCodeDTO(
                        certification!!, true, sensor, getString(R.string.ezm_org_es_cert_licence_code),
                        getString(R.string.ezm_org_es_cert_licence_code_hint)))
                } else {
                    dtoList.add(LicenceCodeDTO(
                        certification!!, true, sensor, getString(R.string.ezm_org_es_cert_licence_code_3),
                        getString(R.string.ezm_org_es_cert_licence_code_hint_3)))
                }
            }
        }

        // The legal-person row exists only for enterprises, which makes their list one row longer.
        if (certification!!.corp_type == CORP_TYPE_ES) {
            // 法人相关
            dtoList.add(ArtificialPersonDTO(certification!!, true, sensor))
        }
        dtoList.add(AreaDTO(certification!!, true, sensor))

        // 地址
        dtoList.add(AddressDTO(certification!!))

        // 任职证明
        dtoList.add(IncumbencyDTO(certification!!, true, R.string.ezm_org_es_cert_prove_self, sensor, listener))
        // Must be added last, because sensor.onChanged redraws the last index as the submit row.
        dtoList.add(SubmitDTO(certification!!, sensor))

        adapter.setData(dtoList)

        // 记录原始数据，用于预防用户不提交
        originalCertification = certification!!.copy()

    }

    /**
     * Forwarding lets PermissionHelper match its own request code 1000 and run the callback it was
     * given.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            CAMERA_REQUEST_CODE -> {
                // 拍照返回
                if (resultCode == RESULT_OK) {
                    // The data intent is not read here. The photo is loaded from cameraFilePath,
                    // and a cancelled capture does nothing.
                    val uri = Uri.fromFile(File(cameraFilePath))
                    uploadPic(uri)
                }
            }
            PICK_IMAGE_REQUEST_CODE -> {
                // Gallery picks are used only when the result carries a Uri in data.data.
                if (resultCode == RESULT_OK
                    && data != null
                    && data.data != null) {
                    uploadPic(data.data!!)
                }
            }
        }
    }

    /**
     * 上传图片
     */
    private fun uploadPic(uri: Uri) {
        // The dialog is shown before the coroutine starts. It is dismissed both on the
        // empty-bitmap exit and once the upload call returns.
        showWaitingDialog()
        launch(Dispatchers.Main){
            // If no bitmap can be obtained, the upload is abandoned after the waiting dialog is
            // closed.
            val bmp = MediaStore.Images.Media.getBitmap(contentResolver, uri) ?: run {
                dismissWaitingDialog()
                return@launch
            }
            // The image is decoded, saved to cacheDir/tempSaved.jpg, and then compressed into
            // tempCompressed.jpg. These fixed names mean each upload overwrites the previous
            // temporary files.
            val tempSaved = cacheDir.absolutePath + "/tempSaved.jpg"
            CompressUtil.saveBitmap(File(tempSaved), bmp)
            val file = Compressor(EzmSDK.getContext()).compressToNamedFile(File(tempSaved), "/tempCompressed.jpg")
            val requestBody: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            // The server receives the compressed file as form part "file" under that file's own
            // name.
            val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
            // Only the network call moves to the IO dispatcher. The coroutine resumes on the main
            // thread for the UI updates that follow.
            val response = withContext(Dispatchers.IO) { uploadPicResponse(part) }
            dismissWaitingDialog()
            // There are three outcomes. A null response is only logged. A response that did not
            // succeed shows its msg as a toast. A successful one has its data cast to String? and
            // stored.
            if (response != null) {
                if (response.succeed()) {
                    val src = response.data as String?
                    LG.logInfo("uploadPic===src:$src")
                    // Licence results go to corp_license_pic and Incumbency results go to
                    // certificate_incumbency. The matching rows are redrawn and submittability is
                    // rechecked.
                    when (picType) {
                        CertRequestPicListener.Type.Licence -> {
                            // 营业执照
                            certification!!.corp_license_pic = src
                            dtoList.forEachIndexed { index, baseDto ->
                                if (baseDto is LicencePicDTO) {
                                    adapter.notifyItemChanged(index)
                                    sensor.onChanged()
                                }
                            }
                        }
                        CertRequestPicListener.Type.Incumbency -> {
                            // 任职证明
                            certification!!.certificate_incumbency = src
                            dtoList.forEachIndexed { index, dto ->
                                if (dto is IncumbencyDTO) {
                                    adapter.notifyItemChanged(index)
                                    sensor.onChanged()
                                }
                            }
                        }
                        // With no recorded request, the uploaded result is dropped.
                        null -> {}
                    }
                } else {
                    showToast(response.msg)
                }
            } else {
                LG.logInfo("uploadPic===failed")
            }

        }


    }

    /**
     * When the record equals the snapshot, the activity leaves at once. Otherwise a dialog is
     * shown: its neutral button has no listener, and its positive button calls
     * super.onBackPressed, leaving without submitting anything from here.
     */
    override fun onBackPressed() {
        // 如果信息有变更，则提示保存（提交）
        if (originalCertification != certification) {
            EZDialog.Builder(this)
                .setTitle(R.string.ezm_org_es_cert_alert_alter_title)
                .setMessage(R.string.ezm_org_es_cert_alert_save_msg)
                .setNeutralButton(R.string.ezm_cancel, null)
                .setPositiveButton(R.string.ezm_org_es_cert_alert_save_pos) { dialog, which ->
                    super.onBackPressed()
                }
                .create()
                .show()
        } else {
            super.onBackPressed()
        }
    }


    companion object {
        /**
         * The same key is used by start to put the record and by initData to read it.
         */
        private const val EXTRA_CERTIFICATION = "KEY_CERTIFICATION"

        /**
         * Code 1000 links the camera permission request to its result. Codes 1001 and 1002 are the
         * camera and gallery codes that onActivityResult matches, so whatever launches those
         * intents must use these values.
         */
        private const val CAMERA_PERMISSION_REQUEST_CODE = 1000

        private const val CAMERA_REQUEST_CODE = 1001
        private const val PICK_IMAGE_REQUEST_CODE = 1002


        /**
         * Passes the record as a Parcelable extra. initData reads it back and normalises it before
         * building the form.
         */
        fun start(context: Context, data: MtCertification) {
            val starter = Intent(context, CertificateCorpActivity::class.java)
            starter.putExtra(EXTRA_CERTIFICATION, data)
            context.startActivity(starter)
        }
    }
}
