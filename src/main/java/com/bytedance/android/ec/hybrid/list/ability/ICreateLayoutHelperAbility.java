/*
 * Creates a BaseLayoutHelper from a single int argument.
 */
package com.bytedance.android.ec.hybrid.list.ability;

import com.bytedance.android.ec.vlayout.layout.BaseLayoutHelper;

public interface ICreateLayoutHelperAbility {
    BaseLayoutHelper createLayoutHelper(int i);
}
