/*
 * Holds one eagerly created INSTANCE and no other members.
 */
package app.model;

public final class CJPaySingletonHolder {
        public static final CJPaySingletonHolder INSTANCE = new CJPaySingletonHolder();
}
