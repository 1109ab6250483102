// Compose UI stand-in, the library part of the merged helpers app.farm.K0_2: painterResource, BorderStroke, LazyColumn/LazyRow.
package app.farm;

public class K0_2Base
{
    // painterResource(id)
    public static standin.ValueAll d0(Object p0, Object p1, Object p2)
    {
        return standin.Ui.value("app.farm.K0_2.d0", p0, p1, p2);
    }
    // BorderStroke(width dp, colour)
    public static n.v_2 h(float width, long color)
    {
        return new n.v_2(width, color);
    }
    // the scope the items of a lazy list are composed in (LazyItemScope)
    private static final s.d SCOPE = new s.d() {};

    // LazyColumn(modifier, state, padding, reverse, arrangement, alignment, fling, userScroll, content, composer ...):
    // the items the content adds (ui.lazylist.LazyItemsHost), each in its own group, all of them composed
    public static void v(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11)
    {
        items("LazyColumn", p8, p9);
    }
    // LazyRow(modifier, state, padding, reverse, arrangement, alignment, fling, userScroll, content, composer, changed): the same
    public static void w(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10)
    {
        items("LazyRow", p8, p9);
    }

    private static void items(String kind, Object content, Object composerObject)
    {
        standin.UiTree tree = standin.UiTree.active;
        if (tree != null)
        {
            tree.open(kind);
        }
        ui.lazylist.LazyItemsHost host = new ui.lazylist.LazyItemsHost((kotlin.jvm.functions.Function1) content);
        runtime.Composer composer = (runtime.Composer) composerObject;
        for (int i = 0; i < host.intervalList.e; i++)
        {
            app.battle.flow.IntervalInfo info = host.intervalList.d(i);
            composer.startReplaceGroup(-1034500000 + i);
            info.entry.item.invoke(SCOPE, Integer.valueOf(i - info.start), composer, Integer.valueOf(0));
            composer.endReplaceGroup();
        }
        if (tree != null)
        {
            tree.close();
        }
    }
}
