/*
 * Composable content for the oath-signing sub panel, drawn inside a card scope. It lays out a
 * header row with an icon and two lines of explanatory text, then mode tabs two per row, each with
 * a remembered ActionTask as its click action. Below these come a card for each oath with its row
 * from the progress state. It ends with a summary of signed oaths and of gems and coupons spent,
 * labelled as the current or the last battle depending on how now relates to the battle start.
 */
package app.esb;

import app.material.BasicText;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.ComposableSingletons;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.Slots;
import runtime.State;

import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;

import java.util.Iterator;
import java.util.List;

import app.farm.BotScreens;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.CardScope;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.RowScope;
import app.compose.layout.Spacer;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.ui.Alignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.compose.ui.VerticalAlignment;
import app.font.FontWeight;
import app.format.FormatUtils;
import kotlin.jvm.functions.Function0;
import app.functional.TernaryFunction;
import app.resources.LanguageRegistry;
import app.license.ActionTask;
import app.widgets.Widgets;

/**
 * Holds what the panel needs when the card invokes it: progress may be null, selectedName holds
 * the chosen mode, and now is a millisecond timestamp used to label the summary.
 */
public final class SignupPanel implements TernaryFunction {
    public final app.esb.State progress;
    public final MainViewModel settings;
    public final String playerId;
    public final String script;
    public final MutableState selectedName;
    public final long now;

    public SignupPanel(app.esb.State progress, long now, MutableState selectedName, String playerId, MainViewModel settings, String script) {
        this.progress = progress;
        this.now = now;
        this.selectedName = selectedName;
        this.playerId = playerId;
        this.settings = settings;
        this.script = script;
    }

    @Override // app.functional.TernaryFunction
    public final Object invoke(Object scope, Object obj, Object obj3) {
        CardScope subPanel = (CardScope) scope;
        Composer c = (Composer) obj;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(subPanel, "$this$SubPanel");
        // The body runs unless the masked flags equal 16 and the composer also allows skipping; in
        // that case the whole group is skipped unchanged.
        if ((iIntValue & 17) != 16 || !c.getSkipping()) {
            VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            MeasurePolicy measurePolicyC = BoxLayout.measurePolicy(Arrangement.START, centerVertically, c, 48);
            int iP = c.compoundKeyHash;
            CompositionLocalMap persistentCompositionLocalMapN = c.currentCompositionLocalMap();
            Modifier companion2 = ModifierLayout.materialize(c, companion);
            ComposeNodeFactory.INSTANCE.getClass();
            NodeConstructor composeNodeKeys = ComposeNodeKeys.CONSTRUCTOR;
            // Every layout node here follows the same sequence: start a reusable node, create it
            // on first insertion or reuse it on recomposition, then set the measure policy, local
            // map, composite key hash and modifier, and later close it with end(true).
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(composeNodeKeys);
            } else {
                c.useNode();
            }
            ComposableSingletons.set(c, ComposeNodeKeys.SET_MEASURE_POLICY, measurePolicyC);
            ComposableSingletons.set(c, ComposeNodeKeys.SET_LOCAL_MAP, persistentCompositionLocalMapN);
            ComposeNodeUpdater composeNodeUpdater = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only for a new node or when the remembered value differs,
            // which avoids a redundant update.
            if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), iP)) {
                ComposeUtils.startNodeGroup(iP, c, iP, composeNodeUpdater);
            }
            ComposableSingletons.set(c, ComposeNodeKeys.SET_MODIFIER, companion2);
            RowScope rowScope = RowScope.INSTANCE;
            // Header row: a fixed icon, a 12-unit spacer, then a column weighted to fill the
            // remaining width.
            OathScreenKt.renderQualityIcon("8007", 60, (G.r_2) c, 54);
            Spacer.render(c, androidx.compose.foundation.layout.c_2.n(companion, 12));
            Modifier modifierD = rowScope.weight(companion, 1.0f, true);
            ColumnMeasurePolicy measurePolicyA = ColumnLayout.measurePolicy(Arrangement.TOP, Alignment.START, c, 0);
            int iP2 = c.compoundKeyHash;
            CompositionLocalMap persistentCompositionLocalMapN2 = c.currentCompositionLocalMap();
            Modifier companion3 = ModifierLayout.materialize(c, modifierD);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(composeNodeKeys);
            } else {
                c.useNode();
            }
            ComposableSingletons.set(c, ComposeNodeKeys.SET_MEASURE_POLICY, measurePolicyA);
            ComposableSingletons.set(c, ComposeNodeKeys.SET_LOCAL_MAP, persistentCompositionLocalMapN2);
            if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), iP2)) {
                ComposeUtils.startNodeGroup(iP2, c, iP2, composeNodeUpdater);
            }
            ComposableSingletons.set(c, ComposeNodeKeys.SET_MODIFIER, companion3);
            BasicText.render(LanguageRegistry.translate(""), null, AppTheme.ColorPrimary, BotScreens.packFromInt(15), null, FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 199680, 0, 131026);
            // Explains the power bonus that oaths give and that their effects stack across the
            // alliance.
            BasicText.render(FormatUtils.concat(LanguageRegistry.format("Подписывайте клятвы, чтобы увеличить мощь на {0}% на Поле Боя Злых Духов. Эффекты суммируются.", ""), " ", LanguageRegistry.translate("Эффекты Клятвы суммируются для всех участников альянса.")), null, AppTheme.ColorOnBackground, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 3072, 0, 131058);
            // Closes the inner column first, then the header row, in the reverse of the order they
            // were opened.
            c.end(true);
            c.end(true);
            Widgets.sectionTitle(LanguageRegistry.translate("Подписывать клятвы:"), null, c, 0, 2);
            // Replace groups let the loops below change their item count between recompositions
            // without disturbing the surrounding slots; each start here is matched by an
            // end(false).
            c.startReplaceGroup(-2065775364);
            // Modes are laid out two to a row; when the count is odd, the last row holds a single
            // tab, and each tab is weighted to share its row equally.
            Iterator it = CollectionsKt.chunked(OathConfigKt.modes, 2).iterator();
            while (it.hasNext()) {
                List<? extends String> list = (List) it.next();
                Modifier modifierJ = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 0.0f, 0.0f, 0.0f, 6, 7);
                float f = 6;
                MeasurePolicy measurePolicyB = BoxLayout.measurePolicy(Arrangement.spacedBy(f), Alignment.TOP, c, 6);
                int iP3 = c.compoundKeyHash;
                CompositionLocalMap persistentCompositionLocalMapN3 = c.currentCompositionLocalMap();
                Modifier companion4 = ModifierLayout.materialize(c, modifierJ);
                ComposeNodeFactory.INSTANCE.getClass();
                c.startReusableNode();
                if (c.inserting) {
                    c.createNode(composeNodeKeys);
                } else {
                    c.useNode();
                }
                ComposableSingletons.set(c, ComposeNodeKeys.SET_MEASURE_POLICY, measurePolicyB);
                ComposableSingletons.set(c, ComposeNodeKeys.SET_LOCAL_MAP, persistentCompositionLocalMapN3);
                if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), iP3)) {
                    ComposeUtils.startNodeGroup(iP3, c, iP3, composeNodeUpdater);
                }
                ComposableSingletons.set(c, ComposeNodeKeys.SET_MODIFIER, companion4);
                c.startReplaceGroup(-593923921);
                for (String str : list) {
                    State selectedState = selectedName;
                    // A tab shows as selected when its mode equals the name held in selectedName.
                    boolean zA = Intrinsics.areEqual(str, (String) selectedState.getValue());
                    Modifier modifierD2 = rowScope.weight(companion, 1.0f, true);
                    c.startReplaceGroup(1151338321);
                    // The click action is rebuilt only when the selection state, player, settings,
                    // script or the tab's mode changes, or when nothing has been remembered yet;
                    // otherwise the stored ActionTask is reused. The non-short-circuit | makes
                    // every changed call run, since each one also records its value for the next
                    // comparison.
                    boolean zG = c.changed(selectedState) | c.changed(playerId) | c.changedInstance(settings) | c.changed(script) | c.changed(str);
                    Object objP = c.rememberedValue();
                    if (zG || objP == Slots.EMPTY) {
                        objP = new ActionTask(str, playerId, settings, selectedState, script, 7);
                        c.updateRememberedValue(objP);
                    }
                    Function0 action = (Function0) objP;
                    c.end(false);
                    OathScreenKt.renderSubscriptionTab(0, (G.r_2) c, modifierD2, (U1.a_2) action, str, zA);
                }
                c.end(false);
                c.end(true);
            }
            c.end(false);
            Widgets.label(LanguageRegistry.translate("Бот подписывает клятвы только в бою, который ведёт сам: каждую — один раз, перед подписью проверяет цену и остаток. Можно менять во время боя."), 0L, null, c, 0, 6);
            BasicText.render(LanguageRegistry.translate("Клятвы боя"), androidx.compose.foundation.layout.a_2.j(companion, 0.0f, 10, 0.0f, 4, 5), AppTheme.ColorPrimary, BotScreens.packFromInt(13), null, FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 199728, 0, 131024);
            c.startReplaceGroup(-2065755778);
            Iterator oathIterator = OathConfigKt.oaths.iterator();
            while (oathIterator.hasNext()) {
                Oath oath = (Oath) oathIterator.next();
                app.esb.State state = progress;
                // Without progress, or for an oath group that has no entry in rows, the card
                // receives null.
                OathScreenKt.renderBotCard(oath, state != null ? (Row) state.rows.get(Integer.valueOf(oath.group)) : null, (G.r_2) c, 64);
            }
            c.end(false);
            String z2 = "";
            // No summary is shown when progress is null or its total is zero or less.
            if (progress != null && progress.total > 0) {
                // Worked example: with btlStartMs at 1 000 000, a now of 950 000 gets the
                // this-battle wording and a now of 2 900 000 gets the last-battle wording; a start
                // of zero or below always gets the last-battle wording.
                long j = progress.btlStartMs;
                int i = progress.open;
                // signed fills the first placeholder and open the second, e.g. 3 of 5.
                int i2 = progress.signed;
                // The battle counts as current from one minute before its start until 31 minutes after it.
                if (j <= 0 || now < j - 60000 || now > j + 1860000) {
                    z2 = FormatUtils.concat(LanguageRegistry.format("Последний бой: подписано {0} из {1}", i2, i), "", LanguageRegistry.format("бот потратил: самоцветы {0}, купоны {1}", OathConfigKt.formatCount(progress.spentGems), OathConfigKt.formatCount(progress.spentCoupons)));
                } else {
                    z2 = FormatUtils.concat(LanguageRegistry.format("Этот бой: подписано {0} из {1}", i2, i), "", LanguageRegistry.format("бот потратил: самоцветы {0}, купоны {1}", OathConfigKt.formatCount(progress.spentGems), OathConfigKt.formatCount(progress.spentCoupons)));
                }
            }
            // The summary text is drawn only when one was built above.
            if (z2.length() > 0) {
                BasicText.render(z2, androidx.compose.foundation.layout.a_2.j(companion, 0.0f, 8, 0.0f, 0.0f, 13), AppTheme.ColorOnPrimary, BotScreens.packFromInt(13), null, FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 199728, 0, 131024);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
