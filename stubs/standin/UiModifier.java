package standin;

/**
 * Stand-in for the Compose UI: what the node tree reads off a modifier chain: the click handler (a
 * kotlin.jvm.functions.Function0) that a clickable or toggleable element carries, else null.
 */
public interface UiModifier
{
    Object onClick();
}
