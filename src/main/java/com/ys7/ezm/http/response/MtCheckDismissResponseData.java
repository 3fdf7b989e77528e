/*
 * Holds two integer flags, CorpAccExist and CorpRoomExist, from a server reply.
 */
package com.ys7.ezm.http.response;

public class MtCheckDismissResponseData {

    /**
     * CorpAccExist : 1
     * CorpRoomExist : 0
     */

    public int CorpAccExist;
    public int CorpRoomExist;
}
