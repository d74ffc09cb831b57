/*
 * Fixes EffectRepository's type parameters to EffectCategoryResponse and Object and adds no
 * members of its own.
 */
package com.ss.android.ugc.tools.infosticker.repository.api;

import X.EffectRepository;

import com.ss.android.ugc.effectmanager.effect.model.EffectCategoryResponse;

public interface IInfoStickerRepository extends EffectRepository<EffectCategoryResponse, Object> {
}
