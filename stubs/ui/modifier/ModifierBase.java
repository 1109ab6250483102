// Compose UI stand-in, Modifier (type).
package ui.modifier;

public interface ModifierBase extends S.q_2
{
}
