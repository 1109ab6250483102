package platform;

/** Compose UI stand-in: ClipboardManager under another name (s0.h_2 is its fullest form; run(text) is setText). */
public interface ActionHandler extends s0.d0_2
{
}
