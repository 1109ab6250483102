package app.net;

/** Stands in for okhttp3.OkHttpClient under a named alias. */
public class HttpClient extends o2.OkHttpClient {

    public HttpClient(o2.q_2 builder) {
        super(builder);
    }
}
