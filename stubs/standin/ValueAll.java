// Compose UI stand-in: the one inert UI value (alignment, arrangement, shape, text style, scope ...).
package standin;

public final class ValueAll extends standin.UiValue implements layout.RowScopeImpl, app.compose.animation.InfiniteTransition, layouts.RowScopeImpl, A0.K_2, A0.L_2, B.I0_2, B.SortComparator, D.A0_2, D.BasicText, D.DialogComponent, D.H0_2, D.TextStyle, D.V_2, D.X_2, D.d0_2, D.e_2, D.g_2, D.l0_2, D.m_2, D.p_2, D.x0_2, D.y_2, F0.FontWeight, F0.k_2, L0.h_2, M0.a_2, S.Alignment, S.Alignments, S.ComposedModifier, S.ComposedModifiers, S.HorizontalAlignment, S.ModifierLayout, S.VerticalAlignment, S.a_2, S.b_2, S.d, S.g_2, S.h_2, S.i_2, U2.LayoutHelpers, Y.f, Z.ColorUtils, Z.O_2, Z.U_2, Z.X_2, Z.d, Z.h_2, Z.n_2, Z.p_2, androidx.compose.foundation.BackgroundKt, androidx.compose.foundation.BackgroundModifiers, androidx.compose.foundation.ClickableKt, androidx.compose.foundation.a_2, androidx.compose.foundation.layout.BoxScopeInstance, androidx.compose.foundation.layout.FlowRowScope, androidx.compose.foundation.layout.PaddingKt, androidx.compose.foundation.layout.PaddingModifiers, androidx.compose.foundation.layout.Paddings, androidx.compose.foundation.layout.SizeKt, androidx.compose.foundation.layout.a_2, androidx.compose.foundation.layout.c_2, androidx.compose.foundation.lazy.layout.a_2, androidx.compose.foundation.relocation.BringIntoViewResponderNode, androidx.compose.foundation.relocation.a_2, androidx.compose.ui.draw.DrawModifierKt, androidx.compose.ui.draw.a_2, androidx.compose.ui.focus.a_2, androidx.compose.ui.graphics.GraphicsLayerModifierKt, androidx.compose.ui.graphics.GraphicsLayerScope, androidx.compose.ui.graphics.a_2, androidx.compose.ui.input.nestedscroll.a_2, androidx.compose.ui.layout.LayoutCoordinates, androidx.compose.ui.semantics.SemanticsPropertiesKt, androidx.compose.ui.semantics.SemanticsPropertyReceiver, androidx.compose.ui.text.TextMeasurer, androidx.compose.ui.unit.LayoutDirection, anim.AnimatedValueFactory, anim.ChildAnimation, animation.AnimatedValue, animation.AnimatedValueFactory, app.anim.AnimatedValueFactory, app.brush.BrushFactory, app.canvas.Brush, app.canvas.ColorFilter2, app.canvas.Colors, app.compose.Alignment3, app.compose.Spacing, app.compose.animation.AnimatedValue, app.compose.animation.AnimatedValueFactory, app.compose.basic.BasicText, app.compose.dialog.DialogComponent, app.compose.font.FontWeight, app.compose.font.FontWeights, app.compose.font.TextWeight, app.compose.layout.AlertDialogWrapper, app.compose.layout.AlignmentSpec, app.compose.layout.Arrangement, app.compose.layout.Arrangement.Horizontal, app.compose.layout.Arrangement.HorizontalOrVertical, app.compose.layout.ArrangementSpec, app.compose.layout.Arrangements, app.compose.layout.Box, app.compose.layout.BoxLayout, app.compose.layout.BoxLayouts, app.compose.layout.BoxWithConstraintsScope, app.compose.layout.CardScope, app.compose.layout.ColumnArrangementVertical, app.compose.layout.ColumnLayout, app.compose.layout.ColumnSpacing, app.compose.layout.FlowLayout, app.compose.layout.FlowScope, app.compose.layout.LinearLayoutInfo, app.compose.layout.FlowRowLayout, app.compose.layout.FlowRowScope, app.compose.layout.G_2, app.compose.layout.HorizontalArrangement, app.compose.layout.PillBox, app.compose.layout.PillBoxScope, app.compose.layout.RowLayout, app.compose.layout.RowLayouts, app.compose.layout.RowScope, app.compose.layout.SpacedArrangement, app.compose.layout.Spacer, app.compose.layout.SpacerBox, app.compose.layout.Spacers, app.compose.layout.Spacing, app.compose.layout.VerticalArrangement, app.compose.layout.d0_2, app.compose.layout.e0_2, app.compose.layout.f0_2, app.compose.layout.v_2, app.compose.material.BasicText, app.compose.material.SwitchControl, app.compose.material.SwitchDefaults, app.compose.material.TextComposables, app.compose.measure.ContentScale, app.compose.measure.ContentScales, app.compose.measure.DrawNode, app.compose.measure.Measurable, app.compose.measure.MeasureResult, app.compose.measure.MeasureScope, app.compose.semantics.SemanticsModifiers, app.compose.semantics.ToggleModifiers, app.compose.shape.CornerShapes, app.compose.shape.RoundedShapes, app.compose.shape.Shapes, app.compose.text.BasicText, app.compose.text.FontWeight, app.compose.text.FontWeights, app.compose.text.TextComposables, app.compose.text.TextElements, app.compose.text.TextStyle, app.compose.text.TextViews, app.compose.ui.Alignment, app.compose.ui.Alignment2, app.compose.ui.Alignment3, app.compose.ui.Alignments, app.compose.ui.BiasAlignment, app.compose.ui.BoxAlignment, app.compose.ui.ComposedModifier, app.compose.ui.HorizontalAlignment, app.compose.ui.ModifierLayout, app.compose.ui.ModifierMaterializer, app.compose.ui.VerticalAlignment, app.compose.ui.VerticalAlignment2, app.compose.unit.CornerShapes, app.core.TextMeasurer, app.dialog.DialogComponent, app.dialog.Dialogs, app.dialogs.Dialogs, app.factory.BrushFactory, app.farm.AnimationModifiers, app.farm.BorderModifiers, app.farm.ClipModifiers, app.farm.D1_2, app.farm.I_2, app.farm.Images, app.farm.K_2, app.farm.ModifierClip, app.farm.ModifierExtensions, app.farm.ModifierUtils, app.farm.ScrollModifiers, app.farm.ScrollUtils, app.farm.ShapeModifiers, app.farm.TextUnits, app.farm.UiModifiers, app.font.FontWeight, app.fonts.TextWeight, app.geometry.GeometryKt, app.geometry.OffsetMath, app.geometry.OffsetUtils, app.graphics.BrushFactory, app.graphics.Colors, app.graphics.Shape, app.layout.Alignment2, app.layout.Arrangements, app.layout.PlaceableProvider, app.layout.SpacedArrangement, app.layout.Spacers, app.layout.VerticalArrangement, app.lazylist.LazyListState, app.lazylist.ListSlot, app.material.BasicText, app.material.DialogComponent, app.measure.ImageScale, app.modifier.Alignment, app.modifier.Alignments, app.modifier.ComposedModifiers, app.modifier.HorizontalAlignment, app.modifier.ModifierLayout, app.modifier.ModifierMaterializer, app.modifier.VerticalAlignment, app.modifiers.Alignment, app.modifiers.HorizontalAlignment, app.modifiers.ModifierLayout, app.modifiers.VerticalAlignment, app.paint.BrushFactory, app.pointer.A_2, app.screens.ModifierUtils, app.screens.ScrollUtils, app.semantics.SemanticsModifiers, app.shading.BrushFactory, app.shape.CornerShape, app.shape.CornerShapes, app.shape.RoundedShape, app.shape.RoundedShapes, app.shape.Shapes, app.shapes.RoundedShape, app.shapes.Shapes, app.text.BasicText, app.text.FontWeight, app.ui.LayoutHelpers, app.unit.TextUnits, app.widgets.Images, b0.c_2, b0.d, brush.BrushFactory, common.ScrollHelpers, common.TextUnits, corners.CornerShapes, drawing.CanvasScope, e3.u1_2, engine.W_2, farm.ShapeModifiers, farm.TextUnits, font.FontFamily, font.FontWeight, font.FontWeights, font.TextWeight, fonts.FontWeight, fonts.FontWeights, fonts.TextWeight, foundation.text.BasicText, geometry.GeometryKt, graphics.ColorConstants, graphics.Colors, graphics.ImageScale, graphics.Shapes, graphics.SpriteImage, graphics.TextColors, l.k_2, layout.Arrangements, layout.BoxLayouts, layout.Boxes, layout.FlowRowLayout, layout.HorizontalArrangement, layout.RowLayout, layout.SpacedArrangement, layout.Spacers, layout.VerticalArrangement, layouts.Arrangements, layouts.HorizontalArrangement, m.C_2, m.d, material.BasicText, material.DialogComponent, material.SwitchControl, material.SwitchDefaults, material.TextStyle, material.TypeScale, measure.ContentScales, measure.ScaleMode, modifier.Alignment, modifier.Alignment3, modifier.Alignments, modifier.ComposedModifiers, modifier.ModifierLayout, modifier.VerticalAlignment, modifiers.Alignment, modifiers.HorizontalAlignment, modifiers.ModifierLayout, modifiers.VerticalAlignment, n.ScrollState, p0.G_2, p0.H_2, p0.i_2, p0.p_2, pointer.PointerEvent, pointer.PointerSession, r.c_2, r.d0_2, r.f, r.f0_2, r.i_2, r.t_2, rows.RowLayout, s.d, s.g_2, screens.Dialogs, shape.CornerShape, shape.CornerShapes, shape.RoundedShapes, shape.ShapeFactory, shape.Shapes, shapes.CornerShape, shapes.CornerShapes, shapes.RoundedShape, shapes.RoundedShapes, styles.TextStyle, text.BasicText, text.FontWeight, text.TextStyle, ui.Alignment, ui.AlignmentVertical, ui.Alignment3, ui.Alignments, ui.BiasAlignment, ui.BoxAlignment, ui.ComposedModifiers, ui.ContentAlignment, ui.HorizontalAlignment, ui.ModifierLayout, ui.ModifierMaterializer, ui.Modifiers, ui.VerticalAlignment, ui.modifier.Alignment, ui.modifier.ModifierLayout, ui.text.BasicText, ui.text.font.FontWeight, ui.widgets.BasicText, uicore.Alignment, uicore.ModifierLayout, uikit.Alignment, uikit.Alignment2, uikit.Alignment3, uikit.BorderModifiers, uikit.ClipModifiers, uikit.Images, uikit.ModifierLayout, uikit.TextUnits, unit.Offset, w.CornerShape, w.ShapeFactory, w.d, w.e_2, widgets.BasicText, widgets.DialogComponent, widgets.ScrollModifiers, widgets.TextUnits, widgets.UiUnits, y0.h_2, y0.i_2, y0.j_2, y0.p_2, app.compose.layout.w_2
    , shapes.OutlineShape, ui.PresetAlignment, app.compose.layout.RowContentScope, app.font.Weights, layout.RowSpec
    , n.BorderStroke
    , graphics.BackgroundShape, layout.BoxConstraintsScope, app.compose.lazy.LazyItemScope, app.compose.layout.TileScope
    , app.compose.layout.N_2
    , r.w_2
{
    public ValueAll(String name, Object[] args)
    {
        super(name, args);
    }
    // RowScope.weight, under every row scope alias this value stands for
    public standin.ModifierAll weight(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("standin.ValueAll.weight", this, p0, p1, p2);
    }
    // a(modifier, value) of the column scope (r.w_2) and of Z.n_2: a modifier element on the given modifier
    public standin.ModifierAll a(Object p0, Object p1)
    {
        return standin.Ui.modifier("standin.ValueAll.a", this, p0, p1);
    }
    public java.lang.Object size = null;
    public standin.ValueAll begin()
    {
        return standin.Ui.value("standin.ValueAll.begin", this);
    }
    public standin.ValueAll canvas()
    {
        return standin.Ui.value("standin.ValueAll.canvas", this);
    }
    public standin.ValueAll end()
    {
        return standin.Ui.value("standin.ValueAll.end", this);
    }
    public standin.ValueAll getBOLD()
    {
        return standin.Ui.value("standin.ValueAll.getBOLD", this);
    }
    public standin.ValueAll getCENTER_VERTICAL()
    {
        return standin.Ui.value("standin.ValueAll.getCENTER_VERTICAL", this);
    }
    public standin.ValueAll getHEAVY()
    {
        return standin.Ui.value("standin.ValueAll.getHEAVY", this);
    }
    public standin.ValueAll getNORMAL()
    {
        return standin.Ui.value("standin.ValueAll.getNORMAL", this);
    }
    public standin.ValueAll getSTART()
    {
        return standin.Ui.value("standin.ValueAll.getSTART", this);
    }
    public standin.ValueAll ordinal()
    {
        return standin.Ui.value("standin.ValueAll.ordinal", this);
    }
}
