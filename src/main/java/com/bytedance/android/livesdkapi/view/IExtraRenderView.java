package com.bytedance.android.livesdkapi.view;

/**
 * A view that shows an extra render beside the main stream.
 */
public interface IExtraRenderView {
}
