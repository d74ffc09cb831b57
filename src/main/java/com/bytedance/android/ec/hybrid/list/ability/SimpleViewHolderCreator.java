/*
 * Abstract base whose shared state is a final modelClass exposed through getModelClass().
 */
package com.bytedance.android.ec.hybrid.list.ability;

public abstract class SimpleViewHolderCreator {
    public final Class<?> modelClass = null;

    public final Class<?> getModelClass() {
        return this.modelClass;
    }
}
