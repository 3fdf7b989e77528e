/*
 * Callback asking for a picture of either the Licence or Incumbency type.
 */
package com.ys7.ezm.org.ui.adapter.cert

interface CertRequestPicListener {
    enum class Type {
        Licence,

        Incumbency
    }

    fun onRequestPic(type: Type)
}
