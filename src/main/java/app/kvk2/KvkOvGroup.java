/*
 * Immutable value for a group: a run id, a mode, a site number, a phase and a list of pids. A
 * second constructor takes a bit mask whose set bits swap phase or pids for defaults before it
 * delegates to the main one. equals and hashCode cover all five fields in declaration order.
 */
package app.kvk2;

import app.hash.IntHashing;
import app.text.StringUtils;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class KvkOvGroup
{
    public final String runId;

    public final String mode;

    public final int siteId;

    public final String phase;

    public final List pids;

    public KvkOvGroup( final String runId, final String mode, final int siteId, final String phase, final List pids )
    {
        // All four reference parameters must be non-null. Only siteId, an int, goes unchecked.
        Intrinsics.checkNotNullParameter( runId, "runId" );
        Intrinsics.checkNotNullParameter( mode, "mode" );
        Intrinsics.checkNotNullParameter( phase, "phase" );
        Intrinsics.checkNotNullParameter( pids, "pids" );
        this.runId = runId;
        this.mode = mode;
        this.siteId = siteId;
        this.phase = phase;
        this.pids = pids;
    }

    /**
     * Bit 8 replaces phase with the empty string and bit 16 replaces pids with Kotlin's EmptyList.
     * No other bit is read. For mask 24 both defaults apply, so the passed phase and pids are
     * dropped. The null checks run afterwards in the main constructor, so a null phase passes when
     * bit 8 is set.
     */
    public KvkOvGroup( final String runId, final String mode, final int siteId, final String phase, final List pids, final int mask )
    {
        this( runId, mode, siteId, (mask & 8) != 0 ? "" : phase, (mask & 16) != 0 ? EmptyList.INSTANCE : pids );
    }

    @Override
    public final boolean equals( final Object other )
    {
        if ( this == other )
        {
            return true;
        }
        if ( !( other instanceof KvkOvGroup ) )
        {
            return false;
        }
        final KvkOvGroup group = (KvkOvGroup) other;
        if ( !Intrinsics.areEqual( this.runId, group.runId ) )
        {
            return false;
        }
        if ( !Intrinsics.areEqual( this.mode, group.mode ) )
        {
            return false;
        }
        if ( this.siteId != group.siteId )
        {
            return false;
        }
        if ( !Intrinsics.areEqual( this.phase, group.phase ) )
        {
            return false;
        }
        // pids are compared through List.equals, so two lists with the same elements in a
        // different order are not equal.
        if ( !Intrinsics.areEqual( this.pids, group.pids ) )
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        final int hash = StringUtils.hashString( this.runId.hashCode() * 31, 31, this.mode );
        final int phaseHash = StringUtils.hashString( IntHashing.hashInt( this.siteId, hash, 31 ), 31, this.phase );
        // The list's own order-sensitive hash is added last, with no further multiply by 31.
        return this.pids.hashCode() + phaseHash;
    }

    @Override
    public final String toString()
    {
        return "KvkOvGroup(runId=" + this.runId + ", mode=" + this.mode + ", siteId=" + this.siteId + ", phase=" + this.phase
                + ", pids=" + this.pids + ")";
    }
}
