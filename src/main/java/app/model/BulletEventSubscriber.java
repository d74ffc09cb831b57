/*
 * Subscribes to the event bus and filters each event by the hash code of the container's view, so
 * each AdBulletContainer reacts only to events meant for it. A matching close event closes the
 * container. A matching feedback event with a non-negative timestamp and a positive score goes to
 * handleFeedback. A matching scene event is posted again as a SceneRefreshEvent.
 */
package app.model;

import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import org.greenrobot.eventbus.Subscribe;

public final class BulletEventSubscriber {

    public final AdBulletContainer container;

    public BulletEventSubscriber(AdBulletContainer container) {
        this.container = container;
    }

    @Subscribe
    public final void onEvent(CloseLynxDialogEvent closeLynxDialogEvent) {
        CheckNpeV2.throwNpe1(closeLynxDialogEvent, 0);
        // Events for every container share the bus, so the value must equal this container view's
        // hashCode before anything happens.
        if(closeLynxDialogEvent.value != container.getMBulletContainerView().hashCode()) {
            return;
        }
        container.close();
    }

    @Subscribe
    public final void onEvent(FeedbackEvent feedbackEvent) {
        // A null event or a null payload is ignored.
        if(feedbackEvent == null || feedbackEvent.event == null) {
            return;
        }

        if (feedbackEvent.containerHash != container.getMBulletContainerView().hashCode()) {
            return;
        }

        FeedbackData feedbackData = feedbackEvent.event;

        if (feedbackData.timestamp < 0) {
            return;
        }

        // A score of exactly zero is ignored as well, so only positive scores reach
        // handleFeedback.
        if (feedbackData.score > 0.0d) {
            container.handleFeedback(feedbackData);
        }
    }

    @Subscribe
    public final void onEvent(SceneEvent sceneEvent) {
        CheckNpeV2.throwNpe1(sceneEvent, 0);

        if (sceneEvent.containerHash != container.getMBulletContainerView().hashCode()) {
            return;
        }

        EventBusWrapper.post(new SceneRefreshEvent());
    }
}
