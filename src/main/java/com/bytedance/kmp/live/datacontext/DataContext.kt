package com.bytedance.kmp.live.datacontext

/** Data that the parts of a live room share, kept by key in a SharedDataContextStore while the room lives. */
open class DataContext
