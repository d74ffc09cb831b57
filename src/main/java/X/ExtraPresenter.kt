package X

/** A horizon view's extra presenter, with the video player it may drive. */
class ExtraPresenter(val params: ControllerParams) : Presenter {
    var videoPlayer: HorizonPlayer? = null
}
