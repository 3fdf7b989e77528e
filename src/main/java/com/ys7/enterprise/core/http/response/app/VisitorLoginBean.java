/*
 * Plain holder for an access token, its expiry value and a unionId.
 */
package com.ys7.enterprise.core.http.response.app;

public class VisitorLoginBean {
    public String accessToken;
    public long expiresIn;
    public String unionId;

}
