/*
 * Binds the incumbency-proof picture row. The stored image URL decides whether a preview is shown,
 * and the enabled flag decides whether upload and sample actions are offered. Upload taps go back
 * through the DTO's listener, while preview and sample taps open PinchImageActivity.
 */
package com.ys7.ezm.org.ui.adapter.cert

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ys7.ezm.org.R
import com.ys7.ezm.org.databinding.EzmOrgItemCertIncumbencyPicBinding
import com.ys7.ezm.org.ui.PinchImageActivity
import com.ys7.ezm.widget.rv.BaseDto
import com.ys7.ezm.widget.rv.BaseHolder

class IncumbencyHolder(itemView: View, adapter: RecyclerView.Adapter<*>)
    : BaseHolder<IncumbencyDTO>(itemView, adapter) {

    private val binding: EzmOrgItemCertIncumbencyPicBinding
        = EzmOrgItemCertIncumbencyPicBinding.bind(itemView)

    override fun setData(data: BaseDto<*>) {
        val d = data as IncumbencyDTO
        binding.proveNameText.setText(d.nameRes)
        // A null or blank value means nothing has been uploaded yet, so the preview area is hidden
        // and Glide is not called.
        if (!d.t.certificate_incumbency.isNullOrBlank()){
            binding.provePicLayout.visibility = View.VISIBLE
            Glide.with(binding.pictureImage)
                .load(d.t.certificate_incumbency)
                .into(binding.pictureImage)
        }else{
            binding.provePicLayout.visibility = View.GONE
        }
        if (d.enabled){
            binding.zoomText.visibility = View.VISIBLE
            binding.uploadButton.visibility = View.VISIBLE
            binding.uploadButton.setOnClickListener {
                d.listener?.onRequestPic(CertRequestPicListener.Type.Incumbency)
            }

            binding.exampleText.visibility = View.VISIBLE
            binding.exampleText.setOnClickListener {
                PinchImageActivity.show(holderView.context, R.drawable.ezm_image_incumbency, null)
            }
        }else{
            binding.zoomText.visibility = View.GONE
            binding.uploadButton.visibility = View.GONE
            // Listeners are cleared as well as hidden, so a reused view cannot act on a previously
            // bound item.
            binding.uploadButton.setOnClickListener(null)

            binding.exampleText.visibility = View.GONE
            binding.exampleText.setOnClickListener(null)
        }

        // The URL is read again at tap time. A picture set on the record after binding still
        // opens, and a blank one does nothing.
        binding.provePicLayout.setOnClickListener {
            if (!d.t.certificate_incumbency.isNullOrBlank()){
                PinchImageActivity.show(holderView.context, 0, d.t.certificate_incumbency)
            }
        }
    }
}
