/*
 * An immutable value holding a plan name and its allowed and paid flags. Equality and hashing
 * cover all three fields.
 */
package app.roster;

import app.ui.ComposeUtils;

public final class PlanStatus {
    public final boolean allowed;
    public final boolean paid;
    public final String plan;

    public PlanStatus(String plan, boolean allowed, boolean paid) {
        this.allowed = allowed;
        this.paid = paid;
        this.plan = plan;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanStatus)) {
            return false;
        }
        PlanStatus planStatus = (PlanStatus) obj;
        if (this.allowed != planStatus.allowed) {
            return false;
        }
        // Cheap boolean checks run first, and the plan strings are compared through V1.i_2.a only
        // when both flags match.
        return this.paid == planStatus.paid && V1.i_2.a(this.plan, planStatus.plan);
    }

    @Override
    public final int hashCode() {
        // plan.hashCode() is called directly, so a PlanStatus built with a null plan throws here.
        return this.plan.hashCode() + l.L_2.d(Boolean.hashCode(this.allowed) * 31, 31, this.paid);
    }

    @Override
    public final String toString() {
        // The allowed flag is printed under the label "allow", for example Plan(allow=true,
        // paid=false, plan=x).
        return ComposeUtils.appendTwoStrings(new StringBuilder("Plan(allow=").append(this.allowed).append(", paid=").append(this.paid).append(", plan="), this.plan, ")");
    }
}
