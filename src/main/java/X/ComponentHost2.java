package X;

/** The host of an ad's feed components: what they are created in and bound to. */
public class ComponentHost2 {
}
