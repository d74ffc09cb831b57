package com.bytedance.common.ultra.danmaku.render

/** A danmaku item that lays out and draws itself (its renderer's members are in X.ItemRenderer). */
interface IRenderStrategy
