package app.game;

import kotlin.Unit;

import org.json.JSONObject;

import app.bridge.TimingTask;
import app.compose.unit.Dp;
import app.farm.IconViews;
import app.farm.SelectionRows;
import app.functional.Function0;
import app.functional.Function1;
import app.functional.TernaryFunction;
import app.kvk3.BatteryTips;
import app.license.DispatchTask;
import app.persist.ComposableLambda;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.EmptyMarker;

/**
 * Row content for one item: icon, selection checkbox, stock summary, an optional locked hint and
 * an amount field.
 */
public final class ItemCard implements TernaryFunction {
    public final boolean available;
    public final boolean disabled;
    public final JSONObject itemData;
    public final ComposableLambda iconPainter;
    public final String key;
    public final String label;
    public final GameStateHolder inventory;
    public final long quantity;

    public ItemCard(JSONObject jSONObject, ComposableLambda composableLambda, String str, String str2, GameStateHolder gameStateHolder, boolean z, boolean z2, long j) {
        this.itemData = jSONObject;
        this.iconPainter = composableLambda;
        this.key = str;
        this.label = str2;
        this.inventory = gameStateHolder;
        this.available = z;
        this.disabled = z2;
        this.quantity = j;
    }

    @Override // app.functional.TernaryFunction
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changedFlags = ((Number) p3).intValue();
        // With bits 0x11 of the flags equal to 16 and a skipping composer, the card is not
        // redrawn. p1 is not used.
        if ((changedFlags & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JSONObject itemData = this.itemData;
            long itemId = JsonUtils2.optLong(0L, "item_id", itemData);
            Long validId = itemId;
            // Only ids from 1 to 2147483647 count, so the later cast to int cannot overflow.
            // Values such as 0, negatives and 2147483648 fall through to the cfg_id check.
            if (1L > itemId || itemId >= 2147483648L) {
                validId = null;
            }
            int iconId;
            if (validId != null) {
                iconId = (int) validId.longValue();
            } else if (JsonUtils2.optString("cfg_id", "", itemData).equals("101")) {
                // Config 101 has no item id of its own and uses this fixed one
                iconId = 21110101;
            } else {
                iconId = 0;
            }
            String key = this.key;
            // A positive id is drawn through iconPainter at 54 dp. Otherwise GameIcon uses
            // portrait_key, or icon_key when portrait_key is blank.
            if (iconId > 0) {
                composer.startReplaceableGroup(-520181360);
                Integer boxedId = iconId;
                Dp iconSize = new Dp(54);
                Integer flags = 48;
                this.iconPainter.invoke(boxedId, iconSize, composer, flags);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-520180355);
                String portraitKey = JsonUtils2.optString("portrait_key", "", itemData);
                String iconKey = StringUtils.isBlank(portraitKey) ? JsonUtils2.optString("icon_key", "", itemData) : portraitKey;
                float size = 54;
                IconViews.GameIcon("hero", key, iconKey, this.label, size, false, 0.0F, composer, 24582, 96);
                composer.end(false);
            }
            GameStateHolder inventory = this.inventory;
            boolean containsKey = inventory.getProgressMap().containsKey(key);
            boolean available = this.available;
            // A key already in the selected amounts still shows unchecked while the item is
            // unavailable.
            boolean selected = containsKey && available;
            boolean disabled = this.disabled;
            boolean enabled = !disabled && !inventory.getActive() && available;
            composer.startReplaceableGroup(-520172379);
            // The toggle is rebuilt when inventory, key or quantity changes, since it captures all
            // three.
            boolean changed = composer.changed(inventory) | composer.changed(key);
            long quantity = this.quantity;
            boolean changedAll = changed | composer.changed(quantity);
            Object toggle = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if (changedAll || toggle == empty) {
                toggle = new TimingTask(inventory, key, quantity);
                composer.updateRememberedValue(toggle);
            }
            Function0 onToggle = (Function0) toggle;
            composer.end(false);
            SelectionRows.CheckRow(this.label, selected, enabled, onToggle, composer, 0, 0);
            long count = JsonUtils2.optLong(0L, "count", itemData);
            // owned_count defaults to count, so a missing field gives the single-value line.
            // Example: count 5 with owned_count 7 shows both numbers, owned first, while count 5
            // alone shows quantity instead.
            long ownedCount = JsonUtils2.optLong(count, "owned_count", itemData);
            Long boxedOwned = ownedCount;
            Long boxedCount = count;
            String summary;
            if (ownedCount == count) {
                summary = LanguageRegistry.format("В наличии: {0}", quantity);
            } else {
                summary = LanguageRegistry.format("Всего: {0} · доступно: {1}", boxedOwned, boxedCount);
            }
            BatteryTips.HintText(summary, 0L, null, composer, 0, 6);
            // The group is opened whether or not the item is locked, so the group structure is the
            // same in both cases.
            composer.startReplaceableGroup(-520158056);
            if (JsonUtils2.optBoolean("locked", itemData, false)) {
                BatteryTips.HintText(LanguageRegistry.translate("Защищён"), 0L, null, composer, 0, 6);
            }
            composer.end(false);
            String amount = (String) inventory.getProgressMap().get(key);
            String amountText = amount == null ? "" : amount;
            composer.startReplaceableGroup(-520154100);
            boolean changedAmount = composer.changed(inventory) | composer.changed(key);
            Object amountAction = composer.rememberedValue();
            if (changedAmount || amountAction == empty) {
                amountAction = new DispatchTask(inventory, 24, key);
                composer.updateRememberedValue(amountAction);
            }
            Function1 onAmountChange = (Function1) amountAction;
            composer.end(false);
            // The field is editable only when the key is selected, the item is available, and
            // nothing is disabled or the upgrade is free. An unselected key shows empty text.
            BatteryTips.InputField(amountText, onAmountChange, null, LanguageRegistry.translate("Не больше"), 3, false, false,
                    disabled || inventory.getActive() || !available || !inventory.getProgressMap().containsKey(key), 0.0F, false, false, composer, 24576, 0, 1892);
        }
        return Unit.INSTANCE;
    }
}
