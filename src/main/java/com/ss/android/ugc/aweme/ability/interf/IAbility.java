package com.ss.android.ugc.aweme.ability.interf;

/** Marks a capability that a screen offers to others through {@code AbilityManager}. */
public interface IAbility {
}
