package com.bytedance.ies.bullet.core.model.context;

/** Stand-in for the hybrid container SDK's provider of one context object. */
public interface IContextProvider<T> {
    T provideInstance();

    void release();
}
