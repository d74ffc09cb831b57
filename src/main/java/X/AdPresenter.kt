package X

/** A presenter of an ad's feed overlay: set up once its view is ready, released with it. */
interface AdPresenter {
    fun init()

    fun release()

    fun onDestroy()
}
