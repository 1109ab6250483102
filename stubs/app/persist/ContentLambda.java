// Compose runtime stand-in: ComposableLambdaImpl under another name (O.a_2 is its fuller form).
package app.persist;

public class ContentLambda extends O.a_2
{
    public ContentLambda(Object content, boolean tracking, int key)
    {
        super(content, tracking, key);
    }
}
