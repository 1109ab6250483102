// Compose UI stand-in, Modifier (type).
package app.compose.ui;

public interface Modifier2 extends S.q_2
{
}
