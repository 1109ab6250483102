/*
 * Renders one of seven card bodies, chosen by the variant that each constructor fixes: an upgrade
 * card, a garrison slot card, a tower-defence card, a character-transfer card, a tech node panel,
 * a run status panel and a row of schedule buttons. Each constructor stores its arguments in the
 * four untyped slots plus flag, and invoke casts them back according to variant, so a slot's
 * runtime type depends on which constructor built the object. Each body first checks the changed
 * mask against the composer's skipping state. It then emits layout nodes in strictly paired start
 * and end calls, reads JSON objects for its text, and caches click actions in the composer's
 * remembered slots. The actions are only built here; the work they trigger belongs to the action
 * classes and callbacks passed in.
 */
package app.calc;

import app.compose.font.FontWeight;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.CardScope;
import app.compose.layout.ColumnLayout;
import app.compose.layout.FlowRowScope;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.MeasurePolicy2;
import app.compose.layout.RowScope;
import app.compose.layout.Spacer;
import app.compose.layout.SpacerBox;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.text.TextComposables;
import app.compose.ui.Alignments;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.compose.ui.VerticalAlignment;
import app.farm.AllianceLogContent;
import app.farm.Alignment3Helper;
import app.farm.ApiHelpers;
import app.farm.ShopComposables;
import app.farm.StatusLabels;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.Function1;
import app.functional.TernaryFunction;
import app.game.BoardState;
import app.game.GameStateHolder;
import app.game.MemberSelectionAction;
import app.game.RequestBuilder;
import app.game.ScheduleActions;
import app.game.StateAction;
import app.game.TechIcons;
import app.game.ValueSender;
import app.intervals.RangeFactory;
import app.kvk2.CalcModel;
import app.kvk2.KvkControlRun;
import app.kvk2.KvkComposables2;
import app.kvk2.KvkGarDefense;
import app.kvk2.KvkGarOmegaSlot;
import app.kvk2.KvkGarrisonLine;
import app.kvk2.MapSite;
import app.kvk2.OmegaBot;
import kotlin.Unit;
import app.persist.ComposableLambda;
import app.persist.StateUtils;
import app.license.GameCharacter;
import app.players.UpgradeAction;
import app.range.IntProgressionIterator;
import app.range.IntRange;
import app.resources.LanguageRegistry;
import app.scripts.RunAction;
import app.scripts.ScriptNames;
import app.strings.TextJoiner;
import app.text.StringUtils;
import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import app.ui.RosterSlotContent;
import app.ui.ScreenContentLambda;
import app.update.ChestListAction;
import app.widgets.ButtonActionHelper;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.EmptyMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CardRenderer2 implements TernaryFunction {
    // Selects which card body invoke() renders; each constructor sets its own value.
    public final int variant;
    /**
     * Payload slots shared by all variants. The constructor that ran decides each slot's runtime
     * type, and invoke casts it back by variant, so pairing a slot with the wrong variant fails
     * with a ClassCastException when the card is drawn.
     */
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    /**
     * Variants 3, 4, 5 and 6 use a true flag to disable their buttons. Variant 0 shows an extra
     * note instead, and variants 1 and 2 only pass it on to the actions in their action row.
     */
    public final boolean flag;

    /**
     * Variant 6, drawn by the default branch of invoke: save, delete and run-now buttons laid out
     * in a FlowRow. first is the result callback, second the state holder, third the view model
     * and fourth the schedule JSON.
     */
    public CardRenderer2(BinaryFunction first, MainViewModel third, GameStateHolder second, JSONObject fourth, boolean flag) {
        variant = 6;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.flag = flag;
    }

    /**
     * Variant 1: first is the garrison slot, second the bot that finds sites, third the pass's
     * defence run, whose site is used, fourth the view model. Flag goes to the second action.
     */
    public CardRenderer2(KvkGarOmegaSlot first, OmegaBot second, KvkControlRun third, MainViewModel fourth, boolean flag) {
        variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }

    /**
     * Variant 2, the tower-defence card. second supplies the tower level for the icon and first is
     * the detail line drawn in the danger colour. third, the view model, and fourth, a set, are
     * handed to the row's actions together with flag.
     */
    public CardRenderer2(CalcModel second, String first, MainViewModel third, Set fourth, boolean flag) {
        variant = 2;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }

    /**
     * Variant 3, the character-transfer card. first is the server name and fourth the JSON checked
     * for need_apply. second is the board state that holds the selection and needApply, and third
     * is the character list shown in the flow row.
     */
    public CardRenderer2(String first, JSONObject fourth, BoardState second, boolean flag, ArrayList third) {
        variant = 3;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * Variant 0, the upgrade card. first is the title, second the runner and third the progress
     * state given to the upgrade action, and fourth the config JSON. Progress also decides whether
     * the button is enabled and which line is drawn under it.
     */
    public CardRenderer2(String first, boolean flag, GameState second, ScreenState third, JSONObject fourth) {
        variant = 0;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Variant 5, the run status panel. fourth is the run JSON, first the stop callback and second
     * the request JSON given to the stop action. third is the view model whose players give names
     * to the run's members.
     */
    public CardRenderer2(JSONObject fourth, BinaryFunction first, JSONObject second, boolean flag, MainViewModel third) {
        variant = 5;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * Variant 4, the tech node panel drawn by techNodePanel. fourth is the node and first the
     * state holding owned items and item names. second is the list of trees searched for parent
     * and gate names, and third is the upgrade callback.
     */
    public CardRenderer2(JSONObject fourth, JSONObject first, ArrayList second, Function1 third, boolean flag) {
        variant = 4;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    // Tech node panel: icon, name, cost, requirements, gates, effects and the upgrade button.
    private final Object techNodePanel(Object receiver, Object composerArg, Object changedArg) {
        // The receiver must be the card scope; the cast and the null check stop at once when the
        // panel is invoked with anything else.
        CardScope scope = (CardScope) receiver;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$GamePanel");
        // Skip when recomposition has nothing to redraw.
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment centerVertically = Alignments.centerVertically;
            ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
            // Header row: the node icon, then a weighted column holding the name and summary, with
            // items spaced by 12 and centred vertically.
            MeasurePolicy rowPolicy = BoxLayout.Row(Arrangement.spacedBy(12), centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionContext rowLocals = composer.currentCompositionContext();
            Modifier rowModifier = ModifierLayout.materialize(composer, modifierCompanion);
            ComposeNodeFactory.Constructor.getClass();
            NodeConstructor nodeConstructor = ComposeNodeKeys.Constructor;
            // Each startNode here is matched by one of the endGroup(true) calls below. While
            // inserting, a fresh node is created; otherwise the node already at this position is
            // reused.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
            // Measure policy and composition locals are applied to the node before its key hash
            // and modifier, in the same order for the column below.
            ComposerUtils.set(composer, setMeasurePolicy, rowPolicy);
            ComposeNodeUpdater setCompositionLocals = ComposeNodeKeys.SetCompositionLocals;
            ComposerUtils.set(composer, setCompositionLocals, rowLocals);
            ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
            // The compound key hash is written only when inserting or when the remembered value
            // differs from it, so an unchanged node keeps its stored key.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeUtils.startNodeGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeKeys.SetModifier;
            ComposerUtils.set(composer, setModifier, rowModifier);
            RowScope rowScope = RowScope.INSTANCE;
            Integer zero = 0;
            ComposableLambda nodeIcon = TechIcons.nodeIcon;
            JSONObject node = (JSONObject) fourth;
            nodeIcon.invoke(node, composer, zero);
            // A weight of 1 with fill set lets the name column take all the row width the icon
            // leaves.
            Modifier columnModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            MeasurePolicy2 columnPolicy = ColumnLayout.Column(Arrangement.Top, Alignments.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionContext columnLocals = composer.currentCompositionContext();
            Modifier columnMaterialized = ModifierLayout.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, setMeasurePolicy, columnPolicy);
            ComposerUtils.set(composer, setCompositionLocals, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeUtils.startNodeGroup(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposerUtils.set(composer, setModifier, columnMaterialized);
            String name = ApiHelpers.nodeName("", node);
            long primaryColor = AppTheme.ColorPrimary;
            TextComposables.Text(name, null, primaryColor, 0L, null, FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608,
                    0, 131034);
            ButtonActionHelper.Line(RequestBuilder.summary(node), 0L, null, composer, 0, 6);
            // The first endGroup(true) closes the name column and the second closes the header
            // row. Every line after this is placed directly in the card, below the header.
            composer.endGroup(true);
            composer.endGroup(true);
            String summary = RequestBuilder.summary(node);
            String status = RequestBuilder.optString("status", "", node);
            String statusLabel;
            // Any status other than the four listed, including the empty value given when status
            // is absent, falls to the default label, so the line always shows some text.
            switch (status) {
                case "locked":
                    {
                        statusLabel = LanguageRegistry.translate("Закрыто");
                        break;
                    }
                case "available":
                    {
                        statusLabel = LanguageRegistry.translate("Доступно");
                        break;
                    }
                case "shortage":
                    {
                        statusLabel = LanguageRegistry.translate("Не хватает ресурсов");
                        break;
                    }
                case "maxed":
                    {
                        statusLabel = LanguageRegistry.translate("Максимум");
                        break;
                    }
                default:
                    {
                        statusLabel = LanguageRegistry.translate("Данные уточняются");
                        break;
                    }
            }
            // Example: a summary S and status maxed produce S, a middle dot, then the translated
            // label of the maxed case.
            ButtonActionHelper.Line(TextJoiner.join(summary, " · ", statusLabel), 0L, null, composer, 0, 6);
            // The description is built by localize from description_key and description, then
            // stripped of markup before it is shown.
            ButtonActionHelper.Line(ApiHelpers.stripMarkup(ApiHelpers.localize(RequestBuilder.optString("description_key", "", node), RequestBuilder.optString("description", "", node))), 0L,
                    null, composer, 0, 6);
            String costLabel = LanguageRegistry.translate("Стоимость");
            FontWeight medium = FontWeight.MEDIUM;
            TextComposables.Text(costLabel, null, primaryColor, 0L, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0,
                    131034);
            // cost may be null when the node has no cost object; CostList receives it as it is,
            // together with what the player has.
            JSONObject cost = node.optJSONObject("cost");
            JSONObject state = (JSONObject) first;
            // Every lookup on the state is guarded, so a null state passes null for have, item
            // names, name keys and icons.
            JSONObject have = state != null ? state.optJSONObject("have") : null;
            JSONObject itemNames;
            // Item names are taken from item_names and, when that is absent, from items; both stay
            // null without a state.
            if (state == null || (itemNames = state.optJSONObject("item_names")) == null) {
                if (state != null) {
                    itemNames = state.optJSONObject("items");
                } else {
                    itemNames = null;
                }
            }
            ShopComposables.CostList(cost, have, itemNames, state != null ? state.optJSONObject("item_name_keys") : null,
                    state != null ? state.optJSONObject("item_icons") : null, composer, 0);
            JSONArray parents = node.optJSONArray("parents");
            // A replaceable group keeps the slots of the optional requirements block apart from
            // the gates block that follows, so showing or hiding it does not shift the remembered
            // values after it.
            composer.startReplaceableGroup(-2117187228);
            Iterable emptyList = EmptyList.INSTANCE;
            ArrayList trees = (ArrayList) second;
            // The requirements heading and lines appear only when parents is a non-empty array; an
            // absent or empty array shows nothing.
            if (parents != null && parents.length() > 0) {
                TextComposables.Text(LanguageRegistry.translate("Требования"),
                        androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, 6, 0.0F, 0.0F, 13), primaryColor, 0L, null, medium, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 131032);
                // Flattens every non-null object in each tree's nodes array into one list. A null
                // tree, or a tree without nodes, adds nothing.
                ArrayList allNodes = new ArrayList<>();
                for (JSONObject tree : (ArrayList<JSONObject>) trees) {
                    JSONArray treeNodes;
                    Iterable nodes;
                    if (tree != null && (treeNodes = tree.optJSONArray("nodes")) != null) {
                        // until(0, n) walks indices 0 to n-1, and optJSONObject drops any entry
                        // that is not an object.
                        IntRange range = RangeFactory.until(0, treeNodes.length());
                        ArrayList collected = new ArrayList<>();
                        nodes = collected;
                        IntProgressionIterator indexIterator = range.iterator();
                        while (indexIterator.hasRemaining) {
                            JSONObject item = treeNodes.optJSONObject(indexIterator.nextInt());
                            if (item != null) {
                                collected.add(item);
                            }
                        }
                    } else {
                        nodes = null;
                    }
                    if (nodes == null) {
                        nodes = emptyList;
                    }
                    CollectionsKt.addAll(allNodes, nodes);
                }
                // A parent is either an object with key or type and an optional level, or a plain
                // value whose string form is compared with node keys.
                int length = parents.length();
                for (int index = 0; index < length; index++) {
                    Object parent = parents.opt(index);
                    if (parent instanceof JSONObject) {
                        // The two parent shapes use different group keys, so switching an entry
                        // between shapes does not reuse the other shape's slots.
                        composer.startReplaceableGroup(-1207917356);
                        JSONObject parentObject = (JSONObject) parent;
                        String parentKey = RequestBuilder.optString("key", "", parentObject);
                        // A blank key falls back to type, and the search below accepts a node
                        // whose key or whose type equals the result.
                        if (StringUtils.isBlank(parentKey)) {
                            parentKey = RequestBuilder.optString("type", "", parentObject);
                        }
                        Iterator nodeIterator = allNodes.iterator();
                        Object match;
                        JSONObject candidate;
                        // Linear search over the flattened nodes. match stays null when nothing
                        // matches, and nodeName then receives a null node together with the parent
                        // key.
                        do {
                            if (!nodeIterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = nodeIterator.next();
                            candidate = (JSONObject) match;
                        } while (!RequestBuilder.optString("key", "", candidate).equals(parentKey) && !RequestBuilder.optString("type", "", candidate).equals(parentKey));
                        String parentName = ApiHelpers.nodeName(parentKey, (JSONObject) match);
                        String levelText;
                        // level is read as text; an absent level or JSON null becomes the empty
                        // string.
                        if (parentObject != null) {
                            Object levelValue = parentObject.opt("level");
                            if (levelValue != null) {
                                if (levelValue.equals(JSONObject.NULL)) {
                                    levelValue = null;
                                }
                                if (levelValue != null) {
                                    levelText = levelValue.toString();
                                    if (levelText == null) {
                                        levelText = "";
                                    }
                                } else {
                                    levelText = "";
                                }
                            } else {
                                levelText = "";
                            }
                        } else {
                            levelText = "";
                        }
                        // Example: a level of 3, or of "3.7", shows 3 because the long cast
                        // truncates the fraction; a missing or non-numeric level shows 1.
                        Double level = StringsKt.toDoubleOrNull(levelText);
                        ButtonActionHelper.Line(parentName + " · " + (level != null ? (long) level.doubleValue() : 1L), 0L, null, composer, 0, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1207552765);
                        Iterator nodeIterator = allNodes.iterator();
                        Object match;
                        String candidateKey;
                        // For plain parents, a candidate whose key is missing or JSON null
                        // compares as the empty string. The continue jumps straight to the loop
                        // condition with the key already read.
                        do {
                            if (!nodeIterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = nodeIterator.next();
                            JSONObject candidate = (JSONObject) match;
                            if (candidate != null) {
                                Object keyValue = candidate.opt("key");
                                if (keyValue != null) {
                                    if (keyValue.equals(JSONObject.NULL)) {
                                        keyValue = null;
                                    }
                                    if (keyValue != null) {
                                        candidateKey = keyValue.toString();
                                        if (candidateKey != null) {
                                            continue;
                                        }
                                    }
                                }
                            }
                            candidateKey = "";
                        } while (!candidateKey.equals(parent.toString()));
                        JSONObject matchedNode = (JSONObject) match;
                        // The parent's string form is the first argument to nodeName, and the
                        // matched node may be null.
                        ButtonActionHelper.Line(ApiHelpers.nodeName(parent.toString(), matchedNode), 0L, null, composer, 0, 6);
                        composer.endGroup(false);
                    }
                }
            }
            composer.endGroup(false);
            // Gates form their own replaceable group, closed after the loop, so a node without
            // gates keeps the effects block's slots in place.
            composer.startReplaceableGroup(-2117154135);
            JSONArray gates = node.optJSONArray("gates");
            Iterable gateList;
            // Non-object entries of gates are dropped, and a node with no gates array shows no
            // gate lines.
            if (gates != null) {
                IntRange range = RangeFactory.until(0, gates.length());
                ArrayList collected = new ArrayList<>();
                gateList = collected;
                IntProgressionIterator indexIterator = range.iterator();
                while (indexIterator.hasRemaining) {
                    JSONObject item = gates.optJSONObject(indexIterator.nextInt());
                    if (item != null) {
                        collected.add(item);
                    }
                }
            } else {
                gateList = null;
            }
            for (Iterator gateIterator = (gateList == null ? emptyList : gateList).iterator(); gateIterator.hasNext();) {
                JSONObject gate = (JSONObject) gateIterator.next();
                ArrayList allNodes = new ArrayList<>();
                for (JSONObject tree : (ArrayList<JSONObject>) trees) {
                    JSONArray treeNodes;
                    Iterable nodes;
                    if (tree != null && (treeNodes = tree.optJSONArray("nodes")) != null) {
                        IntRange range = RangeFactory.until(0, treeNodes.length());
                        ArrayList collected = new ArrayList<>();
                        nodes = collected;
                        IntProgressionIterator indexIterator = range.iterator();
                        while (indexIterator.hasRemaining) {
                            JSONObject item = treeNodes.optJSONObject(indexIterator.nextInt());
                            if (item != null) {
                                collected.add(item);
                            }
                        }
                    } else {
                        nodes = null;
                    }
                    if (nodes == null) {
                        nodes = emptyList;
                    }
                    CollectionsKt.addAll(allNodes, nodes);
                }
                // kind becomes the empty string when the gate is null, has no kind, or has JSON
                // null as its kind.
                String kind;
                if (gate != null) {
                    Object kindValue = gate.opt("kind");
                    if (kindValue != null) {
                        if (kindValue.equals(JSONObject.NULL)) {
                            kindValue = null;
                        }
                        if (kindValue != null) {
                            kind = kindValue.toString();
                            if (kind == null) {
                                kind = "";
                            }
                        } else {
                            kind = "";
                        }
                    } else {
                        kind = "";
                    }
                } else {
                    kind = "";
                }
                // Each hash test is confirmed with equals, so only the exact kinds
                // hero_bond_level, tech and player_train_level get their own labels. Every other
                // kind, including the empty one, gets the generic condition label.
                int hashCode = kind.hashCode();
                String gateLabel;
                if (hashCode != -1828259281) {
                    if (hashCode != 3555990) {
                        if (hashCode == 765034605 && kind.equals("hero_bond_level")) {
                            gateLabel = LanguageRegistry.translate("Узы героев");
                        } else {
                            gateLabel = LanguageRegistry.translate("Условие улучшения");
                        }
                    } else if (kind.equals("tech")) {
                        // For a tech gate, the node whose key equals the gate's key supplies the
                        // name. The translated generic label is passed as nodeName's first
                        // argument, the same position the parent key takes for requirements.
                        Iterator nodeIterator = allNodes.iterator();
                        Object techNode;
                        do {
                            if (!nodeIterator.hasNext()) {
                                techNode = null;
                                break;
                            }
                            techNode = nodeIterator.next();
                        } while (!RequestBuilder.optString("key", "", (JSONObject) techNode).equals(RequestBuilder.optString("key", "", gate)));
                        JSONObject techObject = (JSONObject) techNode;
                        gateLabel = ApiHelpers.nodeName(LanguageRegistry.translate("Условие улучшения"),
                                techObject);
                    } else {
                        gateLabel = LanguageRegistry.translate("Условие улучшения");
                    }
                } else if (kind.equals("player_train_level")) {
                    gateLabel = LanguageRegistry.translate("Уровень замка");
                } else {
                    gateLabel = LanguageRegistry.translate("Условие улучшения");
                }
                // The line joins the gate label with a formatted required and current pair, where
                // ? is the value given for current when the gate has none. The line uses the
                // success colour when met is true, and the error colour when met is false or
                // absent.
                ButtonActionHelper.Line(TextJoiner.join(gateLabel, " · ",
                        LanguageRegistry.format("Требуется {0}, сейчас {1}",
                        RequestBuilder.optString("required", "", gate), RequestBuilder.optString("current", "?", gate))),
                        RequestBuilder.optBoolean("met", gate, false) ? AppTheme.textSuccess : AppTheme.ColorError, null, composer, 0, 4);
            }
            composer.endGroup(false);
            // Effects get their own group, built like gates: only object entries are kept, and an
            // absent effects array shows nothing.
            composer.startReplaceableGroup(-2117129118);
            JSONArray effects = node.optJSONArray("effects");
            ArrayList effectList;
            if (effects != null) {
                IntRange range = RangeFactory.until(0, effects.length());
                effectList = new ArrayList<>();
                IntProgressionIterator indexIterator = range.iterator();
                while (indexIterator.hasRemaining) {
                    JSONObject item = effects.optJSONObject(indexIterator.nextInt());
                    if (item != null) {
                        effectList.add(item);
                    }
                }
            } else {
                effectList = null;
            }
            for (JSONObject effect : (Iterable<JSONObject>) (effectList != null ? effectList : emptyList)) {
                // A blank next counts as no next value: no arrow suffix is added, and any {1}
                // placeholder later becomes a dash.
                String nextRaw = RequestBuilder.optString("next", "", effect);
                if (StringUtils.isBlank(nextRaw)) {
                    nextRaw = null;
                }
                String nextValue;
                if (nextRaw != null) {
                    nextValue = ShopComposables.formatValue("next", effect);
                } else {
                    nextValue = null;
                }
                // The name template comes from localize over name_key, with name as the given
                // default and id as the default for name.
                String template = ApiHelpers.localize(RequestBuilder.optString("name_key", "", effect),
                        RequestBuilder.optString("name", RequestBuilder.optString("id", "", effect), effect));
                String value = ShopComposables.formatValue("value", effect);
                String suffix;
                if (nextValue != null) {
                    String shownNext;
                    if (!StringUtils.isBlank(nextValue)) {
                        shownNext = nextValue;
                    } else {
                        shownNext = null;
                    }
                    if (shownNext != null) {
                        suffix = " → ".concat(shownNext);
                    } else {
                        suffix = null;
                    }
                } else {
                    suffix = null;
                }
                if (suffix == null) {
                    suffix = "";
                }
                // Example: a value of 10% and a next of 12% give "10% → 12%"; with no next the
                // suffix is empty and the value is used alone.
                String valueWithNext = value.concat(suffix);
                // A trailing percent sign after the placeholder is swallowed when the value already has one.
                String percentTail;
                if (StringUtils.contains(value, '%')) {
                    percentTail = "(?:\\s*%)?";
                } else {
                    percentTail = "";
                }
                // Placeholders {0} and {1} may carry a part after a colon, such as {0:x}; the
                // whole placeholder, together with the optional percent tail, is replaced.
                String currentRegex = "\\{0(?::[^}]*)?\\}".concat(percentTail);
                Pattern currentPattern = Pattern.compile(currentRegex);
                String nextRegex = "\\{1(?::[^}]*)?\\}".concat(percentTail);
                Pattern nextPattern = Pattern.compile(nextRegex);
                String line;
                // Example: template "Attack +{0}%" with value 10% and next 12% has no {1}, so {0}%
                // becomes "10% → 12%". A template "{0} to {1}" puts 10% in place of {0} and 12% in
                // place of {1} instead.
                if (currentPattern.matcher(template).find()) {
                    if (!nextPattern.matcher(template).find()) {
                        value = valueWithNext;
                    }
                    // The current pattern is run again on the full template, since the find above
                    // only tested for a match.
                    String replaced = currentPattern.matcher(template).replaceAll(value);
                    if (nextValue == null) {
                        nextValue = "—";
                    }
                    // Only a null next becomes a dash here; a non-null but blank formatted next is
                    // put in as it is.
                    line = nextPattern.matcher(replaced).replaceAll(nextValue);
                } else {
                    // A template without {0} is shown as the template, a colon, then the value
                    // with its next suffix, for example "Attack: 10% → 12%".
                    line = TextJoiner.join(template, ": ", valueWithNext);
                }
                // Markup is stripped from every effect line after placeholder substitution.
                ButtonActionHelper.Line(ApiHelpers.stripMarkup(line), 0L, null, composer, 0, 6);
            }
            composer.endGroup(false);
            String upgradeLabel = LanguageRegistry.translate("Улучшить");
            composer.startReplaceableGroup(-2117115767);
            Function1 onUpgrade = (Function1) third;
            // The ValueSender is rebuilt only when the callback or the node changes, or when
            // nothing is stored yet, so the button keeps one action across recompositions.
            boolean upgradeChanged = composer.changed(onUpgrade) | composer.changedInstance(node);
            Object upgradeAction = composer.rememberedValue();
            if (upgradeChanged || upgradeAction == ComposerEmpty.INSTANCE) {
                upgradeAction = new ValueSender(onUpgrade, node, 0);
                composer.updateRememberedValue(upgradeAction);
            }
            Function0 onClick = (Function0) upgradeAction;
            composer.endGroup(false);
            // The button is enabled only when flag is false, the state's available is true and the
            // node's status is exactly available, so a shortage or locked node cannot be upgraded
            // from here.
            AllianceLogContent.ActionButton(upgradeLabel, onClick,
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 0.0F,
                    8, 0.0F, 0.0F, 13), ButtonStyle.ACCENT,
                    !this.flag && RequestBuilder.optBoolean("available", state, false) && RequestBuilder.optString("status", "", node).equals("available"), composer,
                    3456, 0);
        }
        // Both the skip path and the full render path return Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        RowScope rowScope = RowScope.INSTANCE;
        EmptyMarker empty = ComposerEmpty.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Fields are copied into locals once, so every branch reads the same values for the whole
        // call.
        boolean flag = this.flag;
        Object third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    // The receiver's name check uses the scope label of this card; a null receiver
                    // throws before anything is emitted.
                    CardScope scope = (CardScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$CCard");
                    // Example: a mask of 16 gives 16 after the 0x11 mask and skips if the composer
                    // allows it. A mask of 17 or 0 does not match 16, so the body is always drawn.
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String title = (String) first;
                        GameWidgets.Title(title, 0.0F, composer, 0);
                        String hint = LanguageRegistry.translate("Эмблемы поднимутся до уровней «Цель» выше, начиная с зелёной.");
                        TextColor muted = TextColor.MUTED;
                        float topPadding = 4;
                        // This hint is always shown under the title, before the optional flag
                        // note.
                        GameWidgets.Note(hint, muted, false, 0L, topPadding, null, composer, 24624, 44);
                        composer.startReplaceableGroup(1047384420);
                        // With flag set, a second note about rune boxes is shown in purple; the
                        // group around it keeps the button's remembered action in the same slot
                        // either way.
                        if (flag) {
                            GameWidgets.Note(LanguageRegistry.translate("Цель посчитана с коробками рун. Бот коробки пока не открывает: откройте их в игре или выключите «Используем коробки с рунами дракона» — иначе прокачка остановится, когда кончатся руны."),
                                    TextColor.PURPLE, false, 0L, topPadding, null, composer, 24624, 44);
                        }
                        composer.endGroup(false);
                        String buttonLabel = LanguageRegistry.translate("Прокачать (тратит ресурсы)");
                        composer.startReplaceableGroup(1047394376);
                        GameState runner = (GameState) second;
                        boolean runnerChanged = composer.changedInstance(runner);
                        ScreenState progress = (ScreenState) third;
                        // A new UpgradeAction is remembered only when runner, progress, title or
                        // config changed, or when no value was stored yet.
                        boolean inputsChanged = runnerChanged | composer.changedInstance(progress) | composer.changed(title);
                        JSONObject config = (JSONObject) fourth;
                        boolean anyChanged = inputsChanged | composer.changedInstance(config);
                        Object action = composer.rememberedValue();
                        if (anyChanged || action == empty) {
                            action = new UpgradeAction(runner, progress, title, config);
                            composer.updateRememberedValue(action);
                        }
                        Function0 onClick = (Function0) action;
                        composer.endGroup(false);
                        // The button is disabled while progress reports running, so a second
                        // upgrade cannot be started while one is in progress.
                        GameWidgets.ActionButton(384, 0, composer, androidx.compose.foundation.layout.a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0F, 8, 0.0F, 0.0F, 13),
                                onClick, buttonLabel, !progress.isRunning());
                        // The progress line is drawn under the button on every pass, whether or
                        // not a run is active.
                        GameWidgets.drawLine(progress.getLine(), 6, composer, 48, 0);
                    }
                    return unit;
                }
            case 1:
                {
                    CardScope scope = (CardScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    // Same receiver check as the other card variants, under the garrison card's
                    // scope label.
                    Intrinsics.checkNotNullParameter(scope, "$this$GarCard");
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
                        // Header row: site icon, a spacer, then a weighted column with the slot's
                        // title and status.
                        MeasurePolicy rowPolicy = BoxLayout.Row(Arrangement.Start, centerVertically, composer, 48);
                        int rowKeyHash = composer.compoundKeyHash;
                        CompositionContext rowLocals = composer.currentCompositionContext();
                        Modifier rowModifier = ModifierLayout.materialize(composer, modifierCompanion);
                        ComposeNodeFactory.Constructor.getClass();
                        NodeConstructor nodeConstructor = ComposeNodeKeys.Constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
                        ComposerUtils.set(composer, setMeasurePolicy, rowPolicy);
                        ComposeNodeUpdater setCompositionLocals = ComposeNodeKeys.SetCompositionLocals;
                        ComposerUtils.set(composer, setCompositionLocals, rowLocals);
                        ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposeUtils.startNodeGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        ComposeNodeUpdater setModifier = ComposeNodeKeys.SetModifier;
                        ComposerUtils.set(composer, setModifier, rowModifier);
                        KvkControlRun drawer = (KvkControlRun) third;
                        OmegaBot bot = (OmegaBot) second;
                        // The site is looked up by the run's site id. A missing site gives level
                        // 0 for both the icon and the level text.
                        int stage = drawer.siteId;
                        MapSite site = bot.findSite(stage);
                        KvkComposables2.SiteIcon("pass", 1, site != null ? site.level : 0, 44, composer, 3126);
                        Spacer.Spacer(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 10));
                        Modifier columnModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                        MeasurePolicy2 columnPolicy = ColumnLayout.Column(Arrangement.Top, Alignments.start, composer, 0);
                        int columnKeyHash = composer.compoundKeyHash;
                        CompositionContext columnLocals = composer.currentCompositionContext();
                        Modifier columnMaterialized = ModifierLayout.materialize(composer, columnModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(composer, setMeasurePolicy, columnPolicy);
                        ComposerUtils.set(composer, setCompositionLocals, columnLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ComposeUtils.startNodeGroup(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ComposerUtils.set(composer, setModifier, columnMaterialized);
                        // Every text in this card, apart from the level line, comes from the slot
                        // object: title, status, description, hint, lines and note.
                        KvkGarOmegaSlot slot = (KvkGarOmegaSlot) first;
                        String slotTitle = slot.title;
                        long primaryColor = AppTheme.ColorPrimary;
                        TextComposables.Text(slotTitle, null, primaryColor, Alignment3Helper.size(14), null, FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 199680, 0, 131026);
                        // The status is shown after a bullet, in the highlight colour at size 13.
                        String statusLine = "● ".concat(slot.status);
                        long highlight = KvkComposables2.highlightColor;
                        long statusSize = Alignment3Helper.size(13);
                        FontWeight medium = FontWeight.MEDIUM;
                        TextComposables.Text(statusLine, null, highlight, statusSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                200064, 0, 131026);
                        // Closes the column, then the row; the description and everything after it
                        // span the card below the header.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        long descriptionSize = Alignment3Helper.size(13);
                        Modifier descriptionModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, 6, 0.0F, 0.0F, 13);
                        TextComposables.Text(slot.description, descriptionModifier, primaryColor, descriptionSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 199728, 0, 131024);
                        composer.startReplaceableGroup(-1786402385);
                        // The level line repeats the site lookup by the run's site id, and
                        // describes level 0 when no site is found.
                        if (slot.showLevel) {
                            MapSite levelSite = bot.findSite(stage);
                            TextComposables.Text(KvkGarDefense.describeLevel(levelSite != null ? levelSite.level : 0), null, KvkComposables2.accentColor, Alignment3Helper.size(12), null, medium, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                        }
                        composer.endGroup(false);
                        composer.startReplaceableGroup(-1786397245);
                        String hint = slot.hint;
                        // Hint and note are each drawn only when non-empty, each in its own group
                        // so an empty one does not shift the slots after it.
                        if (hint.length() > 0) {
                            TextComposables.Text(hint, null, KvkComposables2.accentColor, Alignment3Helper.size(12), null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, null, composer, 3456, 0, 131058);
                        }
                        composer.endGroup(false);
                        composer.startReplaceableGroup(-1786394145);
                        for (KvkGarrisonLine line : (ArrayList<KvkGarrisonLine>) slot.lines) {
                            String lineText = line.text;
                            // Lines marked bad are drawn in the accent colour and all others in
                            // the primary colour.
                            long lineColor = line.bad ? KvkComposables2.accentColor : AppTheme.ColorPrimary;
                            long lineSize = Alignment3Helper.size(12);
                            TextComposables.Text(lineText, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, 2, 0.0F, 0.0F, 13), lineColor, lineSize,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                                    131056);
                        }
                        composer.endGroup(false);
                        composer.startReplaceableGroup(-1786389464);
                        String note = slot.note;
                        if (note.length() > 0) {
                            long noteColor = AppTheme.ColorSecondary;
                            long noteSize = Alignment3Helper.size(12);
                            TextComposables.Text(note, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, 2, 0.0F, 0.0F, 13), noteColor, noteSize,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                                    131056);
                        }
                        composer.endGroup(false);
                        MainViewModel viewModel = (MainViewModel) fourth;
                        // ActionRow receives two actions in this order, each wrapped by
                        // StateUtils.updateState under its own key. The run goes to both, and the
                        // view model goes to both.
                        KvkComposables2.ActionRow(CollectionsKt.listOf(new TernaryFunction[]{StateUtils.updateState(902574096, new ChestListAction(viewModel, 9, drawer), composer),
                                StateUtils.updateState(1662708335, new ScreenContentLambda(viewModel, drawer, flag, 1), composer)}), composer, 6);
                    }
                    return unit;
                }
            case 2:
                {
                    CardScope scope = (CardScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$GarCard");
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
                        MeasurePolicy rowPolicy = BoxLayout.Row(Arrangement.Start, centerVertically, composer, 48);
                        int rowKeyHash = composer.compoundKeyHash;
                        CompositionContext rowLocals = composer.currentCompositionContext();
                        Modifier rowModifier = ModifierLayout.materialize(composer, modifierCompanion);
                        ComposeNodeFactory.Constructor.getClass();
                        NodeConstructor nodeConstructor = ComposeNodeKeys.Constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
                        ComposerUtils.set(composer, setMeasurePolicy, rowPolicy);
                        ComposeNodeUpdater setCompositionLocals = ComposeNodeKeys.SetCompositionLocals;
                        ComposerUtils.set(composer, setCompositionLocals, rowLocals);
                        ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposeUtils.startNodeGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        ComposeNodeUpdater setModifier = ComposeNodeKeys.SetModifier;
                        ComposerUtils.set(composer, setModifier, rowModifier);
                        // The icon level is read straight from the model, so second must not be
                        // null for this variant.
                        KvkComposables2.SiteIcon("tower", 1, ((CalcModel) second).level, 44, composer, 3126);
                        Spacer.Spacer(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 10));
                        Modifier columnModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                        MeasurePolicy2 columnPolicy = ColumnLayout.Column(Arrangement.Top, Alignments.start, composer, 0);
                        int columnKeyHash = composer.compoundKeyHash;
                        CompositionContext columnLocals = composer.currentCompositionContext();
                        Modifier columnMaterialized = ModifierLayout.materialize(composer, columnModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(composer, setMeasurePolicy, columnPolicy);
                        ComposerUtils.set(composer, setCompositionLocals, columnLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ComposeUtils.startNodeGroup(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ComposerUtils.set(composer, setModifier, columnMaterialized);
                        // The title is fixed text; the only variable text in this card is first,
                        // shown below it in the danger colour.
                        TextComposables.Text(LanguageRegistry.translate("Защита своих башен"),
                                null, AppTheme.ColorPrimary, Alignment3Helper.size(14), null, FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 199680, 0, 131026);
                        long dangerColor = KvkComposables2.dangerColor;
                        long detailSize = Alignment3Helper.size(12);
                        FontWeight medium = FontWeight.MEDIUM;
                        Modifier detailModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, 2, 0.0F, 0.0F, 13);
                        TextComposables.Text((String) first, detailModifier, dangerColor, detailSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 200112, 0, 131024);
                        composer.endGroup(true);
                        composer.endGroup(true);
                        MainViewModel viewModel = (MainViewModel) third;
                        // ActionRow receives two actions: the first gets the view model, the set
                        // and flag, and the second gets the view model and flag.
                        KvkComposables2.ActionRow(CollectionsKt.listOf(new TernaryFunction[]{StateUtils.updateState(1982732688, new ScreenContentLambda(viewModel, (Set) fourth, flag, 4), composer),
                                StateUtils.updateState(-1093954991, new RosterSlotContent(viewModel, flag, 1), composer)}), composer, 6);
                    }
                    return unit;
                }
            case 3:
                {
                    CardScope scope = (CardScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$FeatureCard");
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String server = (String) first;
                        // A blank server name shows as 0 in the heading.
                        ButtonActionHelper.Line(LanguageRegistry.format("Подключённые персонажи сервера {0}:",
                                StringUtils.isBlank(server) ? "0" : server), 0L, null, composer, 0, 6);
                        float spacing = 6;
                        ArrayList characters = (ArrayList) third;
                        BoardState boardState = (BoardState) second;
                        // A FlowRow of the characters, whose content lambda receives the list, the
                        // board state and flag.
                        SpacerBox.FlowRow(null, Arrangement.spacedBy(spacing), Arrangement.spacedBy(spacing), 0, 0, null,
                                StateUtils.updateState(211428056, new ScreenContentLambda(characters, boardState, flag, 5), composer), composer,
                                1573296, 57);
                        ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
                        Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13);
                        // The button row sits after the flow row, spaced by 8 and aligned to the
                        // top.
                        MeasurePolicy rowPolicy = BoxLayout.Row(Arrangement.spacedBy(8), Alignments.top, composer, 6);
                        int rowKeyHash = composer.compoundKeyHash;
                        CompositionContext rowLocals = composer.currentCompositionContext();
                        Modifier rowMaterialized = ModifierLayout.materialize(composer, rowModifier);
                        ComposeNodeFactory.Constructor.getClass();
                        NodeConstructor nodeConstructor = ComposeNodeKeys.Constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(composer, ComposeNodeKeys.SetMeasurePolicy, rowPolicy);
                        ComposerUtils.set(composer, ComposeNodeKeys.SetCompositionLocals, rowLocals);
                        ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposeUtils.startNodeGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        ComposerUtils.set(composer, ComposeNodeKeys.SetModifier, rowMaterialized);
                        String selectAllLabel = LanguageRegistry.translate("Отметить всех");
                        composer.startReplaceableGroup(1965037730);
                        // The select-all action is rebuilt when the board state or the character
                        // list changes.
                        boolean selectChanged = composer.changedInstance(boardState) | composer.changedInstance(characters);
                        Object selectAction = composer.rememberedValue();
                        if (selectChanged || selectAction == empty) {
                            selectAction = new MemberSelectionAction(boardState, characters);
                            composer.updateRememberedValue(selectAction);
                        }
                        Function0 onSelectAll = (Function0) selectAction;
                        composer.endGroup(false);
                        // One enabled value, the inverse of flag, is shared by both row buttons,
                        // the checkbox and the transfer button.
                        boolean enabled = !flag;
                        ButtonActionHelper.Button(selectAllLabel, onSelectAll, null, null, enabled, null, composer, 0, 44);
                        String clearLabel = LanguageRegistry.translate("Снять все");
                        composer.startReplaceableGroup(1965041578);
                        boolean clearChanged = composer.changedInstance(boardState);
                        Object clearAction = composer.rememberedValue();
                        if (clearChanged || clearAction == empty) {
                            clearAction = new StateAction(boardState, 1);
                            composer.updateRememberedValue(clearAction);
                        }
                        Function0 onClear = (Function0) clearAction;
                        composer.endGroup(false);
                        ButtonActionHelper.Button(clearLabel, onClear, null, null, enabled, null, composer, 0, 44);
                        // Closes the button row; the notice about hidden characters goes below it.
                        composer.endGroup(true);
                        ButtonActionHelper.Line(LanguageRegistry.translate("Персонажи не в сети и с других серверов не показаны."),
                                0L, null, composer, 0, 6);
                        composer.startReplaceableGroup(-1421881251);
                        // The checkbox appears only when need_apply is true in the JSON. Its
                        // toggle is a StateAction with code 2, while clear uses code 1 on the same
                        // board state.
                        if (RequestBuilder.optBoolean("need_apply", (JSONObject) fourth, false)) {
                            String applyLabel = LanguageRegistry.translate("Если нужна заявка — выйти и подать её (персонаж будет без альянса, пока заявку не одобрят)");
                            // needApply must hold a non-null Boolean here; unboxing a null would
                            // throw.
                            boolean applyChecked = (Boolean) boardState.needApply.getValue();
                            composer.startReplaceableGroup(-1421874730);
                            boolean applyChanged = composer.changedInstance(boardState);
                            Object applyAction = composer.rememberedValue();
                            if (applyChanged || applyAction == empty) {
                                applyAction = new StateAction(boardState, 2);
                                composer.updateRememberedValue(applyAction);
                            }
                            Function0 onToggleApply = (Function0) applyAction;
                            composer.endGroup(false);
                            ButtonActionHelper.CheckRow(applyLabel, applyChecked, onToggleApply, null, enabled, composer, 0, 8);
                        }
                        composer.endGroup(false);
                        String transferLabel = LanguageRegistry.translate("Перевести");
                        composer.startReplaceableGroup(-1421871272);
                        // The transfer action passes the list before the board state, which
                        // selects a different MemberSelectionAction constructor from the
                        // select-all action.
                        boolean transferChanged = composer.changedInstance(characters) | composer.changedInstance(boardState);
                        Object transferAction = composer.rememberedValue();
                        if (transferChanged || transferAction == empty) {
                            transferAction = new MemberSelectionAction(characters, boardState);
                            composer.updateRememberedValue(transferAction);
                        }
                        Function0 onTransfer = (Function0) transferAction;
                        composer.endGroup(false);
                        // The transfer button uses the accent style and the same shared enabled
                        // value.
                        ButtonActionHelper.Button(transferLabel, onTransfer,
                                androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                                1.0F), 0.0F, spacing, 0.0F, 0.0F, 13), ButtonStyle.ACCENT, enabled, null, composer, 3456, 32);
                    }
                    return unit;
                }
            case 4:
                return techNodePanel(receiver, composerArg, changedArg);
            case 5:
                {
                    CardScope scope = (CardScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$GamePanel");
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        JSONObject run = (JSONObject) fourth;
                        // A blank status falls back to phase both for this label and for the stop
                        // check below.
                        String runStatus = RequestBuilder.optString("status", "", run);
                        ButtonActionHelper.Line(StatusLabels.label(StringUtils.isBlank(runStatus) ? RequestBuilder.optString("phase", "", run) : runStatus), 0L, null, composer, 0, 6);
                        composer.startReplaceableGroup(-297006213);
                        // Each player line starts from player_id as text, empty when it is absent
                        // or JSON null. That text is replaced by the name of the view model's
                        // player with the same id, if such a player exists and has a non-null
                        // name.
                        for (JSONObject player : (List<JSONObject>) RequestBuilder.objects("players", run)) {
                            Object found = null;
                            String playerLabel;
                            if (player != null) {
                                Object idValue = player.opt("player_id");
                                if (idValue != null) {
                                    if (idValue.equals(JSONObject.NULL)) {
                                        idValue = null;
                                    }
                                    if (idValue != null) {
                                        playerLabel = idValue.toString();
                                        if (playerLabel == null) {
                                            playerLabel = "";
                                        }
                                    } else {
                                        playerLabel = "";
                                    }
                                } else {
                                    playerLabel = "";
                                }
                            } else {
                                playerLabel = "";
                            }
                            // Linear search over the view model's players; the first one whose id
                            // equals the label wins.
                            Iterator iterator = ((MainViewModel) third).playersValue().iterator();
                            while (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                if (Intrinsics.areEqual(((GameCharacter) candidate).id, playerLabel)) {
                                    found = candidate;
                                    break;
                                }
                            }
                            GameCharacter info = (GameCharacter) found;
                            if (info != null) {
                                String knownName = info.name;
                                if (knownName != null) {
                                    playerLabel = knownName;
                                }
                            }
                            // Each player line shows the resolved label, a middle dot, then the
                            // player's status label.
                            ButtonActionHelper.Line(TextJoiner.join(playerLabel, " · ", StatusLabels.label(RequestBuilder.optString("status", "", player))), 0L, null, composer, 0,
                                    6);
                            String script = RequestBuilder.optString("script", "", player);
                            composer.startReplaceableGroup(-296995594);
                            // The script line is drawn only for a non-blank script, in a group of
                            // its own so players without one keep their slots aligned.
                            if (!StringUtils.isBlank(script)) {
                                ButtonActionHelper.Line(ScriptNames.label(script), 0L, null, composer, 0, 6);
                            }
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        // The stop target is run_id, or id when run_id is blank; with both blank
                        // the button stays disabled.
                        String runId = RequestBuilder.optString("run_id", "", run);
                        if (StringUtils.isBlank(runId)) {
                            runId = RequestBuilder.optString("id", "", run);
                        }
                        String stopLabel = LanguageRegistry.translate("Остановить");
                        composer.startReplaceableGroup(-296988937);
                        BinaryFunction onStop = (BinaryFunction) first;
                        // The RunAction is rebuilt when the callback, the run id or the request
                        // changes, or when nothing is stored yet.
                        boolean stopChanged = composer.changed(onStop) | composer.changed(runId);
                        JSONObject request = (JSONObject) second;
                        boolean anyStopChanged = stopChanged | composer.changedInstance(request);
                        Object stopAction = composer.rememberedValue();
                        if (anyStopChanged || stopAction == empty) {
                            stopAction = new RunAction(6, onStop, request, runId);
                            composer.updateRememberedValue(stopAction);
                        }
                        Function0 onClick = (Function0) stopAction;
                        composer.endGroup(false);
                        boolean canStop;
                        // Example: an empty status with phase running enables the button, while
                        // status finished disables it whatever the phase is. A true flag or a
                        // blank run id disables it in every case.
                        if (!flag && !StringUtils.isBlank(runId)) {
                            Set activeStates = SetsKt.setOf(new String[]{"queued", "running", "starting"});
                            String currentStatus = RequestBuilder.optString("status", "", run);
                            if (activeStates.contains(StringUtils.isBlank(currentStatus) ? RequestBuilder.optString("phase", "", run) : currentStatus)) {
                                canStop = true;
                            } else {
                                canStop = false;
                            }
                        } else {
                            canStop = false;
                        }
                        AllianceLogContent.ActionButton(stopLabel, onClick, null, null, canStop, composer, 0, 12);
                    }
                    return unit;
                }
            default:
                {
                    // This branch draws inside a FlowRow scope rather than a card scope.
                    FlowRowScope scope = (FlowRowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String saveLabel = LanguageRegistry.translate("Сохранить");
                        composer.startReplaceableGroup(-1087796467);
                        // Each of the three actions depends on the same four inputs: the callback,
                        // the holder, the schedule and the view model.
                        BinaryFunction onResult = (BinaryFunction) first;
                        boolean resultChanged = composer.changed(onResult);
                        GameStateHolder holder = (GameStateHolder) second;
                        boolean holderChanged = resultChanged | composer.changed(holder);
                        JSONObject schedule = (JSONObject) fourth;
                        boolean scheduleChanged = holderChanged | composer.changedInstance(schedule);
                        MainViewModel viewModel = (MainViewModel) third;
                        boolean saveChanged = scheduleChanged | composer.changedInstance(viewModel);
                        Object saveAction = composer.rememberedValue();
                        if (saveChanged || saveAction == empty) {
                            // Save uses the four-argument ScheduleActions constructor, while
                            // delete and run now use the five-argument one with codes 2 and 3.
                            // Each action is remembered in its own group.
                            saveAction = new ScheduleActions(holder, onResult, schedule, viewModel);
                            composer.updateRememberedValue(saveAction);
                        }
                        Function0 onSave = (Function0) saveAction;
                        composer.endGroup(false);
                        // Save is enabled whenever flag is false, with no other check.
                        AllianceLogContent.ActionButton(saveLabel, onSave, null, null, !flag, composer, 0, 12);
                        String deleteLabel = LanguageRegistry.translate("Удалить");
                        composer.startReplaceableGroup(-1087792671);
                        boolean deleteChanged = composer.changed(onResult) | composer.changed(holder) | composer.changedInstance(schedule) | composer.changedInstance(viewModel);
                        Object deleteAction = composer.rememberedValue();
                        if (deleteChanged || deleteAction == empty) {
                            deleteAction = new ScheduleActions(onResult, holder, schedule, viewModel, 2);
                            composer.updateRememberedValue(deleteAction);
                        }
                        Function0 onDelete = (Function0) deleteAction;
                        composer.endGroup(false);
                        // Delete also needs a non-blank subtitle on the holder, so a schedule
                        // without one cannot be deleted from here.
                        AllianceLogContent.ActionButton(deleteLabel, onDelete, null, null, !flag && !StringUtils.isBlank(holder.getSubtitle()), composer, 0, 12);
                        String runNowLabel = LanguageRegistry.translate("Запустить сейчас");
                        composer.startReplaceableGroup(-1087788894);
                        boolean runNowChanged = composer.changed(onResult) | composer.changed(holder) | composer.changedInstance(schedule) | composer.changedInstance(viewModel);
                        Object runNowAction = composer.rememberedValue();
                        if (runNowChanged || runNowAction == empty) {
                            runNowAction = new ScheduleActions(onResult, holder, schedule, viewModel, 3);
                            composer.updateRememberedValue(runNowAction);
                        }
                        Function0 onRunNow = (Function0) runNowAction;
                        composer.endGroup(false);
                        // Run now is enabled only when RequestBuilder.scheduleMatches holds
                        // for the holder and schedule.
                        AllianceLogContent.ActionButton(runNowLabel, onRunNow, null, null, !flag && RequestBuilder.scheduleMatches(holder, schedule), composer, 0, 12);
                    }
                    return unit;
                }
        }
    }
}
