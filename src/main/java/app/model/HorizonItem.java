package app.model;

/** One item (a slide) of a horizon view that a HorizonConfigInterceptor may test and act on. */
public class HorizonItem {
}
