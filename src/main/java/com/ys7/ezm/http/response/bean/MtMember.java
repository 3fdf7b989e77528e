/*
 * Declares an empty type with no fields or methods.
 */
package com.ys7.ezm.http.response.bean;

public class MtMember {
}
