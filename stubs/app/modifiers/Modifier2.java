// Compose UI stand-in, Modifier (type).
package app.modifiers;

public interface Modifier2 extends S.q_2
{
}
