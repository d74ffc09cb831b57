/*
 * Image source backed by a DrawableResource. The constructor checks and keeps the resource,
 * isValid hands this source to ImageSourceValidator, and getType reports 2.
 */
package com.bytedance.kmp.image.options;

import shared.ImageSourceValidator;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import org.jetbrains.compose.resources.DrawableResource;

public final class LocalResourceSource implements KImageSource {
    public final DrawableResource resource;

    public LocalResourceSource(DrawableResource drawableResource) {
        CheckNpeV2.throwNpe1(drawableResource, 0);
        this.resource = drawableResource;
    }

    @Override
    public final boolean isValid() {
        return ImageSourceValidator.isValid(this);
    }

    @Override
    public final int getType() {
        // Type code 2 distinguishes this source from UrlSource, which reports 1.
        return 2;
    }
}
