package kvk;

import java.util.Set;

/**
 * States of a map object member that do not count toward its group.
 */
public final class MemberStates {
    public static final Set IGNORED = Set.of("left", "removed", "dead", "kicked");

    private MemberStates() {
    }
}
