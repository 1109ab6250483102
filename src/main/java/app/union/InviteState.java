package app.union;

import java.util.List;
import java.util.Set;

/**
 * Invite screen state: applicants, recommended players, ids already invited, whether inviting is
 * allowed and when the event ends (epoch seconds).
 */
public final class InviteState {
    public final List applicants;
    public final List recommended;
    public final Set invited;
    public final boolean canInvite;
    public final long eventEnd;

    public InviteState(List applicants, List recommended, Set invited, boolean canInvite, long eventEnd) {
        this.applicants = applicants;
        this.recommended = recommended;
        this.invited = invited;
        this.canInvite = canInvite;
        this.eventEnd = eventEnd;
    }
}
