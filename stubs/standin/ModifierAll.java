// Compose UI stand-in: the one modifier value; every Modifier alias and every modifier factory result.
package standin;

public final class ModifierAll extends standin.UiValue implements S.Modifier2, S.ModifierCompanion, S.n_2, S.q_2, androidx.compose.foundation.layout.FillElement, androidx.compose.foundation.layout.b_2, androidx.compose.ui.Modifier, app.compose.Modifier2, app.compose.modifier.Modifier2, app.compose.ui.BaseModifier, app.compose.ui.EmptyModifier, app.compose.ui.Modifier, app.compose.ui.Modifier2, app.compose.ui.ModifierCompanion, app.compose.ui.UiModifier, app.core.Modifier2, app.layout.Modifier2, app.modifier.EmptyModifier, app.modifier.Modifier, app.modifier.Modifier2, app.modifier.ModifierCompanion, app.modifier.UiModifier, app.modifiers.Modifier2, app.modifiers.ModifierCompanion, app.ui.RemeasurementModifierCompanion, layout.Modifier2, modifier.BaseModifier, modifier.Modifier, modifier.Modifier2, modifier.ModifierCompanion, modifier.UiModifier, modifiers.Modifier2, modifiers.ModifierCompanion, standin.UiModifier, ui.EmptyModifier, ui.Modifier, ui.Modifier2, ui.ModifierCompanion, ui.UiModifier, ui.lazylist.Modifier2, ui.modifier.Modifier2, ui.modifier.ModifierBase, ui.modifier.ModifierCompanion, uicore.Modifier2, uicore.ModifierCompanion, uikit.Modifier2, uikit.ModifierCompanion
{
    public ModifierAll(String name, Object[] args)
    {
        super(name, args);
    }

    // Modifier.align(alignment) inside a Box scope
    public ModifierAll align(Object alignment)
    {
        return standin.Ui.modifier("standin.ModifierAll.align", this, alignment);
    }
}
