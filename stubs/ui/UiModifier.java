// Compose UI stand-in, Modifier (type).
package ui;

public interface UiModifier extends S.q_2
{
}
