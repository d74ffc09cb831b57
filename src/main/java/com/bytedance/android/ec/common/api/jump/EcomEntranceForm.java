/*
 * Tag type with six nested stateless subclasses, each with an INSTANCE singleton, so a form is
 * told apart by identity or instanceof rather than by any field. Adding a form means adding
 * another subclass with its own INSTANCE.
 */
package com.bytedance.android.ec.common.api.jump;

public abstract class EcomEntranceForm {

    public static final class BuynowAll extends EcomEntranceForm {
        public static final BuynowAll INSTANCE = new BuynowAll();

    }

    public static final class BuynowPart extends EcomEntranceForm {
        public static final BuynowPart INSTANCE = new BuynowPart();

    }

    public static final class LiveAuctionV2Card extends EcomEntranceForm {
        public static final LiveAuctionV2Card INSTANCE = new LiveAuctionV2Card();

    }

    public static final class Schema extends EcomEntranceForm {
        public static final Schema INSTANCE = new Schema();

    }

    public static final class ReplayListCard extends EcomEntranceForm {
        public static final ReplayListCard INSTANCE = new ReplayListCard();

    }

    public static final class UserInfo extends EcomEntranceForm {
        public static final UserInfo INSTANCE = new UserInfo();

    }

}
