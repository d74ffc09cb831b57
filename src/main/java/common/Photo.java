package common;

import java.io.Serializable;

/**
 * One photo of a photo post, as PhotoModel lists them; kept with the model when it is serialized.
 */
public class Photo implements Serializable {
}
