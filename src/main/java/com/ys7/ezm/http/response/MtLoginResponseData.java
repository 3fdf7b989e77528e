/*
 * Holds a login result: account, corporation, department, session token, server registration and
 * corporate role.
 */
package com.ys7.ezm.http.response;

import android.text.TextUtils;

import com.ys7.ezm.http.response.bean.MtAccount;
import com.ys7.ezm.http.response.bean.MtCorporation;
import com.ys7.ezm.http.response.bean.MtCorporationOrg;
import com.ys7.ezm.http.response.bean.MtReg;
import com.ys7.ezm.http.response.bean.MtRoom;

/**
 * Description:用户登录数据
 */
public class MtLoginResponseData {

    /**
     * 用户数据
     */
    public MtAccount account;

    /**
     * 用户的企业
     */
    public MtCorporation corp;

    /**
     * 用户的部门
     */
    public MtCorporationOrg org;

    public String token;

    public MtReg reg;

    public int corp_role;

    /**
     * True only when the token is non-empty and an account with a non-empty id is present, so
     * output of empty() fails this check.
     */
    public boolean available(){
        if(!TextUtils.isEmpty(token) && account != null && !TextUtils.isEmpty(account.id)){
            return true;
        }
        return false;
    }

    /**
     * Builds a placeholder whose account, account room, corporation and department are non-null,
     * so readers can dereference them; token, reg and corp_role keep their defaults.
     */
    public static MtLoginResponseData empty(){
          MtLoginResponseData data = new MtLoginResponseData();
          data.account = new MtAccount();
          data.account.room = new MtRoom();
          data.corp = new MtCorporation();
          data.org = new MtCorporationOrg();
          return data;
    }


}
