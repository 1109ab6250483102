package app.calc;

import app.check.DerReader;
import app.check.Intrinsics;
import app.collections.CollectionSizes;
import app.collections.CollectionUtils;
import app.collections.EmptyList;
import app.collections.EmptyMap;
import app.compose.layout.Box;
import app.dialog.DialogComponent;
import app.farm.AppUtils;
import app.farm.ColumnScope;
import app.farm.Comparisons;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.Function1;
import app.kvk3.BatteryTips;
import app.layout.BoxMeasurePolicy;
import app.list.IntList;
import app.messages.MessageDispatcher;
import app.modifier.Alignment;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierLayout;
import app.node.ComposeNodeKeys;
import app.node.ComposeNodeUpdater;
import app.node.NodeConstructor;
import app.persist.StateUtils;
import app.resources.LanguageRegistry;
import app.roster.TextMapper;
import app.sequences.CollectionUtils2;
import n.BorderStroke;
import app.shape.CornerShape;
import app.shape.Dp;
import app.style.CssClassSet;
import app.text.NumberParser2;
import app.text.StringUtils;
import app.tuples.Entry;
import app.tuples.Pair;
import app.ui.BoolStateSetter;
import app.ui.ComposeUtils;
import app.ui.GameScreenRenderer;
import app.ui.ThemeSettings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.RecomposeScope;

public abstract class CalculatorSections {
    public static CalcViewModel sharedState;

    public static final void drawSummary(JSONObject jSONObject, Composer composer, final int i) {
        composer.startRestartGroup(-1137655240);
        int i2 = (i & 6) == 0 ? i | (!composer.changedInstance(jSONObject) ? 2 : 4) : i;
        if ((i2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (jSONObject == null || jSONObject.length() == 0) {
                RecomposeScope v = composer.endRestartGroup();
                if (v != null) {
                    v.block = new ResourceRewardLambda(jSONObject, i, 0);
                }
                return;
            }
            ArrayList arrayList = new ArrayList();
            JSONObject jsonOrEmpty = getJsonOrEmpty("talents", jSONObject);
            if (jsonOrEmpty.length() > 0) {
                AppUtils.addRow(LanguageRegistry.translate("Самовыбор Предмета Таланта"),
                        LanguageRegistry.format("было {0}: на короны {1}, на книги {2}, осталось {3}",
                                formatValue("had", jsonOrEmpty), formatValue("asCrowns", jsonOrEmpty), formatValue("asBooks", jsonOrEmpty), formatValue("left", jsonOrEmpty)), arrayList);
            }
            JSONObject jsonOrEmpty2 = getJsonOrEmpty("unitBooks", jSONObject);
            for (int i3 = 1; i3 < 5; i3++) {
                composer.startReplaceGroup(-452701741);
                JSONObject jsonOrEmpty3 = getJsonOrEmpty(String.valueOf(i3), jsonOrEmpty2);
                long j = readLong("chests", jsonOrEmpty3);
                if (j <= 0) {
                    composer.end(false);
                } else {
                    JSONObject jsonOrEmpty4 = getJsonOrEmpty("books", jsonOrEmpty3);
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj : ItemLabels.elements) {
                        if (readLong((String) obj, jsonOrEmpty4) > 0) {
                            arrayList2.add(obj);
                        }
                    }
                    composer.startReplaceGroup(1093782261);
                    boolean zI = composer.changedInstance(jsonOrEmpty4);
                    Object obj2 = composer.rememberedValue();
                    if (zI || obj2 == ComposerEmpty.EMPTY) {
                        obj2 = new MessageDispatcher(1, jsonOrEmpty4);
                        composer.updateRememberedValue(obj2);
                    }
                    Function1 bookName = (Function1) obj2;
                    composer.end(false);
                    String strL1 = CollectionUtils.joinToString(arrayList2, ", ", null, null, bookName, 30);
                    String strFighterBookName = ItemLabels.fighterBookName(i3);
                    String strC = AppUtils.join(LanguageRegistry.format("открыть {0}", formatThousands(j)),
                            strL1.length() > 0 ? "".concat(strL1) : "");
                    arrayList.add(new Pair(strFighterBookName, strC));
                    composer.end(false);
                }
            }
            JSONObject jsonOrEmpty5 = getJsonOrEmpty("dragonSouls", jSONObject);
            if (jsonOrEmpty5.length() > 0) {
                AppUtils.addRow(LanguageRegistry.translate("Камень души дракона на выбор"),
                        LanguageRegistry.format("",
                                formatValue("had", jsonOrEmpty5), formatValue("asRegular", jsonOrEmpty5), formatThousands(readLong("asRegular", jsonOrEmpty5) * 10),
                                formatValue("asDeluxe", jsonOrEmpty5), formatValue("left", jsonOrEmpty5)), arrayList);
            }
            if (arrayList.isEmpty()) {
                RecomposeScope v2 = composer.endRestartGroup();
                if (v2 != null) {
                    v2.block = new ResourceRewardLambda(jSONObject, i, 1);
                }
                return;
            }
            GameWidgets.card(0.0f, StateUtils.updateState(373466607, new ComposeFunction3(0, arrayList), composer), composer, 48, 1);
        }
        RecomposeScope v3 = composer.endRestartGroup();
        if (v3 != null) {
            v3.block = new ResourceRewardLambda(jSONObject, i, 2);
        }
    }

    public static final String getChestLabel(int v, JSONObject project) {
        String itemName = CalculatorSections.valueToString(CalculatorSections.optValue("name", project));
        return LanguageRegistry.format(
                "",
                new Object[]{
                        v,
                        switch (v) {
                            case 1 -> LanguageRegistry.translate("");
                            case 2 -> LanguageRegistry.translate("");
                            case 3 -> LanguageRegistry.translate("");
                            case 4 -> LanguageRegistry.translate("");
                            case 5 -> LanguageRegistry.translate("");
                            case 6 -> LanguageRegistry.translate("");
                            default -> "";
                        }, itemName.length() == 0 ? "?" : LanguageRegistry.translate(itemName)
                }
        );
    }

    public static final void drawRewardRow(JSONObject progress, int slot, int currentSlot, Function1 function1, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-1513852899);
        if ((i & 6) == 0) {
            i2 = i | (!composer.changedInstance(progress) ? 2 : 4);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInt(slot) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInt(currentSlot) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= !composer.changedInstance(function1) ? 1024 : 2048;
        }
        if ((i2 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(748758482);
            Object obj = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (obj == empty) {
                obj = ComposerUtils.mutableStateOf(Boolean.FALSE, EmptyMarker.POLICY);
                composer.updateRememberedValue(obj);
            }
            MutableState mutableState = (MutableState) obj;
            composer.end(false);
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier modifierJ = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13);
            BoxMeasurePolicy boxMeasurePolicyE = Box.measurePolicy(Alignment.TOP_START, false);
            int iHashCode = composer.compoundKeyHash;
            CompositionContext parentContext = composer.currentCompositionLocalMap();
            Modifier modifierD = ModifierLayout.materialize(composer, modifierJ);
            NodeConstructor nodeConstructor = ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.updateNode(composer, ComposeNodeKeys.SET_MEASURE_POLICY, boxMeasurePolicyE);
            ComposerUtils.updateNode(composer, ComposeNodeKeys.SET_COMPOSITION_LOCAL_MAP, parentContext);
            ComposeNodeUpdater composeNodeUpdater = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode)) {
                ComposeUtils.startNodeGroup(iHashCode, composer, iHashCode, composeNodeUpdater);
            }
            ComposerUtils.updateNode(composer, ComposeNodeKeys.SET_MODIFIER, modifierD);
            String string = getSlotText(currentSlot, progress, slot).concat("");
            composer.startReplaceGroup(1901932606);
            Object obj3 = composer.rememberedValue();
            if (obj3 == empty) {
                obj3 = new BoolStateSetter(mutableState, 25);
                composer.updateRememberedValue(obj3);
            }
            Function0 openAction = (Function0) obj3;
            composer.end(false);

            BatteryTips.showButton(string, false, openAction, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), false, null, null, composer, 3504, 112);
            boolean booleanValue = (Boolean) mutableState.getValue();
            CornerShape cornerShapeA = Dp.rounded(12);
            long j = ThemeSettings.currentPalette().surface;
            BorderStroke borderStrokeH = ColumnScope.border(1, ThemeSettings.currentPalette().outline);
            float fG = 8;
            Modifier modifierG = androidx.compose.foundation.layout.c_2.g(modifier, 0.0f, 360, 1);
            composer.startReplaceGroup(1901936575);
            Object obj5 = composer.rememberedValue();
            if (obj5 == empty) {
                obj5 = new BoolStateSetter(mutableState, 26);
                composer.updateRememberedValue(obj5);
            }
            Function0 dismissAction = (Function0) obj5;
            composer.end(false);

            DialogComponent.show(booleanValue, dismissAction, modifierG, 0L, null, null, cornerShapeA, j, 0.0f, fG, borderStrokeH, StateUtils.updateState(-680880430, new ActionOptions(function1, slot, progress, currentSlot, mutableState), composer), composer, 805306800, 48, 312);
            composer.end(true);
        }
        RecomposeScope v = composer.endRestartGroup();
        if (v != null) {
            v.block = new BoundAction(progress, slot, currentSlot, function1, i);
        }
    }

    public static final String getProgressText(JSONObject progress) {
        long stars = CalculatorSections.readLong(progress.has("star") ? "star" : "stars", progress);
        long bars = CalculatorSections.readLong(progress.has("steps") ? "steps" : "bars", progress);
        return stars + "" + bars;
    }

    public static final String getSlotText(int currentSlot, JSONObject progress, int slot) {
        String key = String.valueOf(slot);
        Object value;
        if (progress == null || !progress.has(key) || (value = progress.opt(key)) == null || value.equals(JSONObject.NULL)) {
            value = null;
        }
        String label = getChestLabel(slot, value instanceof JSONObject ? (JSONObject) value : null);
        if (slot == currentSlot) {
            label = LanguageRegistry.format("{0} — сегодня", new Object[]{label});
        }
        return label;
    }

    public static final String formatValue(String key, JSONObject source) {
        return CalculatorSections.optValue(key, source) == null ? "" : formatThousands(CalculatorSections.readLong(key, source));
    }

    public static final void drawUpgradeDiff(CalcViewModel viewModel, JSONObject jSONObject, Composer composer, int i) {
        try {
            int i2;
            composer.startRestartGroup(-385406504);
            if ((i & 6) == 0) {
                i2 = i | (composer.changedInstance(viewModel) ? 4 : 2);
            } else {
                i2 = i;
            }
            if ((i & 48) == 0) {
                i2 |= composer.changedInstance(jSONObject) ? 32 : 16;
            }
            if ((i2 & 19) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                JSONObject jsonObject = getJsonOrEmpty("oldParameters", jSONObject);
                JSONObject jsonObject2 = getJsonOrEmpty("newParameters", jSONObject);
                List oldKeys = keysOf(jsonObject);
                // keys that only the new parameters have
                ArrayList addedKeys = new ArrayList();
                for (Object key : keysOf(jsonObject2)) {
                    if (!jsonObject.has((String) key)) {
                        addedKeys.add(key);
                    }
                }
                List listV1 = CollectionUtils.plus(oldKeys, addedKeys);

                composer.startReplaceGroup(1224871395);
                Object obj = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                if (obj == empty) {
                    obj = new TextMapper(14);
                    composer.updateRememberedValue(obj);
                }
                Function1 textMapper = (Function1) obj;
                Object obj1 = ComposeUtils.nextRememberedValue(1224872003, composer, false);
                if (obj1 == empty) {
                    obj1 = new TextMapper(15);
                    composer.updateRememberedValue(obj1);
                }
                Function1 textMapper2 = (Function1) obj1;
                composer.end(false);

                Iterable listX1 = CollectionUtils.sortedWith(listV1, Comparisons.compareBy(textMapper, textMapper2));
                DerReader derRef = new DerReader();
                ArrayList arrayList = new ArrayList();
                Iterator it = listX1.iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    long oldVal = readLong(key, jsonObject);
                    long newVal = readLong(key, jsonObject2);

                    if (oldVal >= 20L) {
                        derRef.value++;
                    }
                    if (oldVal != newVal) {
                        String partLabel = ItemLabels.dragonPartName(ItemLabels.parseLevel(key)) + "" + ItemLabels.parseTier(key);

                        if (!jsonObject.has(key)) {
                            partLabel = AppUtils.concat3(partLabel, "", LanguageRegistry.translate(""));
                        }
                        arrayList.add(new Entry(partLabel, Long.valueOf(oldVal), Long.valueOf(newVal)));
                    }
                }

                GameWidgets.card(0.0f, StateUtils.updateState(-1670856369, new GameScreenRenderer(arrayList, jsonObject, derRef, 4), composer), composer, 48, 1);
                JSONObject jsonObject3 = new JSONObject();
                Iterator itKeys = jsonObject2.keys();
                List listM0 = itKeys != null ? CollectionUtils2.toList(CollectionUtils2.asSequence(itKeys)) : EmptyList.INSTANCE;
                for (Object obj4 : listM0) {
                    String key2 = (String) obj4;
                    if (readLong(key2, jsonObject) > 0 && readLong(key2, jsonObject2) > readLong(key2, jsonObject)) {
                        jsonObject3.put(key2, readLong(key2, jsonObject2));
                    }
                }
                composer.startReplaceGroup(1224905842);
                if (jsonObject3.length() > 0) {
                    String strN = LanguageRegistry.translate("Прокачать броню дракона");
                    String strC = LanguageRegistry.format("Частей к прокачке: {0} — до звёзд из расчёта выше. Новые части из чертежей бот пока не создаёт.", new Object[]{Integer.valueOf(jsonObject3.length())});
                    composer.startReplaceGroup(1224915311);
                    boolean changed = composer.changedInstance(jsonObject3);
                    Object obj2 = composer.rememberedValue();
                    if (changed || obj2 == empty) {
                        obj2 = new ResultBuilder(2, jsonObject3);
                        composer.updateRememberedValue(obj2);
                    }
                    Function0 goalAction = (Function0) obj2;
                    composer.end(false);
                    GameWidgets.goalCard(viewModel, jSONObject, strN, strC, "/calculator/dragonArmors/goal", goalAction, null, null, composer, (i2 & 14) | 24576 | (i2 & 112), 192);
                }
                composer.end(false);
                renderUpgradeHints(jsonObject, jsonObject2, composer, 0);
                boolean hasChests = jSONObject.has("chests");
                Object chests;
                if (!hasChests || (chests = jSONObject.opt("chests")) == null || chests.equals(JSONObject.NULL)) {
                    chests = null;
                }
                drawSummary(chests instanceof JSONObject ? (JSONObject) chests : null, composer, 0);

                GameWidgets.card(0.0f, StateUtils.updateState(1440009926, new CardRenderer(0, jSONObject), composer), composer, 48, 1);
            }
            RecomposeScope v = composer.endRestartGroup();
            if (v != null) {
                v.block = new RankHoldRunner(viewModel, jSONObject, i, 10);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static boolean hasKey(String key, JSONObject source) {
        return source != null && source.has(key);
    }

    public static final void drawParameters(CalcViewModel viewModel, JSONObject jSONObject, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(1096866522);
        if ((i & 6) == 0) {
            i2 = i | (((i & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(jSONObject) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JSONObject jsonObject = getJsonObject("oldParameters", jSONObject);
            JSONObject jsonObject2 = getJsonObject("newParameters", jSONObject);
            JSONObject jsonObject3 = getJsonObject("caps", jSONObject);

            composer.startReplaceGroup(1174245994);
            int i3 = i2 & 14;
            boolean z1 = (i3 == 4 || (i2 & 8) != 0 && composer.changedInstance(viewModel)) | composer.changedInstance(jSONObject);
            Object obj = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (z1 || obj == empty) {
                obj = new AllianceFields(viewModel, jSONObject, null);
                composer.updateRememberedValue(obj);
            }
            BinaryFunction fill = (BinaryFunction) obj;
            composer.end(false);

            ComposerUtils.launchedEffect(composer, fill, jSONObject);

            ScreenState screenState = viewModel.screen;
            CssClassSet cssClassSet = ((IntList) screenState.holder).current().classes;

            composer.startReplaceGroup(1174248843);
            boolean z2 = (i3 == 4 || (i2 & 8) != 0 && composer.changedInstance(viewModel)) | composer.changedInstance(jSONObject);
            Object obj1 = composer.rememberedValue();
            if (z2 || obj1 == empty) {
                obj1 = new ChannelKinds(viewModel, jSONObject, null);
                composer.updateRememberedValue(obj1);
            }
            BinaryFunction rowView = (BinaryFunction) obj1;
            composer.end(false);

            ComposerUtils.keyedEffect(jSONObject, cssClassSet, rowView, composer);

            GameWidgets.card(0.0f, StateUtils.updateState(188349443, new SectionCard(jsonObject, screenState, jsonObject2, viewModel, jsonObject3, jSONObject), composer), composer, 48, 1);
        }
        RecomposeScope v = composer.endRestartGroup();
        if (v != null) {
            v.block = new RankHoldRunner(viewModel, jSONObject, i, 5);
        }
    }

    // Builds an id -> name map from delimited rows; the first row holds the column names,
    // and only rows whose type column is "1" are kept.
    public static Map parseColumnMap(ArrayList columns) {
        int typeIdx;
        int nameIdx;
        int idIdx;
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        if (columns.size() < 2) {
            return emptyMap;
        }

        Iterable cells = StringUtils.split(StringUtils.removePrefix((String) columns.get(0), ""), new char[]{});
        ArrayList header = new ArrayList(CollectionSizes.sizeOrDefault(cells, 10));
        for (String cell : (Iterable<String>) cells) {
            AppUtils.addTo(cell, header);
        }

        Iterator iterator = header.iterator();
        idIdx = 0;
        while (true) {
            if (!iterator.hasNext()) {
                idIdx = -1;
                break;
            }
            else {
                if (NumberParser2.matchesColumn((String) iterator.next(), "A_INT_id")) {

                    break;
                }
                idIdx += 1;

            }


        }

        iterator = header.iterator();
        nameIdx = 0;
        while (true) {
            if (!iterator.hasNext()) {
                nameIdx = -1;
                break;
            }
            else {
                if (NumberParser2.matchesColumn((String) iterator.next(), "C_STR_name")) {

                    break;
                }
                nameIdx += 1;
            }

        }

        iterator = header.iterator();
        typeIdx = 0;
        while (true) {
            if (!iterator.hasNext()) {
                typeIdx = -1;
                break;
            }
            else {
                if (NumberParser2.matchesColumn((String) iterator.next(), "A_INT_type")) {

                    break;
                }
                typeIdx += 1;
            }

        }

        if (idIdx < 0 || nameIdx < 0 || typeIdx < 0) {
            return emptyMap;
        }

        HashMap out = new HashMap();
        int rowCount = columns.size();
        for (int row = 1; row < rowCount; ++row) {
            List fields = StringUtils.split((CharSequence) columns.get(row), new char[]{});
            if (fields.size() > Math.max(idIdx, Math.max(nameIdx, typeIdx))) {
                Integer id = AppUtils.parseIntOrNull((String) fields.get(idIdx));
                if (id != null && id.intValue() > 0 && Intrinsics.areEqual(StringUtils.trim((String) fields.get(typeIdx)).toString(), "1")) {
                    String name = StringUtils.trim((String) fields.get(nameIdx)).toString();
                    if (name.length() > 0) {
                        out.put(id, name);
                    }
                }
            }
        }

        return out;
    }
}
