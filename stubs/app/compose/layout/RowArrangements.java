// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.layout;

public interface RowArrangements
{
    app.compose.layout.HorizontalArrangement start = (app.compose.layout.HorizontalArrangement) standin.Ui.as(app.compose.layout.HorizontalArrangement.class, "app.compose.layout.RowArrangements.start");
}
