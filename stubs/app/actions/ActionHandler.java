package app.actions;

/** Compose UI stand-in: ClipboardManager under another name (s0.d0_2 is the same). */
public interface ActionHandler extends app.dispatch.ActionRunner
{
}
