package me.rosuh.easywatermark.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import app.ui.bridge.TaskDispatcher;

/** A radio button tinted with the theme's radio colour at alpha 125. */
public final class RadioButton extends android.widget.RadioButton {
    public RadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonTintList(ColorStateList.valueOf((Integer) new TaskDispatcher(13, this).invoke()));
    }
}
