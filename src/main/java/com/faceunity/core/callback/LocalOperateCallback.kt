/*
 * Callback interface of three methods, each taking an integer code plus text.
 */
package com.faceunity.core.callback

/**
 * DESC：操作回调
 */
interface LocalOperateCallback {
     fun a(code: Int, message: String, data: ByteArray)
     fun a(code: Int, error: String)
     fun b(code: Int, message: String)
}
