/*
 * Builds the body of a card that lists an alliance's buildings from a JSON queue snapshot and
 * offers a refresh button. A call to invoke first reduces the snapshot to a sorted building list,
 * or to an empty list when the snapshot is missing or not marked available. It then lays out a row
 * whose weighted column holds the summary text and whose right side holds the refresh button.
 * Below the row it shows an optional title, a status message when no list is available, up to
 * twenty building cards, and a line counting the buildings left out. Click handlers are kept in
 * the composer's remembered slots, so they are rebuilt only when the values they capture change.
 */
package app.game;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

import app.collections.CollectionUtils;
import app.compose.font.FontWeight;
import app.compose.layout.Arrangement;
import app.compose.layout.CardScope;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.RowLayout;
import app.compose.layout.RowMeasurePolicy;
import app.compose.layout.RowScopeInstance;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.text.BasicText;
import app.compose.ui.Alignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.farm.AllianceLogContent;
import app.farm.BatchPlanner;
import app.farm.BotScreens;
import app.farm2.ActionTask;
import app.farm2.ActionTask2;
import app.functional.Function0;
import app.functional.TernaryFunction;
import app.messages.MessageFormatter;
import app.resources.LanguageRegistry;
import app.text.RegexPattern;
import app.text.StringUtils;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import app.kvk3.BatteryTips;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;

public final class AllianceConstructionPanel implements TernaryFunction {

    /**
     * Snapshot the panel reads; its "available" flag decides whether buildings, counts and the
     * observed time are shown, and null is handled as not available.
     */
    public final JSONObject queueJson;

    public final String title;

    /**
     * When true, the refresh button is disabled and a missing list always shows the loading
     * message instead of the not-received text.
     */
    public final boolean readOnly;

    public final MainViewModel model;

    /**
     * Passed into the refresh action together with the view model and callbacks, and is one of the
     * keys that rebuild that action.
     */
    public final String subtitle;

    /**
     * Shared by the refresh action and by every building card's action; a new instance rebuilds
     * all of them.
     */
    public final ShopState callbacks;

    /**
     * When true, the refresh button is disabled even if the panel is not read-only.
     */
    public final boolean collapsible;

    /**
     * Inverted before it is passed to each building card, so compact mode passes false.
     */
    public final boolean compact;

    /**
     * The three booleans map by position: z is readOnly, z2 is collapsible and z3 is compact.
     */
    public AllianceConstructionPanel(JSONObject jSONObject, String str, boolean z, MainViewModel mainViewModel, String str2, ShopState shopState, boolean z2, boolean z3) {
        this.queueJson = jSONObject;
        this.title = str;
        this.readOnly = z;
        this.model = mainViewModel;
        this.subtitle = str2;
        this.callbacks = shopState;
        this.collapsible = z2;
        this.compact = z3;
    }

    @Override // app.functional.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CardScope cardScope = (CardScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$GamePanel");
        // When the flag test passes and the composer reports skipping, the whole body is skipped
        // and the earlier output stays in place.
        if ((iIntValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JSONObject queueJson = this.queueJson;
            List list;
            // Missing or unavailable data gives an empty list, so the card loop and the overflow
            // line draw nothing.
            if (queueJson != null && queueJson.optBoolean("available", false)) {
                RegexPattern buildPattern = MessageFormatter.allianceBuildPattern;
                list = MessageFormatter.getSortedBuildings(queueJson);
            } else {
                list = EmptyList.INSTANCE;
            }
            // Row: summary column on the left, refresh button on the right
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The row spaces its children 8 apart and centres them vertically; the same node
            // constructor and updaters are reused for the inner column below.
            Modifier rowBaseModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(8), Alignment.CenterVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierLayout.materialize(composer, rowBaseModifier);
            ComposeNodeFactory.Companion.getClass();
            NodeConstructor constructor = ComposeNodeKeys.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
            ComposerUtils.setNodeValue(composer, setMeasurePolicy, rowPolicy);
            ComposeNodeUpdater setLocals = ComposeNodeKeys.SetCompositionLocalMap;
            ComposerUtils.setNodeValue(composer, setLocals, rowLocals);
            ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
            // The composite key hash is written only for a new node or when it differs from the
            // remembered one, which avoids a redundant node update on each recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeUtils.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeKeys.SetModifier;
            ComposerUtils.setNodeValue(composer, setModifier, rowModifier);
            // The weight with fill set to true lets the column take the row's leftover width,
            // leaving the refresh button only the space it measures to.
            Modifier columnBaseModifier = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0f, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierLayout.materialize(composer, columnBaseModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, setMeasurePolicy, columnPolicy);
            ComposerUtils.setNodeValue(composer, setLocals, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeUtils.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposerUtils.setNodeValue(composer, setModifier, columnModifier);
            composer.startReplaceableGroup(-1539756367);
            String strTranslate2;
            // The summary and observed time appear only for available data; in both branches the
            // status message starts as null here.
            if (queueJson != null && queueJson.optBoolean("available", false)) {
                List list2 = LanguageRegistry.LANGUAGES;
                Integer buildingCount = list.size();
                int length;
                if (list.isEmpty()) {
                    length = 0;
                } else {
                    Iterator iterator = list.iterator();
                    length = 0;
                    while (iterator.hasNext()) {
                        // Counts buildings whose "state" is 1; the count overflows only if it
                        // passes the int maximum, which raises an error instead of wrapping to a
                        // negative number.
                        if (((JSONObject) iterator.next()).optInt("state") == 1 && ++length < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Example: five sorted buildings, two of them with state 1, format the total as 5
                // and the under-construction count as 2.
                String strFormat = LanguageRegistry.format("Построек альянса: {0} · строится: {1}", new Object[]{buildingCount, Integer.valueOf(length)});
                long colorPrimary = AppTheme.ColorPrimary;
                long fontSize = BotScreens.packFromInt(14);
                FontWeight fontWeight = FontWeight.Normal;
                strTranslate2 = null;
                BasicText.text(strFormat, null, colorPrimary, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                // A missing key and a JSON null both become an empty string; any other value is
                // read through its string form.
                Object objOpt = queueJson.opt("observed_at");
                String objO;
                if (objOpt != null) {
                    if (objOpt.equals(JSONObject.NULL)) {
                        objOpt = null;
                    }
                    if (objOpt != null) {
                        objO = objOpt.toString();
                        if (objO == null) {
                            objO = "";
                        }
                    } else {
                        objO = "";
                    }
                } else {
                    objO = "";
                }
                // Example: "12.9" parses to 12.9 and is truncated to 12; an empty or non-numeric
                // string gives null, and the time becomes 0.
                Double dParseDouble = StringsKt.toDoubleOrNull(objO);
                long jDoubleValue;
                if (dParseDouble != null) {
                    jDoubleValue = (long) dParseDouble.doubleValue();
                } else {
                    jDoubleValue = 0L;
                }
                // A time of zero or less, including a missing or unparsable value, shows no "data
                // from" line.
                if (jDoubleValue > 0L) {
                    List list5 = LanguageRegistry.LANGUAGES;
                    BatteryTips.Label(LanguageRegistry.format("Данные от {0}", new Object[]{BatchPlanner.formatDateTimeWithOffset(jDoubleValue, null)}), 0L, null, composer, 0, 6);
                }
            } else {
                strTranslate2 = null;
            }
            composer.setVisible(false);
            composer.setVisible(true);
            List list3 = LanguageRegistry.LANGUAGES;
            String strTranslate = LanguageRegistry.translate("Обновить");
            composer.startReplaceableGroup(323421830);
            MainViewModel mainViewModel = this.model;
            boolean zModelChanged = composer.changedInstance(mainViewModel);
            String str = this.subtitle;
            boolean zSubtitleChanged = zModelChanged | composer.changed(str);
            ShopState shopState = this.callbacks;
            boolean zChanged = zSubtitleChanged | composer.changedInstance(shopState);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.INSTANCE;
            // The refresh action is created again only when the view model, subtitle or callbacks
            // change, or when no value has been remembered yet.
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new ActionTask(1, mainViewModel, shopState, str);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            composer.setVisible(false);
            boolean readOnly = this.readOnly;
            // The button is enabled only when the panel is neither read-only nor collapsible.
            AllianceLogContent.ActionButton(strTranslate, function0, null, null, !readOnly && !this.collapsible, composer, 0, 12);
            composer.setVisible(true);
            composer.startReplaceableGroup(321187674);
            String title = this.title;
            // A blank title is not drawn, and the same blank test decides one of the message cases
            // below.
            if (!StringUtils.isBlank(title)) {
                long colorBorder = AppTheme.ColorBorder;
                BatteryTips.Label(this.title, colorBorder, null, composer, 0, 4);
            }
            composer.setVisible(false);
            boolean titleBlank = StringUtils.isBlank(title);
            // This message decision runs only without available data. Read-only panels always show
            // the loading text.
            if (queueJson == null || !queueJson.optBoolean("available", false)) {
                if (!readOnly) {
                    RegexPattern regexPattern = MessageFormatter.allianceBuildPattern;
                    // Example: with a non-null snapshot, no active operation and a non-read-only
                    // panel, the not-received text is shown. With a null snapshot and a non-blank
                    // title, no message is set. With an active operation, or with a null snapshot
                    // and a blank title, the loading text is shown.
                    if (!CardUtils.isOperationActive(queueJson) && (queueJson != null || !titleBlank)) {
                        if (queueJson != null) {
                            strTranslate2 = LanguageRegistry.translate("список построек альянса от игры не получен (персонаж без альянса или список ещё не пришёл)");
                            // Capitalize the first letter in the current language's locale
                            if (strTranslate2.length() > 0) {
                                StringBuilder builder = new StringBuilder();
                                char firstChar = strTranslate2.charAt(0);
                                // Only a lowercase first character is titlecased, using the locale
                                // of the current language; an empty translation skips this block
                                // and stays empty.
                                StringBuilder builderWithFirst = builder.append(Character.isLowerCase(firstChar)
                                        ? (Object) BatteryTips.titlecase(firstChar, LanguageRegistry.getLocale(LanguageRegistry.current)) : (Object) String.valueOf(firstChar));
                                String rest = strTranslate2.substring(1);
                                Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                                strTranslate2 = builderWithFirst.append(rest).toString();
                            }
                        }
                    } else {
                        strTranslate2 = LanguageRegistry.translate("Список построек альянса ещё не получен — загружаем…");
                    }
                } else {
                    strTranslate2 = LanguageRegistry.translate("Список построек альянса ещё не получен — загружаем…");
                }
            }
            composer.startReplaceableGroup(321191265);
            // Null means no status message applies, so no label is emitted.
            if (strTranslate2 != null) {
                BatteryTips.Label(strTranslate2, 0L, null, composer, 0, 6);
            }
            composer.setVisible(false);
            composer.startReplaceableGroup(321193570);
            // At most twenty buildings are drawn, in the order the sorted list gives them.
            for (JSONObject jSONObject2 : (List<JSONObject>) CollectionUtils.take(list, 20)) {
                boolean z2 = !this.compact;
                composer.startReplaceableGroup(323432304);
                // Each card's action is keyed on its own building object and the callbacks, so an
                // unchanged building keeps the same remembered action.
                boolean zChanged2 = composer.changedInstance(jSONObject2) | composer.changedInstance(shopState);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChanged2 || objRememberedValue2 == empty) {
                    objRememberedValue2 = new ActionTask2(jSONObject2, 4, shopState);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Function0 function02 = (Function0) objRememberedValue2;
                composer.setVisible(false);
                BatchPlanner.showTeleportCard(jSONObject2, z2, function02, composer, 0);
            }
            composer.setVisible(false);
            // Example: 23 buildings draw 20 cards and then a line with the count 3.
            if (list.size() > 20) {
                List list4 = LanguageRegistry.LANGUAGES;
                BatteryTips.Label(LanguageRegistry.format("Ещё построек: {0}", new Object[]{Integer.valueOf(list.size() - 20)}), 0L, null, composer, 0, 6);
            }
        }
        // The body returns Unit whether it was skipped or drawn.
        return Unit.INSTANCE;
    }
}
