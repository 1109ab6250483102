// Compose UI stand-in: the one measure-policy value (Box, Row, Column, FlowRow ...); the composer reads its kind.
package standin;

public final class PolicyAll extends standin.UiValue implements app.compose.box.BoxMeasurePolicy, app.compose.layout.BoxMeasurePolicy, app.compose.layout.BoxPolicies, app.compose.layout.ColumnMeasurePolicy, app.compose.layout.ColumnPolicy, app.compose.layout.LayoutPolicy, app.compose.layout.MeasurePolicy, app.compose.layout.MeasurePolicy2, app.compose.layout.RowMeasurePolicy, app.compose.layout.RowPolicy, app.compose.measure.BoxMeasurePolicy, app.compose.measure.LayoutMeasurePolicy, app.layout.BoxMeasurePolicy, app.layout.BoxPolicies, app.layout.ColumnPolicy, app.layout.RowPolicies, app.layout.RowPolicy, app.measure.BoxMeasurePolicy, app.measure.LayoutPolicy, layout.ColumnMeasurePolicy, layout.ColumnPolicy, layout.RowMeasurePolicy, layout.RowPolicy, layouts.BoxPolicies, layouts.ColumnPolicy, layouts.RowPolicies, layouts.RowPolicy, measure.BoxMeasurePolicy, measure.LayoutMeasurePolicy, measure.LayoutPolicy, measure.MeasurePolicy, p0.F_2, p0.LayoutMeasurePolicy, app.compose.layout.RowLayoutPolicy, app.compose.layout.v_2, r.e0_2, r.v_2, standin.UiKind
    , app.compose.layout.LinearMeasurePolicy
{
    public PolicyAll(String name, Object[] args)
    {
        super(name, args);
    }
}
