/*
 * Wraps one rollouts subscriber and one rollouts state so that a call into
 * RolloutsStateSubscriptionsHandler can run later as a plain Runnable. The kind value fixed at
 * construction decides which of two handler entry points run() invokes.
 */
package app.callbacks;

import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateRunnable implements Runnable {

    /**
     * Selects the entry point: 0 routes to b, and any other value routes to c.
     */
    public final int kind;
    public final RolloutsStateSubscriber subscriber;
    public final RolloutsState state;

    public RolloutsStateRunnable(RolloutsStateSubscriber subscriber, RolloutsState state, int kind) {
        this.kind = kind;
        this.subscriber = subscriber;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RolloutsStateSubscriptionsHandler.b(this.subscriber, this.state);
                return;
            default:
                RolloutsStateSubscriptionsHandler.c(this.subscriber, this.state);
                return;
        }
    }
}
