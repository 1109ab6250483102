package o2;

/** Stands in for okhttp3.ResponseBody (minified name): g is string, a is bytes. */
public class x_2 extends app.http.ResponseBody {

    public x_2(okhttp3.ResponseBody body) {
        super(body);
    }

    public final String g() {
        return string();
    }

    public final byte[] a() {
        return bytes();
    }
}
