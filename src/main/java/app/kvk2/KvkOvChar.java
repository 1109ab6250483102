/*
 * Immutable value for one player character: pid, name, an optional session id, a server number and
 * an online flag. equals checks all five fields in turn and stops at the first mismatch. hashCode
 * takes them in the same order through the app's hashing helpers, each with factor 31.
 */
package app.kvk2;

import app.hash.IntHashing;
import app.support.DataClassSupport;
import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class KvkOvChar
{
    public final String playerId;

    public final String playerName;

    public final String sessionId;

    public final int server;

    public final boolean online;

    /**
     * The server number comes first in the parameter list, before pid and name, unlike the field
     * order, so callers must pass it first.
     */
    public KvkOvChar( final int server, final String pid, final String name, final String sessionId, final boolean online )
    {
        // pid and name are rejected when null. sessionId is not checked and may be null, which
        // equals handles through Intrinsics.areEqual.
        Intrinsics.checkNotNullParameter( pid, "pid" );
        Intrinsics.checkNotNullParameter( name, "name" );
        this.playerId = pid;
        this.playerName = name;
        this.sessionId = sessionId;
        this.server = server;
        this.online = online;
    }

    @Override
    public final boolean equals( final Object other )
    {
        if ( this == other )
        {
            return true;
        }
        if ( !( other instanceof KvkOvChar ) )
        {
            return false;
        }
        final KvkOvChar character = (KvkOvChar) other;
        if ( !Intrinsics.areEqual( this.playerId, character.playerId ) )
        {
            return false;
        }
        if ( !Intrinsics.areEqual( this.playerName, character.playerName ) )
        {
            return false;
        }
        if ( !Intrinsics.areEqual( this.sessionId, character.sessionId ) )
        {
            return false;
        }
        if ( this.server != character.server )
        {
            return false;
        }
        return this.online == character.online;
    }

    @Override
    public final int hashCode()
    {
        // Starts from playerId.hashCode()*31. Each helper call then takes the running hash, the
        // factor 31 and the next field: name, then sessionId, then server. online's hash is added
        // last with no further multiply.
        final int hash = StringUtils.hashString( StringUtils.hashString( this.playerId.hashCode() * 31, 31, this.playerName ),
                31, this.sessionId );
        final int serverHash = IntHashing.hashInt( this.server, hash, 31 );
        return Boolean.hashCode( this.online ) + serverHash;
    }

    @Override
    public final String toString()
    {
        // The text labels the fields pid and name, not playerId and playerName.
        return DataClassSupport.closeWithBoolean( new StringBuilder( "KvkOvChar(pid=" ).append( this.playerId )
                .append( ", name=" ).append( this.playerName ).append( ", sessionId=" ).append( this.sessionId )
                .append( ", server=" ).append( this.server ).append( ", online=" ), this.online, ")" );
    }
}
