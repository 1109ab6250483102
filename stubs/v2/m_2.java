// Stands in for okhttp3.internal.http2.Http2Connection (okhttp 4.12.0) under the name the app's code uses:
// a holds close(connectionCode, streamCode, cause) with the HTTP/2 error codes as ints.
package v2;

public class m_2
{
    public final okhttp3.internal.http2.Http2Connection connection;

    public m_2(okhttp3.internal.http2.Http2Connection connection)
    {
        this.connection = connection;
    }

    public void a(int connectionCode, int streamCode, java.io.IOException cause)
    {
        connection.close$okhttp(okhttp3.internal.http2.ErrorCode.Companion.fromHttp2(connectionCode),
                okhttp3.internal.http2.ErrorCode.Companion.fromHttp2(streamCode), cause);
    }
}
