package o2;

/** Stands in for okhttp3.Response (minified name): g is the code, j the body, b isSuccessful, a header. */
public class w_2 extends app.http.HttpResponse {
    public final int g;
    public final x_2 j;

    public w_2(okhttp3.Response response) {
        super(response);
        g = code;
        j = (x_2) body;
    }

    public final boolean b() {
        return isSuccessful();
    }

    /** The value of the named header, or null. */
    public static String a(String name, w_2 response) {
        return response.response.header(name);
    }
}
