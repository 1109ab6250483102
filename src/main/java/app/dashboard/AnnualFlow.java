package app.dashboard;

/**
 * The annual-licence offer flow; its askState is the shared Ask state of AskStateHolder.
 */
public final class AnnualFlow extends AskStateHolder {
}
