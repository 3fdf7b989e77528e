/*
 * Serialises the five fields of a message bean into a JSON object string and returns an empty
 * string if building it throws JSONException.
 */
package com.pellalio.vcs.util;

import com.pellalio.vcs.bean.MessageBean;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    public static String messageToJson(MessageBean bean) {
        JSONObject jsonObject = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so any null field is left out of
            // the output rather than written as null.
            jsonObject.put("message", bean.message);
            jsonObject.put("sender_id", bean.sender_id);
            jsonObject.put("sender_name", bean.sender_name);
            jsonObject.put("sender_nickname", bean.sender_nickname);
            jsonObject.put("send_portrait", bean.send_portrait);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
}
