/*
 * Switches that local testing can use to force or forbid AnnieX card and live-card use.
 */
package com.bytedance.caijing.sdk.infra.base.api.container.localtest;

public interface IContainerLocalTestConfig {
    boolean isForceNotUseAnnieXCard();

    boolean isForceNotUseAnnieXLiveCard();

    boolean isForceUseAnnieXCard();

    boolean isForceUseAnnieXLiveCard();

    boolean isLocalTestEnabled();
}
