/*
 * Launch types built as a small class tree: the abstract PreOrder branch has three leaves, Live,
 * ProductFeed and TransactionChain, and the abstract Shelf branch has one, Shop. Each leaf holds a
 * shared INSTANCE, so callers can pass that object around and test it with instanceof, either
 * against a single leaf or against a whole branch.
 */
package com.bytedance.android.shopping.api.preconnect;

public abstract class IPreConnectModel$LaunchType {

    public abstract static class PreOrder extends IPreConnectModel$LaunchType {

        public static final class Live extends PreOrder {
            public static final IPreConnectModel$LaunchType.PreOrder.Live INSTANCE = new IPreConnectModel$LaunchType.PreOrder.Live();
        }

        public static final class ProductFeed extends PreOrder {
            public static final IPreConnectModel$LaunchType.PreOrder.ProductFeed INSTANCE = new IPreConnectModel$LaunchType.PreOrder.ProductFeed();
        }

        public static final class TransactionChain extends PreOrder {
            public static final IPreConnectModel$LaunchType.PreOrder.TransactionChain INSTANCE = new IPreConnectModel$LaunchType.PreOrder.TransactionChain();
        }
    }

    public abstract static class Shelf extends IPreConnectModel$LaunchType {

        public static final class Shop extends Shelf {
            public static final IPreConnectModel$LaunchType.Shelf.Shop INSTANCE = new IPreConnectModel$LaunchType.Shelf.Shop();
        }
    }
}
