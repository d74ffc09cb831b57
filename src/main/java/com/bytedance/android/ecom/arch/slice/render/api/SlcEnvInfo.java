package com.bytedance.android.ecom.arch.slice.render.api;

/**
 * Slice 环境信息
 */
public final class SlcEnvInfo {
}
