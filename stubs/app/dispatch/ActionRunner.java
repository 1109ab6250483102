package app.dispatch;

/** Compose UI stand-in: ClipboardManager under another name (s0.d0_2 is the same). */
public interface ActionRunner
{
}
