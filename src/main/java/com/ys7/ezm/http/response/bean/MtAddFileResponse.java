/*
 * Groups added-file info, a finished flag, a model number and an upload token.
 */
package com.ys7.ezm.http.response.bean;

public class MtAddFileResponse {

    public MtFileInfo fileinfo;
    public boolean finished;
    public int fileModel;
    public MtFileToken token;
}
