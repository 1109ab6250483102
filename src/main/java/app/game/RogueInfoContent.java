/*
 * Renders one part of a rogue-tower info row as composable content, chosen by variant, with values
 * read from the data JSONObject. Each variant first checks the change flags. When the low two bits
 * equal 2 and the composer is skipping, it skips to the group end and keeps its earlier output.
 * Otherwise it emits an icon or image, a spacer and a localized label that LanguageRegistry builds
 * from a format string with {0} and {1} slots. Fields are read with defaults of 0.0, an empty
 * string or false.
 */
package app.game;

import java.util.List;

import kotlin.Unit;
import org.json.JSONObject;

import app.farm.ApiHelpers;
import common.TextUnits;
import common.UiUtils;
import kotlin.jvm.functions.Function2;
import graphics.ColorConstants;
import graphics.Colors;
import app.resources.LanguageRegistry;
import layout.Spacers;
import runtime.Composer;
import ui.ModifierCompanion;

public final class RogueInfoContent implements Function2 {
    /**
     * Selects the row: 0 reads coins, 1 uses completedStages, 2 reads endless_best, 3 reads power,
     * 4 reads speed, and any other value reads paid and the price.
     */
    public final int variant;
    public final JSONObject data;

    public RogueInfoContent(int variant, JSONObject data) {
        this.variant = variant;
        this.data = data;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        kotlin.Unit unit = Unit.INSTANCE;
        JSONObject data = this.data;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o1;
                    // Bits 0-1 of the second argument hold the change flags; a value of 2 with a
                    // skipping composer means the body is not run again.
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        StageComposables.coinReward(data, 32, composer, 48);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(companion, 6));
                        String coinsText;
                        // When coins is missing or JSON null, the label shows the translated
                        // placeholder text instead of a formatted 0.0.
                        if (data != null && data.has("coins") && !data.isNull("coins")) {
                            List entries = WeeklyEventKt.ENTRIES;
                            coinsText = WeeklyEventKt.formatCoins(JsonFields.getDoubleField(data, "coins", 0.0));
                        } else {
                            List languages = LanguageRegistry.SUPPORTED_LANGUAGES;
                            coinsText = LanguageRegistry.translate("\u043d\u0435\u0442 \u0434\u0430\u043d\u043d\u044b\u0445");
                        }
                        List languages = LanguageRegistry.SUPPORTED_LANGUAGES;
                        TextComposables.LabelText(LanguageRegistry.format("\u041c\u043e\u043d\u0435\u0442\u044b \u0433\u0438\u0433\u0430\u043d\u0442\u0441\u043a\u043e\u0439 \u0437\u043c\u0435\u0438: {0}",
                                coinsText), TextUnits.sp(14), ColorConstants.TEXT_COLOR, false, true, null, null, 0, composer, 25008, 232);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        StageComposables.DragonTowerIcon("ui_rogueliketower_flag1_1", 22, composer, 54);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(companion, 6));
                        List languages = LanguageRegistry.SUPPORTED_LANGUAGES;
                        List entries = GameStateParser.ENTRIES;
                        // The second slot is the constant 40, so the label pairs
                        // completedStages(data) with 40, for example 12 and 40.
                        TextComposables.LabelText(LanguageRegistry.format("\u041f\u0440\u043e\u0439\u0434\u0435\u043d\u043e \u044d\u0442\u0430\u043f\u043e\u0432: {0} \u0438\u0437 {1}",
                                GameStateParser.completedStages(data), 40), TextUnits.sp(14), ColorConstants.TEXT_COLOR, false, true, null, null, 0, composer, 25008, 232);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        StageComposables.DragonTowerIcon("ui_rogueliketower_icon_endless", 26, composer, 54);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(companion, 6));
                        List languages = LanguageRegistry.SUPPORTED_LANGUAGES;
                        List entries = WeeklyEventKt.ENTRIES;
                        // endless_best goes through the same formatCoins formatter as coin
                        // amounts, and a missing field formats 0.0.
                        TextComposables.LabelText(LanguageRegistry.format("\u0420\u0435\u043a\u043e\u0440\u0434 \u0431\u0435\u0441\u043a\u043e\u043d\u0435\u0447\u043d\u043e\u0433\u043e: {0}",
                                WeeklyEventKt.formatCoins(JsonFields.getDoubleField(data, "endless_best", 0.0))), TextUnits.sp(14), ColorConstants.TEXT_COLOR, false, true, null,
                                null, 0, composer, 25008, 232);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        StageComposables.DragonTowerIcon("ui_rogueliketower_icon_power", 24, composer, 54);
                        // This row uses a spacer of 5 and its own text colour, unlike the rows
                        // above that use a spacer of 6.
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(companion, 5));
                        List languages = LanguageRegistry.SUPPORTED_LANGUAGES;
                        List entries = WeeklyEventKt.ENTRIES;
                        TextComposables.LabelText(LanguageRegistry.format("\u0420\u0435\u043a\u043e\u043c\u0435\u043d\u0434\u0443\u0435\u043c\u0430\u044f \u043c\u043e\u0449\u044c {0}",
                                WeeklyEventKt.formatCoins(JsonFields.getDoubleField(data, "power", 0.0))), TextUnits.sp(14), Colors.color(4294960522L), false, true, null,
                                null, 0, composer, 25008, 232);
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        List languages = LanguageRegistry.SUPPORTED_LANGUAGES;
                        String speedText;
                        // speed is shown as its raw toString text, so 1.5 fills {0} with 1.5; a
                        // null data object, a missing key or a JSON null all fill it with an empty
                        // string.
                        if (data != null) {
                            Object speed = data.opt("speed");
                            if (speed != null) {
                                if (speed.equals(JSONObject.NULL)) {
                                    speed = null;
                                }
                                if (speed != null) {
                                    speedText = speed.toString();
                                    if (speedText == null) {
                                        speedText = "";
                                    }
                                } else {
                                    speedText = "";
                                }
                            } else {
                                speedText = "";
                            }
                        } else {
                            speedText = "";
                        }
                        TextComposables.LabelText(LanguageRegistry.format("\u0421\u043a\u043e\u0440\u043e\u0441\u0442\u044c x{0}", speedText), TextUnits.sp(13),
                                Colors.color(4292208373L), false, true, null, null, 0, composer, 25008, 232);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (JsonFields.getBoolean("paid", data, false)) {
                        // The two branches open replace groups with different fixed keys, so when
                        // paid flips the composer replaces one branch's content with the other
                        // instead of reusing it; each group is closed with end(false) before
                        // returning.
                        composer.startReplaceGroup(1003408381);
                        UiUtils.assetImage("ui", "", "ui_img_common_tick", "", 20, false, 0.0F, composer, 224694, 64);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(companion, 6));
                        List languages = LanguageRegistry.SUPPORTED_LANGUAGES;
                        TextComposables.LabelText(LanguageRegistry.translate("\u041e\u043f\u043b\u0430\u0447\u0435\u043d\u043e \u0434\u043e \u043a\u043e\u043d\u0446\u0430 \u0441\u043e\u0431\u044b\u0442\u0438\u044f"),
                                TextUnits.sp(13), Colors.color(4290770344L), false, true, null, null, 0, composer, 25008, 232);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(863660762);
                        List languages = LanguageRegistry.SUPPORTED_LANGUAGES;
                        // The price text comes from ApiHelpers.formatPrice applied to the whole
                        // data object.
                        TextComposables.LabelText(LanguageRegistry.format("\u0426\u0435\u043d\u0430: {0}", ApiHelpers.formatPrice(data)), TextUnits.sp(13),
                                Colors.color(4294960522L), false, true, null, null, 0, composer, 25008, 232);
                        composer.end(false);
                    }
                    return unit;
                }
        }
    }
}
