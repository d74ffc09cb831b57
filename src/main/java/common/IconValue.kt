package common

import android.graphics.drawable.Drawable

/** An icon property's value: the drawable it shows. */
class IconValue(val drawable: Drawable?)
