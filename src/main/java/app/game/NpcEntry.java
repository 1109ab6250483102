package app.game;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.functional.Function0;
import app.functional.Function1;
import app.functional.TernaryFunction;
import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import kotlin.Unit;
import runtime.Composer;

/**
 * Content of the snake shop panel: the shop's state message, the general hint, one card per good
 * (its auto-buy choice kept in the settings draft, its buy buttons), then the button that saves
 * the draft. Auto-buy needs the save action allowed, the buy buttons the purchase allowed.
 */
public final class NpcEntry implements TernaryFunction {
    public final JSONObject shop;
    public final JSONObject profile;
    public final JSONObject model;
    public final String buyReason;
    public final JSONObject settings;
    public final String saveReason;
    public final Function0 onSave;
    public final m.G_2 glow;
    public final String hint;
    public final Function1 onEdit;
    public final U1.e_2 onBuy;

    public NpcEntry(JSONObject shop, JSONObject profile, JSONObject model, String buyReason, JSONObject settings, String saveReason, Function0 onSave, m.G_2 glow, String hint, Function1 onEdit, U1.e_2 onBuy) {
        this.shop = shop;
        this.profile = profile;
        this.model = model;
        this.buyReason = buyReason;
        this.settings = settings;
        this.saveReason = saveReason;
        this.onSave = onSave;
        this.glow = glow;
        this.hint = hint;
        this.onEdit = onEdit;
        this.onBuy = onBuy;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String stateMessage = GameStateParser.stateMessage(this.shop);
        if (stateMessage.length() > 0) {
            Widgets.drawHint(stateMessage, app.ui.AppTheme.textSecondary, null, composer, 0, 0);
        }
        if (this.hint.length() > 0) {
            Widgets.drawHint(this.hint, app.ui.AppTheme.textSecondary, null, composer, 0, 0);
        }
        List goods = RequestBuilder.getObjectList("goods", this.shop);
        ArrayList cart = GameStateParser.parseShopItems(this.settings);
        composer.startReplaceGroup(-1984980451);
        for (Object good : goods) {
            JSONObject item = (JSONObject) good;
            composer.startReplaceGroup((int) RequestBuilder.getLongField(0L, "id", item));
            StageComposables.ShopItemCard(item, cart, this.glow, this.saveReason, this.buyReason, (U1.c_2) this.onEdit, this.onBuy, (G.r_2) composer, 0);
            composer.end(false);
        }
        composer.end(false);
        StageComposables.actionButton(0, composer, this.onSave, LanguageRegistry.translate("Сохранить"), this.saveReason, false);
        return Unit.INSTANCE;
    }
}
