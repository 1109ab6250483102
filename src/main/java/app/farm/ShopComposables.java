package app.farm;

import app.resources.LanguageRegistry;
import java.util.regex.Pattern;
import org.json.JSONObject;

/**
 * Shop and event screens, and the text helpers they share.
 */
public class ShopComposables extends app.farm.LicenseSections {

    /**
     * The week's shop timeline: the date of day (epoch milliseconds at offset), then a chip per shop key; the
     * owned key's chip is selected, and a tap hands the key to onBuy.
     */
    public static void WeekTimeline(java.util.List shopKeys, long day, java.time.ZoneOffset offset, String owned, kotlin.jvm.functions.Function1 onBuy, Object $composer, int $changed) {
        app.widgets.Widgets.sectionTitle(java.time.Instant.ofEpochMilli(day).atOffset(offset).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")), null, $composer, 0, 2);
        for (Object key : shopKeys) {
            kotlin.jvm.functions.Function0<Object> onClick = () -> onBuy.invoke(key);
            app.widgets.Widgets.chip(String.valueOf(key), String.valueOf(key).equals(owned), onClick, null, true, null, null, $composer, 0, 0);
        }
    }

    /**
     * The banner of the miner's event shop: the event's name (catalog), the character's name (profile), what was
     * claimed today, and the message of the last answer (response) when it has one.
     */
    public static void MinerBanner(JSONObject settings, JSONObject profile, JSONObject catalog, JSONObject response, long dailyClaimedTotal, Object $composer, int $changed) {
        app.widgets.Widgets.panel(localizedName(LanguageRegistry.translate("Магазин события"), catalog), optText("name", profile), null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            app.widgets.Widgets.label(LanguageRegistry.format("Получено за день: {0}", dailyClaimedTotal), 0L, null, composer, 0, 4);
            String message = optText("message", response);
            if (!message.isEmpty()) {
                app.widgets.Widgets.label(message, app.ui.AppTheme.textSecondary, null, composer, 0, 4);
            }
            return kotlin.Unit.INSTANCE;
        }, $composer, 0, 0);
    }

    /** A label with its number: "text: value". */
    public static void ShowLabel(String text, int value, Object $composer, int $changed) {
        app.widgets.Widgets.label(LanguageRegistry.format("{0}: {1}", text, value), 0L, null, $composer, 0, 4);
    }

    /** The selected farms: a card with their count and one line per farm. */
    public static void SelectedFarmSection(java.util.List items, Object $composer, int $changed) {
        app.widgets.Widgets.panel(LanguageRegistry.format("Выбрано ферм: {0}", items.size()), null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            for (Object item : items) {
                app.widgets.Widgets.label(String.valueOf(item), 0L, null, composer, 0, 4);
            }
            return kotlin.Unit.INSTANCE;
        }, $composer, 0, 0);
    }

    /** The shown text of a numeric status; the code names no status of its own, so it is shown as its number. */
    /** One lazy-list item by key and index, pinned with the list's pinned items: composes its content. */
    public static void StateBoundContent(Object key, int index, Object pinnedItems, Object content, Object $composer, int $changed) {
        ((kotlin.jvm.functions.Function2) content).invoke($composer, 0);
    }

    public static String getStatusLabel(int status) {
        return String.valueOf(status);
    }

    /** The shop's two buttons: Открыть runs onOpen, Закрыть runs onClose. */
    public static void showContent(Object onOpen, Object onClose, Object $composer, int $changed) {
        app.widgets.Widgets.actionButton(LanguageRegistry.translate("Открыть"), onOpen, null, null, true, null, $composer, 0, 0);
        app.widgets.Widgets.actionButton(LanguageRegistry.translate("Закрыть"), onClose, null, null, true, null, $composer, 0, 0);
    }

    /**
     * The last purchase of the miner's shop (lastBuy): its title (fresh: the purchase just finished, else the last
     * one saved), one row per bought entry ({id, count, ok}) named from goods, then lastBuy's message.
     */
    public static void PurchaseSummary(JSONObject lastBuy, java.util.List goods, JSONObject response, boolean fresh, Object $composer, int $changed) {
        app.widgets.Widgets.sectionTitle(LanguageRegistry.translate(fresh ? "Покупка выполнена" : "Последняя покупка"), null, $composer, 0, 2);
        org.json.JSONArray bought = lastBuy != null ? lastBuy.optJSONArray("bought") : null;
        for (int i = 0; bought != null && i < bought.length(); i++) {
            JSONObject row = bought.optJSONObject(i);
            if (row != null) {
                String name = DrawerContent.describeCoinKey(row.optString("id", ""), goods);
                app.widgets.Widgets.label(name + " ×" + row.optLong("count", 0L), row.optBoolean("ok", true) ? 0L : 0xFFE57373L, null, $composer, 0, 0);
            }
        }
        String message = optText("message", lastBuy);
        if (!message.isEmpty()) {
            app.widgets.Widgets.label(message, app.ui.AppTheme.textSecondary, null, $composer, 0, 4);
        }
    }

    /** A tech group as a gallery item: the content that draws its DonationListItem with the state's prefs. */
    public static Object GalleryIconItem(app.tech.TechTree tree, app.tech.AllianceGroup group, app.tech.TechState state, boolean busy, boolean locked, long now, Object onAction) {
        return (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            BattlePassStatus.DonationListItem(tree, group, state, state != null ? state.prefs : null, now, busy, locked, onAction, composer, 0);
            return kotlin.Unit.INSTANCE;
        };
    }

    // The screens below take no arguments and no caller shows what they hold: each is a node named after the widget.

    public static void ServerControlPanel(int $changed, Object $composer) {
        standin.Ui.call("app.farm.ShopComposables.ServerControlPanel", $composer, $changed);
    }

    public static void Content(int $changed, Object $composer) {
        standin.Ui.call("app.farm.ShopComposables.Content", $composer, $changed);
    }

    public static void ServersContent(int $changed, Object $composer) {
        standin.Ui.call("app.farm.ShopComposables.ServersContent", $composer, $changed);
    }

    public static void renderJobList(int $changed, Object $composer) {
        standin.Ui.call("app.farm.ShopComposables.renderJobList", $composer, $changed);
    }

    public static void KvkStatusSection(int $changed, Object $composer) {
        standin.Ui.call("app.farm.ShopComposables.KvkStatusSection", $composer, $changed);
    }

    public static void SquadSettingsScreen(int $changed, Object $composer) {
        standin.Ui.call("app.farm.ShopComposables.SquadSettingsScreen", $composer, $changed);
    }

    public static void drawSquadPicker(int $changed, Object $composer) {
        standin.Ui.call("app.farm.ShopComposables.drawSquadPicker", $composer, $changed);
    }

    public static void renderTipCard(int $changed, Object $composer) {
        standin.Ui.call("app.farm.ShopComposables.renderTipCard", $composer, $changed);
    }

    public static void MarchSettingsContent(int $changed, Object $composer) {
        standin.Ui.call("app.farm.ShopComposables.MarchSettingsContent", $composer, $changed);
    }

    public static void VoteWeekPicker(int $changed, Object $composer) {
        standin.Ui.call("app.farm.ShopComposables.VoteWeekPicker", $composer, $changed);
    }

    public static void RestoreCountScreen(int $changed, Object $composer) {
        standin.Ui.call("app.farm.ShopComposables.RestoreCountScreen", $composer, $changed);
    }

    public static void ActionButtons(int $changed, Object $composer) {
        standin.Ui.call("app.farm.ShopComposables.ActionButtons", $composer, $changed);
    }

    /** The KvK captures by farms: one line per capture, muted while the captures are off (enabled). */
    public static void KvkCapturesSection(java.util.List captures, boolean enabled, Object $composer, int $changed) {
        app.widgets.Widgets.panel(app.resources.LanguageRegistry.translate("KvK: захваты фермами"), null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            for (Object capture : captures) {
                app.widgets.Widgets.label(String.valueOf(capture), enabled ? 0L : app.ui.AppTheme.textMuted, null, composer, 0, 4);
            }
            return kotlin.Unit.INSTANCE;
        }, $composer, 0, 0);
    }

    /** A status card: its title and status line, the line in the error colour when it is an error. */
    public static void StatusCardView(app.farm2.StatusCard card, Object $composer, int $changed) {
        app.widgets.Widgets.panel(card.title, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            app.widgets.Widgets.label(card.status, card.error ? app.ui.AppTheme.textError : 0L, null, composer, 0, 4);
            return kotlin.Unit.INSTANCE;
        }, $composer, 0, 0);
    }

    /** A farm account's row: its name and e-mail, the amount, and the text of its script status; greyed when disabled. */
    public static void AccountStateView(app.farm2.AccountState account, Object $composer, int $changed) {
        app.farm2.ScriptStatus status = (app.farm2.ScriptStatus) account.status.getValue();
        long color = account.isEnabled() ? 0L : app.ui.AppTheme.textMuted;
        app.widgets.Widgets.label(account.nameState.getValue() + " · " + account.emailState.getValue(), color, null, $composer, 0, 4);
        app.widgets.Widgets.label(account.amountState.getValue() + " · " + status.supplier.invoke(), app.ui.AppTheme.textSecondary, null, $composer, 0, 4);
    }

    /** A line of the farmer's log: time, name and text, indented by its level; the tone (ok, warn, muted, wait) picks the colour. */
    public static void FarmerLine(app.farm2.FarmerViewLine line, Object $composer, int $changed) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < line.indent; i++) {
            text.append("  ");
        }
        text.append(line.ts).append(' ');
        if (line.name != null && !line.name.isEmpty()) {
            text.append(line.name).append(": ");
        }
        text.append(line.text);
        long color = "warn".equals(line.tone) ? app.ui.AppTheme.textWarning : "ok".equals(line.tone) ? app.ui.AppTheme.textSuccess : "muted".equals(line.tone) || "wait".equals(line.tone) ? app.ui.AppTheme.textMuted : 0L;
        app.widgets.Widgets.styledText(text.toString(), 0L, color, line.bold, false, null, null, 0, $composer, 0, 0);
    }

    // The game's rich text: <color=#ff0000>, </b>, [ff0000], [-], [b] ...
    private static final Pattern MARKUP = Pattern.compile("<[^<>]*>|\\[(?:[0-9a-fA-F]{6}|-|/?[bius])\\]");

    /** The text without the game's colour and style tags. */
    public static String stripMarkup(String text) {
        return text == null ? "" : MARKUP.matcher(text).replaceAll("");
    }

    /** A string field, "" when it is absent, JSON null or the object is null. */
    public static String optText(String key, JSONObject json) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return "";
        }
        return json.optString(key, "");
    }

    /** The applicant rows of an /kgai/r5/apply list; entries that are not objects are skipped. */
    public static java.util.List parsePlayers(org.json.JSONArray array) {
        java.util.ArrayList rows = new java.util.ArrayList();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            // tried_code stays null when the invite was never tried.
            Integer triedCode = item.has("tried_code") && !item.isNull("tried_code") ? Integer.valueOf(item.optInt("tried_code")) : null;
            rows.add(new app.union.R5ApplyRow(optText("id", item), optText("name", item), optText("tag", item),
                    item.optLong("power"), item.optInt("city"), item.optInt("server"), optText("avatar", item),
                    optText("flag", item), item.optBoolean("fit"), optText("why", item), item.optLong("seen"), triedCode,
                    item.optLong("applied"), item.optInt("res"), item.optBoolean("in_union"), item.optLong("max_power")));
        }
        return rows;
    }

    /**
     * Whether orders of this quality are sent: the low one (R) is skipped when skipLowQuality is set,
     * the others always go.
     */
    public static boolean isQualitySent(String quality, boolean skipLowQuality) {
        return !(skipLowQuality && "R".equals(quality));
    }

    /** The value kept within 0..cap. */
    public static int clampToRange(int value, int cap) {
        return Math.max(0, Math.min(value, cap));
    }

    /** The message shown for the error code of an API server reply with "ok": false. */
    public static String mapErrorCode(String code) {
        String error = code == null ? "" : code.trim();
        switch (error) {
            case "":
                return LanguageRegistry.translate("Сервер не ответил — попробуйте ещё раз.");
            case "no_session":
            case "offline":
                return LanguageRegistry.translate("Персонаж не в сети.");
            case "busy":
                return LanguageRegistry.translate("Персонаж занят задачей — попробуйте через минуту.");
            case "save_failed":
                return LanguageRegistry.translate("Сервер не смог записать настройки — попробуйте ещё раз.");
            default:
                return LanguageRegistry.format("Сервер отказал: {0}", error);
        }
    }

    /** A text with no localization: the given fallback in the current language, else the key. */
    public static String resolveText(String key, String fallback) {
        return fallback == null || fallback.isEmpty() ? key : LanguageRegistry.translate(fallback);
    }

    // The invasion role of a server as the game names it: "attack", "defend" or not yet known.
    public static String roleTitle(String role) {
        if (role.equals("attack")) {
            return app.resources.LanguageRegistry.translate("Вторжение");
        }
        if (role.equals("defend")) {
            return app.resources.LanguageRegistry.translate("Защитник");
        }
        return app.resources.LanguageRegistry.translate("не определена");
    }

    /** The object's name in the current language (its "names", as GameStateParser reads them); fallback when it has none. */
    public static String localizedName(String fallback, JSONObject json) {
        String name = json != null ? app.game.GameStateParser.localizedName(json) : "";
        return name.length() > 0 ? name : fallback;
    }

    /**
     * An effect's value field as shown: whole numbers without ".0", a "%" after it when the effect is
     * a percentage ("percent"), a text as it is; "" when the field is absent.
     */
    public static String formatValue(String field, JSONObject effect) {
        Object value = effect.opt(field);
        if (value == null || value == JSONObject.NULL) {
            return "";
        }
        String text;
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            text = number == Math.rint(number) ? String.valueOf((long) number) : String.valueOf(number);
        } else {
            text = value.toString();
        }
        return effect.optBoolean("percent", false) ? text + "%" : text;
    }

    /**
     * The edges of a nine-patch split along one axis: the source's four edges (0, start, size - end,
     * size) and the destination's, whose fixed borders are the insets times scale; borders that
     * would overlap in the destination are shrunk in proportion so the middle span is never negative.
     */
    public static app.core.ValuePair computeSplitBounds(int size, int start, int end, int destination, float scale) {
        int first = Math.max(0, Math.min(start, size));
        int last = Math.max(first, size - Math.max(0, end));
        int[] source = {0, first, last, size};
        float startScaled = first * scale;
        float endScaled = (size - last) * scale;
        float borders = startScaled + endScaled;
        if (borders > destination && borders > 0) {
            float shrink = destination / borders;
            startScaled *= shrink;
            endScaled *= shrink;
        }
        int destinationStart = Math.round(startScaled);
        int destinationEnd = Math.max(destinationStart, destination - Math.round(endScaled));
        int[] target = {0, destinationStart, destinationEnd, destination};
        return new app.core.ValuePair(source, target);
    }

    /** The cost of an upgrade: one line per item id, its name (item_names, else the game text of item_name_keys, else "#id"), the amount needed and the amount the player has. */
    public static void CostList(JSONObject cost, JSONObject have, JSONObject names, JSONObject nameKeys, JSONObject icons, Object $composer, int $changed) {
        if (cost == null) {
            return;
        }
        java.util.Iterator<String> ids = cost.keys();
        while (ids.hasNext()) {
            String id = ids.next();
            String name = names != null ? names.optString(id, "") : "";
            if (name.isEmpty() && nameKeys != null) {
                name = ApiHelpers.localize(nameKeys.optString(id, ""), "");
            }
            if (name.isEmpty()) {
                name = "#" + id;
            }
            long owned = have != null ? have.optLong(id, 0L) : 0L;
            app.widgets.Widgets.label(name + ": " + cost.optLong(id, 0L) + " (" + owned + ")", 0L, null, $composer, 0, 0);
        }
    }

    /** A shop item's icon at the given size (its "icon", else its "id"), with its count when above one. */
    public static void itemIcon(JSONObject item, float size, Object $composer, int $changed) {
        String id = item.optString("id", "");
        app.widgets.Widgets.assetIcon("item", id, item.optString("icon", id), null, size, true, size, $composer, 0, 0);
        long count = item.optLong("count", 0L);
        if (count > 1) {
            app.widgets.Widgets.label("x" + count, 0L, null, $composer, 0, 4);
        }
    }

    /** A settings section: the state's panel drawn in the palette. */
    public static void StateSection(theme.UiPalette palette, panel.PanelState state, Object $composer, int $changed) {
        state.Content(palette, $composer, 0);
    }
    /** A hero's shown name: its names in the current language, else its "name", else fallback. */
    public static String heroName(String fallback, JSONObject hero) {
        String name = localizedName("", hero);
        return name.length() > 0 ? name : app.game.RequestBuilder.getStringOrDefault("name", fallback, hero);
    }

    /** A button with its label; the size and alpha are the style's and the stand-in draws them alike. */
    public static void drawLabeledButton(String text, boolean enabled, long size, float alpha, kotlin.jvm.functions.Function0 onClick, Object $composer, int $changed) {
        app.widgets.Widgets.actionButton(text, onClick, null, null, enabled, null, $composer, 0, 0);
    }

    /**
     * The coin counter of a listed good: the good's card at its place in the list with its count field (onQuantity)
     * and the button that sends it to its limit (onTarget); message, when not blank, locks the controls.
     */
    public static void coinCounterRow(app.game.Good good, int index, int listSize, int quantity, app.game.Plan plan, JSONObject shop, String message,
            kotlin.jvm.functions.Function1 onQuantity, kotlin.jvm.functions.Function1 onTarget, Object $composer, int $changed) {
        ShopCards.ShopCard(good, index, listSize, quantity, null, plan, shop, null, message, null, onQuantity, onTarget, $composer, $changed, 0);
    }


    /** The status panel of a slot: a node named after the widget, holding the slot it shows. */
    public static void StatusPanel(int slot, int $changed, Object $composer, Object modifier) {
        standin.Ui.call("app.farm.ShopComposables.StatusPanel", slot, modifier, $composer, $changed);
    }

    /** The text of a game text key in the current language (as RequestBuilder.localizedText reads it), else fallback. */
    public static String localizedText(String key, String fallback) {
        String text = key == null || key.isEmpty() ? "" : app.game.RequestBuilder.localizedText(key);
        return text == null || text.trim().isEmpty() ? fallback : text;
    }

    /** An event's icon (its "icon" asset, else its id) at the given size. */
    public static void EventIcon(JSONObject event, float size, Object $composer, int $changed) {
        String icon = optText("icon", event);
        app.widgets.Widgets.assetIcon("events", optText("id", event), icon.isEmpty() ? optText("id", event) : icon, null, size, false, size, $composer, 0, 0);
    }
}
