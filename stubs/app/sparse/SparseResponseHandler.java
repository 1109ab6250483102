package app.sparse;

import android.util.LongSparseArray;

/**
 * Stands in for Compose UI's ViewTranslationHelperMethodsS.doTranslation: applies translated texts
 * (keyed by semantics node id) to the owner's nodes. The stand-in node tree takes no text
 * substitution, so the responses are dropped.
 */
public final class SparseResponseHandler {
    public static void handle(SparseResponseOwner owner, LongSparseArray response) {
    }
}
