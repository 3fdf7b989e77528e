/*
 * One row style: the item class it matches, its layout id and the holder class built for it.
 */
package com.ys7.ezm.ui.base;

/**
 * 多是样式的holder，dto类
 */
public class YsDtoStyle {
    public Class<? extends YsBaseDto> dtoClazz;
    public Class<? extends YsRvBaseHolder> holderClazz;
    public int layoutId;

    /**
     * The middle argument becomes layoutId.
     */
    public YsDtoStyle(Class<? extends YsBaseDto> dtoClazz, int holderId, Class<? extends YsRvBaseHolder> holderClazz) {
        this.dtoClazz = dtoClazz;
        this.holderClazz = holderClazz;
        this.layoutId = holderId;
    }

}
