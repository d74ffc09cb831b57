/*
 * Holds a fixed read-only set of five character categories, built once at class initialization:
 * format, modifier symbol, non-spacing mark, other symbol and surrogate.
 */
package app.model;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class IgnorableCharCategories {
   public static final Set IGNORABLE_CATEGORIES;

   static {
      CharCategory[] categories = new CharCategory[]{CharCategory.FORMAT, CharCategory.MODIFIER_SYMBOL, CharCategory.NON_SPACING_MARK, CharCategory.OTHER_SYMBOL, CharCategory.SURROGATE};
      IGNORABLE_CATEGORIES = SetsKt.setOf(categories);
   }
}
