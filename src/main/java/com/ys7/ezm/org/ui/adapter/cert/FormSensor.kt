package com.ys7.ezm.org.ui.adapter.cert

/**
 * 表单监听器
 */
interface FormSensor {

    /**
     * 输入监听
     */
    fun onInput(input: String)

    /**
     * 清除监听
     */
    fun onClear()

    /**
     * 任意项更改
     */
    fun onChanged()
}
