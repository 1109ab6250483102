package o2;

import java.util.regex.Pattern;

/** Stands in for okhttp3.MediaType (minified name); d is the companion's type/subtype pattern. */
public class n_2 extends app.http.MediaType {
    public static final Pattern d = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public n_2(okhttp3.MediaType mediaType) {
        super(mediaType);
    }
}
