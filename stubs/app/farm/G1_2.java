package app.farm;

/** Stands in for okhttp3.RequestBody.Companion (minified name): F(text, type) is create(text, type). */
public final class G1_2 {

    public static okhttp3.RequestBody F(String text, o2.MediaType type) {
        return okhttp3.RequestBody.create(text, type == null ? null : type.mediaType);
    }
}
