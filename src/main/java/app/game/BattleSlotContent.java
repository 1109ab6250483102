/*
 * Composes one of two bodies for a battle or signup slot; the constructor used decides which, by
 * setting kind. With kind 0, set by the JSON constructor, it draws a full-width row: an icon, a
 * weighted text column with the level, power, status and optional detail lines, and an action
 * button when a label is given and the slot is not locked. With kind 1 it looks up the signup pick
 * for nodeKey, remembers three callbacks and passes them with the slot state to TimeSlotRow.
 * Several fields hold values of different types depending on kind, so each branch casts them back
 * to the types its own constructor stored. Both branches skip all work when the caller reports no
 * change.
 */
package app.game;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

import app.canvas.ColorUtils;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.ColumnLayout;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.MeasurePolicy2;
import app.compose.layout.RowScope;
import app.farm.BotScreens;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.Function1;
import app.functional.QuaternaryFunction;
import app.functional.TernaryFunction;
import app.messages.MessageFormatter;
import app.messages.NestMessages;
import app.resources.LanguageRegistry;
import app.text.RegexPattern;
import app.ui.ComposeUtils;
import app.ui.ValueSetter;
import app.union.BookingPlanBuilder;
import app.union.EventResponse;
import app.union.SignupScreensKt;
import app.union.UnionSignupPick;
import channels.ChannelTask;
import fonts.FontWeights;
import kotlin.Unit;
import nodes.ComposeNodeKeys;
import nodes.ComposeNodeUpdater;
import nodes.NodeConstructor;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.ComposerUtils;
import runtime.CompositionLocals;
import runtime.EmptyMarker;
import runtime.MutableIntState;
import runtime.MutableState;
import strings.Strings;
import uikit.Alignment;
import uikit.Alignment3;
import uikit.Modifier2;
import uikit.ModifierCompanion;
import uikit.ModifierLayout;
import widgets.TextLabel;

public final class BattleSlotContent implements BinaryFunction {
    /**
     * 0 for the JSON row, 1 for the time-slot row; invoke treats any value other than 0 as the
     * time-slot branch.
     */
    public final int kind;
    /**
     * Holds the map of picks keyed by node key in kind 1, and the status suffix string in kind 0.
     */
    public final Object levelText;
    public final String nodeKey;
    /**
     * Holds an EventResponse in kind 1 and the slot state string that picks the status colour in
     * kind 0.
     */
    public final Object stateName;
    public final int level;
    public final boolean locked;
    public final boolean showLocked;
    /**
     * The timestamp; in kind 0 it feeds statusLabel, and in kind 1 it is passed to TimeSlotRow.
     */
    public final long seed;
    /**
     * Holds the MutableIntState of the selected time in kind 1, and the optional detail string in
     * kind 0.
     */
    public final Object detailText;
    /**
     * Holds the respond callback in kind 1 and the slot's JSONObject payload in kind 0.
     */
    public final Object json;
    public final boolean enabled;
    public final String label;
    /**
     * Holds the MutableState slot in kind 1 and the Function1 click handler in kind 0.
     */
    public final Object onClick;

    /**
     * Builds the time-slot variant; info, response, selection, respond and slot are stored in the
     * shared untyped fields that the kind 1 branch casts back.
     */
    public BattleSlotContent(int level, long timestamp, MutableState slot, MutableIntState selection,
                             QuaternaryFunction respond, String nodeKey, String label, Map info,
                             EventResponse response, boolean locked, boolean showLocked, boolean enabled) {
        this.kind = 1;
        this.levelText = info;
        this.nodeKey = nodeKey;
        this.stateName = response;
        this.level = level;
        this.locked = locked;
        this.showLocked = showLocked;
        this.seed = timestamp;
        this.detailText = selection;
        this.json = respond;
        this.enabled = enabled;
        this.label = label;
        this.onClick = slot;
    }

    /**
     * Builds the row variant; text becomes the status suffix and statusText becomes the detail
     * line.
     */
    public BattleSlotContent(String nodeKey, int level, String label, boolean locked,
                             JSONObject json, Function1 onClick, boolean showLocked, boolean allow,
                             long timestamp, String text, String stateName, String statusText) {
        this.kind = 0;
        this.nodeKey = nodeKey;
        this.level = level;
        this.label = label;
        this.locked = locked;
        this.json = json;
        this.onClick = onClick;
        this.showLocked = showLocked;
        this.enabled = allow;
        this.seed = timestamp;
        this.levelText = text;
        this.stateName = stateName;
        this.detailText = statusText;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit result = Unit.INSTANCE;
        Object onClick = this.onClick;
        boolean enabled = this.enabled;
        Object json = this.json;
        EmptyMarker composeEmpty = ComposerEmpty.INSTANCE;
        String nodeKey = this.nodeKey;
        Object levelText = this.levelText;
        Object detailText = this.detailText;
        Object stateName = this.stateName;
        switch (this.kind) {
            case 0: {
                ComposerImpl c = (ComposerImpl) composer;
                // Low two bits equal to 2 mean no parameter changed; together with a skipping
                // composer the whole group is reused as it is.
                if ((((Number) changed).intValue() & 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // Row: icon on the left, text column in the middle, action button on the right
                    ModifierCompanion companion = ModifierCompanion.ModifierCompanionInstance;
                    Modifier2 outerModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                    Alignment3 topAlignment = Alignment.topStart;
                    // The row's measure policy comes from BoxLayout.box with top-start alignment.
                    MeasurePolicy rowPolicy = BoxLayout.box(Arrangement.top, topAlignment, c, 48);
                    int groupKey = c.compoundKeyHash;
                    CompositionLocals rowLocals = c.currentCompositionContext();
                    Modifier2 rowModifier = ModifierLayout.materialize(c, outerModifier);
                    NodeConstructor nodeConstructor = ComposeNodeKeys.nodeConstructor;
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused, and the setters below update it in place.
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode(nodeConstructor);
                    } else {
                        c.useNode();
                    }
                    ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                    ComposerUtils.setValue(c, setMeasurePolicy, rowPolicy);
                    ComposeNodeUpdater setCompositionContext = ComposeNodeKeys.setCompositionContext;
                    ComposerUtils.setValue(c, setCompositionContext, rowLocals);
                    ComposeNodeUpdater setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                    // The compound key hash is written only on insert or when the remembered value
                    // differs, so an unchanged hash is not rewritten on every pass.
                    if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), groupKey)) {
                        ComposeUtils.startNodeGroup(groupKey, c, groupKey, setCompositeKeyHash);
                    }
                    ComposeNodeUpdater setModifier = ComposeNodeKeys.setModifier;
                    ComposerUtils.setValue(c, setModifier, rowModifier);
                    RowScope rowScope = RowScope.INSTANCE;
                    NestMessages messages = NestMessages.INSTANCE;
                    int level = this.level;

                    // The icon path is derived from nodeKey and level.
                    AllianceBuildings.drawIcon(NestMessages.iconPath(nodeKey, level),
                        androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.j(companion,
                            0.0F, 0.0F, 6, 0.0F, 11), 38), null, c, 48, 4);

                    // Weight 1 with fill lets the text column take all width left between the icon
                    // and the button.
                    Modifier2 weightedModifier = rowScope.weight(companion, 1.0F, true);
                    MeasurePolicy2 columnPolicy = ColumnLayout.column(Arrangement.center, Alignment.centerStart, c, 0);
                    int columnKey = c.compoundKeyHash;
                    CompositionLocals columnLocals = c.currentCompositionContext();
                    Modifier2 columnModifier = ModifierLayout.materialize(c, weightedModifier);
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode(nodeConstructor);
                    } else {
                        c.useNode();
                    }
                    ComposerUtils.setValue(c, setMeasurePolicy, columnPolicy);
                    ComposerUtils.setValue(c, setCompositionContext, columnLocals);
                    if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), columnKey)) {
                        ComposeUtils.startNodeGroup(columnKey, c, columnKey, setCompositeKeyHash);
                    }
                    ComposerUtils.setValue(c, setModifier, columnModifier);
                    List languages = LanguageRegistry.LANGUAGES;
                    // Fills the "Lv {0}" template with the level, so level 5 gives a label with 5
                    // in the placeholder.
                    String levelLabel = LanguageRegistry.format("Lv {0}", level);
                    List filters = MapUtils.unitFilters;
                    RegexPattern buildPattern = MessageFormatter.allianceBuildPattern;
                    JSONObject payload = (JSONObject) json;
                    // The first line joins the level label and the payload's point key with " · ";
                    // the payload is cast to JSONObject here and then reused for the status and
                    // the button.
                    TextLabel.drawText(Strings.join(levelLabel, " \u00b7 ", MessageFormatter.formatPointKey(payload)),
                        null, ColorUtils.colorOf(4280300622L), BotScreens.packFromDouble(13.5), null,
                        FontWeights.title, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 200064, 0,
                        131026);
                    TextLabel.drawText(NestMessages.powerTitle(nodeKey), null, ColorUtils.colorOf(4284969125L),
                        BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                        c, 3456, 3120, 120818);

                    // Builds the status line; the suffix is appended only when it is longer than
                    // one character, so "A" is dropped while "AB" gives status · AB.
                    String status = messages.statusLabel(payload, this.seed);
                    String suffix = (String) levelText;
                    int length = suffix.length();
                    String act = "";
                    String statusLine = Strings.concat(status, length > 1 ? " \u00b7 ".concat(suffix) : "");
                    String state = (String) stateName;
                    long statusColor;
                    // Chooses the status colour by state; any state not listed, such as "free",
                    // gets the default colour.
                    switch (state) {
                        case "battle":
                            statusColor = 4289930782L;
                            break;
                        case "unknown":
                            statusColor = 4287272102L;
                            break;
                        case "mine":
                            statusColor = 4280580140L;
                            break;
                        case "other":
                            statusColor = 4289930782L;
                            break;
                        default:
                            statusColor = 4283261305L;
                            break;
                    }
                    TextLabel.drawText(statusLine, null, ColorUtils.colorOf(statusColor), BotScreens.packFromInt(12),
                        null, FontWeights.status, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, c, 199680,
                        3120, 120786);
                    // A replace group wraps the detail line so that showing or hiding it keeps the
                    // slot table consistent.
                    c.startReplaceGroup(400174197);
                    String detail = (String) detailText;
                    if (detail.length() > 0) {
                        TextLabel.drawText(detail, null, ColorUtils.colorOf(4288696877L), BotScreens.packFromInt(12),
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 3456, 0, 131058);
                    }
                    // Closes the detail group, then the column node.
                    c.endGroup(false);
                    c.endGroup(true);

                    // Group holding the optional action button.
                    c.startReplaceGroup(-1525385448);
                    String label = this.label;
                    // The button appears only for a non-empty label on an unlocked slot.
                    if (label.length() > 0 && !this.locked) {
                        // A null payload, a missing "act" key or a JSON null value all leave act
                        // as the empty string.
                        if (payload != null) {
                            Object actValue = payload.opt("act");
                            if (actValue != null) {
                                if (actValue.equals(JSONObject.NULL)) {
                                    actValue = null;
                                }
                                if (actValue != null) {
                                    String actText = actValue.toString();
                                    if (actText != null) {
                                        act = actText;
                                    }
                                }
                            }
                        }
                        // Parses act as a number; an empty or non-numeric value gives null, which
                        // counts as 0.
                        Double actNumber = StringsKt.toDoubleOrNull(act);
                        // The value is truncated to a whole number, so "2" and "2.9" pick blue,
                        // while "", "abc" or "3" pick red.
                        String side = (int) (actNumber != null ? (long) actNumber.doubleValue() : 0L) == 2 ? "blue" : "red";
                        c.startReplaceGroup(-1525381065);
                        Function1 onAct = (Function1) onClick;
                        // The ValueSender click action is rebuilt only when the callback or the
                        // payload instance changes; otherwise the remembered one is reused.
                        boolean actChanged = c.changed(onAct) | c.changedInstance(payload);
                        Object actAction = c.rememberedValue();
                        if (actChanged || actAction == composeEmpty) {
                            actAction = new ValueSender(onAct, payload, 7);
                            c.updateRememberedValue(actAction);
                        }
                        Function0 onHomeClick = (Function0) actAction;
                        c.endGroup(false);
                        // The button is disabled when isBlocked reports the payload as blocked and
                        // enabled is false; enabled true always leaves it clickable.
                        AllianceBuildings.homeButton(label, side, onHomeClick, null,
                            messages.isBlocked(payload, this.showLocked) && !enabled, 84, 40, c, 1769472, 8);
                    }
                    // Closes the button group, then the row node.
                    c.endGroup(false);
                    c.endGroup(true);
                }
                return result;
            }
            default: {
                ComposerImpl c = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // A node with no pick in the map gets a fresh default UnionSignupPick with an
                    // empty list.
                    UnionSignupPick pick = (UnionSignupPick) ((Map) levelText).get(nodeKey);
                    if (pick == null) {
                        java.util.List empty = EmptyList.INSTANCE;
                        pick = new UnionSignupPick(0, 6, empty, -1, 0);
                    }
                    MutableIntState selection = (MutableIntState) detailText;
                    // The current selection is read once here and passed down as a plain index.
                    int selectedIndex = selection.getIntValue();
                    c.startReplaceGroup(612700845);
                    // The ValueSetter is remembered and rebuilt only when the selection state
                    // object changes.
                    boolean selectionChanged = c.changed(selection);
                    Object selectAction = c.rememberedValue();
                    if (selectionChanged || selectAction == composeEmpty) {
                        selectAction = new ValueSetter(selection, 7);
                        c.updateRememberedValue(selectAction);
                    }
                    Function1 onSelectTime = (Function1) selectAction;
                    c.endGroup(false);

                    c.startReplaceGroup(612702063);
                    QuaternaryFunction respond = (QuaternaryFunction) json;
                    // The ChannelTask that wraps respond for this node is rebuilt when the
                    // callback or the node key changes.
                    boolean respondChanged = c.changed(respond) | c.changed(nodeKey);
                    Object reserveAction = c.rememberedValue();
                    if (respondChanged || reserveAction == composeEmpty) {
                        reserveAction = new ChannelTask(respond, 2, nodeKey);
                        c.updateRememberedValue(reserveAction);
                    }
                    TernaryFunction onReserve = (TernaryFunction) reserveAction;
                    c.endGroup(false);

                    c.startReplaceGroup(612704514);
                    // The BookingPlanBuilder captures seven inputs, so any change among them, with
                    // the response and pick compared by instance, rebuilds it.
                    boolean toggleChanged = c.changed(enabled) | c.changedInstance((EventResponse) stateName)
                        | c.changed(this.label) | c.changed(nodeKey) | c.changedInstance(pick) | c.changed(selection)
                        | c.changed((MutableState) onClick);
                    Object reserveStateToggle = c.rememberedValue();
                    if (toggleChanged || reserveStateToggle == composeEmpty) {
                        MutableState slot = (MutableState) onClick;
                        String labelValue = this.label;
                        String key = this.nodeKey;
                        boolean enabledValue = this.enabled;
                        EventResponse response = (EventResponse) stateName;
                        MutableIntState selectionState = (MutableIntState) detailText;
                        reserveStateToggle = new BookingPlanBuilder(enabledValue, response, labelValue, key, pick,
                            selectionState, slot);
                        c.updateRememberedValue(reserveStateToggle);
                    }
                    Function1 onToggle = (Function1) reserveStateToggle;
                    c.endGroup(false);
                    boolean showLocked = this.showLocked;
                    long timestamp = this.seed;
                    // TimeSlotRow gets the pick, the slot flags, the timestamp, the selected index
                    // and all three remembered callbacks.
                    SignupScreensKt.TimeSlotRow((EventResponse) stateName, this.nodeKey, this.level, pick, this.locked,
                        showLocked, timestamp, selectedIndex, onSelectTime, onReserve, onToggle, c, 8, 0);
                }
                return result;
            }
        }
    }
}
