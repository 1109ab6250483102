// Compose UI stand-in, Text / TextStyle / font / sp.
package A0;

public class G_2
{
    // The name also stands for the Ed25519 public key that ServerResponses.verifySignature builds.
    public byte[] encoded;

    public G_2()
    {
    }

    public G_2(byte[] encoded)
    {
        this.encoded = encoded;
    }

    public standin.ValueAll z(Object p0, Object p1)
    {
        return standin.Ui.value("A0.G_2.z", this, p0, p1);
    }
}
