/*
 * Callback contract: a conference with its call targets on success, or an error code and message.
 */
package com.ys7.ezm.application;

import com.ys7.ezm.entity.MtCallTarget;
import com.ys7.ezm.http.response.bean.MtConference;

import java.util.ArrayList;

public interface EzmCallback {

    void onSuccess(MtConference conference, ArrayList<MtCallTarget> targets);

    void onError(String code, String message);
}
