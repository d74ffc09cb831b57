package com.bytedance.ies.ugc.aweme.photos.ui.scale.assemble;

/** Hands out the container that a photo is shown in. */
public interface IContainerGetter {
}
