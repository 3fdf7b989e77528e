/*
 * Shows the current user's companies in a pull-to-refresh list and lets them start creating a
 * company. The view model owns the data and paging, and the activity only observes its three
 * LiveData values and turns them into adapter rows. Pull gestures and event-bus events both go
 * back to the view model, which reloads the list or patches it and then re-emits companyList. The
 * binding must be inflated in preOnCreate before initView and initData touch it, since it is
 * lateinit.
 */
package com.ys7.ezm.org.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ys7.ezm.org.R
import com.ys7.ezm.org.databinding.EzmOrgActivityMyCompanyBinding
import com.ys7.ezm.org.event.OrgCorpCreateOrQuitEvent
import com.ys7.ezm.org.event.OrgCorpUpdateEvent
import com.ys7.ezm.org.event.OrgMemberUpdateEvent
import com.ys7.ezm.org.ui.adapter.MyCompanyDTO
import com.ys7.ezm.org.ui.adapter.MyCompanyEmptyDTO
import com.ys7.ezm.org.ui.adapter.MyCompanyEmptyHolder
import com.ys7.ezm.org.ui.adapter.MyCompanyHolder
import com.ys7.ezm.ui.base.YsBaseActivity
import com.ys7.ezm.ui.widget.pulltorefresh.IPullToRefresh
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshBase
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshFooter
import com.ys7.ezm.ui.widget.pulltorefresh.PullToRefreshHeader
import com.ys7.ezm.widget.rv.BaseAdapter
import com.ys7.ezm.widget.rv.BaseDto
import com.ys7.ezm.widget.rv.DtoStyle
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyCompanyActivity : YsBaseActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyCompanyActivity::class.java))
        }
    }

    /**
     * by viewModels() scopes the instance to this activity, so the loaded list and page survive
     * configuration changes.
     */
    private val viewModel: MyCompanyViewModel by viewModels()
    private lateinit var binding: EzmOrgActivityMyCompanyBinding
    private lateinit var mAdapter: BaseAdapter
    /**
     * One list is reused across emissions: it is cleared and refilled on every companyList change
     * and then handed to the adapter as a whole.
     */
    private val dtoList = mutableListOf<BaseDto<*>>()

    override fun preOnCreate() {
        super.preOnCreate()
        binding = EzmOrgActivityMyCompanyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.titleBar.setRightClickListener(this::onCreateCorpClick)
        // Each DTO class maps to its own layout and holder, so the list can mix company rows and
        // the empty placeholder.
        mAdapter = BaseAdapter(
            this,
            listOf(
                DtoStyle(MyCompanyDTO::class, R.layout.ezm_org_item_my_company, MyCompanyHolder::class),
                DtoStyle(MyCompanyEmptyDTO::class, R.layout.ezm_org_item_corp_empty, MyCompanyEmptyHolder::class)
            )
        )
        val recyclerView: RecyclerView = binding.recyclerView.refreshableView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter

        // The header layout is used for pull-down refresh and the footer layout for pull-up
        // load-more.
        binding.recyclerView.setLoadingLayoutCreator { context, isHeader, orientation ->
            if (isHeader) PullToRefreshHeader(this) else PullToRefreshFooter(this)
        }
        // BOTH allows both pull directions; the footer direction is later switched on or off
        // through hasMore.
        binding.recyclerView.setMode(IPullToRefresh.Mode.BOTH)
        binding.recyclerView.setOnRefreshListener { refreshView, isPullDownToRefresh ->
            onRefresh(refreshView, isPullDownToRefresh)
        }
    }

    private fun onCreateCorpClick(view: View) {
        OrgCreateCropActivity.start(this)
    }

    /**
     * A pull-down reloads from page 0, and a pull-up asks the view model for the page after the
     * last loaded one.
     */
    private fun onRefresh(refreshView: PullToRefreshBase<*>?, isPullDownToRefresh: Boolean) {
        viewModel.loadCompanies(isPullDownToRefresh)
    }

    override fun initData() {
        // The footer stays enabled only while fewer companies are shown than the server total
        // reports.
        viewModel.hasMore.observe(this) {
            binding.recyclerView.setFooterRefreshEnabled(it)
        }
        viewModel.loading.observe(this) {
            // This runs on every loading change, so a pull gesture's spinner is stopped both when
            // a load starts and when it ends.
            binding.recyclerView.onRefreshComplete()
            if (it) showWaitingDialog() else dismissWaitingDialog()
        }
        // Subscribing here is the first access to companyList, which triggers the lazy first-page
        // load in the view model.
        viewModel.companyList.observe(this) {
            dtoList.clear()
            // An empty result shows a single placeholder row and disables pulling, so in this
            // class only a create-or-quit event reloads the list.
            if (it.isEmpty()) {
                binding.recyclerView.setMode(IPullToRefresh.Mode.DISABLED)
                dtoList.add(MyCompanyEmptyDTO(""))
            } else {
                binding.recyclerView.setMode(IPullToRefresh.Mode.BOTH)
                it.forEach { info ->
                    val dto = MyCompanyDTO(info, object : MyCompanyDTO.OnCertListener {
                        override fun onCertSelected(dto: MyCompanyDTO) {
                            viewModel.onCertClick(dto, this@MyCompanyActivity)
                        }
                    })
                    dtoList.add(dto)
                }
            }
            mAdapter.setData(dtoList)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrgCorpCreateOrQuitEvent?) {
        // Creating or quitting a company changes membership, so the whole list is reloaded from
        // page 0.
        viewModel.loadCompanies(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrgMemberUpdateEvent?) {
        viewModel.onMemberUpdate(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrgCorpUpdateEvent?) {
        viewModel.onCorpUpdate(event)
    }

    override fun provideLayoutId(): Int {
        return 0
    }

    override fun registerEventBus(): Boolean {
        return true
    }
}
