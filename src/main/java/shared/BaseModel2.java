package shared;

import java.io.Serializable;

/**
 * Base of the e-commerce API's Gson response models.
 */
public abstract class BaseModel2 implements Serializable {
}
