/*
 * Immutable value pairing a nullable done count with an int max, compared field by field.
 */
package app.kvk2;

import kotlin.jvm.internal.Intrinsics;

public final class Kvk4Kills
{
    /**
     * May be null. equals treats two nulls as equal and hashCode counts null as 0.
     */
    public final Integer done;

    public final int max;

    public Kvk4Kills( final Integer done, final int max )
    {
        this.done = done;
        this.max = max;
    }

    @Override
    public final boolean equals( final Object other )
    {
        if ( this == other )
        {
            return true;
        }
        if ( !( other instanceof Kvk4Kills ) )
        {
            return false;
        }
        final Kvk4Kills kills = (Kvk4Kills) other;
        if ( !Intrinsics.areEqual( this.done, kills.done ) )
        {
            return false;
        }
        return this.max == kills.max;
    }

    @Override
    public final int hashCode()
    {
        final Integer done = this.done;
        // For done=3 and max=10 the hash is 3*31 + 10 = 103. With done null it is just 10.
        final int hash = ( done == null ? 0 : done.hashCode() ) * 31;
        return Integer.hashCode( this.max ) + hash;
    }

    @Override
    public final String toString()
    {
        return "Kvk4Kills(done=" + this.done + ", max=" + this.max + ")";
    }
}
