// Compose UI stand-in, merged helpers: painterResource, BorderStroke, the asset icon, LazyColumn/LazyRow.
package app.farm;

public interface K0_2
{
    // the app's own merged helper: hands onChange a copy of the step whose options hold value under key
    static void E(U1.c_2 onChange, app.game.FeatureStep step, String key, Object value)
    {
        try {
            org.json.JSONObject options = new org.json.JSONObject(step.options == null ? "{}" : step.options.toString()).put(key, value);
            onChange.h(app.game.FeatureStep.copy(step, false, options, 2));
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
    // painterResource(id)
    static standin.ValueAll d0(Object p0, Object p1, Object p2)
    {
        return standin.Ui.value("app.farm.K0_2.d0", p0, p1, p2);
    }
    // BorderStroke(width dp, colour)
    static n.v_2 h(float width, long color)
    {
        return new n.v_2(width, color);
    }
    // the icon from the game's assets (folder, prefix, name, key, size ...)
    static void n(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9)
    {
        standin.Ui.call("app.farm.K0_2.n", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
    // LazyColumn(modifier, state, padding, reverse, arrangement, alignment, fling, userScroll, content ...)
    static void v(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11)
    {
        standin.Ui.call("app.farm.K0_2.v", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
    }
    // LazyRow, same parameters
    static void w(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10)
    {
        standin.Ui.call("app.farm.K0_2.w", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
    }
}
