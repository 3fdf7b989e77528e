/*
 * Holds file info, a finished flag and a file model number.
 */
package com.ys7.ezm.http.response.bean;

public class MtFileInfoCr {

    public MtFileInfo fileinfo;
    public boolean finished;
    public int fileModel;
}
