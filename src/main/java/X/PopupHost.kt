package X

/** The page that shows the nearby feed's popups and banners; it lives in a fragment. */
interface PopupHost : FragmentHost
