/*
 * Contract for a per-flavor check of whether teen mode is active.
 */
package com.ss.android.ugc.aweme.compliance.protection.awemepaas_adapt.service;

import app.model.TeenModeCheckParams;

public interface ITeenModeFlavorService {
    boolean isTeenModeActive(TeenModeCheckParams teenModeCheckParams);
}
