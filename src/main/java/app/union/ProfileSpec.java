/*
 * Holds twenty-eight settings in final fields, built either from every value or from kind alone
 * with defaults filled in. The full constructor rejects null for each reference argument, then
 * assigns the fields in declaration order. The one-argument constructor forwards to it, so both
 * paths share the same checks.
 */
package app.union;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSpec {

    public final String kind;
    public final boolean strict;
    public final boolean verbose;
    public final long startTimeNanos;
    public final long endTimeNanos;
    public final boolean cached;
    public final String why;
    public final boolean retryable;
    public final long delayMillis;
    public final int attempts;
    /**
     * needs is the only reference field whose short-constructor default is a newly created object
     * rather than a shared constant.
     */
    public final ActionKind needs;
    public final boolean optional;
    public final String byName;
    /**
     * The list fields are raw List, so element types are not checked at construction.
     */
    public final List dvSlots;
    public final int priority;
    public final boolean exclusive;
    public final List esbSlots;
    public final List esbTable;
    public final List picks;
    public final int depth;
    public final boolean pinned;
    public final int rank;
    public final long timeoutNanos;
    public final int window;
    public final int stride;
    public final boolean compact;
    public final boolean ghost;
    public final List invSlots;

    /**
     * Parameters follow the field declaration order one to one, and the one-argument constructor's
     * defaults depend on that order.
     */
    public ProfileSpec(
            String kind,
            boolean strict,
            boolean verbose,
            long startTimeNanos,
            long endTimeNanos,
            boolean cached,
            String why,
            boolean retryable,
            long delayMillis,
            int attempts,
            ActionKind needs,
            boolean optional,
            String byName,
            List dvSlots,
            int priority,
            boolean exclusive,
            List esbSlots,
            List esbTable,
            List picks,
            int depth,
            boolean pinned,
            int rank,
            long timeoutNanos,
            int window,
            int stride,
            boolean compact,
            boolean ghost,
            List invSlots) {

        // Every reference argument goes through Intrinsics.checkNotNullParameter under its own name before any field is
        // assigned. Primitives are not checked, so values such as negative attempts or an
        // endTimeNanos before startTimeNanos are stored as given.
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(why, "why");
        Intrinsics.checkNotNullParameter(needs, "needs");
        Intrinsics.checkNotNullParameter(byName, "byName");
        Intrinsics.checkNotNullParameter(dvSlots, "dvSlots");
        Intrinsics.checkNotNullParameter(esbSlots, "esbSlots");
        Intrinsics.checkNotNullParameter(esbTable, "esbTable");
        Intrinsics.checkNotNullParameter(picks, "picks");
        Intrinsics.checkNotNullParameter(invSlots, "invSlots");

        // Lists are stored as the references passed in, so changes a caller later makes to a
        // mutable list it passed show up in this object.
        this.kind = kind;
        this.strict = strict;
        this.verbose = verbose;
        this.startTimeNanos = startTimeNanos;
        this.endTimeNanos = endTimeNanos;
        this.cached = cached;
        this.why = why;
        this.retryable = retryable;
        this.delayMillis = delayMillis;
        this.attempts = attempts;
        this.needs = needs;
        this.optional = optional;
        this.byName = byName;
        this.dvSlots = dvSlots;
        this.priority = priority;
        this.exclusive = exclusive;
        this.esbSlots = esbSlots;
        this.esbTable = esbTable;
        this.picks = picks;
        this.depth = depth;
        this.pinned = pinned;
        this.rank = rank;
        this.timeoutNanos = timeoutNanos;
        this.window = window;
        this.stride = stride;
        this.compact = compact;
        this.ghost = ghost;
        this.invSlots = invSlots;
    }

    /**
     * Only kind is supplied here. Strings default to "", lists to EmptyList.INSTANCE, needs to a fresh
     * ActionKind, numbers to 0 and flags to false. The exceptions are priority and rank, which
     * default to -1. Each default sits in its parameter's position in the full constructor, so
     * reordering parameters means reordering this list too.
     */
    public ProfileSpec(String kind) {
        // kind goes through unchanged, so new ProfileSpec(null) throws from the full constructor's
        // first check. All five lists share the one EmptyList.INSTANCE object, while needs gets a
        // new ActionKind on each call, so two specs built this way never share it. For example,
        // new ProfileSpec("x") has attempts 0, timeoutNanos 0L, byName "" and priority -1.
        this(
                kind,
                false,
                false,
                0L,
                0L,
                false,
                "",
                false,
                0L,
                0,
                new ActionKind(),
                false,
                "",
                EmptyList.INSTANCE,
                -1,
                false,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                0,
                false,
                -1,
                0L,
                0,
                0,
                false,
                false,
                EmptyList.INSTANCE);
    }
}
