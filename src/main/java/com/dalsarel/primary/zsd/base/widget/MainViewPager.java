/*
 * Adds no behaviour to ViewPager; it has only the two-argument constructor, which is the one
 * layout inflation calls.
 */
package com.dalsarel.primary.zsd.base.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of MainActivity's five tab pages (activity_main's main_vp).
 */
public class MainViewPager extends ViewPager {

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
