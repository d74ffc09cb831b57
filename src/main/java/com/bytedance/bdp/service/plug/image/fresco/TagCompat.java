/*
 * Attaches a DraweeHolder to a View's tag through a TagMap, passing it to ViewUtils2.put under the
 * key "DraweeHolder"; a TagMap already set as the tag is reused rather than replaced.
 */
package com.bytedance.bdp.service.plug.image.fresco;

import common.ViewUtils2;

import android.view.View;

import com.facebook.drawee.view.DraweeHolder;

import java.util.HashMap;

// 添加Fresco View的Tag兼容
public final class TagCompat {

    public static void bindDraweeHolder(View view, DraweeHolder<?> draweeHolder) {
        if (view != null) {
            Object tag = view.getTag();
            // Any other tag, including null or a non-TagMap object, is replaced outright by a new
            // TagMap; a null view is ignored.
            if (!(tag instanceof TagMap)) {
                view.setTag(new TagMap(draweeHolder));
                return;
            }
            ViewUtils2.put((TagMap) tag, "DraweeHolder", draweeHolder);
        }
    }

    public static class TagMap extends HashMap<String, Object> {
        public TagMap(DraweeHolder<?> draweeHolder) {
            ViewUtils2.put(this, "DraweeHolder", draweeHolder);
        }
    }
}
