package app.dispatch;

/** Compose UI stand-in: the Android clipboard manager under another name; dispatch(text) is setText, s0.h_2 its fullest form. */
public abstract class ActionRunnerImpl implements ActionRunner
{
    public abstract void b(Object text);

    public void dispatch(Object text)
    {
        b(text);
    }

    public void run(Object text)
    {
        b(text);
    }
}
