/*
 * Holds a mutable list of BcmRule objects, empty when created.
 */
package com.bytedance.android.bcm.impl;

import common.BcmRule;

import java.util.ArrayList;
import java.util.List;

public final class Rules {
    public final List<BcmRule> rules = new ArrayList();
}
