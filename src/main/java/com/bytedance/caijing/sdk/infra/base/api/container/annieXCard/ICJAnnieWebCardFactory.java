package com.bytedance.caijing.sdk.infra.base.api.container.annieXCard;

import X.Releasable;

/**
 * Produces web cards through getWebCard and can itself be released.
 */
public interface ICJAnnieWebCardFactory extends Releasable {
    ICJAnnieWebCard getWebCard();
}
