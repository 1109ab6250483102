package app.data;

/** The handle on the data a suspended read keeps between suspensions (ForwardingContinuation.handle). */
public final class DataHandle {
}
