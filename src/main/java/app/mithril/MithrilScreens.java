/*
 * Builds three UI bodies behind one TernaryFunction class, with the body chosen by the kind fixed
 * at construction. The generic invoke casts its arguments to a scope, a Composer and a Number flag
 * value, then dispatches on kind. Each body first checks whether the composer lets it skip; if
 * not, it emits text: a row of fact chips, a one-line hint, or a scrolling column of help labels.
 * All user text passes through LanguageRegistry translate or format calls. The help body must open
 * its column node before writing node values and close it after the last label.
 */
package app.mithril;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import text.BasicText;

import runtime.Composer;
import runtime.ComposerUtils;
import runtime.LocalValueMap;

import app.ui.ActionRunner;
import app.ui.ComposeUtils;

import kotlin.Unit;


import app.canvas.ColorUtils;

import unit.Dp;

import ui.Alignment;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.ModifierLayout;

import widgets.ScrollModifiers;
import widgets.TextUnits;

import node.ComposeNodeFactory;
import node.ComposeNodeKeys;
import node.ComposeNodeUpdater;
import node.NodeConstructor;

import app.resources.LanguageRegistry;

import app.kvk3.BatteryTips;


import app.functional.TernaryFunction;

import app.compose.layout.FlowRowScope;
import app.compose.layout.CardScope;
import app.compose.layout.Arrangement;
import app.compose.layout.ColumnLayout;
import app.compose.layout.MeasurePolicy2;

import java.text.NumberFormat;
import java.util.List;

// Compose content lambdas, wrapped by FlowRowComposables and DialogComposables
public final class MithrilScreens implements TernaryFunction {
    /**
     * Chooses the body: 0 selects the flow-row facts, 1 the hint, and any other value the help
     * column.
     */
    public final int kind;

    /**
     * One shared instance per kind, referenced by the wrapper holders so no new instances are
     * needed per use.
     */
    public static final MithrilScreens flowRowScreen = new MithrilScreens(0);
    public static final MithrilScreens kgDialogScreen = new MithrilScreens(1);
    public static final MithrilScreens mithrilScreen = new MithrilScreens(2);

    public MithrilScreens(int kind) { this.kind = kind; }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // A wrong argument type fails here or in the cast below with a ClassCastException, before
        // any body runs.
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        switch (this.kind) {
            case 0: return invoke((FlowRowScope) p1, composer, changed);
            case 1: return invoke((CardScope) p1, composer, changed);
            // The default branch catches 2 and every other kind value, so an unexpected kind shows
            // the help column rather than failing.
            default: return mithrilHelp((CardScope) p1, composer, changed);
        }
    }

    /** mithril facts, each as a padded text on a rounded background */
    public Unit invoke(FlowRowScope screenHost, Composer composer, int revision) {
        // Throws at once if the scope is null, before the composer is touched.
        Intrinsics.checkNotNullParameter(screenHost, "$this$FlowRow");
        // Skips only when masking with 0x11 leaves exactly 16 and the composer reports skipping;
        // for example, revision 16 gives 16 and may skip, while 17 gives 17 and always re-emits.
        if ((revision & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List languages = LanguageRegistry.languages;
            // The five strings are rebuilt on every non-skipped pass, in this fixed order: a power
            // limit formatted by ShopBuildStore.formatWithSuffix, an hourly production of 12000
            // grouped by the integer NumberFormat of the current language's locale, a nested "{0}
            // ч" format with 12, and two plain translations.
            for (String part : (List<String>) CollectionsKt.listOf(new String[]{
                    LanguageRegistry.format("Лимит силы: {0}", app.shop.ShopBuildStore.formatWithSuffix(50_000_000_000L)),
                    LanguageRegistry.format("Производство: {0}/ч", NumberFormat.getIntegerInstance(
                            LanguageRegistry.localeOf(LanguageRegistry.current)).format(12000L)),
                    LanguageRegistry.format("Макс. время сбора: {0}",
                            LanguageRegistry.format("{0} ч", 12)),
                    LanguageRegistry.translate("Удвоение каждый час, атаки восстанавливаются каждый час"),
                    LanguageRegistry.translate("Общий для серверов соседнего сезона: при смене списка серверов игра сама снимает отряды с идеального")
            })) {
                // The modifier is built inside out: the a_2.j result goes into a_2.b together with
                // the color and a 6-unit rounded shape, and that result goes into a_2.g with 8 and
                // 3. Swapping the order of these calls changes which step wraps which. Text size
                // is packed from 12.
                BasicText.text(part,
                        androidx.compose.foundation.layout.a_2.g(
                                androidx.compose.foundation.a_2.b(
                                        androidx.compose.foundation.layout.a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 0.0f, 0.0f, 4, 7),
                                        ColorUtils.fromArgb(481442834),
                                        Dp.roundedShape(6)),
                                8, 3),
                        ActionRunner.textColor,
                        TextUnits.packFromInt(12),
                        null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null,
                        composer,
                        3456, 0, 131056);
            }
        }
        // Both the skip path and the emit path return Unit.INSTANCE, so the generic dispatch
        // always gets a non-null result.
        return Unit.INSTANCE;
    }

    /** hint shown when fewer than 10 attacks are left */
    public Unit invoke(CardScope screenHost, Composer composer, int revision) {
        Intrinsics.checkNotNullParameter(screenHost, "$this$KgDialog");
        // Uses the same skip test as the facts body: emission happens unless the masked revision
        // equals 16 while the composer is skipping.
        if ((revision & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List languages = LanguageRegistry.languages;
            // One translated sentence is shown at size 14 with no modifier, so it takes whatever
            // layout the card scope gives it.
            BasicText.text(LanguageRegistry.translate("Атак меньше 10 — ставим на простой мифрил."),
                    null,
                    ActionRunner.textColor,
                    TextUnits.packFromInt(14),
                    null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null,
                    composer,
                    3072, 0, 131058);
        }
        return Unit.INSTANCE;
    }

    /** mithril help — a vertically scrolling column of explanation paragraphs */
    public Unit mithrilHelp(CardScope screenHost, Composer composer, int revision) {
        Intrinsics.checkNotNullParameter(screenHost, "$this$KgDialog");
        // If this skip path is taken, no node is started, so the matching end call further down
        // must stay inside the else branch.
        if ((revision & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The scroll state comes from rememberScrollState on this composer and is tied to the
            // modifier placed on the column node below.
            Modifier2 scrollModifier = ScrollModifiers.verticalScroll(ModifierCompanion.ModifierCompanionInstance,
                    ScrollModifiers.rememberScrollState(composer));
            // The labels are stacked from the top, each aligned to the start edge.
            MeasurePolicy2 measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
            // The key hash, local map and materialized modifier are read from the composer before
            // the node is started and written onto it afterward.
            int keyHash = composer.compoundKeyHash;
            LocalValueMap localMap = composer.currentLocalMap();
            Modifier2 modifier = ModifierLayout.materialize(composer, scrollModifier);
            ComposeNodeFactory.companion.getClass();
            NodeConstructor constructor = ComposeNodeKeys.constructor;
            // emit the column node, then apply its policy, locals, key hash and modifier
            composer.startReusableNode();
            // On first insertion a fresh node is built with the constructor; on later passes the
            // existing node is reused and only its values are set again.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.setLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            // The key hash is applied only while inserting or when the remembered value differs
            // from keyHash, so an unchanged hash is not rewritten on every pass.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeUtils.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.setModifier, modifier);
            List languages = LanguageRegistry.languages;
            // The first label has no modifier and passes 0 and 6. Each later label adds the same
            // a_2.j modifier, with 8 in its second position, and passes 384 and 2 instead.
            BatteryTips.Label(
                    LanguageRegistry.translate("На плитках мифрила можно держать до 5 отрядов. Простой мифрил стоит без разведки; продвинутый и идеальный сильнее и требуют поисков по картам противников."),
                    0L, null, composer, 0, 6);
            BatteryTips.Label(
                    LanguageRegistry.translate("«поиск доступно» — сколько раз можно открыть страницу продвинутого мифрила; «атаки сделано» — сколько атак уже потрачено из дневного лимита."),
                    0L,
                    androidx.compose.foundation.layout.a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 8, 0.0f, 0.0f, 13),
                    composer, 384, 2);
            BatteryTips.Label(
                    LanguageRegistry.translate("«Атака продвинутого» открывает страницу и атакует чужие отряды выбранным числом поисков. Текущая открытая страница добивается всегда, даже если поисков не осталось."),
                    0L,
                    androidx.compose.foundation.layout.a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 8, 0.0f, 0.0f, 13),
                    composer, 384, 2);
            BatteryTips.Label(
                    LanguageRegistry.translate("«всегда оставлять одну» бережёт последнюю крутку про запас — слайдер не даст потратить её."),
                    0L,
                    androidx.compose.foundation.layout.a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 8, 0.0f, 0.0f, 13),
                    composer, 384, 2);
            BatteryTips.Label(
                    LanguageRegistry.translate("«Обновить отряды»: в простом режиме отряды сразу переставляются на простой мифрил; в продвинутом — сначала снимаются с камней, бот ищет свободные продвинутые плитки, а то, что не влезло, ставит на простой."),
                    0L,
                    androidx.compose.foundation.layout.a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 8, 0.0f, 0.0f, 13),
                    composer, 384, 2);
            BatteryTips.Label(
                    LanguageRegistry.translate("Таймер (виден только в продвинутом режиме) сам переустанавливает отряды через 19, 40 минут или час после каждой удачной постановки. Чтобы это работало и в свёрнутом приложении — включите «Запускать автоматически»."),
                    0L,
                    androidx.compose.foundation.layout.a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 8, 0.0f, 0.0f, 13),
                    composer, 384, 2);
            BatteryTips.Label(
                    LanguageRegistry.translate("Если атак осталось меньше 10, бот сам поставит простой мифрил вместо продвинутого и снимет таймер — придёт отдельное уведомление."),
                    0L,
                    androidx.compose.foundation.layout.a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 8, 0.0f, 0.0f, 13),
                    composer, 384, 2);
            BatteryTips.Label(
                    LanguageRegistry.translate("«Отчёты» показывают, кого атаковали ваши отряды и с каким результатом, отдельным списком на каждый прогон «Атаки продвинутого»."),
                    0L,
                    androidx.compose.foundation.layout.a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 8, 0.0f, 0.0f, 13),
                    composer, 384, 2);
            // Closes the node started by startReusableNode above; dropping or moving this call
            // would leave the composer's node nesting unbalanced.
            composer.end(true);
        }
        // The return value is the same on both paths, matching the other two bodies.
        return Unit.INSTANCE;
    }
}
