// Compose UI stand-in, Modifier (type).
package app.modifier;

public interface UiModifier extends S.q_2
{
}
