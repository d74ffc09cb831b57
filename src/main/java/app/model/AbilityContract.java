/*
 * Marker interface extending IAbility that adds no members of its own.
 */
package app.model;

import com.ss.android.ugc.aweme.ability.interf.IAbility;

public interface AbilityContract extends IAbility {
}
