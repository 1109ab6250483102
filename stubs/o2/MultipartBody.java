package o2;

import java.io.IOException;
import java.util.List;

import okio.BufferedSink;
import okio.ByteString;

/** Stands in for okhttp3.MultipartBody (alias): built from boundary, type and parts, handing on to the served body. */
public class MultipartBody extends okhttp3.RequestBody {
    public static final n_2 FORM = new n_2(okhttp3.MultipartBody.FORM);
    private final okhttp3.MultipartBody body;

    public MultipartBody(ByteString boundary, MediaType type, List parts) {
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder(boundary.utf8());
        builder.setType(type.mediaType);
        for (Object part : parts) {
            builder.addPart((okhttp3.MultipartBody.Part) part);
        }
        body = builder.build();
    }

    @Override
    public okhttp3.MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
