package X

/**
 * The theater banner's ActionListener listener, handed to each banner holder as it is made. What the
 * banner tells it is not part of the app here (the holders keep none of their listeners).
 */
interface BannerActionListener
