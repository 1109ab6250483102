/*
 * Draws one of four small composable UI blocks, chosen by kind, each called by a Compose layout
 * with its receiver scope, the Composer and a changed-flags int. Kind 0 draws a notification pill
 * row. Kind 1 draws the confirmation text for placing a building at map coordinates for a gold
 * price. Kind 2 draws one slot per open queue in a flow row, and any other kind (the String
 * constructor uses 3) draws a throne status card. The payload and the long field are shared by
 * every kind but mean different things in each, so each branch casts them to what it needs. Each
 * branch first checks whether the composer may skip it; otherwise it emits nodes, and every group
 * or node it opens must be closed in order before it returns Unit.
 */
package app.chat;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import material.BasicText;

import kotlin.Pair;

import app.ui.AppTheme;
import app.ui.ComposeUtils;

import app.functional.Function0;
import app.functional.TernaryFunction;

import app.farm.AllianceLogContent;
import app.farm.ApiHelpers;
import app.farm.AppUtils;
import app.farm.BattlePassStatus;
import app.farm.BotScreens;

import app.battle.BattleUtils;

import app.canvas.ColorUtils;
import app.canvas.ColorValue;


import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.CardScope;
import app.compose.layout.FlowRowScope;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.PillBoxScope;
import app.compose.layout.RowMeasurePolicies;
import app.compose.layout.RowScope;
import app.compose.layout.Spacer;

import app.kvk.CharacterResetDialogKt;

import app.kvk3.ActionButtons;
import app.kvk3.BatteryTips;

import app.messages.NestMessages;
import app.messages.StatusText;

import app.resources.LanguageRegistry;

import app.tasks2.Queue;
import app.tasks2.RoyalChestUi;
import app.tasks2.State;
import app.tasks2.ValueSupplier;

import app.ui2.BotUiHelpers;


import strings.StringUtils;

import collections.CollectionUtils;

import font.FontWeight;

import ui.Alignment;
import ui.ComposedModifiers;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionLocalMap;
import runtime.MutableState;

import node.NodeConstructor;
import node.NodeUpdater;
import node.UiNode;
import node.UiNodeOps;

import garvavik.GarvaVikPrefs;
import garvavik.GarvaVikRank;
import garvavik.GarvaVikState;
import garvavik.GarvaVikTower;
import garvavik.GarvaVikUnion;

import shape.CornerShape;
import shape.CornerShapes;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One class serves several call sites. The kind picks the branch in invoke, and the three
 * constructors fix which payload type and which meaning of the long each branch gets.
 */
public final class PanelLambda implements TernaryFunction {
    /**
     * 0 selects the pill row, 1 the placement text and 2 the queue slots; every other value falls
     * through to the throne card in the default branch.
     */
    public final int kind;
    /**
     * Cast per branch: a MutableState holding a Boolean for kind 0, a nullable Pair of numbers for
     * kind 1, a State with queues for kind 2, and a String for the default branch.
     */
    public final Object payload;
    /**
     * Despite its name, this value is a color for kind 0 and a gold price for kind 1. Kind 2
     * passes it straight to drawQueueSlot. In the default branch it is the current time in
     * milliseconds, from which elapsed seconds are derived.
     */
    public final long timestamp;

    /**
     * General constructor. The caller must pair kind with a payload of the type its branch casts
     * to, or invoke fails with a ClassCastException.
     */
    public PanelLambda(int i, long j, Object obj) {
        this.kind = i;
        this.payload = obj;
        this.timestamp = j;
    }

    /**
     * Builds a throne card instance: kind 3 reaches the default branch, where a blank string means
     * no character is connected.
     */
    public PanelLambda(String str, long j) {
        this.kind = 3;
        GarvaVikPrefs garvaVikPrefs = GarvaVikPrefs.instance;
        this.payload = str;
        this.timestamp = j;
    }

    /**
     * Builds a pill row instance whose MutableState holds the Boolean that picks the title color.
     */
    public PanelLambda(long j, MutableState mutableState) {
        this.kind = 0;
        this.timestamp = j;
        this.payload = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long j;
        kotlin.Unit unit = Unit.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
        // These two dimensions are used only by the kind 0 branch: 6 and 4 go to the padding call,
        // and 6 also sizes both spacers.
        float f = 6;
        float f2 = 4;
        Object obj4 = this.payload;
        long j2 = this.timestamp;
        switch (this.kind) {
            case 0:
                PillBoxScope pillBoxScope = (PillBoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(pillBoxScope, "$this$PillBox");
                // Skips when the changed flags report unchanged inputs and the composer allows it,
                // so the earlier output stays in place. Every branch opens with the same test.
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier2 padded = androidx.compose.foundation.layout.a_2.i(modifierCompanion, f, f2, 12, f2);
                    VerticalAlignment centerVertically = Alignment.Center;
                    // The row places children from the start edge and centers them vertically.
                    MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
                    // Emit the row layout node.
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier2 materialized = ComposedModifiers.materialize(composer, padded);
                    UiNode.Companion.getClass();
                    NodeConstructor create = UiNodeOps.create;
                    // A reusable node is created on first composition and reused on recomposition.
                    // The setters below then push the measure policy, locals and modifier into it,
                    // and endGroup(true) further down closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(create);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, UiNodeOps.setMeasurePolicy, rowPolicy);
                    ComposerUtils.set(composer, UiNodeOps.setLocalMap, localMap);
                    NodeUpdater setKeyHash = UiNodeOps.setKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so an unchanged node is not updated again.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerUtils.set(composer, UiNodeOps.setModifier, materialized);
                    PillIcon.draw(30, 6, 2, composer, null);
                    Spacer.Spacer(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, f));
                    List languages = LanguageRegistry.LANGUAGES;
                    String title = LanguageRegistry.translate("Уведомления");
                    // True leaves the title color unspecified, so the text falls back to its
                    // default color; false paints it in the primary theme color.
                    long titleColor = ((Boolean) ((MutableState) obj4).getValue()).booleanValue() ? ColorValue.ColorUnspecified : AppTheme.ColorPrimary;
                    long titleSize = BotScreens.packFromInt(14);
                    FontWeight medium = FontWeight.Medium;
                    if (!(1.0f > 0.0d)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // The weight element makes the title take the remaining row width, which keeps
                    // the spacer and the small box after it at the row end.
                    BasicText.text(title, new LayoutWeightElement(CharacterResetDialogKt.minFloat(1.0f, Float.MAX_VALUE), false), titleColor, titleSize, null, medium, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120784);
                    Spacer.Spacer(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, f));
                    CornerShape shape = CornerShapes.Default;
                    // The small box is filled with the long field used as a color, then given a
                    // border of width 1 in the default corner shape.
                    Box.Box(AllianceLogContent.borderWithColor(androidx.compose.foundation.a_2.b(AppUtils.withColorFilter(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 10), shape), j2, ColorUtils.RectangleShape), 1, ColorValue.ColorUnspecified, shape), composer, 0);
                    // Closes the row node opened above; everything from the icon to the box is a
                    // child of that row.
                    composer.endGroup(true);
                }
                return unit;
            case 1:
                CardScope cardScope = (CardScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$KgDialog");
                if ((intValue2 & 17) == 16 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    NestMessages nestMessages = NestMessages.INSTANCE;
                    Pair pair = (Pair) obj4;
                    // A null pair yields coordinates 0:0. Otherwise each coordinate is rounded to
                    // the nearest whole number, so (12.6, 7.4) shows as 12:7.
                    double doubleValue = pair != null ? ((Number) pair.getFirst()).doubleValue() : 0.0d;
                    double doubleValue2 = pair != null ? ((Number) pair.getSecond()).doubleValue() : 0.0d;
                    j = j2;
                    long j3 = j;
                    List languages2 = LanguageRegistry.LANGUAGES;
                    // Builds the message from the question (building name, coordinates and the
                    // price formatted by formatCount), a blank line, and then two more translated
                    // sentences joined by a single newline.
                    String concatFive = ComposeUtils.concatFive(LanguageRegistry.format("Поставить «{0}» в точке {1}:{2}? Цена: {3} золота.", LanguageRegistry.translate("Обелиск"), Math.round(doubleValue), Math.round(doubleValue2), BotUiHelpers.formatCount(j3)), "\n\n", LanguageRegistry.translate("Здание будет размещено на карте. Пожалуйста, выбирайте место тщательно."), "\n", LanguageRegistry.translate("После постановки обелиск нужно построить отрядами — кнопка «Помочь строить»."));
                    long j4 = AppTheme.ColorPrimary;
                    // The text gets a clickable modifier backed by a state holder obtained from
                    // the composer, and is drawn in the primary color at size 14.
                    BasicText.text(concatFive, BattlePassStatus.applyClickable(modifierCompanion, BattlePassStatus.rememberStateHolder(composer2)), j4, BotScreens.packFromInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131056);
                }
                return unit;
            case 2:
                FlowRowScope flowRowScope = (FlowRowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((intValue3 & 17) == 16 && composer3.skipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Keeps only queues whose open flag is set, in their original order. If none
                    // are open, the flow row stays empty.
                    Iterable iterable = ((State) obj4).queues;
                    ArrayList arrayList = new ArrayList();
                    Iterator it = iterable.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        Queue queue = (Queue) next;
                        if (queue.open) {
                            arrayList.add(next);
                        }
                    }
                    Iterator it2 = arrayList.iterator();
                    // Each open queue gets one slot, drawn with the shared state and the long
                    // field.
                    while (it2.hasNext()) {
                        RoyalChestUi.drawQueueSlot((State) obj4, (Queue) it2.next(), j2, (G.r_2) composer3, 8);
                    }
                }
                return unit;
            default:
                CardScope cardScope2 = (CardScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$SubPanel");
                if ((intValue4 & 17) == 16 && composer4.skipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The header row spans the full width and holds only the title and the refresh
                    // button.
                    Modifier2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                    VerticalAlignment vertical = Alignment.Center;
                    MeasurePolicy rowPolicy4 = RowMeasurePolicies.rowMeasurePolicy(Arrangement.Start, vertical, composer4, 48);
                    // Emit the header row layout node.
                    int keyHash4 = composer4.compoundKeyHash;
                    CompositionLocalMap localMap4 = composer4.currentLocalMap();
                    Modifier2 materialized4 = ComposedModifiers.materialize(composer4, fillWidth);
                    UiNode.Companion.getClass();
                    NodeConstructor create4 = UiNodeOps.create;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(create4);
                    } else {
                        composer4.useNode();
                    }
                    ComposerUtils.set(composer4, UiNodeOps.setMeasurePolicy, rowPolicy4);
                    ComposerUtils.set(composer4, UiNodeOps.setLocalMap, localMap4);
                    NodeUpdater setKeyHash4 = UiNodeOps.setKeyHash;
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), keyHash4)) {
                        ComposeUtils.updateKeyHash(keyHash4, composer4, keyHash4, setKeyHash4);
                    }
                    ComposerUtils.set(composer4, UiNodeOps.setModifier, materialized4);
                    RowScope rowScope = RowScope.INSTANCE;
                    List languages4 = LanguageRegistry.LANGUAGES;
                    // The title takes the remaining width through weight with fill, which pushes
                    // the button to the row end.
                    BasicText.text(LanguageRegistry.translate("Престол сейчас"), rowScope.weight(modifierCompanion, 1.0f, true), AppTheme.ColorPrimary, BotScreens.packFromInt(14), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 199680, 0, 131024);
                    String translate = LanguageRegistry.translate("Обновить");
                    // The refresh callback is remembered and rebuilt only when
                    // GarvaVikPrefs.instance changes or nothing has been stored yet, so
                    // recomposition does not allocate a new supplier each time.
                    composer4.startReplaceGroup(1594715492);
                    boolean changed = composer4.changed(GarvaVikPrefs.instance);
                    Object rememberedValue = composer4.rememberedValue();
                    if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue = new ValueSupplier(23);
                        composer4.updateRememberedValue(rememberedValue);
                    }
                    composer4.endGroup(false);
                    // The button is enabled only when the payload string is non-blank, which is
                    // the same condition the fallback text below uses for a connected character.
                    ActionButtons.renderButton(translate, (Function0) rememberedValue, null, null, !StringsKt.isBlank((String) obj4), null, composer4, 0, 44);
                    // Closes the header row node; all status content after this point is emitted
                    // below the row, not inside it.
                    composer4.endGroup(true);
                    // The run state is read anew on each composition. Null selects the loading
                    // message in the fallback branch.
                    GarvaVikState runState = GarvaVikPrefs.getRunState();
                    // Each path through this group calls endGroup(false) exactly once: the ok path
                    // right away, and the fallback path after drawing its label.
                    composer4.startReplaceGroup(321180808);
                    if (runState != null && runState.ok) {
                        composer4.endGroup(false);
                        // Elapsed seconds since the timer start, floored at zero. For example, a
                        // long of 125000 with startMs 120500 gives 4500 ms, which integer division
                        // turns into 4 s; a clock behind the start gives 0.
                        long maxLong = CharacterResetDialogKt.maxLong((j2 - GarvaVikPrefs.timer.startMs()) / 1000, 0L);
                        long j5 = AppTheme.ColorPrimary;
                        String describeEvent = runState.describeEvent(maxLong);
                        long packFromInt = BotScreens.packFromInt(14);
                        BasicText.text(describeEvent, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 6, 0.0f, 0.0f, 13), j5, packFromInt, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3120, 0, 131056);
                        // The event text and the card receive the same elapsed value, so their
                        // times agree within one composition.
                        ApiHelpers.showThroneCard(runState, maxLong, composer4, 8);
                        composer4.startReplaceGroup(321201612);
                        // Event-only section: progress bar, control label, tower list and the
                        // top-three ranking.
                        if (runState.event) {
                            GarvaVikUnion garvaVikUnion = runState.owner;
                            long j6 = garvaVikUnion.unionId;
                            long j7 = runState.holdLeftS;
                            double d = runState.holdProgress;
                            double d2 = 0.0d;
                            // Progress stays 0 when no union owns the throne, that is, when
                            // unionId is 0.
                            if (j6 != 0) {
                                int i3 = runState.throneStatus;
                                // A live countdown is used only when control is not yet reached
                                // (status not 2, progress below 1) and hold time remains;
                                // otherwise the reported progress is shown as is. For example,
                                // holdLeftS 14400 with 3600 s elapsed leaves 10800 s, so progress
                                // is 1 - 10800/28800 = 0.625, clamped to 0..1.
                                if (!(i3 == 2) && !(d >= 1.0d) && j7 > 0) {
                                    // 28800 s = 8 h of continuous control
                                    d2 = CharacterResetDialogKt.coerceInDouble(1.0d - (CharacterResetDialogKt.maxLong(j7 - CharacterResetDialogKt.maxLong(maxLong, 0L), 0L) / 28800.0d), 0.0d, 1.0d);
                                } else {
                                    d2 = d;
                                }
                            }
                            // The bar spans the full width, is offset by 6 through the padding
                            // call, and uses the bar_yellow image.
                            BattleUtils.drawProgressBar((float) d2, 0.0f, 432, 8, composer4, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0.0f, 6, 0.0f, 0.0f, 13), "bar_yellow");
                            long j8 = runState.owner.unionId;
                            int i4 = runState.throneStatus;
                            long j9 = runState.holdLeftS;
                            double d3 = runState.holdProgress;
                            // Uses the same three cases as the bar. No owner shows the 8 h
                            // requirement, and reached control shows the obtained label. Otherwise
                            // it shows the remaining hold time after subtracting elapsed seconds,
                            // floored at zero.
                            String translate2 = j8 == 0 ? LanguageRegistry.translate("Контроль: 8 ч непрерывного владения") : ((i4 == 2) || (d3 >= 1.0d)) ? LanguageRegistry.translate("Контроль получен") : LanguageRegistry.format("Контроль через {0}", StatusText.formatDuration(CharacterResetDialogKt.maxLong(j9 - CharacterResetDialogKt.maxLong(maxLong, 0L), 0L)));
                            long j10 = AppTheme.ColorOnBackground;
                            long packFromInt2 = BotScreens.packFromInt(13);
                            BasicText.text(translate2, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 2, 0.0f, 0.0f, 13), j10, packFromInt2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3120, 0, 131056);
                            composer4.startReplaceGroup(321209210);
                            // The tower heading and tower lines appear only when the list is
                            // non-empty; the replace group is closed after the check either way.
                            if (!runState.towers.isEmpty()) {
                                long j11 = AppTheme.ColorPrimary;
                                FontWeight fontWeight = FontWeight.Medium;
                                BasicText.text(LanguageRegistry.translate("Башни"), androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), j11, BotScreens.packFromInt(13), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 199728, 0, 131024);
                                for (GarvaVikTower garvaVikTower : (List<GarvaVikTower>) runState.towers) {
                                    long j12 = AppTheme.ColorOnBackground;
                                    String describeTower = GarvaVikState.describeTower(garvaVikTower, maxLong);
                                    // Towers whose owner is flagged as ours are drawn in the
                                    // secondary theme color instead of the background text color.
                                    if (garvaVikTower.owner.ours) {
                                        j12 = AppTheme.ColorSecondary;
                                    }
                                    BasicText.text(describeTower, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 2, 0.0f, 0.0f, 13), j12, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3120, 0, 131056);
                                }
                            }
                            composer4.endGroup(false);
                            // At most the first three ranks are shown, numbered from 1. A shorter
                            // ranking produces fewer lines, and an empty one produces none.
                            Iterable iterable2 = CollectionsKt.take(runState.ranking, 3);
                            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                            int i5 = 0;
                            for (Object obj5 : iterable2) {
                                int i6 = i5 + 1;
                                // Guards against index overflow; with at most three items it
                                // cannot trigger.
                                if (i5 < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                GarvaVikRank garvaVikRank = (GarvaVikRank) obj5;
                                GarvaVikUnion garvaVikUnion2 = garvaVikRank.union;
                                List languages7 = LanguageRegistry.LANGUAGES;
                                // Each line holds the rank number, the union display name and the
                                // formatted hold time. For our own union, a translated marker is
                                // appended.
                                String format = LanguageRegistry.format("{0}. {1} — {2}", Integer.valueOf(i6), garvaVikUnion2.displayName(), StatusText.formatDuration(garvaVikRank.timeS));
                                if (garvaVikUnion2.ours) {
                                    format = format.concat(LanguageRegistry.translate(" (наш)"));
                                }
                                arrayList2.add(format);
                                i5 = i6;
                            }
                            // The heading and the newline-joined list are drawn only when the
                            // ranking had at least one entry.
                            if (!arrayList2.isEmpty()) {
                                long j13 = AppTheme.ColorPrimary;
                                FontWeight fontWeight2 = FontWeight.Medium;
                                List languages9 = LanguageRegistry.LANGUAGES;
                                BasicText.text(LanguageRegistry.translate("Рейтинг времени владения"), androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), j13, BotScreens.packFromInt(13), null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 199728, 0, 131024);
                                BasicText.text(CollectionUtils.joinToString$default(arrayList2, "\n", null, null, null, 62), androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 2, 0.0f, 0.0f, 13), AppTheme.ColorOnBackground, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3120, 0, 131056);
                            }
                        }
                        // Closes the event-only group. The score and run status below are shown
                        // whenever the state is ok, whether or not an event is running.
                        composer4.endGroup(false);
                        long j14 = AppTheme.ColorPrimary;
                        String describeScore = runState.describeScore();
                        long packFromInt3 = BotScreens.packFromInt(13);
                        BasicText.text(describeScore, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), j14, packFromInt3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3120, 0, 131056);
                        String str = runState.runLastLine;
                        // Only a last line starting with the throne prefix, compared
                        // case-insensitively, is passed through applyHandlers. Any other line
                        // yields an empty string, which is later dropped.
                        String applyHandlers = StringsKt.startsWith(str, "престол: ", true) ? StatusText.applyHandlers(str) : "";
                        boolean z = runState.runActive;
                        List languages10 = LanguageRegistry.LANGUAGES;
                        // The base sentence says whether the bot is fighting for the throne on
                        // this character, depending on runActive.
                        String translate3 = !z ? LanguageRegistry.translate("Бот сейчас не воюет за Престол на этом персонаже") : LanguageRegistry.translate("Бот воюет за Престол на этом персонаже");
                        if (z) {
                            String str2 = runState.runRole;
                            int i7;
                            // A tower role with runTower 0 adds no role suffix, and neither does
                            // any role other than tower or throne.
                            if (Intrinsics.areEqual(str2, "tower") && (i7 = runState.runTower) != 0) {
                                String translate4;
                                // Tower ids 4001 to 4004 map to four translated, compass-named
                                // towers; any other id is shown as its plain number.
                                switch (i7) {
                                    case 4001:
                                        translate4 = LanguageRegistry.translate("Юго-Западная Башня");
                                        break;
                                    case 4002:
                                        translate4 = LanguageRegistry.translate("Северо-Западная Башня");
                                        break;
                                    case 4003:
                                        translate4 = LanguageRegistry.translate("Юго-Восточная Башня");
                                        break;
                                    case 4004:
                                        translate4 = LanguageRegistry.translate("Северо-Восточная Башня");
                                        break;
                                    default:
                                        translate4 = String.valueOf(i7);
                                        break;
                                }
                                translate3 = translate3 + LanguageRegistry.format(" · роль: башня «{0}»", translate4);
                            } else if (Intrinsics.areEqual(str2, "throne")) {
                                translate3 = translate3 + LanguageRegistry.translate(" · роль: Престол");
                            }
                        }
                        // The log detail is appended after a separator only when the run is active
                        // and the detail is non-empty; otherwise nothing is added.
                        String append = StringUtils.append(translate3, z && applyHandlers.length() > 0 ? " · ".concat(applyHandlers) : "");
                        long j15 = AppTheme.ColorOnBackground;
                        long packFromInt4 = BotScreens.packFromInt(12);
                        BasicText.text(append, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13), j15, packFromInt4, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3120, 0, 131056);
                    } else {
                        String str3;
                        // The fallback message is chosen in priority order: a blank payload first,
                        // then a missing state, then a state that is present but not ok.
                        if (StringsKt.isBlank((String) obj4)) {
                            str3 = LanguageRegistry.translate("Подключите персонажа — карточка покажет Престол.");
                        } else if (runState == null) {
                            str3 = LanguageRegistry.translate("Загружаю состояние Престола…");
                        } else {
                            str3 = LanguageRegistry.translate("Состояние Престола пока недоступно — повторю через 10 с.");
                        }
                        BatteryTips.Label(str3, AppTheme.ColorOnPrimary, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 6, 0.0f, 0.0f, 13), composer4, 384, 0);
                        // Closes the replace group for this fallback path, matching the early
                        // close on the ok path.
                        composer4.endGroup(false);
                    }
                }
                return unit;
        }
    }
}
