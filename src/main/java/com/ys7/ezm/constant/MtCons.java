/*
 * Holds one shared integer constant, DEFAULT_CODE, set to 65.
 */
package com.ys7.ezm.constant;

public interface MtCons {
    int DEFAULT_CODE = 65;
}
