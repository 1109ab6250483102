/*
 * Renders several Compose UI bodies from one three-argument function object, and the `variant`
 * field picks which body `invoke` emits. Variant 0 lays out an alliance card: a summary line, the
 * description, site and refresh buttons, stat rows, sort chips, a status line and the member
 * history. Variants 1 and 2 loop over lists, emitting shop item cards and goods cards with queue
 * callbacks. Variant 3 draws a tech tree and places each node by its column and row. Any other
 * variant, such as the 4 set by the first constructor, renders an access and payment panel with
 * mode chips, an offer card and a trial or flag section. The constructors only store references,
 * and each branch casts the untyped fields to its own types, so the arguments must match what the
 * chosen branch expects. Every callback is kept in a composer slot and rebuilt only when the
 * inputs it captures change.
 */
package app.kvk2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.base.Pair;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.Function1;
import app.functional.TernaryFunction;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.CounterAction;
import app.ui.LaunchAction;
import app.ui.MainViewModel;
import app.ui.OpenSiteAction;
import app.resources.Attendant;
import app.util.CollectionUtils;
import app.util.heap.AppScope;
import app.update.ActionLambda;
import app.roster.StateSetter;
import app.kvk.CharacterResetDialogKt;
import app.data.DataSource;
import app.compose.unit.Dimension;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxWithConstraintsScope;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.RowLayout;
import app.compose.layout.RowMeasurePolicy;
import app.compose.layout.RowScopeImpl;
import app.compose.layout.SpacedArrangement;
import app.compose.layout.Spacer;
import app.compose.ui.Alignment;
import app.compose.ui.ComposedModifier;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.VerticalAlignment;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.text.BasicText;
import app.compose.font.FontWeight;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableIntState;
import runtime.MutableState;
import runtime.State;
import runtime.Updater;
import app.farm.BatchPlanner;
import app.farm.BattlePassStatus;
import app.farm.KeyStrings;
import app.farm.PlanComposables;
import app.farm.ShopCards;
import app.farm.TextUnits;
import app.farm.UpdateStatusHelper;
import app.game.Good;
import app.game.Plan;
import app.game.StageComposables;
import app.tech.AllianceComposables;
import app.tech.NodeClickAction;
import app.tech.PersonalNode;
import app.tech.PersonalView;
import app.tech.TechPrefs;
import app.tech.TechTree;
import app.dashboard.ActionLauncher;
import app.license.TrialStatus;
import app.dashboard.LicenseDialogs;
import app.dashboard.StringStateAction;
import app.shop.QueueAddAction;
import app.widgets.DialogWidgets;
import app.text.TextJoin;

public final class StatsDialogContent implements TernaryFunction {
   /**
    * Branch selector read once per call by the switch in invoke: 0 is the alliance card, 1 shop
    * items, 2 goods, 3 tech tree, and every other value the access panel.
    */
   public final int variant;
   /**
    * In branch 0 this is the AllianceCard, which may be null. In 1 it is the list of JSONObject
    * items, in 2 the list of Good, in 3 the TechTree and in the default branch the MainViewModel.
    */
   public final Object payload;
   /**
    * In branch 0 this is the show-site state and in 1 the current ArrayList. In 2 it is the queue
    * of Pair entries, in 3 the LinkedHashMap of levels and in the default branch the pay-mode
    * string state.
    */
   public final Object mainState;
   /**
    * In branch 0 this is the loading flag state and in 1 the DataSource. In 2 it is the shared
    * message string, in 3 a map of PersonalView by node type (null is allowed) and in the default
    * branch the trial-requested flag state.
    */
   public final Object sortState;
   /**
    * In branch 0 this is the selected sort-key state and in 1 a plain String. In 2 it is a Double,
    * in 3 the TechPrefs and in the default branch the access-granted flag state.
    */
   public final Object filterState;
   /**
    * In branch 0 this is the status-text state and in 1 the status string. In 2 it is the Plan, in
    * 3 the selected node type as a nullable Integer and in the default branch the state holding a
    * nullable TrialStatus.
    */
   public final Object packState;
   /**
    * In branches 0 and default this is the Android Context. In 1 it is the item select callback,
    * in 2 a JSONObject and in 3 the node select callback, which may be null and then gives nodes
    * no select action.
    */
   public final Object context;
   /**
    * In branch 0 this is the refresh counter and in 1 the action callback passed to each item
    * card. In 2 it is the queue-change callback, in 3 the node click callback and in the default
    * branch the AppScope used to launch work.
    */
   public final Object onAction;

   /**
    * Builds the access panel, which runs in the default branch because 4 matches no case. The
    * fields do not follow the parameter order: trialRequested goes to sortState, accessGranted to
    * filterState and scope to onAction, and the default branch reads them from there.
    */
   public StatsDialogContent(Context context, MainViewModel viewModel, MutableState payMode, MutableState trialRequested, AppScope scope, MutableState accessGranted, MutableState info) {
      this.variant = 4;
      this.context = context;
      this.payload = viewModel;
      this.mainState = payMode;
      this.sortState = trialRequested;
      this.onAction = scope;
      this.filterState = accessGranted;
      this.packState = info;
   }

   /**
    * Builds the alliance card content (variant 0). refreshTick is kept in onAction, loading in
    * sortState and sortKey in filterState, and branch 0 casts each one back from those fields.
    */
   public StatsDialogContent(AllianceCard allianceCard, MutableState showSite, Context context, MutableIntState refreshTick, MutableState loading, MutableState sortKey, MutableState statusText) {
      this.variant = 0;
      this.payload = allianceCard;
      this.mainState = showSite;
      this.context = context;
      this.onAction = refreshTick;
      this.sortState = loading;
      this.filterState = sortKey;
      this.packState = statusText;
   }

   /**
    * General constructor used for the list and tree branches, storing each argument in the field
    * of the same name. The variant value decides how invoke will cast every field.
    */
   public StatsDialogContent(Object payload, Object mainState, Object sortState, Object filterState, Object packState, Object context, kotlin.Function onAction, int variant) {
      this.variant = variant;
      this.payload = payload;
      this.mainState = mainState;
      this.sortState = sortState;
      this.filterState = filterState;
      this.packState = packState;
      this.context = context;
      this.onAction = onAction;
   }

   /**
    * receiver is read only by branch 3, as its box scope. composerArg is the Composer, and
    * changedArg carries the caller's change bits as a Number. Every branch first decides whether
    * it may skip, then emits its nodes and returns Unit.
    */
   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      // Marker the composer returns for a slot that holds nothing yet. Each remember block
      // compares against it so a callback is created on first composition even when no input
      // reports a change.
      EmptyMarker empty = ComposerEmpty.INSTANCE;
      kotlin.Unit unit = Unit.INSTANCE;
      Object onAction = this.onAction;
      Object sortState = this.sortState;
      Object payload = this.payload;
      Object context = this.context;
      Object packState = this.packState;
      Object filterState = this.filterState;
      Object mainState = this.mainState;
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // Skips the whole body when the change bits report that the inputs did not change and
            // the composer allows skipping. Otherwise every node below is emitted again.
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ModifierCompanion base = ModifierCompanion.INSTANCE;
               // The outer column scrolls vertically using a state holder obtained from the
               // composer, and it centers its children horizontally.
               Modifier scrollModifier = BattlePassStatus.verticalScroll(base, BattlePassStatus.rememberStateHolder(composer));
               ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.centerHorizontally, composer, 0);
               int keyHash = composer.compoundKeyHash;
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifier.materialize(composer, scrollModifier);
               NodeConstructor constructor = ComposeNodeKeys.constructor;
               // Opens a reusable layout node. When the composer is inserting, a node is created
               // with the shared constructor; otherwise the existing node at this position is
               // reused. The matching endGroup(true) closes it, and the same open, create-or-use
               // and set sequence repeats for every row below.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
               // The measure policy, composition locals, key hash and modifier are written in this
               // order on every emission. Updater.set receives each value every time, so an
               // unchanged node keeps its settings without extra work.
               Updater.set(composer, setMeasurePolicy, columnPolicy);
               ComposeNodeUpdater setLocals = ComposeNodeKeys.setCompositionLocals;
               Updater.set(composer, setLocals, localMap);
               ComposeNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
               // Store the key hash on new nodes or when it moved
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposeUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
               }
               ComposeNodeUpdater setModifier = ComposeNodeKeys.setModifier;
               Updater.set(composer, setModifier, materialized);
               // Groups the card-dependent text so the slot layout stays the same whether the card
               // is null or present.
               composer.startReplaceableGroup(-726926193);
               AllianceCard card = (AllianceCard) payload;
               if (card != null) {
                  // Collects the non-empty facts in a fixed order: server, cluster, segment,
                  // season, leader, then creation text. Positive numbers and non-empty strings are
                  // the only values added. For example, serverId 12, an empty cluster, segment "A"
                  // and season 0 give the parts "s12" and "A".
                  ArrayList<String> parts = new ArrayList<>();
                  int server = card.serverId;
                  if (server > 0) {
                     parts.add("s" + server);
                  }
                  String cluster = card.cluster;
                  if (cluster.length() > 0) {
                     parts.add(cluster);
                  }
                  String segment = card.segment;
                  if (segment.length() > 0) {
                     parts.add(segment);
                  }
                  int season = card.season;
                  if (season > 0) {
                     List languages = Attendant.LANGUAGES;
                     // The season and leader values are inserted into translated templates through
                     // Attendant.format with a {0} placeholder. The creation text uses the same
                     // mechanism below.
                     parts.add(Attendant.format("\u0441\u0435\u0437\u043e\u043d {0}", Integer.valueOf(season)));
                  }
                  String leaderName = card.leaderName;
                  if (leaderName.length() > 0) {
                     List languages = Attendant.LANGUAGES;
                     parts.add(Attendant.format("\u043b\u0438\u0434\u0435\u0440 {0}", leaderName));
                  }
                  String createdAt = card.createdAt;
                  if (createdAt.length() > 0) {
                     List languages = Attendant.LANGUAGES;
                     parts.add(Attendant.format("\u0441 {0}", createdAt));
                  }
                  // Joins the parts with a middle-dot separator, so the example above becomes "s12
                  // · A". An empty list yields an empty summary, and no text is then drawn.
                  String summary = CollectionUtils.joinToString(parts, " \u00b7 ", null, null, null, 62);
                  composer.startReplaceableGroup(-726924296);
                  if (summary.length() > 0) {
                     BasicText.text(summary, null, AccessState.mutedColor, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false,
                           0, 0, null, null, composer, 3456, 0, 131058);
                  }
                  composer.endGroup(false);
                  // The description is drawn only when it is non-empty, with a top padding of 6
                  // below the summary.
                  if (card.description.length() > 0) {
                     long descriptionColor = AppTheme.ColorPrimary;
                     long descriptionSize = TextUnits.sp(12);
                     Modifier descriptionModifier = PaddingKt.padding(base, 0.0F, 6, 0.0F, 0.0F, 13);
                     BasicText.text(card.description, descriptionModifier, descriptionColor, descriptionSize, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                           null, composer, 3120, 3120, 120816);
                  }
               }
               // Closes the card group opened before the null check, so it is closed whether or
               // not a card was shown.
               composer.endGroup(false);
               Modifier buttonsWidth = SizeKt.fillMaxWidth(base, 1.0F);
               float buttonsTop;
               // statusTop takes the same value of 10 as the button row's top padding and is
               // reused for the status row further down.
               float statusTop = buttonsTop = 10;
               Modifier buttonsModifier = PaddingKt.padding(buttonsWidth, 0.0F, buttonsTop, 0.0F, 0.0F, 13);
               float spacing = 8;
               SpacedArrangement spaced = Arrangement.spacedBy(spacing);
               VerticalAlignment centerVertically = Alignment.centerVertically;
               // Button row: full width, children spaced 8 apart and centered vertically.
               RowMeasurePolicy buttonsPolicy = RowLayout.rowMeasurePolicy(spaced, centerVertically, composer, 6);
               int buttonsKeyHash = composer.compoundKeyHash;
               CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
               Modifier buttonsMaterialized = ComposedModifier.materialize(composer, buttonsModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               Updater.set(composer, setMeasurePolicy, buttonsPolicy);
               Updater.set(composer, setLocals, buttonsLocals);
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                  ComposeUtils.setCompositeKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
               }
               Updater.set(composer, setModifier, buttonsMaterialized);
               RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
               List languages = Attendant.LANGUAGES;
               String siteLabel = Attendant.translate("\u041d\u0430 \u0441\u0430\u0439\u0442\u0435");
               composer.startReplaceableGroup(-629986789);
               // The site callback captures the card, the show-site state and the context, so it
               // is rebuilt whenever any of those three changes. Otherwise the remembered instance
               // is reused.
               boolean cardChanged = composer.changedInstance(card);
               MutableState showSite = (MutableState) mainState;
               boolean siteStateChanged = cardChanged | composer.changed(showSite);
               Context appContext = (Context) context;
               boolean siteChanged = siteStateChanged | composer.changedInstance(appContext);
               Object siteAction = composer.rememberedValue();
               if (siteChanged || siteAction == empty) {
                  siteAction = new OpenSiteAction(card, showSite, appContext);
                  composer.updateRememberedValue(siteAction);
               }
               Function0 onSite = (Function0) siteAction;
               composer.endGroup(false);
               // Both buttons take weight 1 in the row, so they split the width equally.
               DialogWidgets.DialogButton(siteLabel, onSite, rowScope.weight(base, 1.0F, true), null, false, null, composer, 0, 56);
               String refreshLabel = Attendant.translate("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c");
               composer.startReplaceableGroup(-629975242);
               MutableIntState refreshTick = (MutableIntState) onAction;
               boolean refreshChanged = composer.changed(refreshTick);
               Object refreshAction = composer.rememberedValue();
               if (refreshChanged || refreshAction == empty) {
                  // The refresh callback depends only on the counter state, so it is rebuilt only
                  // when that state object changes.
                  refreshAction = new CounterAction(refreshTick, 4);
                  composer.updateRememberedValue(refreshAction);
               }
               Function0 onRefresh = (Function0) refreshAction;
               composer.endGroup(false);
               Modifier refreshModifier = rowScope.weight(base, 1.0F, true);
               State loading = (MutableState) sortState;
               // The refresh button receives the negation of the loading flag, so while loading is
               // true it gets false. The site button passes a constant false in that position.
               DialogWidgets.DialogButton(refreshLabel, onRefresh, refreshModifier, null, !(Boolean) loading.getValue(), null, composer, 0, 40);
               // Closes the reusable button row node opened above.
               composer.endGroup(true);
               Modifier statsWidth = SizeKt.fillMaxWidth(base, 1.0F);
               float statsTop;
               // sortLabelTop shares the value 12 with the stats row's top padding and is reused
               // for the sort label.
               float sortLabelTop = statsTop = 12;
               Modifier statsModifier = PaddingKt.padding(statsWidth, 0.0F, statsTop, 0.0F, 0.0F, 13);
               RowMeasurePolicy statsPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(spacing), centerVertically, composer, 6);
               int statsKeyHash = composer.compoundKeyHash;
               CompositionLocalMap statsLocals = composer.getCurrentCompositionLocalMap();
               Modifier statsMaterialized = ComposedModifier.materialize(composer, statsModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               Updater.set(composer, setMeasurePolicy, statsPolicy);
               Updater.set(composer, setLocals, statsLocals);
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), statsKeyHash)) {
                  ComposeUtils.setCompositeKeyHash(statsKeyHash, composer, statsKeyHash, setKeyHash);
               }
               Updater.set(composer, setModifier, statsMaterialized);
               // Each stat row takes weight 1 beside its neighbour. When the card is null, the
               // value text passed is null.
               MaxPowerCalc.showStatRow(Attendant.translate("\u043c\u0430\u043a\u0441. \u0441\u0438\u043b\u0430"), card != null ? card.maxPowerText : null,
                     rowScope.weight(base, 1.0F, true), composer, 0);
               String powerLabel = Attendant.translate("\u0441\u0438\u043b\u0430");
               String powerText;
               if (card != null) {
                  powerText = card.powerText;
               } else {
                  powerText = null;
               }
               MaxPowerCalc.showStatRow(powerLabel, powerText, rowScope.weight(base, 1.0F, true), composer, 0);
               composer.endGroup(true);
               Modifier membersModifier = PaddingKt.padding(SizeKt.fillMaxWidth(base,
                     1.0F), 0.0F, spacing, 0.0F, 0.0F, 13);
               RowMeasurePolicy membersPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(spacing), centerVertically, composer, 6);
               int membersKeyHash = composer.compoundKeyHash;
               CompositionLocalMap membersLocals = composer.getCurrentCompositionLocalMap();
               Modifier membersMaterialized = ComposedModifier.materialize(composer, membersModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               Updater.set(composer, setMeasurePolicy, membersPolicy);
               Updater.set(composer, setLocals, membersLocals);
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), membersKeyHash)) {
                  ComposeUtils.setCompositeKeyHash(membersKeyHash, composer, membersKeyHash, setKeyHash);
               }
               Updater.set(composer, setModifier, membersMaterialized);
               String membersLabel = Attendant.translate("\u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0438");
               String membersText;
               if (card != null) {
                  int members = card.membersCount;
                  int maxMembers = card.maxMembers;
                  // When maxMembers is positive, both counts are passed to TextJoin.join with a "
                  // / " separator. Otherwise only the member count is shown, so 42 with maxMembers
                  // 0 gives "42".
                  membersText = maxMembers > 0 ? TextJoin.join(members, maxMembers, " / ") : String.valueOf(members);
               } else {
                  membersText = null;
               }
               MaxPowerCalc.showStatRow(membersLabel, membersText, rowScope.weight(base, 1.0F, true), composer, 0);
               // The value is built by plain concatenation, so techLevel 7 and kvkWins 3 give "7 /
               // 3". A null card gives null.
               MaxPowerCalc.showStatRow(Attendant.translate("\u0442\u0435\u0445 / KvK wins"), card != null ? card.techLevel + " / " + card.kvkWins : null,
                     rowScope.weight(base, 1.0F, true), composer, 0);
               composer.endGroup(true);
               String sortLabel = Attendant.translate("\u0441\u043e\u0440\u0442\u0438\u0440\u043e\u0432\u043a\u0430");
               long labelColor = AccessState.labelColor;
               long labelSize = TextUnits.sp(12);
               float chipSpacing = 6;
               // The sort label gets a top padding of 12 and a bottom padding of 6 above the chip
               // row.
               BasicText.text(sortLabel, PaddingKt.padding(base, 0.0F, sortLabelTop, 0.0F, chipSpacing, 5), labelColor, labelSize, null,
                     null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
               // The chip row scrolls horizontally using its own state holder and spaces chips 6
               // apart, so keys that do not fit can still be reached.
               Modifier chipsModifier = BattlePassStatus.horizontalScroll(SizeKt.fillMaxWidth(base, 1.0F), BattlePassStatus.rememberStateHolder(composer));
               RowMeasurePolicy chipsPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(chipSpacing), centerVertically, composer, 6);
               int chipsKeyHash = composer.compoundKeyHash;
               CompositionLocalMap chipsLocals = composer.getCurrentCompositionLocalMap();
               Modifier chipsMaterialized = ComposedModifier.materialize(composer, chipsModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               Updater.set(composer, setMeasurePolicy, chipsPolicy);
               Updater.set(composer, setLocals, chipsLocals);
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), chipsKeyHash)) {
                  ComposeUtils.setCompositeKeyHash(chipsKeyHash, composer, chipsKeyHash, setKeyHash);
               }
               Updater.set(composer, setModifier, chipsMaterialized);
               composer.startReplaceableGroup(-629945761);
               // One chip is emitted per key in MaxPowerCalc.headers, in list order. Keys not
               // named in the switch fall to the default label, and "pvp" uses a fixed label
               // without translation.
               for (String key : (List<String>) MaxPowerCalc.headers) {
                  String chipLabel;
                  switch (key) {
                     case "damage":
                        {
                           List languageList = Attendant.LANGUAGES;
                           chipLabel = Attendant.translate("\u0423\u0440\u043e\u043d");
                           break;
                        }
                     case "pvp":
                        chipLabel = "PvP";
                        break;
                     case "level":
                        {
                           List languageList = Attendant.LANGUAGES;
                           chipLabel = Attendant.translate("\u0423\u0440\u043e\u0432\u0435\u043d\u044c");
                           break;
                        }
                     case "maxPower":
                        {
                           List languageList = Attendant.LANGUAGES;
                           chipLabel = Attendant.translate("\u0421\u0438\u043b\u0430");
                           break;
                        }
                     default:
                        {
                           List languageList = Attendant.LANGUAGES;
                           chipLabel = Attendant.translate("\u0420\u0430\u043d\u0433");
                           break;
                        }
                  }
                  MutableState sortKey = (MutableState) filterState;
                  // A chip is selected when the current sort key equals its key, so at most one
                  // chip is selected whenever the headers hold no duplicate keys.
                  boolean selected = Intrinsics.areEqual((String) sortKey.getValue(), key);
                  // Each loop pass opens its own group, so each chip keeps its own remembered
                  // setter. The setter is rebuilt when the sort-key state or the chip's key
                  // changes.
                  composer.startReplaceableGroup(-81431672);
                  boolean chipChanged = composer.changed(sortKey) | composer.changed(key);
                  Object chipAction = composer.rememberedValue();
                  if (chipChanged || chipAction == empty) {
                     chipAction = new StateSetter(key, (G.g0_2) sortKey, 2);
                     composer.updateRememberedValue(chipAction);
                  }
                  Function0 onChip = (Function0) chipAction;
                  composer.endGroup(false);
                  DialogWidgets.SortFilterChip(chipLabel, selected, onChip, null, false, null, null, composer, 0, 120);
               }
               composer.endGroup(false);
               // Closes the reusable chip row node after its inner replaceable group.
               composer.endGroup(true);
               Modifier statusModifier = PaddingKt.padding(base, 0.0F, statusTop, 0.0F, 0.0F, 13);
               VerticalAlignment bottom = Alignment.bottom;
               // Status row: children packed from the start and aligned to the bottom, with a top
               // padding of 10.
               RowMeasurePolicy statusPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, bottom, composer, 48);
               int statusKeyHash = composer.compoundKeyHash;
               CompositionLocalMap statusLocals = composer.getCurrentCompositionLocalMap();
               Modifier statusMaterialized = ComposedModifier.materialize(composer, statusModifier);
               NodeConstructor statusConstructor = ComposeNodeKeys.constructor;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(statusConstructor);
               } else {
                  composer.useNode();
               }
               Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, statusPolicy);
               Updater.set(composer, ComposeNodeKeys.setCompositionLocals, statusLocals);
               ComposeNodeUpdater statusSetKeyHash = ComposeNodeKeys.setCompositeKeyHash;
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), statusKeyHash)) {
                  ComposeUtils.setCompositeKeyHash(statusKeyHash, composer, statusKeyHash, statusSetKeyHash);
               }
               Updater.set(composer, ComposeNodeKeys.setModifier, statusMaterialized);
               composer.startReplaceableGroup(-629938923);
               // The loading indicator and a spacer 6 wide are shown only while the loading flag
               // is true, so the status text stays in the same place whenever loading is false.
               if ((Boolean) loading.getValue()) {
                  DialogWidgets.LoadingIndicator(14, 6, 0, composer);
                  Spacer.place(composer, SizeKt.width(base, chipSpacing));
               }
               composer.endGroup(false);
               // The status line shows whatever string the status-text state holds at the time of
               // composition.
               BasicText.text((String) ((MutableState) packState).getValue(), null, AccessState.mutedColor, TextUnits.sp(12), null, null, null, 0L,
                     null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
               composer.endGroup(true);
               composer.startReplaceableGroup(-726854325);
               // The history list is emitted only when a card is present and its members list is
               // not empty.
               if (card != null) {
                  List history = card.members;
                  if (!history.isEmpty()) {
                     MaxPowerCalc.HistoryList(history, composer, 0);
                  }
               }
               composer.endGroup(false);
               // A trailing spacer of height 4 ends the scrolling column, and the next
               // endGroup(true) closes the outer node.
               Spacer.place(composer, SizeKt.height(base, 4));
               composer.endGroup(true);
            }
            return unit;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Emits one ShopItemCard per JSONObject, in list order, with the same shared state,
               // data source, status and callbacks for every item. No callback is remembered in
               // this branch.
               for (JSONObject item : (ArrayList<JSONObject>) payload) {
                  ArrayList current = (ArrayList) mainState;
                  String status = (String) packState;
                  Function1 onSelect = (Function1) context;
                  StageComposables.ShopItemCard(item, current, (DataSource) sortState, (String) filterState, status, (U1.c_2) onSelect, (U1.e_2) onAction, (G.r_2) composer, 0);
               }
            }
            return unit;
         }
         case 2: {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Each Good becomes one ShopCard. Its queue position, quantity, hint and three
               // callbacks are worked out on every pass.
               for (Good good : (List<Good>) payload) {
                  ArrayList queue = (ArrayList) mainState;
                  // Linear search for the first queue Pair whose first value equals good.id,
                  // counting positions as it goes; the result is -1 when the queue has no match.
                  // With a queue of (a,2),(b,1) and good.id b, the index is 1.
                  Iterator iterator = queue.iterator();
                  int index = 0;
                  while (true) {
                     if (!iterator.hasNext()) {
                        index = -1;
                        break;
                     }
                     if (Intrinsics.areEqual(((Pair) iterator.next()).first, good.id)) {
                        break;
                     }
                     index++;
                  }
                  // Only goods whose priceId equals this literal count as supported. Any other
                  // price id makes the card show the unsupported-currency hint.
                  boolean supported = Intrinsics.areEqual(good.priceId, "50300004");
                  String message = (String) sortState;
                  String hint;
                  // Hint priority: unsupported currency first, then the limit message when the
                  // good is not queued and the queue already holds 50 or more entries, and
                  // otherwise the shared message. With 50 entries a new good gets the limit text,
                  // while one already queued still gets the message.
                  if (!supported) {
                     hint = KeyStrings.translateKey("unsupported_currency");
                  } else if (index < 0 && queue.size() >= 50) {
                     List languages = Attendant.LANGUAGES;
                     hint = Attendant.format("\u0412 \u0441\u043f\u0438\u0441\u043a\u0435 \u043d\u0435 \u0431\u043e\u043b\u044c\u0448\u0435 {0} \u0442\u043e\u0432\u0430\u0440\u043e\u0432.",
                           50);
                  } else {
                     hint = message;
                  }
                  int size = queue.size();
                  // The quantity is the second value of the matching Pair, so index 1 in the
                  // example gives 1. A good that is not queued shows 0.
                  int quantity = index >= 0 ? ((Number) ((Pair) queue.get(index)).second).intValue() : 0;
                  composer.startReplaceableGroup(-644790487);
                  Function1 onQueueChange = (Function1) onAction;
                  // The add callback captures the index, queue and good, so it is rebuilt when any
                  // of them or the change callback changes. The index is a key because it shifts
                  // when entries before it are added or removed.
                  boolean addChanged = composer.changed(onQueueChange) | composer.changed(index) | composer.changedInstance(queue) | composer.changedInstance(good);
                  Object addAction = composer.rememberedValue();
                  if (addChanged || addAction == empty) {
                     QueueAddAction action = new QueueAddAction(index, queue, good, onQueueChange, 4);
                     composer.updateRememberedValue(action);
                     addAction = action;
                  }
                  Function0 onAdd = (Function0) addAction;
                  composer.endGroup(false);
                  composer.startReplaceableGroup(-644786357);
                  boolean quantityChanged = composer.changed(index) | composer.changedInstance(queue) | composer.changed(onQueueChange);
                  Object quantityAction = composer.rememberedValue();
                  if (quantityChanged || quantityAction == empty) {
                     // The quantity callback is a Function1 built from the index, queue and change
                     // callback, and it is rebuilt when any of the three changes.
                     quantityAction = new QuestDialogState(index, 2, queue, onQueueChange);
                     composer.updateRememberedValue(quantityAction);
                  }
                  Function1 onQuantity = (Function1) quantityAction;
                  composer.endGroup(false);
                  composer.startReplaceableGroup(-644781057);
                  // The remove callback captures the good rather than the index, so its keys are
                  // only the callback, the queue instance and the good.
                  boolean removeChanged = composer.changed(onQueueChange) | composer.changedInstance(queue) | composer.changedInstance(good);
                  Object removeAction = composer.rememberedValue();
                  if (removeChanged || removeAction == empty) {
                     removeAction = new ActionLambda(queue, good, onQueueChange, 12);
                     composer.updateRememberedValue(removeAction);
                  }
                  Function1 onRemove = (Function1) removeAction;
                  composer.endGroup(false);
                  Plan plan = (Plan) packState;
                  JSONObject list = (JSONObject) context;
                  // The card gets both the chosen hint and the raw shared message, together with
                  // the Double, Plan and JSONObject taken from the remaining fields.
                  ShopCards.ShopCard(good, index, size, quantity, (Double) filterState, plan, list, hint, message, onAdd, onQuantity, onRemove, composer, 0, 0);
               }
            }
            return unit;
         }
         case 3: {
            BoxWithConstraintsScope box = (BoxWithConstraintsScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // When the caller's bits leave the receiver's state undetermined,
            // composer.changed(box) decides it. The body is then skipped only when nothing changed
            // and the composer allows skipping.
            if ((((changed & 6) == 0 ? changed | (composer.changed(box) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The width is split into three equal columns. For example, a max width of 360
               // gives 120 per column, so the candidates for card width are 114 and 110, and
               // minComparable chooses between them.
               float columnWidth = box.getMaxWidth() / 3;
               Dimension cardWidth = (Dimension) CharacterResetDialogKt.minComparable(new Dimension(columnWidth - 6), new Dimension(110));
               float rowHeight = AllianceComposables.thumbnailSize;
               // Each row is thumbnailSize tall, and the card height leaves gapSize free below
               // each card.
               float cardHeight = rowHeight - AllianceComposables.gapSize;
               ModifierCompanion base = ModifierCompanion.INSTANCE;
               Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
               TechTree tree = (TechTree) payload;
               // The canvas is rowHeight times maxLevel tall, so it spans every level of the tree.
               // A maxLevel of 0 gives it zero height.
               Modifier canvasModifier = SizeKt.height(fullWidth, rowHeight * tree.maxLevel);
               composer.startReplaceableGroup(-1647991611);
               boolean treeChanged = composer.changedInstance(tree);
               LinkedHashMap levels = (LinkedHashMap) mainState;
               boolean painterChanged = treeChanged | composer.changedInstance(levels);
               Object painter = composer.rememberedValue();
               if (painterChanged || painter == empty) {
                  // The painter is remembered and rebuilt only when the tree or the levels map
                  // instance changes. It receives the card height, the tree and the levels.
                  painter = new KvkMapPainter(cardHeight, tree, levels);
                  composer.updateRememberedValue(painter);
               }
               Function1 onDraw = (Function1) painter;
               composer.endGroup(false);
               // The canvas is emitted before the node cards, and the node cards come after it in
               // the same parent.
               BatchPlanner.drawContent(canvasModifier, onDraw, composer, 0);
               for (PersonalNode node : (List<PersonalNode>) tree.techs) {
                  float columnOffset = node.column * columnWidth;
                  float width = cardWidth.value;
                  // Each card is centered in its column. With column 2, a column width of 120 and
                  // a card width of 110, x is 240 + 5 = 245, and y is thumbnailSize times the
                  // node's row.
                  float x = (columnWidth - width) / 2 + columnOffset;
                  float y = AllianceComposables.thumbnailSize * node.row;
                  Map personalLevels = (Map) sortState;
                  int type = node.type;
                  // The view is looked up by node type. It is null when the map is absent or holds
                  // no entry for that type.
                  PersonalView view = personalLevels != null ? (PersonalView) personalLevels.get(Integer.valueOf(type)) : null;
                  TechPrefs prefs = (TechPrefs) filterState;
                  Integer boxedType = type;
                  // The order is the 1-based position of the type in prefs.personal, so a type
                  // that is not listed gives 0. With the list 5, 3 and type 3, the order is 2.
                  int order = prefs.personal.indexOf(boxedType) + 1;
                  Integer selectedType = (Integer) packState;
                  // A node is selected only when a selected type is present and equals the node's
                  // type.
                  boolean selected = selectedType != null && selectedType.intValue() == type;
                  composer.startReplaceableGroup(-1647948314);
                  Function1 onNodeSelect = (Function1) context;
                  Function0 onSelect;
                  // Without a select callback, onSelect stays null and the inner group is never
                  // opened. The outer group keeps the slot layout stable between the two cases.
                  if (onNodeSelect == null) {
                     onSelect = null;
                  } else {
                     composer.startReplaceableGroup(896072499);
                     boolean selectChanged = composer.changed(onNodeSelect) | composer.changedInstance(node);
                     Object selectAction = composer.rememberedValue();
                     if (selectChanged || selectAction == empty) {
                        selectAction = new NodeClickAction(onNodeSelect, node, 2);
                        composer.updateRememberedValue(selectAction);
                     }
                     onSelect = (Function0) selectAction;
                     composer.endGroup(false);
                  }
                  composer.endGroup(false);
                  // The offset is applied first, then the width and height, so each card is placed
                  // at (x, y) with the computed size.
                  Modifier nodeModifier = SizeKt.height(SizeKt.width(PaddingKt.offset(base,
                        x, y), width), cardHeight);
                  composer.startReplaceableGroup(-30935276);
                  Function1 onNodeClick = (Function1) onAction;
                  boolean clickChanged = composer.changed(onNodeClick) | composer.changedInstance(node);
                  Object clickAction = composer.rememberedValue();
                  if (clickChanged || clickAction == empty) {
                     // The click callback is rebuilt when the click handler or the node instance
                     // changes. It uses its own NodeClickAction tag, 3, separate from the 2 used
                     // by the select callback.
                     clickAction = new NodeClickAction(onNodeClick, node, 3);
                     composer.updateRememberedValue(clickAction);
                  }
                  Function0 onClick = (Function0) clickAction;
                  composer.endGroup(false);
                  // The levels map is cast again from mainState and given to every node card along
                  // with its view, order, selection and both callbacks.
                  AllianceComposables.TechTreeColumn(tree, node, (LinkedHashMap) mainState, view, order, selected, onSelect, nodeModifier, onClick, composer, 72);
               }
            }
            return unit;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ModifierCompanion base = ModifierCompanion.INSTANCE;
               // The access panel uses the same vertical-scroll column setup as the alliance card,
               // centered horizontally.
               Modifier scrollModifier = BattlePassStatus.verticalScroll(base, BattlePassStatus.rememberStateHolder(composer));
               ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.centerHorizontally, composer, 0);
               int keyHash = composer.compoundKeyHash;
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifier.materialize(composer, scrollModifier);
               NodeConstructor constructor = ComposeNodeKeys.constructor;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
               Updater.set(composer, setMeasurePolicy, columnPolicy);
               ComposeNodeUpdater setLocals = ComposeNodeKeys.setCompositionLocals;
               Updater.set(composer, setLocals, localMap);
               ComposeNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposeUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
               }
               ComposeNodeUpdater setModifier = ComposeNodeKeys.setModifier;
               Updater.set(composer, setModifier, materialized);
               composer.startReplaceableGroup(-1347198278);
               MutableState accessGranted = (MutableState) filterState;
               // The confirmation button appears only while the access-granted flag is true.
               if ((Boolean) accessGranted.getValue()) {
                  List languages = Attendant.LANGUAGES;
                  DialogWidgets.ActionButton(Attendant.translate("\u0414\u043e\u0441\u0442\u0443\u043f \u043e\u0442\u043a\u0440\u044b\u0442. \u041c\u043e\u0436\u043d\u043e \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0430\u0442\u044c."),
                        AppTheme.ColorOnSurface, null, composer, 0, 4);
               }
               composer.endGroup(false);
               List languages = Attendant.LANGUAGES;
               // The title is drawn bold at 14 sp in the on-primary color.
               String title = Attendant.translate("\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0438 \u0431\u0435\u0437 \u043b\u0438\u043c\u0438\u0442\u043e\u0432");
               long titleColor = AppTheme.ColorOnPrimary;
               FontWeight bold = FontWeight.bold;
               BasicText.text(title, null, titleColor, TextUnits.sp(14), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     null, composer, 199680, 0, 131026);
               // The trial details are rendered only when the state holds a TrialStatus. A null
               // value shows nothing there.
               TrialStatus info = (TrialStatus) ((MutableState) packState).getValue();
               composer.startReplaceableGroup(-1347192010);
               if (info != null) {
                  PlanComposables.renderInfo(info, composer, 8);
               }
               composer.endGroup(false);
               Modifier chipsWidth = SizeKt.fillMaxWidth(base, 1.0F);
               float chipsTop;
               // sectionTop shares the value 10 with the first chip row's top padding and is
               // reused for the offer card, the trial button and the flag.
               float sectionTop = chipsTop = 10;
               Modifier chipsModifier = PaddingKt.padding(chipsWidth, 0.0F, chipsTop, 0.0F, 0.0F, 13);
               RowScopeImpl start = Arrangement.start;
               VerticalAlignment centerVertically = Alignment.centerVertically;
               RowMeasurePolicy chipsPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 0);
               int chipsKeyHash = composer.compoundKeyHash;
               CompositionLocalMap chipsLocals = composer.getCurrentCompositionLocalMap();
               Modifier chipsMaterialized = ComposedModifier.materialize(composer, chipsModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               Updater.set(composer, setMeasurePolicy, chipsPolicy);
               Updater.set(composer, setLocals, chipsLocals);
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), chipsKeyHash)) {
                  ComposeUtils.setCompositeKeyHash(chipsKeyHash, composer, chipsKeyHash, setKeyHash);
               }
               Updater.set(composer, setModifier, chipsMaterialized);
               RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
               MutableState payMode = (MutableState) mainState;
               // First row: the solo, multi and pack15 chips, each with weight 1 and horizontal
               // padding 4. A chip is selected when the pay-mode string equals its literal.
               boolean soloSelected = Intrinsics.areEqual((String) payMode.getValue(), "solo");
               Modifier soloWeight = rowScope.weight(base, 1.0F, true);
               float chipPadding = 4;
               Modifier soloModifier = PaddingKt.padding(soloWeight, chipPadding, 0.0F, 2);
               composer.startReplaceableGroup(-1365418007);
               boolean soloChanged = composer.changed(payMode);
               Object soloAction = composer.rememberedValue();
               if (soloChanged || soloAction == empty) {
                  // Each mode chip gets a StringStateAction on the pay-mode state with a distinct
                  // tag (0, 1 and 2 here, 3 and 4 in the next row). It is rebuilt only when the
                  // state object changes.
                  soloAction = new StringStateAction((G.g0_2) payMode, 0);
                  composer.updateRememberedValue(soloAction);
               }
               Function0 onSolo = (Function0) soloAction;
               composer.endGroup(false);
               PlanComposables.modeChip(6, composer, soloModifier, onSolo, "solo", soloSelected);
               boolean multiSelected = Intrinsics.areEqual((String) payMode.getValue(), "multi");
               Modifier multiModifier = PaddingKt.padding(rowScope.weight(base, 1.0F, true), chipPadding, 0.0F, 2);
               composer.startReplaceableGroup(-1365414262);
               boolean multiChanged = composer.changed(payMode);
               Object multiAction = composer.rememberedValue();
               if (multiChanged || multiAction == empty) {
                  multiAction = new StringStateAction((G.g0_2) payMode, 1);
                  composer.updateRememberedValue(multiAction);
               }
               Function0 onMulti = (Function0) multiAction;
               composer.endGroup(false);
               PlanComposables.modeChip(6, composer, multiModifier, onMulti, "multi", multiSelected);
               boolean pack15Selected = Intrinsics.areEqual((String) payMode.getValue(), "pack15");
               Modifier pack15Modifier = PaddingKt.padding(rowScope.weight(base, 1.0F, true), chipPadding, 0.0F, 2);
               composer.startReplaceableGroup(-1365410421);
               boolean pack15Changed = composer.changed(payMode);
               Object pack15Action = composer.rememberedValue();
               if (pack15Changed || pack15Action == empty) {
                  pack15Action = new StringStateAction((G.g0_2) payMode, 2);
                  composer.updateRememberedValue(pack15Action);
               }
               Function0 onPack15 = (Function0) pack15Action;
               composer.endGroup(false);
               PlanComposables.modeChip(6, composer, pack15Modifier, onPack15, "pack15", pack15Selected);
               composer.endGroup(true);
               // Second row, with a top padding of 8, holding the pack30 and pack60 chips.
               Modifier packsModifier = PaddingKt.padding(SizeKt.fillMaxWidth(base,
                     1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
               RowMeasurePolicy packsPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 0);
               int packsKeyHash = composer.compoundKeyHash;
               CompositionLocalMap packsLocals = composer.getCurrentCompositionLocalMap();
               Modifier packsMaterialized = ComposedModifier.materialize(composer, packsModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               Updater.set(composer, setMeasurePolicy, packsPolicy);
               Updater.set(composer, setLocals, packsLocals);
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), packsKeyHash)) {
                  ComposeUtils.setCompositeKeyHash(packsKeyHash, composer, packsKeyHash, setKeyHash);
               }
               Updater.set(composer, setModifier, packsMaterialized);
               // Half-weight spacers at both ends make the row weights total 0.5 + 1 + 1 + 0.5 =
               // 3. Each pack chip therefore takes a third of the width, the same share as each
               // chip in the three-chip row above, and the pair is centered.
               Spacer.place(composer, rowScope.weight(base, 0.5F, true));
               boolean pack30Selected = Intrinsics.areEqual((String) payMode.getValue(), "pack30");
               Modifier pack30Modifier = PaddingKt.padding(rowScope.weight(base, 1.0F, true), chipPadding, 0.0F, 2);
               composer.startReplaceableGroup(-1365402613);
               boolean pack30Changed = composer.changed(payMode);
               Object pack30Action = composer.rememberedValue();
               if (pack30Changed || pack30Action == empty) {
                  pack30Action = new StringStateAction((G.g0_2) payMode, 3);
                  composer.updateRememberedValue(pack30Action);
               }
               Function0 onPack30 = (Function0) pack30Action;
               composer.endGroup(false);
               PlanComposables.modeChip(6, composer, pack30Modifier, onPack30, "pack30", pack30Selected);
               boolean pack60Selected = Intrinsics.areEqual((String) payMode.getValue(), "pack60");
               Modifier pack60Modifier = PaddingKt.padding(rowScope.weight(base, 1.0F, true), chipPadding, 0.0F, 2);
               composer.startReplaceableGroup(-1365398741);
               boolean pack60Changed = composer.changed(payMode);
               Object pack60Action = composer.rememberedValue();
               if (pack60Changed || pack60Action == empty) {
                  pack60Action = new StringStateAction((G.g0_2) payMode, 4);
                  composer.updateRememberedValue(pack60Action);
               }
               Function0 onPack60 = (Function0) pack60Action;
               composer.endGroup(false);
               PlanComposables.modeChip(6, composer, pack60Modifier, onPack60, "pack60", pack60Selected);
               Spacer.place(composer, rowScope.weight(base, 0.5F, true));
               composer.endGroup(true);
               // The current mode is passed to the offer card. Its pay callback captures the
               // context, view model and pay-mode state and is rebuilt when any of the three
               // changes.
               String mode = (String) payMode.getValue();
               composer.startReplaceableGroup(-1347149059);
               Context appContext = (Context) context;
               boolean contextChanged = composer.changedInstance(appContext);
               MainViewModel viewModel = (MainViewModel) payload;
               boolean payChanged = contextChanged | composer.changedInstance(viewModel) | composer.changed(payMode);
               Object payAction = composer.rememberedValue();
               if (payChanged || payAction == empty) {
                  payAction = new ActionLauncher(appContext, viewModel, (G.g0_2) payMode, 2);
                  composer.updateRememberedValue(payAction);
               }
               Function0 onPay = (Function0) payAction;
               composer.endGroup(false);
               LicenseDialogs.YearOfferCard(mode, (U1.a_2) onPay, PaddingKt.padding(base, 0.0F, sectionTop, 0.0F, 0.0F, 13),
                     (G.r_2) composer, 384);
               MutableState trialRequested = (MutableState) sortState;
               // Until a trial is requested, a full-width request button is shown. Once the flag
               // is true, a launch-and-flag section replaces it. The two branches use different
               // group keys so their slots never mix.
               if (!(Boolean) trialRequested.getValue()) {
                  composer.startReplaceableGroup(1188182364);
                  String trialLabel = Attendant.translate("\u0417\u0430\u043f\u0440\u043e\u0441\u0438\u0442\u044c \u043f\u0440\u043e\u0431\u043d\u044b\u0439 \u043f\u0435\u0440\u0438\u043e\u0434");
                  composer.startReplaceableGroup(-1347143059);
                  boolean trialChanged = composer.changed(trialRequested);
                  Object trialAction = composer.rememberedValue();
                  if (trialChanged || trialAction == empty) {
                     // The trial button's action is tagged 5 on the trial-requested state and is
                     // rebuilt only when that state object changes.
                     trialAction = new StringStateAction((G.g0_2) trialRequested, 5);
                     composer.updateRememberedValue(trialAction);
                  }
                  Function0 onTrial = (Function0) trialAction;
                  composer.endGroup(false);
                  DialogWidgets.DialogButton(trialLabel, onTrial,
                        PaddingKt.padding(SizeKt.fillMaxWidth(base,
                        1.0F), 0.0F, sectionTop, 0.0F, 0.0F, 13), null, false, null, composer, 384, 56);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceableGroup(1188335101);
                  composer.startReplaceableGroup(-1347137215);
                  AppScope scope = (AppScope) onAction;
                  // The launch callback captures the scope, the view model and the access-granted
                  // state. Only the scope and view model instances are checked when deciding
                  // whether to rebuild it.
                  boolean launchChanged = composer.changedInstance(scope) | composer.changedInstance(viewModel);
                  Object launchAction = composer.rememberedValue();
                  if (launchChanged || launchAction == empty) {
                     launchAction = new LaunchAction(scope, viewModel, accessGranted, 1);
                     composer.updateRememberedValue(launchAction);
                  }
                  Function0 onLaunch = (Function0) launchAction;
                  composer.endGroup(false);
                  Modifier flagModifier = PaddingKt.padding(base, 0.0F, sectionTop, 0.0F, 0.0F, 13);
                  composer.startReplaceableGroup(-1347132415);
                  boolean resetChanged = composer.changed(payMode);
                  Object resetAction = composer.rememberedValue();
                  if (resetChanged || resetAction == empty) {
                     // The second callback given to renderFlag is a StringStateAction tagged 6 on
                     // the pay-mode state, and it is rebuilt when that state changes.
                     resetAction = new StringStateAction((G.g0_2) payMode, 6);
                     composer.updateRememberedValue(resetAction);
                  }
                  Function0 onReset = (Function0) resetAction;
                  composer.endGroup(false);
                  UpdateStatusHelper.renderFlag(viewModel, onLaunch, flagModifier, onReset, composer, 392, 0);
                  composer.endGroup(false);
               }
               // Closes the outer scrolling column that was opened at the start of this branch.
               composer.endGroup(true);
            }
            return unit;
         }
      }
   }
}
