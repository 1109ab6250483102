// Compose UI stand-in, lazy lists: the item content of a single item (item scope, index, composer, changed): runs the content.
package app.battle.flow;

public class BattleRenderLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>
{
    public final int kind;
    public final O.a_2 content;
    public final java.util.List items;

    public BattleRenderLambda(int kind, O.a_2 content)
    {
        this.kind = kind;
        this.content = content;
        this.items = null;
    }

    // kind 2: the row of items at the index, shown as its text
    public BattleRenderLambda(int kind, java.util.List items)
    {
        this.kind = kind;
        this.content = null;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed)
    {
        if (content == null)
        {
            return standin.Ui.call("D.H0_2.b", String.valueOf(items.get(((Number) index).intValue())), composer);
        }
        return content.invoke(scope, composer, changed);
    }
}
