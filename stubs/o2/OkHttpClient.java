package o2;

/** Stands in for okhttp3.OkHttpClient (alias): holds the served client built from a builder alias. */
public class OkHttpClient {
    public final okhttp3.OkHttpClient client;

    public OkHttpClient(q_2 builder) {
        client = builder.toOkHttp();
    }
}
