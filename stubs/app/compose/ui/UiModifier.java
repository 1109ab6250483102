// Compose UI stand-in, Modifier (type).
package app.compose.ui;

public interface UiModifier extends S.q_2
{
}
