package r0;

// Stand-in for the Compose runtime: an alias of a ComposeUiNode key.
public interface i_2 extends r0.h_2
{
}
