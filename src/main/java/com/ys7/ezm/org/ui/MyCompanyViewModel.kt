/*
 * Loads the user's companies page by page from OrgApi and exposes them together with loading and
 * has-more flags as LiveData. Every load goes through loadCompanies, which either replaces or
 * extends the list depending on refresh. Event handlers edit matching items in place and then set
 * the same list again so that observers redraw.
 */
package com.ys7.ezm.org.ui

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ys7.ezm.http.YsCallback
import com.ys7.ezm.http.response.BaseResponse
import com.ys7.ezm.http.response.MtBaseListData
import com.ys7.ezm.org.event.OrgCorpUpdateEvent
import com.ys7.ezm.org.event.OrgMemberUpdateEvent
import com.ys7.ezm.org.http.OrgApi
import com.ys7.ezm.org.http.response.MtListCompanyData
import com.ys7.ezm.org.ui.adapter.MyCompanyDTO
import com.ys7.ezm.org.util.CertUtil
import com.ys7.ezm.util.ErrorDealer
import com.ys7.ezm.util.LG
import com.ys7.ezm.util.UIUtil

class MyCompanyViewModel : ViewModel() {
    /**
     * Index of the last page that loaded successfully; it only moves on success, so a failed
     * load-more retries the same page.
     */
    private var page = 0
    private val pageSize = 20
    // The first access starts loading the first page
    private val _companyList : MutableLiveData<MutableList<MtListCompanyData>> by lazy {
        MutableLiveData<MutableList<MtListCompanyData>>().also {
            loadCompanies(true)
        }
    }
    val loading = MutableLiveData(false)
    val hasMore = MutableLiveData(false)

    val companyList: MutableLiveData<MutableList<MtListCompanyData>>
        get() = _companyList

    fun loadCompanies(refresh: Boolean) {
        // For example, after page 2 has loaded, a load-more requests page 3, while a refresh
        // always requests page 0.
        val loadPage = if (refresh) 0 else page + 1
        loading.value = true
        OrgApi.listCompanies(loadPage, pageSize, object :
            YsCallback<BaseResponse<MtBaseListData<MtListCompanyData>>>() {
            override fun onNext(response: BaseResponse<MtBaseListData<MtListCompanyData>>) {
                loading.value = false
                if (response.succeed()) {
                    page = loadPage

                    var currentList = response.data?.items
                    // An empty load-more page keeps any list already shown. An empty list is set on
                    // a refresh or when none exists, so the empty state can appear.
                    if(currentList.isNullOrEmpty()) {
                        if(companyList.value == null || refresh) {
                            companyList.value = mutableListOf()
                        }
                    }else if(companyList.value.isNullOrEmpty()) {
                        companyList.value = currentList
                    } else {
                        if(refresh) {
                            companyList.value = currentList
                        } else {
                            // The new page is appended to the existing list instance, and the
                            // value is set again because LiveData only notifies on assignment.
                            companyList.value?.apply {
                                addAll(currentList)
                                companyList.value = this
                            }
                        }
                    }

                    // For example, with 20 shown and a total of 45, hasMore is true; with 45 shown
                    // it is false. An empty list leaves hasMore unchanged.
                    if(!companyList.value.isNullOrEmpty()) {
                        hasMore.value = companyList.value!!.size < response.data!!.total
                    }
                } else {
                    UIUtil.showShortToast(response.msg)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                ErrorDealer.showError(e)
                // Clearing loading makes the activity dismiss its dialog and stop the refresh
                // spinner even on failure.
                loading.value = false
            }
        })
    }


    fun onCertClick(dto: MyCompanyDTO, activity: Activity) {
        // The cast holds because the activity builds each MyCompanyDTO from a MtListCompanyData
        // item.
        val corpId = (dto.data as MtListCompanyData).corp_id
        CertUtil.goCertWithAudit(activity, corpId, null)
    }

    fun onMemberUpdate(event: OrgMemberUpdateEvent?) {
        // The company is matched by corp_id, both nickname fields are updated, and the loop stops
        // at the first match.
        for (it in companyList.value!!) {
            if (it.corp_id == event!!.account.corp_id) {
                it.nickname = event.account.getCorpNickname()
                it.corporation.corp_nickname = event.account.getCorpNickname()
                // Setting the same list again makes the activity rebuild its rows with the new
                // nickname.
                companyList.value = companyList.value
                LG.logInfo("onMessageEvent===OrgCorpUpdateEvent===" + it.nickname)
                break
            }
        }
    }

    fun onCorpUpdate(event: OrgCorpUpdateEvent?) {
        for (it in companyList.value!!) {
            // The company is matched on the nested corporation id, and only the name is copied
            // from the event.
            if (it.corporation.id.equals(event!!.corporation.id)) {
                it.corporation.name = event.corporation.name
                LG.logInfo("onMessageEvent===OrgCorpUpdateEvent===" + it.corporation.name)
                companyList.value = companyList.value
                break
            }
        }
    }
}
