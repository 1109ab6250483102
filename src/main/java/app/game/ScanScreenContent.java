/*
 * Composable wrapper that lays out a full-width flow row and fills it with ScanPanelContent. All
 * five captured values are forwarded, with expanded passed in the panel's animating position, so
 * the icon spins only while expanded and scanning.
 */
package app.game;

import kotlin.Unit;
import org.json.JSONObject;

import app.compose.layout.Arrangement;
import app.compose.layout.HorizontalArrangement;
import app.compose.layout.SpacerBox;
import app.persist.StateUtils;
import app.compose.ui.Modifier2;
import app.compose.ui.ModifierCompanion;
import app.functional.BinaryFunction;
import app.functional.Function0;
import runtime.Composer;

public final class ScanScreenContent implements BinaryFunction {
    public final boolean expanded;
    public final boolean scanning;
    public final Function0 onScan;
    public final boolean enabled;
    public final JSONObject snapshot;

    public ScanScreenContent(boolean expanded, boolean scanning, Function0 onScan, boolean enabled, JSONObject snapshot) {
        this.expanded = expanded;
        this.scanning = scanning;
        this.onScan = onScan;
        this.enabled = enabled;
        this.snapshot = snapshot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Recomposition is skipped only when the low change bits equal 2 (nothing changed) and the
        // composer permits skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier2 modifierC = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f);
            HorizontalArrangement arrangement = Arrangement.horizontalSpacing;
            // The panel is wrapped as a composable lambda under the fixed key 410792388. That key
            // must stay stable for the lambda to be tracked across recompositions.
            SpacerBox.FlowRow(modifierC, null, arrangement, 0, 0, null, StateUtils.updateState(410792388, new ScanPanelContent(this.expanded, this.scanning, this.onScan, this.enabled, this.snapshot), composer), composer, 1573254, 58);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
