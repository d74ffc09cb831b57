package X;

/** One piece of data a presenter context keeps in its param map, under the class name of its kind. */
public interface ParamData {
}
