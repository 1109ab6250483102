/*
 * Fills a card with resource rows for one of three sections chosen by kind, each row showing
 * amounts read from sourceResources, spentResources and leftResources of data. Each branch skips
 * drawing when the composer allows it. Otherwise it draws a translated title and the rows, then a
 * note that either reports an amount sent to the artifact or shows a setting note tied to owner.
 * Conditional notes sit inside startReplaceGroup/end pairs, so the composer can tell which content
 * was drawn.
 */
package app.calc;

import app.compose.layout.CardScope;
import app.functional.TernaryFunction;
import app.resources.LanguageRegistry;
import app.ui.ComposeUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import runtime.Composer;

/**
 * Card content listing resources as "have - spent = left": 0 totals, 1 blacksmith, otherwise witch.
 */
public final class ResourceCardsContent implements TernaryFunction {
    /**
     * Any value other than 0 or 1 falls through to the last branch.
     */
    public final int kind;
    public final GameState owner;
    public final JSONObject data;

    public ResourceCardsContent(JSONObject data, GameState owner, int kind) {
        this.kind = kind;
        this.data = data;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        GameState owner = this.owner;
        int k = this.kind;
        CardScope cardScope = (CardScope) scope;
        Composer comp = (Composer) composer;
        // changed is cast through Number, so any boxed numeric type is accepted before intValue.
        int bits = ((Number) changed).intValue();
        // A null card scope fails here, before anything is drawn.
        Intrinsics.checkNotNullParameter(cardScope, "$this$CCard");

        switch (k) {
            case 0:
                {
                    // The masked bits equal 16 only when bit 0x10 is set and bit 0x01 is clear, so
                    // bits 16 or 48 may skip while 17 or 0 always draw. Skipping also needs
                    // comp.getSkipping() to be true.
                    if ((bits & 0x11) == 16 && comp.getSkipping()) {
                        comp.skipToGroupEnd();
                    } else {
                        List languages = LanguageRegistry.languages;
                        CalcWidgets.sectionTitle(LanguageRegistry.translate("\u0412 \u0446\u0435\u043b\u043e\u043c: \u0435\u0441\u0442\u044c \u2212 \u043f\u043e\u0442\u0440\u0430\u0447\u0435\u043d\u043e = \u043e\u0441\u0442\u0430\u043d\u0435\u0442\u0441\u044f"),
                                0.0F, comp, 0);
                        String goldLabel = LanguageRegistry.translate("\u0417\u043e\u043b\u043e\u0442\u043e");
                        JSONObject data = this.data;
                        // jsonAmount takes the group name first, then the section and key, then
                        // data; reading the same path from three groups gives the have, spent and
                        // left values of one row.
                        long goldSource = ComposeUtils.jsonAmount("sourceResources", "common", "gold", data);
                        long goldSpent = ComposeUtils.jsonAmount("spentResources", "common", "gold", data);
                        long goldLeft = ComposeUtils.jsonAmount("leftResources", "common", "gold", data);
                        float offset = 0;
                        CalcWidgets.resourceRow(goldLabel, goldSource, goldSpent, goldLeft, offset, comp, 24576, 0);
                        CalcWidgets.resourceRow(LanguageRegistry.translate("\u041a\u043d\u0438\u0433\u0430 \u041c\u0430\u0441\u0442\u0435\u0440\u0430 \u0422\u0430\u043b\u0430\u043d\u0442\u044b"),
                                ComposeUtils.jsonAmount("sourceResources", "talents", "books", data),
                                ComposeUtils.jsonAmount("spentResources", "talents", "books", data),
                                ComposeUtils.jsonAmount("leftResources", "talents", "books", data), offset, comp, 24576, 0);
                        // A talent gain note follows the books row, and another follows the crowns
                        // row, each keyed by the name used in the row above it. The composer is
                        // cast to G.r_2 for these calls.
                        CalculatorSections.talentGainNote(data, "books", (G.r_2) comp, 48);
                        CalcWidgets.resourceRow(LanguageRegistry.translate("\u041a\u043e\u0440\u043e\u043d\u0430 \u041e\u0440\u0430\u043a\u0443\u043b\u0430"),
                                ComposeUtils.jsonAmount("sourceResources", "talents", "oraclesCrowns", data),
                                ComposeUtils.jsonAmount("spentResources", "talents", "oraclesCrowns", data),
                                ComposeUtils.jsonAmount("leftResources", "talents", "oraclesCrowns", data), offset, comp, 24576, 0);
                        CalculatorSections.talentGainNote(data, "oraclesCrowns", (G.r_2) comp, 48);
                        // The barracks random row gets no gain note after it, unlike the two
                        // talent rows.
                        CalcWidgets.resourceRow(LanguageRegistry.translate("\u0421\u0430\u043c\u043e\u0432\u044b\u0431\u043e\u0440 \u041a\u043d\u0438\u0433\u0430 \u041e\u043f\u044b\u0442\u0430 \u0411\u043e\u0439\u0446\u0430"),
                                ComposeUtils.jsonAmount("sourceResources", "barracks", "random", data),
                                ComposeUtils.jsonAmount("spentResources", "barracks", "random", data),
                                ComposeUtils.jsonAmount("leftResources", "barracks", "random", data), offset, comp, 24576, 0);
                        // The artifact amount is read from the artifact group, at the same
                        // barracks/random path as the row above.
                        long toArtifact = ComposeUtils.jsonAmount("artifact", "barracks", "random", data);
                        // The replace group opens before the test and closes after it, so one
                        // group with this key exists whether or not the note is drawn; the start
                        // and end calls must stay paired.
                        comp.startReplaceGroup(1682152085);
                        if (toArtifact > 0L) {
                            // {0} is filled with formatThousands(toArtifact); the note is drawn
                            // only for a positive amount, so 0 or less shows nothing.
                            CalcWidgets.note(LanguageRegistry.format("\u0421\u0430\u043c\u043e\u0432\u044b\u0431\u043e\u0440 \u0432 \u0430\u0440\u0442\u0435\u0444\u0430\u043a\u0442: {0}.",
                                    CalculatorSections.formatThousands(toArtifact)), TextColor.PURPLE, false, 0L, 6, null, comp, 24624, 44);
                        }
                        comp.end(false);
                        // Unlike the other two branches, this setting note is drawn whatever
                        // toArtifact is.
                        CalcWidgets.settingNote(owner, "spentToArtifactBarracks",
                                LanguageRegistry.translate("\u0412\u043a\u043b\u044e\u0447\u0435\u043d\u043e \u00ab\u041f\u043e\u0442\u0440\u0430\u0442\u0438\u0442\u044c \u043e\u0441\u0442\u0430\u0442\u043a\u0438 \u043a\u043d\u0438\u0433 \u043a\u0430\u0437\u0430\u0440\u043c\u044b \u0432 \u0430\u0440\u0442\u0435\u0444\u0430\u043a\u0442\u00bb: \u043a\u043d\u0438\u0433\u0438, \u043a\u043e\u0442\u043e\u0440\u044b\u0435 \u043d\u0435 \u0438\u0434\u0443\u0442 \u0432 \u0440\u0430\u043d\u0433\u0438 \u0438 \u0442\u0430\u043b\u0430\u043d\u0442\u044b, \u0443\u0445\u043e\u0434\u044f\u0442 \u0432 \u0430\u0440\u0442\u0435\u0444\u0430\u043a\u0442."),
                                comp, 48);
                    }
                    return unit;
                }
            case 1:
                {
                    // Same skip rule as the first branch.
                    if ((bits & 0x11) == 16 && comp.getSkipping()) {
                        comp.skipToGroupEnd();
                    } else {
                        List languages = LanguageRegistry.languages;
                        CalcWidgets.sectionTitle(LanguageRegistry.translate("\u0420\u0435\u0441\u0443\u0440\u0441\u044b: \u0435\u0441\u0442\u044c \u2212 \u043f\u043e\u0442\u0440\u0430\u0447\u0435\u043d\u043e = \u043e\u0441\u0442\u0430\u043d\u0435\u0442\u0441\u044f"),
                                0.0F, comp, 0);
                        String hammersLabel = LanguageRegistry.translate("\u041a\u0443\u0437\u043d\u0435\u0447\u043d\u044b\u0439 \u043c\u043e\u043b\u043e\u0442");
                        JSONObject data = this.data;
                        // jsonResourceRow reads all three amounts itself from data under
                        // blacksmith/hammers, where the first branch passes them in.
                        CalcWidgets.jsonResourceRow(hammersLabel, data, "blacksmith", "hammers", comp, 3456);
                        long toArtifact = ComposeUtils.jsonAmount("artifact", "blacksmith", "hammers", data);
                        // Exactly one of two replace groups runs, each with its own key, so the
                        // composer does not reuse one branch's content for the other. A positive
                        // amount, such as 1200, gives the note with that amount; 0 or less gives
                        // the spentToArtifactHammers setting note instead.
                        if (toArtifact > 0L) {
                            comp.startReplaceGroup(-1794546668);
                            CalcWidgets.note(LanguageRegistry.format("\u0418\u0437 \u043d\u0438\u0445 \u0432 \u0430\u0440\u0442\u0435\u0444\u0430\u043a\u0442: \u043a\u0443\u0437\u043d\u0435\u0447\u043d\u044b\u0439 \u043c\u043e\u043b\u043e\u0442 {0}.",
                                    CalculatorSections.formatThousands(toArtifact)), TextColor.PURPLE, false, 0L, 8, null, comp, 24624, 44);
                            comp.end(false);
                        } else {
                            comp.startReplaceGroup(-1794426357);
                            CalcWidgets.settingNote(owner, "spentToArtifactHammers",
                                    LanguageRegistry.translate("\u0412\u043a\u043b\u044e\u0447\u0435\u043d\u043e \u00ab\u041f\u043e\u0442\u0440\u0430\u0442\u0438\u0442\u044c \u0438\u0437\u043b\u0438\u0448\u043a\u0438 \u043a\u0443\u0437\u043d\u0435\u0447\u043d\u044b\u0445 \u043c\u043e\u043b\u043e\u0442\u043e\u0432 \u0432 \u0430\u0440\u0442\u0435\u0444\u0430\u043a\u0442\u00bb: \u043f\u043e\u0441\u043b\u0435 2000 \u0443\u0440\u043e\u0432\u043d\u044f \u043a\u0443\u0437\u043d\u0438\u0446\u044b \u043c\u043e\u043b\u043e\u0442\u044b \u0443\u0445\u043e\u0434\u044f\u0442 \u0432 \u0430\u0440\u0442\u0435\u0444\u0430\u043a\u0442."),
                                    comp, 48);
                            comp.end(false);
                        }
                    }
                    return unit;
                }
            default:
                {
                    if ((bits & 0x11) == 16 && comp.getSkipping()) {
                        comp.skipToGroupEnd();
                    } else {
                        List languages = LanguageRegistry.languages;
                        CalcWidgets.sectionTitle(LanguageRegistry.translate("\u0420\u0435\u0441\u0443\u0440\u0441\u044b: \u0435\u0441\u0442\u044c \u2212 \u043f\u043e\u0442\u0440\u0430\u0447\u0435\u043d\u043e = \u043e\u0441\u0442\u0430\u043d\u0435\u0442\u0441\u044f"),
                                0.0F, comp, 0);
                        String reagentLabel = LanguageRegistry.translate("\u0420\u0435\u0430\u0433\u0435\u043d\u0442 \u0441\u0432\u0435\u0442\u0430");
                        JSONObject data = this.data;
                        CalcWidgets.jsonResourceRow(reagentLabel, data, "witch", "lightReagents", comp, 3456);
                        CalcWidgets.jsonResourceRow(LanguageRegistry.translate("\u0423\u043a\u0440\u0435\u043f\u043b\u044f\u044e\u0449\u0435\u0435 \u0437\u0435\u043b\u044c\u0435"),
                                data, "witch", "strengtheningPotions", comp, 3456);
                        CalcWidgets.jsonResourceRow(LanguageRegistry.translate("\u0417\u0435\u043b\u044c\u0435 \u0443\u0434\u0430\u0447\u0438"), data, "witch",
                                "fortunePotions", comp, 3456);
                        // Only the lightReagents artifact amount decides the note; the two potion
                        // rows above have no artifact check here.
                        long toArtifact = ComposeUtils.jsonAmount("artifact", "witch", "lightReagents", data);
                        if (toArtifact > 0L) {
                            comp.startReplaceGroup(-74473209);
                            CalcWidgets.note(LanguageRegistry.format("\u0418\u0437 \u043d\u0438\u0445 \u0432 \u0430\u0440\u0442\u0435\u0444\u0430\u043a\u0442: \u0440\u0435\u0430\u0433\u0435\u043d\u0442 \u0441\u0432\u0435\u0442\u0430 {0}.",
                                    CalculatorSections.formatThousands(toArtifact)), TextColor.PURPLE, false, 0L, 8, null, comp, 24624, 44);
                            comp.end(false);
                        } else {
                            comp.startReplaceGroup(-74354386);
                            // Reached when the lightReagents artifact amount is 0 or less; the
                            // setting note is keyed by spentToArtifactLightReagents for owner.
                            CalcWidgets.settingNote(owner, "spentToArtifactLightReagents",
                                    LanguageRegistry.translate("\u0412\u043a\u043b\u044e\u0447\u0435\u043d\u043e \u00ab\u041f\u043e\u0442\u0440\u0430\u0442\u0438\u0442\u044c \u0438\u0437\u043b\u0438\u0448\u043a\u0438 \u0441\u0432\u0435\u0442\u043b\u044b\u0445 \u0440\u0435\u0430\u0433\u0435\u043d\u0442\u043e\u0432 \u0432 \u0430\u0440\u0442\u0435\u0444\u0430\u043a\u0442\u00bb: \u043f\u043e\u0441\u043b\u0435 2000 \u0443\u0440\u043e\u0432\u043d\u044f \u0441\u0432\u0435\u0442\u043b\u043e\u0439 \u043c\u0430\u0433\u0438\u0438 \u0440\u0435\u0430\u0433\u0435\u043d\u0442\u044b \u0443\u0445\u043e\u0434\u044f\u0442 \u0432 \u0430\u0440\u0442\u0435\u0444\u0430\u043a\u0442."),
                                    comp, 48);
                            comp.end(false);
                        }
                    }
                    // Every branch returns Unit, whether it drew or skipped.
                    return unit;
                }
        }
    }
}
