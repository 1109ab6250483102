package o2;

/** Stands in for okhttp3.OkHttpClient (minified name): a is newBuilder. */
public class r_2 extends app.http.HttpClient {

    public r_2(q_2 builder) {
        super(builder);
    }

    public final q_2 a() {
        return newBuilder();
    }

    @Override
    public app.net.HttpClientBuilder newBuilder() {
        return new app.net.HttpClientBuilder(client);
    }
}
