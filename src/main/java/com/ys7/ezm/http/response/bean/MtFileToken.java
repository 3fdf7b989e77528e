/*
 * Holds upload form fields in the AWS style: access key id, key, acl, Policy, Signature and URLs.
 */
package com.ys7.ezm.http.response.bean;

public class MtFileToken {

    public String AWSAccessKeyId;
    public int success_action_status;
    public String key;
    public String acl;
    public String Policy;
    public String Signature;
    public String url;
    public String fileUrl;
}
