// Compose runtime stand-in: ComposableLambdaImpl under another name (O.a_2 is its fuller form).
package app.persist;

public class ComposeBlock extends O.a_2
{
    public ComposeBlock(Object content, boolean tracking, int key)
    {
        super(content, tracking, key);
    }
}
