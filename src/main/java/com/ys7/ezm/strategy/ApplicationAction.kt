/*
 * Defines the three callbacks that receive an Activity: authorization, collection list and shared
 * list.
 */
package com.ys7.ezm.strategy

import android.app.Activity

interface ApplicationAction {
    fun onAuthorization(activity: Activity)
    fun onCollectionList(activity: Activity)
    fun onSharedList(activity: Activity)
}
