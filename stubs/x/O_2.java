// Compose UI stand-in, Text input: the dead-key combiner (the accent waiting for the next character).
package x;

public final class O_2 {
    public Integer a;
}
