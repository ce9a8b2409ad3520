package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for BackgroundLibrary's BLTextView, which no registry here serves: a plain TextView
 * with the constructor that layout inflation calls. Its background comes from android:background.
 */
public class BLTextView extends TextView {
    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
