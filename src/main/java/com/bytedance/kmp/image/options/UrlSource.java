/*
 * Image source holding a list of URL strings. It is built either by copying a given list or by
 * letting ViewUtils2.splitInto fill the list from one string. ImageSourceValidator decides
 * validity, and the type code is 1.
 */
package com.bytedance.kmp.image.options;

import shared.ImageSourceValidator;
import shared.ViewUtils2;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;

public final class UrlSource implements KImageSource {
    public final ArrayList<String> urls;

    public UrlSource(List<String> list) {
        CheckNpeV2.throwNpe1(list, 0);
        // Each constructor makes its own ArrayList, so later changes to the caller's list do not
        // reach urls.
        this.urls = new ArrayList<>();
        urls.addAll(list);
    }

    public UrlSource(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        this.urls = new ArrayList<>();
        ViewUtils2.splitInto(str, urls);
    }

    @Override
    public final boolean isValid() {
        return ImageSourceValidator.isValid(this);
    }

    @Override
    public final int getType() {
        return 1;
    }
}
