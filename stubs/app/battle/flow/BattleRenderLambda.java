// Compose UI stand-in, lazy lists: the item content of a single item (item scope, index, composer, changed): runs the content.
package app.battle.flow;

public class BattleRenderLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>
{
    public final int kind;
    public final O.a_2 content;

    public BattleRenderLambda(int kind, O.a_2 content)
    {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed)
    {
        return content.invoke(scope, composer, changed);
    }
}
