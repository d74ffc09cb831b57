/*
 * Wraps integer predicates for a close-friends item filter as Kotlin Function1 objects. Each
 * predicate tells whether a permission item type value is one of two close-friend types. invoke()
 * unboxes the argument as a Number and switches on the dispatch index. Indexes 1 and 2 run the
 * same test, and indexes outside 0 to 3 return null instead of a Boolean.
 */
package kotlin.jvm.internal;

import com.ss.android.ugc.aweme.privacy.permissionpanel.PermissionItemType;
import com.ss.android.ugc.aweme.privacy.permissionpanel.filter.CloseFriendsTypeItemFilter;

import kotlin.jvm.functions.Function1;

public class ARImplS140S0000000_19 extends FunctionReferenceImpl implements Function1 {
    // Selects which referenced function invoke() runs.
    public final int dispatchIndex;

    /**
     * True for CLOSE_FRIENDS or FRIEND_AND_ONE_WAY_CLOSE_FRIENDS. The receiver is only
     * null-checked by getClass(), which throws NullPointerException when it is null.
     */
    public static final Object invoke$0(
            final ARImplS140S0000000_19 function,
            Object e) {
        // A non-Number argument throws ClassCastException, and a Long or Double is narrowed by
        // intValue().
        final int p1 = ((Number) e).intValue();
        function.receiver.getClass();
        return Boolean.valueOf(
                p1 == PermissionItemType.CLOSE_FRIENDS.getValue()
                        || p1 == PermissionItemType.FRIEND_AND_ONE_WAY_CLOSE_FRIENDS.getValue());
    }

    public static final Object invoke$1(
            final ARImplS140S0000000_19 function,
            Object e) {
        final int p1 = ((Number) e).intValue();
        function.receiver.getClass();
        return Boolean.valueOf(
                p1 == PermissionItemType.CLOSE_FRIENDS.getValue()
                        || p1 == PermissionItemType.FRIEND_AND_MUTUAL_CLOSE_FRIENDS.getValue());
    }

    public static final Object invoke$2(
            final ARImplS140S0000000_19 function,
            Object e) {
        final int p1 = ((Number) e).intValue();
        function.receiver.getClass();
        return Boolean.valueOf(
                p1 == PermissionItemType.CLOSE_FRIENDS.getValue()
                        || p1 == PermissionItemType.FRIEND_AND_MUTUAL_CLOSE_FRIENDS.getValue());
    }

    /**
     * Accepts both friend-and-close-friends types but rejects plain CLOSE_FRIENDS, unlike the
     * other three tests.
     */
    public static final Object invoke$3(
            final ARImplS140S0000000_19 function,
            Object e) {
        final int p1 = ((Number) e).intValue();
        function.receiver.getClass();
        return Boolean.valueOf(
                p1 == PermissionItemType.FRIEND_AND_MUTUAL_CLOSE_FRIENDS.getValue()
                        || p1 == PermissionItemType.FRIEND_AND_ONE_WAY_CLOSE_FRIENDS.getValue());
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.dispatchIndex) {
            case 0:
                return invoke$0(this, obj);
            case 1:
                return invoke$1(this, obj);
            case 2:
                return invoke$2(this, obj);
            case 3:
                return invoke$3(this, obj);
            default:
                return null;
        }
    }

    /**
     * Every branch chooses CloseFriendsTypeItemFilter as owner, and only the recorded name and
     * signature vary. Index 0 records mutualFilter, indexes 1 and 2 record oneWayFilter, and any
     * other value records closeFriendsFilter.
     */
    public ARImplS140S0000000_19(final Object receiver, final int dispatchIndex) {
        super(1, receiver,
                dispatchIndex != 0 ? dispatchIndex != 1 ? dispatchIndex != 2 ? CloseFriendsTypeItemFilter.class
                        : CloseFriendsTypeItemFilter.class : CloseFriendsTypeItemFilter.class : CloseFriendsTypeItemFilter.class,
                dispatchIndex != 0 ? dispatchIndex != 1 ? dispatchIndex != 2 ? "closeFriendsFilter"
                        : "oneWayFilter" : "oneWayFilter" : "mutualFilter",
                dispatchIndex != 0 ? dispatchIndex != 1 ? dispatchIndex != 2 ? "closeFriendsFilter(I)Z"
                        : "oneWayFilter(I)Z" : "oneWayFilter(I)Z" : "mutualFilter(I)Z",
                0);
        this.dispatchIndex = dispatchIndex;
    }
}
