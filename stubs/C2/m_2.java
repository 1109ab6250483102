// Stand-in name for okio.ByteString (served by okio-jvm): g is ByteString.EMPTY.
package C2;

public class m_2 extends okio.ByteString
{
    public static final m_2 g = new m_2(new byte[0]);

    public m_2(byte[] data)
    {
        super(data);
    }
}
