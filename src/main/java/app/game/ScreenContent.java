/*
 * Draws one of four screen sections, picked by the variant each constructor sets, and returns
 * Unit. Each constructor fills the seven untyped slots in its own order, and the matching branch
 * of invoke reads them back, so a slot's meaning depends on the variant. A branch's body runs
 * unless the flags and the composer allow skipping. Branches 0 and default emit layout nodes
 * directly on the composer, and each node opened by startNode is closed by end(true) after its
 * children.
 */
package app.game;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.Function1;
import app.persist.ComposableLambda;
import app.persist.StateUtils;
import app.update.ServerStatus;
import app.ui.ComposeUtils;
import app.ui.ButtonStyle;
import app.farm.AppUtils;
import app.kvk2.StatsDialogContent;
import app.tech.TechPrefs;
import app.tech.TechTree;
import app.groot.MissionScreenContent;
import app.util.heap.AppScope;
import app.resources.LanguageRegistry;
import app.ui.ThemeSettings;
import app.kvk3.BatteryTips;
import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.BoxLayout;
import app.compose.layout.ColumnLayout;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.RowMeasurePolicy;
import app.compose.layout.RowScope;
import app.compose.layout.Spacer;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeKeys;
import app.node.ComposeNodeUpdater;
import app.node.NodeConstructor;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.MutableState;
import app.modifier.Alignment;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierLayout;
import app.compose.layout.MeasurePolicy;
import app.source.DataSource;
import app.list.ListState;

public final class ScreenContent implements BinaryFunction {
   /**
    * Selects the branch of invoke: 0, 1 and 2 have their own cases, and 3 runs the default case.
    */
   public final int variant;
   /**
    * Each slot holds whatever its constructor stored, and invoke casts it back to the type that
    * constructor accepted.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;

   /**
    * Builds the variant handled by the default case. The first slot runs the close button, the
    * second and third run the ping and connect buttons, and the last three states decide which
    * buttons are enabled.
    */
   public ScreenContent(Function0 function, Function0 onRefreshPing, Function0 onConnect, ServerStatus currentServer, MutableState pingError, MutableState connectError, MutableState isPinging) {
      this.variant = 3;
      this.first = function;
      this.second = onRefreshPing;
      this.third = onConnect;
      this.fourth = currentServer;
      this.fifth = pingError;
      this.sixth = connectError;
      this.seventh = isPinging;
   }

   /**
    * The states are stored out of parameter order. Invoke reads them back so the five states reach
    * the mission content in the same order they were passed here.
    */
   public ScreenContent(String title, app.ui.MainViewModel themeLabel, MutableState isVisible, MutableState onDismiss, MutableState composableContent, MutableState hint, MutableState onConfirm) {
      this.variant = 1;
      this.first = title;
      this.second = themeLabel;
      this.fifth = isVisible;
      this.third = onDismiss;
      this.fourth = composableContent;
      this.sixth = hint;
      this.seventh = onConfirm;
   }

   /**
    * The last two parameters are stored swapped, into seventh and fifth. Invoke undoes this, so
    * the stats content receives them in parameter order.
    */
   public ScreenContent(TechTree techTree, LinkedHashMap armyList, Map commanderList, TechPrefs commanderName, Integer commanderAvatar, Function1 onEditMetrics, Function1 onMembersCountByBranch) {
      this.variant = 2;
      this.first = techTree;
      this.second = armyList;
      this.third = commanderList;
      this.fourth = commanderName;
      this.sixth = commanderAvatar;
      this.seventh = onEditMetrics;
      this.fifth = onMembersCountByBranch;
   }

   /**
    * The first slot shapes the outer box, the second and seventh key the remembered callback, the
    * fifth supplies the height, and the third, fourth and sixth go to the stage list.
    */
   public ScreenContent(DataSource defaultTab1, JSONObject dataJson, List tabsToShow, ListState defaultTab2, AppScope cacheManager, DataSource epicContent, MutableState updateError) {
      this.variant = 0;
      this.first = defaultTab1;
      this.third = dataJson;
      this.fourth = tabsToShow;
      this.sixth = defaultTab2;
      this.seventh = cacheManager;
      this.second = epicContent;
      this.fifth = updateError;
   }

   @Override
   public final Object invoke(Object composerObject, Object flags) {
      ModifierCompanion companion = ModifierCompanion.ModifierCompanionInstance;
      kotlin.Unit unit = Unit.INSTANCE;
      Object third = this.third;
      Object fourth = this.fourth;
      Object seventh = this.seventh;
      Object sixth = this.sixth;
      Object second = this.second;
      Object fifth = this.fifth;
      Object first = this.first;
      switch (this.variant) {
         case 0: {
            Composer actionBarComposer = (Composer)composerObject;
            // Skip the group when it may be skipped and nothing changed
            if ((((Number)flags).intValue() & 3) != 2 || !actionBarComposer.isSkipping()) {
               Modifier barModifier = androidx.compose.foundation.relocation.a_2.a(companion, (DataSource)first);
               MeasurePolicy boxPolicy = Box.measurePolicy(Alignment.topStart, false);
               // The key hash and current locals are captured before the node is opened and are
               // then written into it by the setters below.
               int keyHash = actionBarComposer.compoundKeyHash;
               CompositionContext locals = actionBarComposer.currentContext();
               Modifier materializedModifier = ModifierLayout.materialize(actionBarComposer, barModifier);
               ComposeNodeFactory.companion.getClass();
               NodeConstructor constructor = ComposeNodeKeys.constructor;
               actionBarComposer.startNode();
               // A fresh node is created only while inserting; on recomposition the existing node
               // at this position is reused.
               if (actionBarComposer.inserting) {
                  actionBarComposer.createNode(constructor);
               } else {
                  actionBarComposer.useNode();
               }

               ComposerUtils.set(actionBarComposer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
               ComposerUtils.set(actionBarComposer, ComposeNodeKeys.setLocals, locals);
               ComposeNodeUpdater keyHashUpdater = ComposeNodeKeys.setKeyHash;
               // The key hash is rewritten only when inserting or when the remembered value
               // differs from it, so an unchanged hash triggers no update.
               if (actionBarComposer.inserting || !Intrinsics.areEqual(actionBarComposer.rememberedValue(), keyHash)) {
                  ComposeUtils.updateKeyHash(keyHash, actionBarComposer, keyHash, keyHashUpdater);
               }

               ComposerUtils.set(actionBarComposer, ComposeNodeKeys.setModifier, materializedModifier);
               MutableState heightState = (MutableState)fifth;
               int barHeight = ((Number)heightState.getValue()).intValue();
               // This replace group holds the remembered callback's slot and is closed with
               // end(false) before the stage list is emitted.
               actionBarComposer.startReplaceGroup(-1034598830);
               AppScope scope = (AppScope)seventh;
               boolean scopeChanged = actionBarComposer.changed(scope);
               DataSource source = (DataSource)second;
               // The non-short-circuit | makes both changed checks run on every pass, so each one
               // records its current value.
               boolean changed = scopeChanged | actionBarComposer.changed(source);
               Object remembered = actionBarComposer.rememberedValue();
               // The callback is rebuilt when either key changed or nothing was stored yet.
               // Otherwise the same instance is reused, so StageList receives an unchanged
               // onAction.
               if (changed || remembered == ComposerEmpty.INSTANCE) {
                  remembered = new ScrollToStage((k2.c_2) scope, (G.g0_2) heightState, (u.c_2) source, 1);
                  actionBarComposer.updateRememberedValue(remembered);
               }

               Function1 onAction = (Function1)remembered;
               actionBarComposer.end(false);
               StageComposables.StageList((JSONObject)third, (List)fourth, barHeight, (ListState)sixth, onAction, actionBarComposer, 0);
               // Closes the box node opened by startNode, after StageList has emitted its content
               // inside it.
               actionBarComposer.end(true);
            } else {
               actionBarComposer.skipToGroupEnd();
            }
            break;
         }
         case 1: {
            Composer screenComposer = (Composer)composerObject;
            // Same skip rule as the other cases: the body is bypassed only when the low flag bits
            // equal 2 and the composer is skipping.
            if ((((Number)flags).intValue() & 3) != 2 || !screenComposer.isSkipping()) {
               String title = (String)first;
               app.ui.MainViewModel settingsState = (app.ui.MainViewModel)second;
               MutableState versionInfo = (MutableState)fifth;
               MutableState snapshot = (MutableState)third;
               MutableState shouldRestore = (MutableState)fourth;
               MutableState appliedSnapshot = (MutableState)sixth;
               MutableState isInitialized = (MutableState)seventh;
               // Wraps the mission content in a composable lambda under a fixed key, so both theme
               // branches below show the same content.
               ComposableLambda contentWrapper = StateUtils.updateState(1696927929, new MissionScreenContent(settingsState, versionInfo, snapshot, shouldRestore, appliedSnapshot, isInitialized), screenComposer);
               // Each theme has its own replace group key, so switching theme swaps the whole
               // group instead of matching slots across different layouts. The classic theme draws
               // a header with a translated fixed title, an icon and the title, then calls the
               // content directly. The other theme passes the content through CardContent into the
               // action bar.
               if (app.ui.ThemeSettings.isClassicTheme()) {
                  screenComposer.startReplaceGroup(-1623282612);
                  List languages = LanguageRegistry.languages;
                  app.kvk3.AppUtils.iconHeader(LanguageRegistry.translate("Грут (Альтарь Альянса)"), "ui_mail_icon_kinggroot", title, null, null, screenComposer, 48, 24);
                  contentWrapper.invoke(screenComposer, 6);
                  screenComposer.end(false);
               } else {
                  screenComposer.startReplaceGroup(-1623118033);
                  AppUtils.actionBar(null, null, StateUtils.updateState(-1330869104, new CardContent(title, contentWrapper, 1), screenComposer), screenComposer, 384, 3);
                  screenComposer.end(false);
               }
            } else {
               screenComposer.skipToGroupEnd();
            }
            break;
         }
         case 2: {
            Composer statisticsComposer = (Composer)composerObject;
            if ((((Number)flags).intValue() & 3) != 2 || !statisticsComposer.isSkipping()) {
               // The full-width section modifier and a StatsDialogContent built from all seven
               // slots are passed to Spacer.layout as a composable lambda.
               Modifier sectionModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
               TechPrefs commanderName = (TechPrefs)fourth;
               Function1 onEditMetrics = (Function1)seventh;
               Function1 onMembersCountByBranch = (Function1)fifth;
               TechTree techTree = (TechTree)first;
               LinkedHashMap armyList = (LinkedHashMap)second;
               Map commanderList = (Map)third;
               Integer commanderAvatar = (Integer)sixth;
               Spacer.layout(sectionModifier, null, false, StateUtils.updateState(-148032393, new StatsDialogContent(techTree, armyList, commanderList, commanderName, commanderAvatar, onEditMetrics, onMembersCountByBranch, 3), statisticsComposer), statisticsComposer, 3078, 6);
            } else {
               statisticsComposer.skipToGroupEnd();
            }
            break;
         }
         default: {
            Composer dialogComposer = (Composer)composerObject;
            if ((((Number)flags).intValue() & 3) != 2 || !dialogComposer.isSkipping()) {
               // Builds a column node that holds a row with the ping and connect buttons, followed
               // by a close button.
               ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, dialogComposer, 0);
               int keyHash = dialogComposer.compoundKeyHash;
               CompositionContext locals = dialogComposer.currentContext();
               Modifier outerModifier = ModifierLayout.materialize(dialogComposer, companion);
               ComposeNodeFactory.companion.getClass();
               NodeConstructor constructor = ComposeNodeKeys.constructor;
               dialogComposer.startNode();
               if (dialogComposer.inserting) {
                  dialogComposer.createNode(constructor);
               } else {
                  dialogComposer.useNode();
               }

               ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
               ComposerUtils.set(dialogComposer, setMeasurePolicy, columnPolicy);
               ComposeNodeUpdater setLocals = ComposeNodeKeys.setLocals;
               ComposerUtils.set(dialogComposer, setLocals, locals);
               ComposeNodeUpdater setKeyHash = ComposeNodeKeys.setKeyHash;
               if (dialogComposer.inserting || !Intrinsics.areEqual(dialogComposer.rememberedValue(), keyHash)) {
                  ComposeUtils.updateKeyHash(keyHash, dialogComposer, keyHash, setKeyHash);
               }

               ComposeNodeUpdater setModifier = ComposeNodeKeys.setModifier;
               ComposerUtils.set(dialogComposer, setModifier, outerModifier);
               Modifier rowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
               // The spacing of 8 separates the row's two buttons and is passed again into the
               // close button's modifier call.
               float spacing = 8;
               RowMeasurePolicy rowPolicy = BoxLayout.measurePolicy(Arrangement.spacedBy(spacing), Alignment.centerVertically, dialogComposer, 6);
               int rowKeyHash = dialogComposer.compoundKeyHash;
               CompositionContext rowLocals = dialogComposer.currentContext();
               Modifier outerModifier2 = ModifierLayout.materialize(dialogComposer, rowModifier);
               dialogComposer.startNode();
               if (dialogComposer.inserting) {
                  dialogComposer.createNode(constructor);
               } else {
                  dialogComposer.useNode();
               }

               ComposerUtils.set(dialogComposer, setMeasurePolicy, rowPolicy);
               ComposerUtils.set(dialogComposer, setLocals, rowLocals);
               if (dialogComposer.inserting || !Intrinsics.areEqual(dialogComposer.rememberedValue(), rowKeyHash)) {
                  ComposeUtils.updateKeyHash(rowKeyHash, dialogComposer, rowKeyHash, setKeyHash);
               }

               ComposerUtils.set(dialogComposer, setModifier, outerModifier2);
               RowScope rowScope = RowScope.INSTANCE;
               List languages = LanguageRegistry.languages;
               String pingText = LanguageRegistry.translate("Проверить пинг");
               // Both row buttons get weight 1 with fill, so they split the row width equally.
               Modifier pingModifier = rowScope.weight(companion, 1.0F, true);
               // The ping button is enabled only while the boolean in the fifth slot is false.
               boolean pingEnabled = !(Boolean)((MutableState)fifth).getValue();
               BatteryTips.ActionButton(pingText, (Function0)second, pingModifier, null, pingEnabled, null, dialogComposer, 0, 40);
               String connectText = LanguageRegistry.translate("Подключить");
               Modifier connectModifier = rowScope.weight(companion, 1.0F, true);
               // Only the connect button is given the accent style.
               ButtonStyle connectStyle = ButtonStyle.ACCENT;
               String selectedValue = (String)((MutableState)sixth).getValue();
               boolean connecting = (Boolean)((MutableState)seventh).getValue();
               ServerStatus server = (ServerStatus)fourth;
               // Connecting is offered only when another value than the current server is selected
               boolean connectEnabled;
               // A null server or a connection in progress disables the button. A null selection
               // is treated as the server id, so it disables the button as well. For example, with
               // server id a, selection b enables it, while selection a or null does not.
               if (server != null && !connecting) {
                  String serverId = server.id;
                  if (!(selectedValue == null ? serverId : selectedValue).equals(serverId)) {
                     connectEnabled = true;
                  } else {
                     connectEnabled = false;
                  }
               } else {
                  connectEnabled = false;
               }

               BatteryTips.ActionButton(connectText, (Function0)third, connectModifier, connectStyle, connectEnabled, null, dialogComposer, 3072, 32);
               // Closes the row, so the close button below becomes the column's second child.
               dialogComposer.end(true);
               String closeText = LanguageRegistry.translate("Закрыть");
               Modifier closeModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(companion,
                  1.0F), 0.0F, spacing, 0.0F, 0.0F, 13);
               // The close button runs the function stored in the first slot.
               BatteryTips.ActionButton(closeText, (Function0)first, closeModifier, null, false, null, dialogComposer, 432, 56);
               // Closes the column node opened at the start of this case.
               dialogComposer.end(true);
            } else {
               dialogComposer.skipToGroupEnd();
            }
         }
      }

      // Every branch, including a skipped one, returns Unit.
      return unit;
   }
}
