/*
 * Intent extra key names for passing a phone number and a URL.
 */
package com.ys7.enterprise.account.contant;

public interface AccountNavigator {
  interface Extras {
    String PHONE_NUMBER = "EXTRA_PHONE_NUMBER";

    String URL = "EXTRA_URL";
  }
}
