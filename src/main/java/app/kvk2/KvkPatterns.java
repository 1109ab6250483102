package app.kvk2;

/** Patterns of the kvk texts: regex matches a {n} placeholder of a translated text. */
public final class KvkPatterns {
    public static final d2.i_2 regex = new d2.i_2("\\{(\\d+)\\}");
}
