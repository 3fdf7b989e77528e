/*
 * Account input limits: password length 8 to 16, phone number length 11, and a 90-second SMS
 * countdown.
 */
package com.ys7.enterprise.account.contant;

public class Constants {
  public static final int PASSWORD_MIN_LENGTH = 8;
  public static final int PASSWORD_MAX_LENGTH = 16;
  public static final int SMS_COUNTDOWN_SECONDS = 90;
  public static final int PHONE_NUMBER_LENGTH = 11;
}
