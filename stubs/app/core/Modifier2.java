// Compose UI stand-in, Modifier (type).
package app.core;

public interface Modifier2 extends S.q_2
{
}
