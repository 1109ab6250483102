/*
 * Zero-argument callback over an AllianceState2 whose behaviour depends on kind. Kind 0 offers
 * Offer.INSTANCE to the host's sender when one is set and returns Unit. Any other kind returns
 * true exactly when the host is not blocked.
 */
package engine;

import channels.ChannelSender;
import kotlin.jvm.internal.Lambda;
import app.functional.Function0;
import kotlin.Unit;

public final class KindTask extends Lambda<Object> implements U1.a_2 {
    public final AllianceState2 host;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChannelSender channelSender = this.host.sender;
                // With no sender set, the offer is skipped and Unit is still returned.
                if (channelSender != null) {
                    channelSender.trySend(Offer.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                return Boolean.valueOf(!this.host.isBlocked());
        }
    }

    public KindTask(AllianceState2 allianceState2, int i) {
        super(0);
        this.kind = i;
        this.host = allianceState2;
    }
}
