package X

/** Run once a Dito page opened in place of another (a virtual refresh) is shown. */
interface DitoPageCallback : () -> Unit
