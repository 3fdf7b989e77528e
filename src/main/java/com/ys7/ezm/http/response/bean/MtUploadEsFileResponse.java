/*
 * Carries the image URL returned after an upload.
 */
package com.ys7.ezm.http.response.bean;

public class MtUploadEsFileResponse {
    public String imgUrl;
}
