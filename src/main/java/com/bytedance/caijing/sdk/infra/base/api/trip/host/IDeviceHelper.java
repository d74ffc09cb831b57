/*
 * Host queries for fold type, fold state and pad state.
 */
package com.bytedance.caijing.sdk.infra.base.api.trip.host;

public interface IDeviceHelper {
    String getFoldType();

    boolean isFold();

    boolean isPad();
}
