package model;

/**
 * The base of the growth guides' data models that Gson fills from a guide's settings. It adds no
 * fields: a subclass's toString ends with this one's, Object's class name and hash.
 */
public class BaseModel {
}
