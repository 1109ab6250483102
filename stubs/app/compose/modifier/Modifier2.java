// Compose UI stand-in, Modifier (type).
package app.compose.modifier;

public interface Modifier2 extends S.q_2
{
}
