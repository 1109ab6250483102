/*
 * Immutable pair of a fresh list and the InboxState that follows it.
 */
package app.chat;

import java.util.List;

public final class InboxStep {
    public final Object fresh;
    public final InboxState next;

    /**
     * fresh is accepted as a List but stored as Object; equals and hashCode call its methods, so
     * it must not be null.
     */
    public InboxStep(List fresh, InboxState next) {
        this.fresh = fresh;
        this.next = next;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxStep)) {
            return false;
        }
        InboxStep inboxStep = (InboxStep) obj;
        if (!this.fresh.equals(inboxStep.fresh)) {
            return false;
        }
        return this.next.equals(inboxStep.next);
    }

    @Override
    public final int hashCode() {
        return this.next.hashCode() + (this.fresh.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InboxStep(fresh=" + this.fresh + ", next=" + this.next + ")";
    }
}
