package app.roster;

/** Lazy factory of the HTTP client the image fetches use (a client with the default settings); kind tells who built it. */
public final class MessageArgs implements U1.a_2 {
    public final int kind;

    public MessageArgs(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return new o2.r_2(new o2.q_2());
    }
}
