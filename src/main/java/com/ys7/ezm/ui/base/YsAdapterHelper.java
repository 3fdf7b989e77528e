/*
 * Maps item classes to positions in a YsDtoStyle list and builds a view holder by reflection from
 * the style at a given position. The index that getItemViewType returns is the key the other two
 * methods take.
 */
package com.ys7.ezm.ui.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * 所有adapter的工具类，主要用于holder的实例化
 */
public class YsAdapterHelper {

    private List<YsDtoStyle> styles;

    public YsAdapterHelper(List<YsDtoStyle> styles) {
        this.styles = styles;
    }

    /**
     * Classes are compared with ==, so a subclass does not match. When nothing matches, the result
     * is 0, the first style.
     */
    public int getItemViewType(Class clazz) {
        for (int i = 0; i < styles.size(); i++) {
            if (clazz == styles.get(i).dtoClazz) {
                return i;
            }
        }
        return 0;
    }

    public int getLayoutId(int pos) {
        return styles.get(pos).layoutId;
    }

    /**
     * Calls the holder class's public (View, Context) constructor. If reflection fails, the stack
     * trace is printed and null is returned.
     */
    public YsRvBaseHolder newInstance(int pos, View itemView, Context context, RecyclerView.Adapter adapter) {
        Class<? extends YsRvBaseHolder> clazz = styles.get(pos).holderClazz;
        YsRvBaseHolder holder = null;
        try {
            holder = clazz.getConstructor(new Class[]{View.class, Context.class}).newInstance(itemView, context);
            holder.setAdapter(adapter);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return holder;
    }
}
