/*
 * Outcome of a put: a SaveResult status, a doc when one is available (it may be null), an error
 * text, and a count of puts. Value equality covers all four fields, so outcomes with equal status
 * but different counts or errors are distinct.
 */
package app.kvk2;

import java.util.Objects;

public final class KvkPutOutcome {

    @org.jetbrains.annotations.NotNull()
    public final app.kvk2.SaveResult result;

    @org.jetbrains.annotations.Nullable()
    public final app.kvk2.KvkAssignDoc doc;

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String error;

    public final int puts;

    public KvkPutOutcome(@org.jetbrains.annotations.NotNull()
    app.kvk2.SaveResult result, @org.jetbrains.annotations.Nullable()
    app.kvk2.KvkAssignDoc doc, @org.jetbrains.annotations.NotNull()
    java.lang.String error, int puts) {
        this.result = result;
        this.doc = doc;
        this.error = error;
        this.puts = puts;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof KvkPutOutcome)) {
            return false;
        }
        KvkPutOutcome other = (KvkPutOutcome) p0;
        // Enum constants are singletons, so the identity comparison is exact here.
        if (result != other.result) {
            return false;
        }
        if (!Objects.equals(doc, other.doc)) {
            return false;
        }
        if (!Objects.equals(error, other.error)) {
            return false;
        }
        return puts == other.puts;
    }

    @java.lang.Override()
    public final int hashCode() {
        // The hash is ((result*31 + doc)*31 + error)*31 + puts. A null doc counts as 0, so
        // outcomes without a doc still hash without error.
        int hash = result.hashCode() * 31;
        hash = (hash + (doc == null ? 0 : doc.hashCode())) * 31;
        hash = (hash + error.hashCode()) * 31;
        return Integer.hashCode(puts) + hash;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "KvkPutOutcome(result=" + result + ", doc=" + doc + ", error=" + error + ", puts=" + puts + ")";
    }
}
