/*
 * Binds the licence-picture row. The enabled flag shows or hides the upload and zoom controls, and
 * corp_license_pic decides whether a Glide-loaded preview appears. Upload taps go to the DTO's
 * listener with the Licence type, and preview taps open PinchImageActivity with the URL.
 */
package com.ys7.ezm.org.ui.adapter.cert

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ys7.ezm.org.databinding.EzmOrgItemCertLicencePicBinding
import com.ys7.ezm.org.ui.PinchImageActivity
import com.ys7.ezm.widget.rv.BaseDto
import com.ys7.ezm.widget.rv.BaseHolder

/**
 * 营业执照图片
 */
class LicencePicHolder(itemView: View, adapter: RecyclerView.Adapter<*>)
    : BaseHolder<LicencePicDTO>(itemView, adapter) {

    private val binding: EzmOrgItemCertLicencePicBinding = EzmOrgItemCertLicencePicBinding.bind(itemView)

    override fun setData(data: BaseDto<*>) {
        val d = data as LicencePicDTO
        binding.licenceNameText.setText(d.nameRes)
        if (d.enabled){
            binding.zoomText.visibility = View.VISIBLE
            binding.uploadButton.visibility = View.VISIBLE
            binding.uploadButton.setOnClickListener {
                d.listener?.onRequestPic(CertRequestPicListener.Type.Licence)
            }
        }else{
            binding.zoomText.visibility = View.GONE
            binding.uploadButton.visibility = View.GONE
            // Clearing the listener stops a reused, disabled view from firing a previous item's
            // upload request.
            binding.uploadButton.setOnClickListener(null)
        }

        // A null or blank value means there is no picture yet, so the preview layout is hidden and
        // nothing is loaded.
        if (!d.t.corp_license_pic.isNullOrBlank()) {
            binding.licencePicLayout.visibility = View.VISIBLE
            Glide.with(binding.pictureImage)
                .load(d.t.corp_license_pic)
                .into(binding.pictureImage)
        }else{
            binding.licencePicLayout.visibility = View.GONE
        }

        // Checked again on tap, because the record may gain or lose its picture after binding. The
        // call passes 0 as the resource argument together with the URL.
        binding.licencePicLayout.setOnClickListener {
            if (!d.t.corp_license_pic.isNullOrBlank()){
                PinchImageActivity.show(holderView.context, 0, d.t.corp_license_pic)
            }
        }
    }
}
