package app.http;

/** Stands in for okhttp3.OkHttpClient under a named alias; newBuilder starts from this client's settings. */
public class HttpClient extends app.net.HttpClient {

    public HttpClient(o2.q_2 builder) {
        super(builder);
    }

    public HttpClientBuilder newBuilder() {
        return new HttpClientBuilder(client);
    }
}
