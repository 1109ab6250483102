// Compose UI stand-in, Modifier (type).
package modifiers;

public interface Modifier2 extends S.q_2
{
}
