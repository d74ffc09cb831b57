/*
 * Empty interface with no methods, used only as a type.
 */
package com.ss.android.ugc.campaign.api.coin.fusion;

public interface IFusionNewCoinServiceApi {
}
