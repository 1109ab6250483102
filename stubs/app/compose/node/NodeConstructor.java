package app.compose.node;

// Stand-in for the Compose runtime: an alias of a ComposeUiNode key.
public interface NodeConstructor extends r0.i_2
{
}
