/*
 * Immutable pair of two lists, separate and overflow, compared through V1.i_2.a and hashed from
 * both.
 */
package app.chat;

import java.util.List;

public final class InboxPlan {
    public final List overflow;
    public final List separate;

    /**
     * Arguments come in separate, overflow order, which is the reverse of the field declarations.
     */
    public InboxPlan(List separate, List overflow) {
        this.separate = separate;
        this.overflow = overflow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxPlan)) {
            return false;
        }
        InboxPlan inboxPlan = (InboxPlan) obj;
        return V1.i_2.a(this.separate, inboxPlan.separate) && V1.i_2.a(this.overflow, inboxPlan.overflow);
    }

    @Override
    public final int hashCode() {
        // The hash is overflow's hash plus 31 times separate's.
        return this.overflow.hashCode() + (this.separate.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InboxPlan(separate=" + this.separate + ", overflow=" + this.overflow + ")";
    }
}
