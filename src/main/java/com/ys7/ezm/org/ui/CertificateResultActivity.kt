/*
 * Shows a read-only summary of a submitted organisation certification as a RecyclerView of typed
 * rows. The MtCertification record arrives through the intent and is read lazily. initView
 * registers one layout and holder per row DTO class. initData then builds the row list from the
 * record's audit status, corp type and card type. For approved or rejected records, a title-bar
 * action sends the user back to CertEntranceActivity to edit, and a success event closes the
 * screen.
 */
package com.ys7.ezm.org.ui

import android.content.Context
import android.content.Intent
import com.ys7.ezm.org.R
import com.ys7.ezm.org.databinding.EzmOrgActivityCertificateResultBinding
import com.ys7.ezm.org.event.OrgCorpCertSuccessEvent
import com.ys7.ezm.org.http.response.MtCertification
import com.ys7.ezm.org.ui.adapter.cert.AddressDTO
import com.ys7.ezm.org.ui.adapter.cert.AddressHolder
import com.ys7.ezm.org.ui.adapter.cert.AreaDTO
import com.ys7.ezm.org.ui.adapter.cert.AreaHolder
import com.ys7.ezm.org.ui.adapter.cert.ArtificialPersonDTO
import com.ys7.ezm.org.ui.adapter.cert.ArtificialPersonHolder
import com.ys7.ezm.org.ui.adapter.cert.BlankDTO
import com.ys7.ezm.org.ui.adapter.cert.BlankHolder
import com.ys7.ezm.org.ui.adapter.cert.CompanyNameDTO
import com.ys7.ezm.org.ui.adapter.cert.CompanyNameHolder
import com.ys7.ezm.org.ui.adapter.cert.CorpTypeDTO
import com.ys7.ezm.org.ui.adapter.cert.CorpTypeHolder
import com.ys7.ezm.org.ui.adapter.cert.IncumbencyDTO
import com.ys7.ezm.org.ui.adapter.cert.IncumbencyHolder
import com.ys7.ezm.org.ui.adapter.cert.LicenceCodeDTO
import com.ys7.ezm.org.ui.adapter.cert.LicenceCodeHolder
import com.ys7.ezm.org.ui.adapter.cert.LicencePicDTO
import com.ys7.ezm.org.ui.adapter.cert.LicencePicHolder
import com.ys7.ezm.org.ui.adapter.cert.LicenceTypeDTO
import com.ys7.ezm.org.ui.adapter.cert.LicenceTypeHolder
import com.ys7.ezm.org.ui.adapter.cert.ResultDoneDTO
import com.ys7.ezm.org.ui.adapter.cert.ResultDoneHolder
import com.ys7.ezm.org.ui.adapter.cert.ResultFailDTO
import com.ys7.ezm.org.ui.adapter.cert.ResultFailHolder
import com.ys7.ezm.org.ui.adapter.cert.ResultWaitingDTO
import com.ys7.ezm.org.ui.adapter.cert.ResultWaitingHolder
import com.ys7.ezm.ui.base.YsBaseActivity
import com.ys7.ezm.ui.widget.EZDialog
import com.ys7.ezm.widget.rv.BaseAdapter
import com.ys7.ezm.widget.rv.BaseDto
import com.ys7.ezm.widget.rv.DtoStyle
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CertificateResultActivity : YsBaseActivity() {

    companion object {
        private const val CERTIFICATION_KEY = "KEY_CERTIFICATION"
        fun start(context: Context, data : MtCertification) {
            val intent = Intent(context, CertificateResultActivity::class.java)
            intent.putExtra(CERTIFICATION_KEY, data)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the intent on first access, which happens in initData; the record must be present,
     * because the property type is non-null.
     */
    private val cert: MtCertification by lazy {
        intent.getParcelableExtra<MtCertification>(CERTIFICATION_KEY)
    }

    private lateinit var binding: EzmOrgActivityCertificateResultBinding

    private lateinit var adapter: BaseAdapter

    /**
     * Rows are appended in display order, and the list is handed to the adapter once at the end of
     * initData.
     */
    private val dtoList = ArrayList<BaseDto<*>>()

    /**
     * The view is inflated through view binding here and set as the content view. provideLayoutId
     * therefore returns 0 rather than a layout resource.
     */
    override fun preOnCreate() {
        super.preOnCreate()
        binding = EzmOrgActivityCertificateResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun provideLayoutId() = 0

    override fun initView() {
        // Each DtoStyle pairs a row DTO class with its item layout and view holder. Any DTO type
        // added in initData needs a matching entry in this list.
        adapter = BaseAdapter(
            this, listOf(
            DtoStyle(
                ResultWaitingDTO::class,
                R.layout.ezm_org_item_cert_result_waiting,
                holderCls = ResultWaitingHolder::class
            ),
            DtoStyle(
                ResultFailDTO::class,
                R.layout.ezm_org_item_cert_result_fail,
                holderCls = ResultFailHolder::class
            ),
            DtoStyle(
                ResultDoneDTO::class,
                R.layout.ezm_org_item_cert_result_done,
                holderCls = ResultDoneHolder::class
            ),
            DtoStyle(
                LicenceTypeDTO::class,
                R.layout.ezm_org_item_cert_licence_type,
                holderCls = LicenceTypeHolder::class
            ),
            DtoStyle(
                LicencePicDTO::class,
                R.layout.ezm_org_item_cert_licence_pic,
                holderCls = LicencePicHolder::class
            ),
            DtoStyle(
                LicenceCodeDTO::class,
                R.layout.ezm_org_item_cert_licence_code,
                holderCls = LicenceCodeHolder::class
            ),
            DtoStyle(
                CompanyNameDTO::class,
                R.layout.ezm_org_item_cert_compangy_name,
                holderCls = CompanyNameHolder::class
            ),
            DtoStyle(
                ArtificialPersonDTO::class,
                R.layout.ezm_org_item_cert_artificial_person,
                holderCls = ArtificialPersonHolder::class
            ),
            DtoStyle(
                AreaDTO::class,
                R.layout.ezm_org_item_cert_area,
                holderCls = AreaHolder::class
            ),
            DtoStyle(
                AddressDTO::class,
                R.layout.ezm_org_item_cert_address,
                holderCls = AddressHolder::class
            ),
            DtoStyle(
                IncumbencyDTO::class,
                R.layout.ezm_org_item_cert_incumbency_pic,
                holderCls = IncumbencyHolder::class
            ),
            DtoStyle(
                CorpTypeDTO::class,
                R.layout.ezm_org_item_cert_corp_type,
                holderCls = CorpTypeHolder::class
            ),
            DtoStyle(
                BlankDTO::class,
                R.layout.ezm_org_item_cert_blank,
                holderCls = BlankHolder::class
            )
        )
        )
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        // audit status: 0 = waiting for review, 1 = approved, 2 = rejected
        if (cert.audit_status != 0) {
            // The edit action appears only for approved (1) and rejected (2) records. A record
            // still waiting for review gets no right-hand button.
            binding.titleBar.setNavRight(R.string.ezm_org_es_cert_edit)
            binding.titleBar.setRightClickListener { v ->
                when(cert.audit_status) {
                    // Changing an already approved certification first asks for confirmation.
                    // CertEntranceActivity is opened only from the positive button.
                    1 -> {
                        val dialog = EZDialog.Builder(this@CertificateResultActivity)
                            .setTitle(R.string.ezm_org_es_cert_alert_alter_title)
                            .setMessage(R.string.ezm_org_es_cert_alert_alter_msg)
                            .setPositiveButton(R.string.ezm_org_es_cert_alert_alter_pos) { dialog, which ->
                               CertEntranceActivity.start(this@CertificateResultActivity, cert, cert.corp_id!!)
                            }
                            .create()
                        dialog.show()
                    }
                    2 -> {
                        // A rejected record goes straight back to the entrance screen without a
                        // dialog, carrying the existing record so its data can be edited.
                        CertEntranceActivity.start(this@CertificateResultActivity, cert, cert.corp_id!!)
                    }
                }
            }
        }
        // Exactly one status header is added for statuses 0 to 2. Any other value adds no header
        // row, and the remaining rows still follow.
        when(cert.audit_status) {
            0 -> {
                dtoList.add(ResultWaitingDTO(cert))
            }
            1 -> {
                dtoList.add(ResultDoneDTO(cert))
            }
            2 -> {
                dtoList.add(ResultFailDTO(cert))
            }
        }
        // The corp-type and licence-type rows appear for every record, whatever its type.
        dtoList.add(CorpTypeDTO(cert))
        dtoList.add(LicenceTypeDTO(cert, false, emptyList(), null))
        // Each known corp type adds a licence picture row, a name row and a licence code row with
        // labels for that type. A corp type matching none of the three adds none of these rows.
        when(cert.corp_type) {
            MtCertification.CORP_TYPE_ES -> {
                dtoList.add(LicencePicDTO(cert, false, R.string.ezm_org_es_cert_licence_name_txt_com, null))
                dtoList.add(CompanyNameDTO(cert, false, R.string.ezm_org_es_cert_name_com, null))
                // card_type is compared with a string resource, so the generic code label is
                // chosen only when the stored value equals that text exactly. Any other card type
                // falls back to the _2 labels.
                if (cert.card_type == getString(R.string.ezm_org_es_cert_type_3)) {
                    dtoList.add(
                        LicenceCodeDTO(
                            cert,
                            true,
                            null,
                            licenceCodeName = getString(R.string.ezm_org_es_cert_licence_code),
                            licenceCodeHint = getString(R.string.ezm_org_es_cert_licence_code_hint)
                        )
                    )
                } else {
                    dtoList.add(
                        LicenceCodeDTO(
                            cert,
                            true,
                            null,
                            licenceCodeName = getString(R.string.ezm_org_es_cert_licence_code_2),
                            licenceCodeHint = getString(R.string.ezm_org_es_cert_licence_code_hint_2)
                        )
                    )
                }
            }
            MtCertification.CORP_TYPE_GOV -> {
                dtoList.add(LicencePicDTO(cert, false, R.string.ezm_org_es_cert_licence_name_txt_gov, null))
                dtoList.add(CompanyNameDTO(cert, false, R.string.ezm_org_es_cert_name_gov, null))
                // For government bodies the generic code label goes with card type _1, and every
                // other card type gets the _3 labels.
                if (cert.card_type == getString(R.string.ezm_org_es_cert_type_1)) {
                    dtoList.add(
                        LicenceCodeDTO(
                            cert,
                            true,
                            null,
                            licenceCodeName = getString(R.string.ezm_org_es_cert_licence_code),
                            licenceCodeHint = getString(R.string.ezm_org_es_cert_licence_code_hint)
                        )
                    )
                } else {
                    dtoList.add(
                        LicenceCodeDTO(
                            cert,
                            true,
                            null,
                            licenceCodeName = getString(R.string.ezm_org_es_cert_licence_code_3),
                            licenceCodeHint = getString(R.string.ezm_org_es_cert_licence_code_hint_3)
                        )
                    )
                }
            }
            MtCertification.CORP_TYPE_OTHER -> {
                dtoList.add(LicencePicDTO(cert, false, R.string.ezm_org_es_cert_licence_name_txt_other, null))
                dtoList.add(CompanyNameDTO(cert, false, R.string.ezm_org_es_cert_name_other, null))
                // Other organisations use the generic label for card type _5, and every other card
                // type gets the same _3 labels as government.
                if (cert.card_type == getString(R.string.ezm_org_es_cert_type_5)) {
                    dtoList.add(
                        LicenceCodeDTO(
                            cert,
                            true,
                            null,
                            licenceCodeName = getString(R.string.ezm_org_es_cert_licence_code),
                            licenceCodeHint = getString(R.string.ezm_org_es_cert_licence_code_hint)
                        )
                    )
                } else {
                    dtoList.add(
                        LicenceCodeDTO(
                            cert,
                            true,
                            null,
                            licenceCodeName = getString(R.string.ezm_org_es_cert_licence_code_3),
                            licenceCodeHint = getString(R.string.ezm_org_es_cert_licence_code_hint_3)
                        )
                    )
                }
            }
        }
        // The artificial-person row exists only for the ES type. A rejected GOV record therefore
        // gives 10 rows: fail header, corp type, licence type, picture, name, code, area, address,
        // incumbency and blank. The same record with type ES gives 11.
        if (cert.corp_type == MtCertification.CORP_TYPE_ES) {
            dtoList.add(ArtificialPersonDTO(cert, false, null))
        }
        dtoList.add(AreaDTO(cert, false, null))
        dtoList.add(AddressDTO(cert, false))
        dtoList.add(IncumbencyDTO(cert, false, R.string.ezm_org_es_cert_prove_manager, null, null))
        // The blank row is always added last, after the proof-of-incumbency row.
        dtoList.add(BlankDTO(cert))
        // The adapter receives the fully built list in one call. Rows are not added one by one
        // while the list is being built.
        adapter.setData(dtoList)
    }

    /**
     * Returning true opts this screen into event delivery, and that is what lets onMessageEvent
     * below receive the success event.
     */
    override fun registerEventBus() = true

    /**
     * When a certification succeeds on a later screen, this summary closes on the main thread,
     * just as CertEntranceActivity does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrgCorpCertSuccessEvent) {
        finish()
    }

}
