// Compose UI stand-in, Modifier (type).
package modifier;

public interface UiModifier extends S.q_2
{
}
