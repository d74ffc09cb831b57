/*
 * Marker interface with no members, used only as a type.
 */
package com.bytedance.android.ec.innerflow.di;

public interface IECInnerFlowService {
}
