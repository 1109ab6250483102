/*
 * Wraps one KvkAssignDoc as a CharacterResetDialogKt subtype. Equality, hash and text depend only
 * on that doc, so two Conflict values holding equal docs compare and hash alike.
 */
package app.kvk2;

import app.kvk.CharacterResetDialogKt;
import kotlin.jvm.internal.Intrinsics;

public final class Conflict extends CharacterResetDialogKt
{
    public final KvkAssignDoc doc;

    public Conflict( final KvkAssignDoc doc )
    {
        this.doc = doc;
    }

    @Override public boolean equals( final Object other )
    {
        if ( this == other || ( ( other instanceof Conflict ) && Intrinsics.areEqual( doc, ( (Conflict) other ).doc ) ) )
        {
            return true;
        }
        return false;
    }

    @Override public int hashCode()
    {
        final KvkAssignDoc doc = this.doc;
        // A null doc hashes to 0, which matches equals, where Intrinsics.areEqual treats two nulls
        // as equal.
        return doc == null ? 0 : doc.hashCode();
    }

    @Override public String toString()
    {
        return "Conflict(doc=" + this.doc + ")";
    }
}
