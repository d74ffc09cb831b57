/*
 * Abstract base that keeps the set of section names given to its constructor, storing that set
 * itself rather than a copy.
 */
package com.ss.android.ugc.aweme.c2page.common.newarchitecture.config.card;

import java.util.Set;

public abstract class CardSectionOperator {
    public final Set<String> sectionNames;

    public CardSectionOperator(Set set) {
        this.sectionNames = set;
    }
}
