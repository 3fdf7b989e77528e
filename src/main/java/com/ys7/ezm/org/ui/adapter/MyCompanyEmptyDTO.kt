/*
 * Row model for an empty company list, holding a single string.
 */
package com.ys7.ezm.org.ui.adapter

import com.ys7.ezm.widget.rv.BaseDto

class MyCompanyEmptyDTO(entity: String) : BaseDto<String>(entity)
