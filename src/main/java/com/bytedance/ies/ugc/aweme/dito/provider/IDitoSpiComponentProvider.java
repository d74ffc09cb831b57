/*
 * Supplies a list of DitoPlugin components through one method.
 */
package com.bytedance.ies.ugc.aweme.dito.provider;

import X.DitoPlugin;

import java.util.List;

public interface IDitoSpiComponentProvider {
    List<DitoPlugin> getSpiComponents();
}
