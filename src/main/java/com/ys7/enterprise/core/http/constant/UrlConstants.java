/*
 * Holds the update-check host and the links to the agreement, policy and list pages.
 */
package com.ys7.enterprise.core.http.constant;

/**
 * Api链接
 */
public class UrlConstants {
    /**
     * Not final, but RetrofitXml reads it once when its singleton is built, so later changes do
     * not reach that client.
     */
    public static String VERSION_HOST = "https://update.example";
    public static final String URL_YS_SERVICE_PROTOCOL = "https://docs.example/serviceAgreement.html";
    public static final String URL_YS_PRIVATE_POLICY = "https://docs.example/privacyPolicy.html";
    public static final String URL_YS_COLLECTION_LIST = "https://docs.example/collectionList.html";
    public static final String URL_YS_SHARED_LIST = "https://docs.example/sharedList.html";
}
