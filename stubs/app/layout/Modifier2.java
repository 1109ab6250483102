// Compose UI stand-in, Modifier (type).
package app.layout;

public interface Modifier2 extends S.q_2
{
}
