/*
 * Contract for a registry keyed by Class. Abilities are added, fetched and removed by their class
 * alone. Event listeners are added and removed one at a time per event class and fetched together
 * as a List.
 */
package com.ss.android.ugc.aweme.feed.extend;

import java.util.List;

public interface IFeedExtendBusiness {
    <A extends IExtendAbility> void addAbility(Class<A> abilityClass, A ability);

    <T extends IExtendEvent> void addEventListener(Class<T> eventClass, T listener);

    <T extends IExtendEvent> List<T> getEventListeners(Class<T> eventClass);

    <A extends IExtendAbility> A getAbility(Class<A> abilityClass);

    <A extends IExtendAbility> void removeAbility(Class<A> abilityClass);

    <T extends IExtendEvent> void removeEventListener(Class<T> eventClass, T listener);
}
