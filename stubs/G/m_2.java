package G;

// Stand-in for the Compose runtime: a holder of Composer.Empty and the snapshot mutation policy (one value).
public class m_2 extends G.Z_2
{
}
