package app.http;

/** Stands in for okhttp3.MediaType under a named alias. */
public class MediaType extends o2.MediaType {

    public MediaType(okhttp3.MediaType mediaType) {
        super(mediaType);
    }
}
