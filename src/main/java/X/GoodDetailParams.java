package X;

/** What the goods-detail page opens with: the product and where the user came from. */
public final class GoodDetailParams {
    public String productId;
    public String enterFrom;
}
