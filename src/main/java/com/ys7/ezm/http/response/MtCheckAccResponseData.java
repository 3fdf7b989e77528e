/*
 * Holds two integer flags, CorpExist and ConfExist, from a server reply.
 */
package com.ys7.ezm.http.response;

public class MtCheckAccResponseData {

    /**
     * CorpExist : 0
     * ConfExist : 0
     */

    public int CorpExist;
    public int ConfExist;
}
