// Compose UI stand-in, Modifier (type).
package app.compose.ui;

public interface Modifier extends S.q_2
{
}
