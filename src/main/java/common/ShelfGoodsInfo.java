package common;

/** One goods item of a live room's local-life shelf, as the shelf list selects it. */
public class ShelfGoodsInfo {
}
