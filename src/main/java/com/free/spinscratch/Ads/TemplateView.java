/*
 * Empty FrameLayout subclass with only the XML inflation constructor, so layouts can declare it
 * and hold child views in it.
 */
package com.free.spinscratch.Ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain view group the layout holds for the Google native template.
 */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
