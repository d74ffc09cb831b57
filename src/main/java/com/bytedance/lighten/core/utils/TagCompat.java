/*
 * Stores a DraweeHolder on a View through its tag by wrapping it in a TagMap under the key
 * "DraweeHolder", so getHolder and setHolder read and write the same slot.
 */
package com.bytedance.lighten.core.utils;

import X.ViewUtils2;

import android.view.View;

import com.facebook.drawee.view.DraweeHolder;

import java.util.HashMap;

public final class TagCompat {
    public static class TagMap extends HashMap<String, Object> {
        public TagMap(DraweeHolder draweeHolder) {
            ViewUtils2.putToMap(this, "DraweeHolder", draweeHolder);
        }
    }

    public static Object getHolder(View view) {
        Object tag = view.getTag();
        if (tag instanceof TagMap) {
            return ViewUtils2.getFromMap((TagMap) tag, "DraweeHolder");
        }
        // A view with no tag, or with a tag that is not a TagMap, yields null.
        return null;
    }

    public static void setHolder(View view, DraweeHolder draweeHolder) {
        Object tag = view.getTag();
        if (tag instanceof TagMap) {
            ViewUtils2.putToMap((TagMap) tag, "DraweeHolder", draweeHolder);
        } else {
            view.setTag(new TagMap(draweeHolder));
        }
    }
}
