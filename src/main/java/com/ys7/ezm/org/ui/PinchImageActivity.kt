/*
 * Shows a single image in a pinch view, taken from either a drawable resource id or a URL in the
 * launch intent. show puts both extras, and initData picks one of them.
 */
package com.ys7.ezm.org.ui

import android.content.Context
import android.content.Intent

import com.bumptech.glide.Glide
import com.ys7.ezm.org.databinding.EzmOrgActivityPinchImageBinding
import com.ys7.ezm.ui.base.YsBaseActivity

/**
 * 放大图片界面
 */
class PinchImageActivity : YsBaseActivity() {

    /**
     * Returns 0; the content comes from the binding set in preOnCreate.
     */
    override fun provideLayoutId(): Int {
        return 0
    }

    private lateinit var binding: EzmOrgActivityPinchImageBinding

    override fun preOnCreate() {
        super.preOnCreate()
        binding = EzmOrgActivityPinchImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {

    }

    override fun initData() {
        // A missing extra reads as 0, and any id above 0 wins over the URL. For example, show(ctx,
        // 0, url) loads url with Glide, while id 0 with a null or blank url leaves the view empty.
        val resId = intent.getIntExtra(RES_ID_KEY, 0)
        if (resId > 0) {
            binding.pinchImageView.setImageResource(resId)
        } else {
            val pictureUrl = intent.getStringExtra(PICTURE_URL_KEY)
            if (!pictureUrl.isNullOrBlank()) {
                Glide.with(this).load(pictureUrl).into(binding.pinchImageView)
            }
        }
    }

    companion object {
        private const val RES_ID_KEY = "KEY_RES_ID"
        private const val PICTURE_URL_KEY = "KEY_PICTURE_URL"

        @JvmStatic
        fun show(context: Context, resId: Int, pictureUrl: String?) {
            val intent = Intent(context, PinchImageActivity::class.java)
                .putExtra(RES_ID_KEY, resId)
                .putExtra(PICTURE_URL_KEY, pictureUrl)
            context.startActivity(intent)
        }
    }
}
