package com.ys7.ezm.widget.rv

import kotlin.reflect.KClass

/**
 * Pairs a dto class with the item layout and the holder class that shows it.
 */
class DtoStyle(
    val dtoCls: KClass<out BaseDto<*>>,
    val layoutId: Int,
    val holderCls: KClass<out BaseHolder<*>>
)
