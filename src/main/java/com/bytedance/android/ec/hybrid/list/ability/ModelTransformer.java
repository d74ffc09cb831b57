/*
 * Produces a model as an untyped Object, so callers must cast the result.
 */
package com.bytedance.android.ec.hybrid.list.ability;

public interface ModelTransformer {
    Object transform();
}
