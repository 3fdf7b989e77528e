/*
 * Keeps the avatar URL that MineFragment observes and turns its row taps into starts of the
 * profile, settings, company and about screens, using the activity the fragment passes in.
 */
package com.ys7.enterprise.ui.fragment

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ys7.enterprise.ui.AboutActivity
import com.ys7.enterprise.ui.PersonalActivity
import com.ys7.ezm.org.ui.MyCompanyActivity
import com.ys7.ezm.ui.SetsActivity

class MineViewModel : ViewModel() {
    /**
     * Holds null until the fragment assigns the account portrait.
     */
    val avatar: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    fun openProfile(activity: Activity) = PersonalActivity.start(activity)

    fun openSettings(activity: Activity) = SetsActivity.start(activity)

    fun openCompany(activity: Activity) = MyCompanyActivity.start(activity)

    fun openAbout(activity: Activity) = AboutActivity.start(activity)
}
