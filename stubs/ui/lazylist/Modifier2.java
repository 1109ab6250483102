// Compose UI stand-in, Modifier (type).
package ui.lazylist;

public interface Modifier2 extends S.q_2
{
}
