package r0;

// Stand-in for the Compose runtime: a holder of the ComposeUiNode keys.
public class k_2 extends r0.j_2
{
}
