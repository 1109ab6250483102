/*
 * Immutable value describing one player: pid and name plus the four flags known, online,
 * connecting and needsRelogin. The constructor accepts any combination of flags. equals and
 * hashCode cover all six fields in declaration order.
 */
package app.kvk2;

import app.support.DataClassSupport;
import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class KvkStartWho
{
    public final String pid;
    public final String name;
    public final boolean known;
    public final boolean online;
    public final boolean connecting;
    public final boolean needsRelogin;

    public KvkStartWho( final String pid, final String name, final boolean known, final boolean online,
                        final boolean connecting, final boolean needsRelogin )
    {
        // Only pid and name are checked for null, since the flags are primitives.
        Intrinsics.checkNotNullParameter( pid, "pid" );
        Intrinsics.checkNotNullParameter( name, "name" );
        this.pid = pid;
        this.name = name;
        this.known = known;
        this.online = online;
        this.connecting = connecting;
        this.needsRelogin = needsRelogin;
    }

    @Override
    public final boolean equals( final Object other )
    {
        if ( this == other )
        {
            return true;
        }
        if ( !( other instanceof KvkStartWho ) )
        {
            return false;
        }
        final KvkStartWho who = (KvkStartWho) other;
        if ( !Intrinsics.areEqual( this.pid, who.pid ) )
        {
            return false;
        }
        if ( !Intrinsics.areEqual( this.name, who.name ) )
        {
            return false;
        }
        if ( this.known != who.known )
        {
            return false;
        }
        if ( this.online != who.online )
        {
            return false;
        }
        if ( this.connecting != who.connecting )
        {
            return false;
        }
        return this.needsRelogin == who.needsRelogin;
    }

    @Override
    public final int hashCode()
    {
        // Built from the inside out. pid.hashCode()*31 comes first, then name, known, online and
        // connecting are each folded in with factor 31. needsRelogin is added at the end with no
        // further multiply. Boolean.hashCode gives 1231 for true and 1237 for false, so each flag
        // changes the result.
        final int hash = DataClassSupport.hashBoolean( DataClassSupport.hashBoolean( DataClassSupport.hashBoolean(
                StringUtils.hashString( this.pid.hashCode() * 31, 31, this.name ), 31, this.known ), 31, this.online ),
                31, this.connecting );
        return Boolean.hashCode( this.needsRelogin ) + hash;
    }

    @Override
    public final String toString()
    {
        // DataClassSupport.closeWithBoolean gets the builder, the last flag and the closing
        // parenthesis to finish the text.
        return DataClassSupport.closeWithBoolean( new StringBuilder( "KvkStartWho(pid=" ).append( this.pid )
                .append( ", name=" ).append( this.name ).append( ", known=" ).append( this.known )
                .append( ", online=" ).append( this.online ).append( ", connecting=" ).append( this.connecting )
                .append( ", needsRelogin=" ), this.needsRelogin, ")" );
    }
}
