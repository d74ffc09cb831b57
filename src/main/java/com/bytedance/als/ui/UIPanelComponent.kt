package com.bytedance.als.ui

import com.bytedance.als.ApiComponent

/**
 * A panel component of the ALS framework: the API it exposes, the scene it shows, and its state and
 * config types; UIPanelComponentShow2 watches its lifecycle.
 */
abstract class UIPanelComponent<A : ApiComponent, SC : UIScene<*, *>, S, C>
