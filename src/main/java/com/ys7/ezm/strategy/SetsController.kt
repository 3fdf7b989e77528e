/*
 * Holds one global, nullable ApplicationAction that callers can read or replace at any time.
 */
package com.ys7.ezm.strategy

object SetsController {

    var action: ApplicationAction? = null

}
