// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package androidx.compose.ui.input.nestedscroll;

public interface a_2
{
    /** nestedScroll: the stand-in has no scroll events to share, so the modifier is handed back. */
    static S.q_2 a(S.q_2 modifier, Object connection) {
        return modifier;
    }
}
