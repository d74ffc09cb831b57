package common;

/** Hears a bound photo set's detail page. */
public interface PhotosDetailListener {
}
