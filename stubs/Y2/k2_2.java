package Y2;

/** Stands in for okhttp3.HttpUrl.Builder (minified name): c is host, a build. */
public class k2_2 {
    private final okhttp3.HttpUrl.Builder builder;

    public k2_2(okhttp3.HttpUrl.Builder builder) {
        this.builder = builder;
    }

    public final k2_2 c(String host) {
        builder.host(host);
        return this;
    }

    public final okhttp3.HttpUrl a() {
        return builder.build();
    }
}
