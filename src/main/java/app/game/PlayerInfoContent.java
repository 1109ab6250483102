/*
 * Holds two composable bodies, chosen by the constructor that built the instance. Variant 0 draws
 * a role icon looked up in data.roles, a spacer, and a ranking-place label taken from the rank or
 * task object of payload. Variant 1 draws titled rows for an occupied point: its effect, owner,
 * defenders against capacity, stored gold and, only when positive, defence power. payload is a
 * JSONObject in variant 0 and a String in variant 1, and each branch casts it to that type.
 */
package app.game;

import kotlin.Unit;
import org.json.JSONObject;

import app.messages.NestMessages;
import app.resources.LanguageRegistry;
import app.ui.ComposeUtils;
import app.ui2.BotUiHelpers;

public final class PlayerInfoContent implements U1.e_2 {
    /**
     * Set to 0 by the (index, data, JSONObject) constructor and to 1 by the (String, data, index)
     * constructor. The switch treats any non-zero value like 1.
     */
    public final int variant;
    /**
     * May be null in variant 0, and then the role icon name stays empty.
     */
    public final JSONObject data;
    public final int index;
    public final Object payload;

    public PlayerInfoContent(int index, JSONObject data, JSONObject payload) {
        this.variant = 0;
        this.data = data;
        this.index = index;
        this.payload = payload;
    }

    public PlayerInfoContent(String payload, JSONObject data, int index) {
        this.variant = 1;
        this.payload = payload;
        this.index = index;
        this.data = data;
    }

    @Override
    public final Object g(Object first, Object second) {
        String rankIcon;
        Object roleValue;
        Object roleNonNull;
        Object result = Unit.INSTANCE;
        JSONObject data = this.data;
        int index = this.index;
        Object payload = this.payload;
        switch (this.variant) {
            case 0:
                G.r_2 composer = (G.r_2) first;
                int changed = ((Number) second).intValue();
                // Skip recomposition when nothing changed and skipping is allowed
                if ((changed & 3) != 2 || !composer.E()) {
                    // For example, index 2 gives the key built by concatInt from rank_ and 2,
                    // while an index of 0, 4 or below 1 uses top1_icon.
                    if (1 <= index && index < 4) {
                        rankIcon = ComposeUtils.concatInt("rank_", index);
                    } else {
                        rankIcon = "top1_icon";
                    }
                    String role = rankIcon;
                    String roleIcon = "";
                    JSONObject roles = data != null ? data.optJSONObject("roles") : null;
                    // The icon name stays empty when roles is absent, the key is missing or its
                    // value is JSONObject.NULL. Otherwise the value's string form is used.
                    if (roles != null && (roleValue = roles.opt(role)) != null && (roleNonNull = !roleValue.equals(JSONObject.NULL) ? roleValue : null) != null) {
                        String text = roleNonNull.toString();
                        if (text != null) {
                            roleIcon = text;
                        }
                    }
                    GoldMinerScreens.AssetImage(roleIcon, androidx.compose.foundation.layout.c_2.k(S.n_2.a, 26), null, null, 0.0f, composer, 48, 28);
                    r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(S.n_2.a, 6));
                    JSONObject payloadJson = (JSONObject) payload;
                    // The rank object may be null. The (int) cast keeps the low 32 bits of the
                    // long, and a result of 0 or below counts as no rank place.
                    int rankPlace = (int) RequestBuilder.getLongField(0L, "place", payloadJson.optJSONObject("rank"));
                    Integer place = Integer.valueOf(rankPlace);
                    if (rankPlace <= 0) {
                        place = null;
                    }
                    // Fall back to the task place when no rank place is known
                    if (place == null) {
                        // The task place is used only when it is positive. Otherwise place stays
                        // null and the label shows a dash.
                        int taskPlace = (int) RequestBuilder.getLongField(0L, "place", payloadJson.optJSONObject("task"));
                        Integer taskValue = Integer.valueOf(taskPlace);
                        if (taskPlace > 0) {
                            place = taskValue;
                        }
                    }
                    String placeText = place != null ? place.toString() : null;
                    if (placeText == null) {
                        placeText = "—";
                    }
                    GoldMinerScreens.LabelText(LanguageRegistry.format("Место в рейтинге: {0}", placeText), app.farm.I_2.a0(13), Z.u_2.d_2, false, true, null, null, 0, composer, 25008, 232);
                } else {
                    composer.U();
                }
                break;
            default:
                G.r_2 composer2 = (G.r_2) first;
                int changed2 = ((Number) second).intValue();
                if ((changed2 & 3) != 2 || !composer2.E()) {
                    NestMessages nestMessages = NestMessages.INSTANCE;
                    // Here payload is the String given to the second constructor, and index is
                    // used only for the icon path.
                    String iconPath = NestMessages.iconPath((String) payload, index);
                    String effectLabel = LanguageRegistry.translate("Эффект оккупации:");
                    String powerTitle = NestMessages.powerTitle((String) payload);
                    AllianceBuildings.drawTitledRow(iconPath, effectLabel, powerTitle, composer2, 0);
                    AllianceBuildings.drawTitledRow("alliance/ui_alliance_buddy.png", LanguageRegistry.translate("Принадлежит"), NestMessages.ownerLabel(data), composer2, 6);
                    // For example, troops 3 and capacity 5 give the text 3/5. Both values come
                    // from getLongField with 0L as the first argument.
                    AllianceBuildings.drawTitledRow("home_land/member.png", LanguageRegistry.translate("Защищающиеся Члены"), RequestBuilder.getLongField(0L, "troops", data) + "/" + RequestBuilder.getLongField(0L, "capacity", data), composer2, 6);
                    AllianceBuildings.drawTitledRow("home_land/ui_img_gold.png", LanguageRegistry.translate("Накопленное золото"), app.roster.RosterParser.formatCompactCount(RequestBuilder.getLongField(0L, "stored_gold", data)), composer2, 6);
                    // The row is skipped when power is 0 or negative. When it is drawn,
                    // getLongField is called a second time for the shown value.
                    if (RequestBuilder.getLongField(0L, "power", data) > 0) {
                        AllianceBuildings.drawTitledRow("home_land/ui_icon_battle_powerbig.png", LanguageRegistry.translate("Мощь Обороны"), app.roster.RosterParser.formatCompactCount(RequestBuilder.getLongField(0L, "power", data)), composer2, 6);
                    }
                } else {
                    composer2.U();
                }
                break;
        }
        return result;
    }
}
