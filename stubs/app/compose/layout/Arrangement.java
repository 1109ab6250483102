// Compose UI stand-in, Arrangement.
package app.compose.layout;

public interface Arrangement
{
    interface Horizontal
    {
    }
    interface HorizontalOrVertical
    {
    }
    standin.ValueAll CENTER = standin.Ui.value("app.compose.layout.Arrangement.CENTER");
    standin.ValueAll Center = standin.Ui.value("app.compose.layout.Arrangement.Center");
    standin.ValueAll SPACE_BETWEEN = standin.Ui.value("app.compose.layout.Arrangement.SPACE_BETWEEN");
    standin.ValueAll START = standin.Ui.value("app.compose.layout.Arrangement.START");
    standin.ValueAll SpaceEvenly = standin.Ui.value("app.compose.layout.Arrangement.SpaceEvenly");
    app.compose.layout.RowPlacement Start = (app.compose.layout.RowPlacement) standin.Ui.as(app.compose.layout.RowPlacement.class, "app.compose.layout.Arrangement.Start");
    standin.ValueAll TOP = standin.Ui.value("app.compose.layout.Arrangement.TOP");
    standin.ValueAll Top = standin.Ui.value("app.compose.layout.Arrangement.Top");
    standin.ValueAll a = standin.Ui.value("app.compose.layout.Arrangement.a");
    standin.ValueAll c = standin.Ui.value("app.compose.layout.Arrangement.c");
    standin.ValueAll center = standin.Ui.value("app.compose.layout.Arrangement.center");
    standin.ValueAll columnArrangement = standin.Ui.value("app.compose.layout.Arrangement.columnArrangement");
    app.compose.layout.RowScopeInstance horizontal = (app.compose.layout.RowScopeInstance) standin.Ui.as(app.compose.layout.RowScopeInstance.class, "app.compose.layout.Arrangement.horizontal");
    standin.ValueAll horizontalSpacing = standin.Ui.value("app.compose.layout.Arrangement.horizontalSpacing");
    standin.ValueAll rowArrangement = standin.Ui.value("app.compose.layout.Arrangement.rowArrangement");
    app.compose.layout.RowScopeImpl start = (app.compose.layout.RowScopeImpl) standin.Ui.as(app.compose.layout.RowScopeImpl.class, "app.compose.layout.Arrangement.start");
    standin.ValueAll top = standin.Ui.value("app.compose.layout.Arrangement.top");
    standin.ValueAll verticalSpacing = standin.Ui.value("app.compose.layout.Arrangement.verticalSpacing");
    static standin.ValueAll g(Object p0)
    {
        return standin.Ui.value("app.compose.layout.Arrangement.g", p0);
    }
    static standin.ValueAll spaced(Object p0)
    {
        return standin.Ui.value("app.compose.layout.Arrangement.spaced", p0);
    }
    static standin.ValueAll spacedBy(Object p0)
    {
        return standin.Ui.value("app.compose.layout.Arrangement.spacedBy", p0);
    }
    static standin.ValueAll spacedByAligned(Object p0, Object p1)
    {
        return standin.Ui.value("app.compose.layout.Arrangement.spacedByAligned", p0, p1);
    }
}
