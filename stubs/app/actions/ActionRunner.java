package app.actions;

/** Compose UI stand-in: ClipboardManager under another name; run(text) is setText (s0.h_2 its fullest form). */
public interface ActionRunner extends ActionHandler
{
    void run(Object text);
}
