/*
 * Holds one KvkAssignDoc as a CharacterResetDialogKt subtype whose equality, hash and text depend
 * only on that doc.
 */
package app.kvk2;

import app.kvk.CharacterResetDialogKt;
import kotlin.jvm.internal.Intrinsics;

public final class Doc extends CharacterResetDialogKt
{
    public final KvkAssignDoc doc;

    public Doc( final KvkAssignDoc doc ) {
        this.doc = doc;
    }

    @Override
    public boolean equals( final Object obj ) {
        if ( this == obj ) {
            return true;
        }
        return !( obj instanceof Doc ) ? false : Intrinsics.areEqual( this.doc, ( (Doc) obj ).doc );
    }

    @Override
    public int hashCode() {
        // Calls doc.hashCode directly, so hashing needs a non-null doc, while equals accepts null.
        return this.doc.hashCode();
    }

    @Override
    public String toString() {
        return "Doc(doc=" + this.doc + ")";
    }
}
