/*
 * Stand-in for the Loki dynamic-card SDK's LokiComponentData, the data of a dynamic component;
 * nothing reads it here.
 */
package com.bytedance.ies.android.loki_api.model;

public class LokiComponentData {
}
