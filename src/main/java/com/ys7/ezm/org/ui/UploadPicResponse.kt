/*
 * Blocks on a Retrofit upload call and returns the parsed body, or null for non-2xx responses.
 */
package com.ys7.ezm.org.ui

import com.ys7.ezm.http.MtRetrofit
import com.ys7.ezm.http.api.MeetingService
import com.ys7.ezm.http.response.BaseResponse
import okhttp3.MultipartBody

suspend fun uploadPicResponse(file: MultipartBody.Part): BaseResponse<String>? {
    return MtRetrofit.getInstance().create(MeetingService::class.java)
        .uploadFile(file)
        .execute()
        .body()
}
