/*
 * A LayoutInflater that resolves bare view tag names by trying a fixed list of framework package
 * prefixes in order, and only then hands the name to the superclass lookup. cloneInContext returns
 * the same subclass, so cloned inflaters resolve names the same way.
 */
package com.android.ttcjpaysdk.base.prelod.layout;

import app.model.ErrorReporter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public class CJAsyncThreadLayoutInflater$BasicInflater extends LayoutInflater {
    /**
     * Order matters: the first prefix whose createView returns a view wins, and any prefix that
     * misses costs one log and one report.
     */
    public static final String[] sClassPrefixList;
    static {
        sClassPrefixList = new String[]{"android.widget.", "android.webkit.", "android.app."};
    }

    public CJAsyncThreadLayoutInflater$BasicInflater(Context context) {
        super(context);
    }

    @Override
    public final LayoutInflater cloneInContext(Context context) {
        return new CJAsyncThreadLayoutInflater$BasicInflater(context);
    }

    @Override
    public final View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
        // Try each framework package prefix before falling back to the default lookup
        String[] prefixes = CJAsyncThreadLayoutInflater$BasicInflater.sClassPrefixList;
        int i = 0;
        int count = prefixes.length;
        while (i < count) {
            try {
                View view = this.createView(name, prefixes[i], attrs);
                if (view != null) {
                    return view;
                }
            } catch (ClassNotFoundException exception) {
                ErrorReporter.logException("CJAsyncThreadLayoutInflater#onCreateView", exception);
                ErrorReporter.report("CJCatch", "CJAsyncThreadLayoutInflater#onCreateView", exception);
            }
            ++i;
        }

        // Reached only when no prefix produced a view; a ClassNotFoundException thrown here
        // propagates to the caller.
        return super.onCreateView(name, attrs);
    }
}
