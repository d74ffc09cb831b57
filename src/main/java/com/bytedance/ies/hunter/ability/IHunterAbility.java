package com.bytedance.ies.hunter.ability;

import com.bytedance.ies.hunter.base.HunterContext;

/**
 * An ability that a Hunter page takes on: the page asks each ability whether it applies to it
 * (matchRules), binds the ones that do when it binds (onHunterBind) and lets them go when it is
 * destroyed (onDestroy). An ability with no rule of its own applies to every page.
 */
public interface IHunterAbility {
    default boolean matchRules(HunterContext hunterContext) {
        return true;
    }

    default void onHunterBind(HunterContext hunterContext) {
    }

    default void onDestroy() {
    }
}
