/*
 * Adds a subtype string to the view agent base contract.
 */
package com.bytedance.ies.ugc.aweme.dito.data;

import X.DitoViewAgentBase;

public interface IDitoViewAgentSpi extends DitoViewAgentBase {
    String getSubType();
}
