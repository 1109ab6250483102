package app.security;

import java.util.ArrayList;
import java.util.UUID;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.ByteString;

/**
 * Stands in for okhttp3.MultipartBody.Builder under a named alias: the boundary, type and parts
 * that o2.MultipartBody is built from. addField adds a form field, addPart a file part.
 */
public final class MultipartBuilder {
    public final ByteString boundary = ByteString.encodeUtf8(UUID.randomUUID().toString());
    public o2.MediaType type = new o2.MediaType(MultipartBody.MIXED);
    public final ArrayList<MultipartBody.Part> parts = new ArrayList<>();

    /** The int is the marker of the constructor that the shrinker kept; it selects nothing. */
    public MultipartBuilder(int marker) {
    }

    public final void setType(o2.MediaType type) {
        if (!type.mediaType.type().equals("multipart")) {
            throw new IllegalArgumentException("multipart != " + type);
        }
        this.type = type;
    }

    public final void addField(String name, String value) {
        parts.add(MultipartBody.Part.createFormData(name, value));
    }

    public final void addPart(String fileName, RequestBody body) {
        parts.add(MultipartBody.Part.createFormData("file", fileName, body));
    }
}
