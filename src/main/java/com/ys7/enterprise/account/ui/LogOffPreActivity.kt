/*
 * Pre-check screen shown before account deletion. initData asks the server for the account's
 * ConfExist and CorpExist flags, and updateConditionViews colours one condition row for each flag.
 * The Next button, which opens LogOffConfirmActivity, becomes visible only when both flags are 0.
 */
package com.ys7.enterprise.account.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.ys7.enterprise.account.R
import com.ys7.enterprise.account.databinding.YsActivityLogOffBinding
import com.ys7.enterprise.account.http.AccountApi
import com.ys7.ezm.http.YsCallback
import com.ys7.ezm.http.response.BaseResponse
import com.ys7.ezm.http.response.MtCheckAccResponseData
import com.ys7.ezm.ui.base.YsBaseActivity

class LogOffPreActivity : YsBaseActivity() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(
                Intent(context, LogOffPreActivity::class.java)
            )
        }
    }
    private lateinit var binding: YsActivityLogOffBinding
    override fun preOnCreate() {
        super.preOnCreate()
        binding = YsActivityLogOffBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        // Hidden at start, so the user cannot go on before the server has answered.
        binding.btnNext.visibility = View.GONE
        binding.btnNext.setOnClickListener {
            LogOffConfirmActivity.launch(this)
        }
    }

    override fun initData() {
        requestAccountCheck()
    }

    override fun provideLayoutId(): Int = 0

    private fun requestAccountCheck() {
        AccountApi.checkAccCancel(
            object : YsCallback<BaseResponse<MtCheckAccResponseData>>() {
                override fun onNext(response: BaseResponse<MtCheckAccResponseData>) {
                    // A failed response or an error changes no views, so Next stays hidden.
                    if (response.succeed()) {
                        updateConditionViews(response.data)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            }
        )
    }


    /**
     * A flag equal to 1 shows its tip and a red result; any other value, or null data, shows a
     * green result. Example: ConfExist = 0 and CorpExist = 1 gives a green first row, a red second
     * row and a hidden Next.
     */
    private fun updateConditionViews(data: MtCheckAccResponseData?) {
        if (data != null && data.ConfExist == 1) {
            binding.tvConditionTip1.visibility = View.VISIBLE
            binding.tvConditionResult1.setText(R.string.ys_log_off_condition_disable)
            binding.tvConditionResult1.setTextColor(resources.getColor(R.color.ezm_red))
        } else {
            binding.tvConditionTip1.visibility = View.GONE
            binding.tvConditionResult1.setText(R.string.ys_log_off_condition_enable)
            binding.tvConditionResult1.setTextColor(resources.getColor(R.color.ezm_green))
        }
        if (data != null && data.CorpExist == 1) {
            binding.tvConditionTip2.visibility = View.VISIBLE
            binding.tvConditionResult2.setText(R.string.ys_log_off_condition_disable)
            binding.tvConditionResult2.setTextColor(resources.getColor(R.color.ezm_red))
        } else {
            binding.tvConditionTip2.visibility = View.GONE
            binding.tvConditionResult2.setText(R.string.ys_log_off_condition_enable)
            binding.tvConditionResult2.setTextColor(resources.getColor(R.color.ezm_green))
        }

        // Stricter than the rows: Next needs both flags to be exactly 0, so null data, or a flag
        // of 2, shows green rows while Next stays hidden.
        if (data != null && data.ConfExist == 0 && data.CorpExist == 0) {
            binding.btnNext.visibility = View.VISIBLE
            binding.tvLogOffTitle.setText(R.string.ys_log_off_title_enable)
        } else {
            binding.btnNext.visibility = View.GONE
            binding.tvLogOffTitle.setText(R.string.ys_log_off_title_disable)
        }
    }
}
