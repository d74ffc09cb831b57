package common;

/** The container whose photo is scaled. */
public interface PhotosScaleContainer {
}
