// Compose UI stand-in, Modifier (type).
package app.compose.modifier;

public interface Modifier1 extends S.q_2
{
}
