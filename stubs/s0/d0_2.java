package s0;

/**
 * Stand-in for the Compose UI: ClipboardManager, what LocalClipboardManager gives.
 */
public interface d0_2 extends app.actions.ActionRunner
{
}
