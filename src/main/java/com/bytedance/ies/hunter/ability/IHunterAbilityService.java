package com.bytedance.ies.hunter.ability;

import java.util.List;

/**
 * A business's abilities for Hunter pages, found through ServiceManager.
 */
public interface IHunterAbilityService {
    List<IHunterAbility> getAbilityList();
}
