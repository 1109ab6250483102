/*
 * Immutable snapshot of one faction's work state. It holds unions, castles, seize entries split
 * into running and assigned maps, a set of seize pids, hold lists, fortKick strings with a pid
 * list, a join flag and homes. equals compares all fourteen fields in declaration order. hashCode
 * folds them in the same order with factor 31.
 */
package app.kvk2;

import app.hash.IntHashing;
import app.support.DataClassSupport;
import app.text.StringUtils;
import app.ui.ComposeUtils;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class KvkWork
{
    public final int ourFaction;

    /**
     * Raw Set with no null check in the constructor. hashCode calls ourUnions.hashCode() directly,
     * so hashing needs it non-null.
     */
    public final Set ourUnions;

    /**
     * Raw List handed to ComposeUtils.hashList in hashCode. Nothing here fixes its element type.
     */
    public final List castles;

    /**
     * Running and assigned seize entries live in two separate maps, and each map takes part in
     * equality and hashing on its own.
     */
    public final Map seizeRunning;

    public final Map seizeAssigned;

    /**
     * Like ourUnions, this is hashed by a direct hashCode() call, so it must be non-null for
     * hashCode.
     */
    public final Set seizeRunningPids;

    public final List holdRunning;

    public final List holdAssigned;

    /**
     * The three fortKick strings are not null-checked. equals treats two nulls as equal through
     * Intrinsics.areEqual.
     */
    public final String fortKickRunning;

    public final String fortKickAssigned;

    public final String fortKickPid;

    public final List fortKickPids;

    public final boolean joinRunning;

    /**
     * One of the three lists checked non-null in the constructor. Its hash is added last.
     */
    public final List homes;

    public KvkWork( final int ourFaction, final Set ourUnions, final List castles,
                    final Map seizeRunning, final Map seizeAssigned,
                    final Set seizeRunningPids, final List holdRunning, final List holdAssigned,
                    final String fortKickRunning, final String fortKickAssigned, final String fortKickPid, final List fortKickPids,
                    final boolean joinRunning, final List homes )
    {
        // Only these three of the twelve reference parameters are checked. The other references
        // are stored exactly as given, null included.
        Intrinsics.checkNotNullParameter( holdRunning, "holdRunning" );
        Intrinsics.checkNotNullParameter( holdAssigned, "holdAssigned" );
        Intrinsics.checkNotNullParameter( homes, "homes" );
        this.ourFaction = ourFaction;
        this.ourUnions = ourUnions;
        this.castles = castles;
        this.seizeRunning = seizeRunning;
        this.seizeAssigned = seizeAssigned;
        this.seizeRunningPids = seizeRunningPids;
        this.holdRunning = holdRunning;
        this.holdAssigned = holdAssigned;
        this.fortKickRunning = fortKickRunning;
        this.fortKickAssigned = fortKickAssigned;
        this.fortKickPid = fortKickPid;
        this.fortKickPids = fortKickPids;
        this.joinRunning = joinRunning;
        this.homes = homes;
    }

    @Override
    public final boolean equals( final Object other )
    {
        if ( this == other )
        {
            return true;
        }
        if ( !( other instanceof KvkWork ) )
        {
            return false;
        }
        final KvkWork work = (KvkWork) other;
        // Fields are compared in declaration order and the first difference returns false. Sets,
        // lists and maps use their own equals through Intrinsics.areEqual.
        if ( this.ourFaction != work.ourFaction )
        {
            return false;
        }
        if ( !Intrinsics.areEqual( this.ourUnions, work.ourUnions ) )
        {
            return false;
        }
        if ( !Intrinsics.areEqual( this.castles, work.castles ) )
        {
            return false;
        }
        if ( !Intrinsics.areEqual( this.seizeRunning, work.seizeRunning ) )
        {
            return false;
        }
        if ( !Intrinsics.areEqual( this.seizeAssigned, work.seizeAssigned ) )
        {
            return false;
        }
        if ( !Intrinsics.areEqual( this.seizeRunningPids, work.seizeRunningPids ) )
        {
            return false;
        }
        if ( !Intrinsics.areEqual( this.holdRunning, work.holdRunning ) )
        {
            return false;
        }
        if ( !Intrinsics.areEqual( this.holdAssigned, work.holdAssigned ) )
        {
            return false;
        }
        if ( !Intrinsics.areEqual( this.fortKickRunning, work.fortKickRunning ) )
        {
            return false;
        }
        if ( !Intrinsics.areEqual( this.fortKickAssigned, work.fortKickAssigned ) )
        {
            return false;
        }
        if ( !Intrinsics.areEqual( this.fortKickPid, work.fortKickPid ) )
        {
            return false;
        }
        if ( !Intrinsics.areEqual( this.fortKickPids, work.fortKickPids ) )
        {
            return false;
        }
        if ( this.joinRunning != work.joinRunning )
        {
            return false;
        }
        if ( !Intrinsics.areEqual( this.homes, work.homes ) )
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // The inline steps show the pattern: add the field's hash to the running value, then
        // multiply by 31. The helper calls take the running value, the factor 31 and the next
        // field. For ourFaction=2 and an empty ourUnions set, unionsHash is (0 + 2*31)*31 = 1922,
        // since an empty set hashes to 0.
        final int factionHash = Integer.hashCode( this.ourFaction ) * 31;
        final int unionsHash = ( this.ourUnions.hashCode() + factionHash ) * 31;
        final int seizeHash = StringUtils.hashObject( StringUtils.hashObject(
                ComposeUtils.hashList( this.castles, unionsHash, 31 ), 31, this.seizeRunning ), 31, this.seizeAssigned );
        final int pidsHash = ( this.seizeRunningPids.hashCode() + seizeHash ) * 31;
        final int holdHash = ComposeUtils.hashList( this.holdRunning, pidsHash, 31 );
        final int fortKickHash = StringUtils.hashString( StringUtils.hashString( StringUtils.hashString(
                ComposeUtils.hashList( this.holdAssigned, holdHash, 31 ), 31, this.fortKickRunning ), 31,
                this.fortKickAssigned ), 31, this.fortKickPid );
        // joinRunning is folded in through DataClassSupport.hashBoolean. homes.hashCode() is then
        // added without a further multiply, so homes must be non-null.
        final int joinHash = DataClassSupport.hashBoolean(
                ComposeUtils.hashList( this.fortKickPids, fortKickHash, 31 ), 31, this.joinRunning );
        return this.homes.hashCode() + joinHash;
    }

    @Override
    public final String toString()
    {
        // Lists every field under its own name, in declaration order.
        return "KvkWork(ourFaction=" + this.ourFaction + ", ourUnions=" + this.ourUnions + ", castles=" + this.castles
                + ", seizeRunning=" + this.seizeRunning + ", seizeAssigned=" + this.seizeAssigned
                + ", seizeRunningPids=" + this.seizeRunningPids + ", holdRunning=" + this.holdRunning
                + ", holdAssigned=" + this.holdAssigned + ", fortKickRunning=" + this.fortKickRunning
                + ", fortKickAssigned=" + this.fortKickAssigned + ", fortKickPid=" + this.fortKickPid
                + ", fortKickPids=" + this.fortKickPids + ", joinRunning=" + this.joinRunning + ", homes=" + this.homes + ")";
    }
}
