package app.kvk2;

import app.hash.IntHashing;
import app.support.DataClassSupport;
import app.text.StringUtils;
import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * One castle as seen on the map. shield is nullable and so has three values: true, false or null.
 * All other fields always have a value.
 */
public final class MapCastle
{
    public final String playerId;

    public final String name;

    public final String union;

    public final int faction;

    public final double x;

    public final double z;

    public final boolean ours;

    public final long attackedMs;

    public final long armor;

    public final String entityId;

    public final Boolean shield;

    public final long observedAtMs;

    /**
     * playerId, name, union and entityId must be non-null; shield may be null.
     */
    public MapCastle( final String playerId, final String name, final String union, final int faction, final double x, final double z, final boolean ours, final long attackedMs, final long armor, final String entityId, final Boolean shield, final long observedAtMs )
    {
        Intrinsics.checkNotNullParameter( playerId, "playerId" );
        Intrinsics.checkNotNullParameter( name, "name" );
        Intrinsics.checkNotNullParameter( union, "union" );
        Intrinsics.checkNotNullParameter( entityId, "entityId" );
        this.playerId = playerId;
        this.name = name;
        this.union = union;
        this.faction = faction;
        this.x = x;
        this.z = z;
        this.ours = ours;
        this.attackedMs = attackedMs;
        this.armor = armor;
        this.entityId = entityId;
        this.shield = shield;
        this.observedAtMs = observedAtMs;
    }

    public final String getEntityId()
    {
        return this.entityId;
    }

    public final String getName()
    {
        return this.name;
    }

    public final String getPlayerId()
    {
        return this.playerId;
    }

    public final double getX()
    {
        return this.x;
    }

    public final double getZ()
    {
        return this.z;
    }

    @Override
    public final boolean equals( final Object other )
    {
        if ( this == other )
        {
            return true;
        }
        if ( !( other instanceof MapCastle ) )
        {
            return false;
        }
        final MapCastle castle = (MapCastle) other;
        if ( !Intrinsics.areEqual( this.playerId, castle.playerId ) )
        {
            return false;
        }
        if ( !Intrinsics.areEqual( this.name, castle.name ) )
        {
            return false;
        }
        if ( !Intrinsics.areEqual( this.union, castle.union ) )
        {
            return false;
        }
        if ( this.faction != castle.faction )
        {
            return false;
        }
        // Double.compare makes NaN coordinates equal to each other and keeps 0.0 apart from -0.0.
        if ( Double.compare( this.x, castle.x ) != 0 )
        {
            return false;
        }
        if ( Double.compare( this.z, castle.z ) != 0 )
        {
            return false;
        }
        if ( this.ours != castle.ours )
        {
            return false;
        }
        if ( this.attackedMs != castle.attackedMs )
        {
            return false;
        }
        if ( this.armor != castle.armor )
        {
            return false;
        }
        if ( !Intrinsics.areEqual( this.entityId, castle.entityId ) )
        {
            return false;
        }
        // Two null shields are equal, while null and false are different.
        if ( !Intrinsics.areEqual( this.shield, castle.shield ) )
        {
            return false;
        }
        // observedAtMs is part of equality, so the same castle observed at two different times
        // gives two unequal values.
        return this.observedAtMs == castle.observedAtMs;
    }

    @Override
    public final int hashCode()
    {
        // Folds playerId, name and union with factor 31 before faction. This follows the field
        // order used in equals.
        final int hash = StringUtils.hashString( StringUtils.hashString( this.playerId.hashCode() * 31, 31, this.name ), 31, this.union );
        final int factionHash = IntHashing.hashInt( this.faction, hash, 31 );
        final int xHash = ComposeUtils.hashDouble( this.x, factionHash, 31 );
        // Continues the chain with z, ours, attackedMs, armor and entityId, in that order.
        final int entityHash = StringUtils.hashString( DataClassSupport.hashLong( DataClassSupport.hashLong(
                DataClassSupport.hashBoolean( ComposeUtils.hashDouble( this.z, xHash, 31 ), 31, this.ours ), 31,
                this.attackedMs ), 31, this.armor ), 31, this.entityId );
        final Boolean shield = this.shield;
        // A null shield contributes 0 before the multiply by 31.
        final int shieldHash = ( entityHash + ( shield == null ? 0 : shield.hashCode() ) ) * 31;
        // observedAtMs is the last field, so it is added without another multiply.
        return Long.hashCode( this.observedAtMs ) + shieldHash;
    }

    @Override
    public final String toString()
    {
        final StringBuilder builder = new StringBuilder( "MapCastle(playerId=" ).append( this.playerId ).append( ", name=" )
                .append( this.name ).append( ", union=" ).append( this.union ).append( ", faction=" ).append( this.faction )
                .append( ", x=" ).append( this.x ).append( ", z=" ).append( this.z ).append( ", ours=" ).append( this.ours )
                .append( ", attackedMs=" ).append( this.attackedMs ).append( ", armor=" ).append( this.armor )
                .append( ", entityId=" ).append( this.entityId ).append( ", shield=" ).append( this.shield )
                .append( ", observedAtMs=" );
        return ComposeUtils.closeWithLong( this.observedAtMs, ")", builder );
    }
}
