/*
 * A composable that shows a titled section for a settings object. The title is the localized name
 * taken from settings, and the body is a GameEventContent built from mode and the same settings.
 * When settings is null, nothing is drawn.
 */
package app.game;

import app.farm.AllianceLogContent;
import app.farm.ShopComposables;
import kotlin.Unit;
import org.json.JSONObject;

public final class SettingsPanelContent implements U1.e_2 {
    public final JSONObject settings;
    public final int mode;

    public SettingsPanelContent(int mode, JSONObject content) {
        this.settings = content;
        this.mode = mode;
    }

    @Override
    public final Object g(Object composerObject, Object flags) {
        G.r_2 composer = (G.r_2) composerObject;
        // When the low two bits of flags equal 2 and composer.E() returns true, only composer.U()
        // is called.
        if ((((Number) flags).intValue() & 3) != 2 || !composer.E()) {
            JSONObject jSONObject = this.settings;
            if (jSONObject != null) {
                // The body is wrapped through O.f.b with a GameEventContent that carries mode and
                // this same settings object.
                AllianceLogContent.SectionTitle(ShopComposables.localizedName("", jSONObject), null, O.f.b(-1541624276, new GameEventContent(mode, jSONObject), composer), composer, 384, 2);
            }
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
