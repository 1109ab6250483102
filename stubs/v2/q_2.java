// Stands in for okhttp3.internal.http2.Http2Reader (okhttp 4.12.0) under the name the app's code uses:
// a is nextFrame(requireSettings, handler).
package v2;

public class q_2 implements java.io.Closeable
{
    public final okhttp3.internal.http2.Http2Reader reader;

    public q_2(okhttp3.internal.http2.Http2Reader reader)
    {
        this.reader = reader;
    }

    public boolean a(boolean requireSettings, Object handler) throws java.io.IOException
    {
        return reader.nextFrame(requireSettings, (okhttp3.internal.http2.Http2Reader.Handler) handler);
    }

    @Override
    public void close() throws java.io.IOException
    {
        reader.close();
    }
}
