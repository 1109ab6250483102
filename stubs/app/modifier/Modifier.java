// Compose UI stand-in, Modifier (type).
package app.modifier;

public interface Modifier extends S.q_2
{
}
