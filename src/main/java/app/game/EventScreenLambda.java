/*
 * Emits the Compose UI for an event picker and a code-exchange dialog from one lambda class, where
 * the integer kind picks the branch of invoke. Kind 1 lays out a flow row whose content is a kind
 * 0 instance built from the same fields. Kind 0 walks the event list and emits one clickable card
 * for each event with a non-blank event_id. Kind 2 emits a column with the user's own code, a copy
 * button, two text inputs bound to mutable states and an optional status line. Every branch
 * remembers its callbacks in replace groups and emits layout nodes through the composer by hand.
 */
package app.game;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import actions.CopyCodeAction;
import brush.BrushFactory;
import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import convert.ConversionUtils;
import kotlin.Unit;
import app.farm.AllianceLogContent;
import app.farm.AppUtils;
import app.farm.BotScreens;
import farm.ConfigIcons;
import font.FontWeight;
import app.functional.Function0;
import app.functional.Function1;
import app.functional.TernaryFunction;
import lambdas.ComposableLambdaKt;
import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.BoxLayout;
import app.compose.layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.FlowRowLayout;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;
import app.compose.layout.Spacer;
import material.BasicText;
import measure.BoxMeasurePolicy;
import measure.ContentScales;
import node.ComposeNodeKeys;
import node.ComposeNodeUpdater;
import node.NodeConstructor;
import platform.ActionHandler;
import app.resources.LanguageRegistry;
import app.roster.StringCallbackAction;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState;
import shapes.CornerShapes;
import text.StringUtils;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierLayout;
import ui.VerticalAlignment;
import widgets.Widgets;

/**
 * Composable content shared by three screens, chosen by {@code kind}:
 * 0 draws the event cards of a flow row, 1 wraps them in a flow row,
 * 2 draws the code dialog.
 */
public final class EventScreenLambda implements TernaryFunction {
   /**
    * Selects the branch of invoke. The dialog constructor sets it to 2, and the event constructor
    * takes it from the caller, where 0 and 1 have their own branches. Any other value falls into
    * the default branch, which casts the fields as dialog state.
    */
   public final int kind;
   /**
    * The six Object fields change meaning with kind. For the event kinds they hold the list, the
    * selected event, the details, the selected id and the callback. For kind 2 they hold the view
    * model, the clipboard handler and three states. The casts in invoke must match the constructor
    * that built the instance.
    */
   public final Object source;
   public final Object selection;
   public final Object details;
   public final boolean readOnly;
   public final Object content;
   public final Object state;

   public EventScreenLambda(MainViewModel viewModel, ActionHandler clipboard, MutableState copied, boolean readOnly, MutableState friendCode, MutableState giftCode) {
      kind = 2;
      this.source = viewModel;
      this.selection = clipboard;
      details = copied;
      this.readOnly = readOnly;
      content = friendCode;
      state = giftCode;
   }

   /**
    * selectedId goes into content and onSelect into state. A card therefore counts as selected
    * when it matches either selectedEvent or this separate id.
    */
   public EventScreenLambda(List events, JSONObject selectedEvent, String selectedId, boolean readOnly, Function1 onSelect, JSONObject eventDetails, int kind) {
      this.kind = kind;
      source = events;
      selection = selectedEvent;
      content = selectedId;
      this.readOnly = readOnly;
      state = onSelect;
      details = eventDetails;
   }

   /**
    * arg1 is unused in every branch. arg2 is the composer and arg3 the changed-flag bitmask, as in
    * a Compose lambda with a receiver.
    */
   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      boolean readOnly = this.readOnly;
      // EMPTY marks a remember slot that has never been written. Each remember block below
      // compares against it so that its callback is built on first composition.
      EmptyMarker empty = ComposerEmpty.EMPTY;
      Object source = this.source;
      ModifierCompanion modifierCompanion = ModifierCompanion.ModifierCompanionInstance;
      Unit unit = Unit.INSTANCE;
      Object state = this.state;
      Object content = this.content;
      Object selection = this.selection;
      Object details = this.details;
      switch (kind) {
         case 0: {
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            // When the flags report no change and the composer allows skipping, the whole group is
            // skipped and its previous output is kept. Otherwise every card is emitted again.
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Iterates the events in list order. Each element is cast to JSONObject, so a list
               // holding anything else fails with ClassCastException.
               for (Iterator iterator = ((Iterable)source).iterator(); iterator.hasNext();) {
                  JSONObject event = (JSONObject)iterator.next();
                  String eventId = JsonUtils.optString("event_id", "", event);
                  // An event whose event_id is blank, with "" as the lookup default, produces no
                  // card at all.
                  if (!StringUtils.isBlank(eventId)) {
                     // Only the adapter value gold_miner switches the card to the banner and
                     // event_icon images. Every other adapter, including a missing one, gets the
                     // config icon.
                     boolean goldMiner = JsonUtils.optString("adapter", "", event).equals("gold_miner");

                     boolean selected;
                     // A card is selected when its id equals the id in the selected event or the
                     // separate selectedId string. For example, with selectedId "7" and a selected
                     // event of id "3", cards 3 and 7 are both drawn as selected.
                     if (!eventId.equals(JsonUtils.optString("event_id", "", (JSONObject)selection)) && !eventId.equals((String)content)) {
                        selected = false;
                     } else {
                        selected = true;
                     }

                     Modifier sized = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.p(modifierCompanion, 260, 0.0F, 2), 88);
                     float corner = 10;
                     Modifier clipped = AppUtils.clip(sized, CornerShapes.rounded(corner));

                     float borderWidth;
                     // Selected cards get a 3-unit border and unselected ones a 1-unit border,
                     // each with its own color constant. The same 10-unit corner value feeds both
                     // the clip shape and the border shape.
                     if (selected) {
                        borderWidth = 3;
                     } else {
                        borderWidth = 1;
                     }

                     Modifier background = androidx.compose.foundation.a_2.b(AllianceLogContent.borderWithColor(clipped, borderWidth, ColorUtils.colorFromLong(selected ? 4294955594L : 4288663797L), CornerShapes.rounded(corner)), AppTheme.ColorPrimary, ColorUtils.RECTANGLE_SHAPE);
                     // The selected card and read-only mode are not clickable
                     boolean enabled = !readOnly && !selected;

                     // The click callback is remembered in its own replace group. It is rebuilt
                     // only when onSelect or eventId changes, so recompositions keep the same
                     // Function0 instance for unchanged cards.
                     composer.startReplaceGroup(-2038707183);
                     Function1 onSelect = (Function1)state;
                     boolean invalid = composer.changed(onSelect) | composer.changed(eventId);
                     Object remembered = composer.rememberedValue();
                     if (invalid || remembered == empty) {
                        // Built from eventId and onSelect, which are exactly the two values the
                        // invalidation check above watches.
                        remembered = new StringCallbackAction(4, eventId, onSelect);
                        composer.updateRememberedValue(remembered);
                     }

                     Function0 onClick = (Function0)remembered;
                     composer.end(false);
                     Modifier clickable = androidx.compose.foundation.a_2.f(background, enabled, null, null, onClick, 6);

                     // Card box node
                     BoxMeasurePolicy boxPolicy = Box.boxMeasurePolicy(Alignment.TopStart, false);
                     // This step starts emitting the card node by hand. It reserves a reusable
                     // node, creates it on first insertion or reuses the existing one, and then
                     // pushes the measure policy, composition locals, key hash and modifier into
                     // it. The same sequence repeats below for the row and the column.
                     int boxHash = composer.compoundKeyHash;
                     CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                     Modifier boxModifier = ModifierLayout.materialize(composer, clickable);
                     NodeConstructor constructor = ComposeNodeKeys.Constructor;
                     composer.startReusableNode();
                     if (composer.inserting) {
                        composer.createNode(constructor);
                     } else {
                        composer.useNode();
                     }

                     ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
                     ComposerUtils.set(composer, setMeasurePolicy, boxPolicy);
                     ComposeNodeUpdater setLocals = ComposeNodeKeys.SetCompositionLocalMap;
                     ComposerUtils.set(composer, setLocals, boxLocals);
                     ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
                     // The compound key hash is written only when inserting or when the stored
                     // value differs, which avoids a node update on every recomposition.
                     if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                        ComposeUtils.startNodeGroup(boxHash, composer, boxHash, setKeyHash);
                     }

                     ComposeNodeUpdater setModifier = ComposeNodeKeys.SetModifier;
                     ComposerUtils.set(composer, setModifier, boxModifier);
                     androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                     composer.startReplaceGroup(-482117975);
                     // details is one JSONObject shared by the whole list, so every gold_miner
                     // card reads the same roles.banner and roles.event_icon.
                     JSONObject eventDetails = (JSONObject)details;
                     if (goldMiner) {
                        // The banner lookup yields "" when details is null, roles is missing, the
                        // banner key is absent or the key holds JSONObject.NULL. Any other value
                        // is turned into text with toString.
                        JSONObject roles;
                        if (eventDetails != null) {
                           roles = eventDetails.optJSONObject("roles");
                        } else {
                           roles = null;
                        }

                        String banner;
                        if (roles != null) {
                           Object value = roles.opt("banner");
                           if (value != null) {
                              if (value.equals(JSONObject.NULL)) {
                                 value = null;
                              }

                              if (value != null) {
                                 banner = value.toString();
                                 if (banner == null) {
                                    banner = "";
                                 }
                              } else {
                                 banner = "";
                              }
                           } else {
                              banner = "";
                           }
                        } else {
                           banner = "";
                        }

                        // Only gold_miner cards get the banner image, passed ContentScales.CROP.
                        // For other cards this replace group stays empty.
                        GoldMinerScreens.AssetImage(banner, boxScope.a(), ContentScales.CROP, null, 0.0F, composer, 384, 24);
                     }

                     composer.end(false);
                     Modifier overlay = boxScope.a();
                     // These two color stops form the gradient brush of an empty box. The box is
                     // emitted after the banner inside the same card box.
                     ColorValue[] colors = new ColorValue[]{new ColorValue(ColorUtils.colorFromLong(3523876912L)), new ColorValue(ColorUtils.colorFromInt(671750192))};
                     Box.emptyBox(androidx.compose.foundation.a_2.a(overlay, BrushFactory.gradient(CollectionsKt.listOf(colors)), null, 6), composer, 0);

                     // Row holding the icon and the texts
                     Modifier rowPadding = androidx.compose.foundation.layout.a_2.f(modifierCompanion, corner);
                     VerticalAlignment rowAlignment = Alignment.CenterVertically;
                     RowMeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(Arrangement.Start, rowAlignment, composer, 48);
                     int rowHash = composer.compoundKeyHash;
                     CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                     Modifier rowModifier = ModifierLayout.materialize(composer, rowPadding);
                     composer.startReusableNode();
                     if (composer.inserting) {
                        composer.createNode(constructor);
                     } else {
                        composer.useNode();
                     }

                     ComposerUtils.set(composer, setMeasurePolicy, rowPolicy);
                     ComposerUtils.set(composer, setLocals, rowLocals);
                     if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        ComposeUtils.startNodeGroup(rowHash, composer, rowHash, setKeyHash);
                     }

                     ComposerUtils.set(composer, setModifier, rowModifier);
                     // Each icon branch sits in its own replace group with a distinct key. If an
                     // event switches between gold_miner and another adapter, the icon content is
                     // replaced rather than reusing the other branch's slots.
                     if (goldMiner) {
                        composer.startReplaceGroup(1673822519);
                        JSONObject roles;
                        if (eventDetails != null) {
                           roles = eventDetails.optJSONObject("roles");
                        } else {
                           roles = null;
                        }

                        // Same fallback chain as the banner, applied to roles.event_icon.
                        String icon;
                        if (roles != null) {
                           Object value = roles.opt("event_icon");
                           if (value != null) {
                              if (value.equals(JSONObject.NULL)) {
                                 value = null;
                              }

                              if (value != null) {
                                 icon = value.toString();
                                 if (icon == null) {
                                    icon = "";
                                 }
                              } else {
                                 icon = "";
                              }
                           } else {
                              icon = "";
                           }
                        } else {
                           icon = "";
                        }

                        // The gold_miner icon is followed by a spacer, while the config icon
                        // branch below has none.
                        GoldMinerScreens.AssetImage(icon, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 40), null, null, 0.0F, composer, 48, 28);
                        Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 8));
                        composer.end(false);
                     } else {
                        composer.startReplaceGroup(331093292);
                        // Other adapters show the activity_cfg config icon for the event's
                        // activity_cfg_id, with "" when that id is missing. The 40 passed here
                        // matches the 40 passed for the gold_miner icon.
                        ConfigIcons.ConfigIcon("activity_cfg", JsonUtils.optString("activity_cfg_id", "", event), "", "", 40, false, 0.0F, composer, 224646, 64);
                        composer.end(false);
                     }

                     // Column with the event name and its time range
                     ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                     int columnHash = composer.compoundKeyHash;
                     CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                     Modifier columnModifier = ModifierLayout.materialize(composer, modifierCompanion);
                     composer.startReusableNode();
                     if (composer.inserting) {
                        composer.createNode(constructor);
                     } else {
                        composer.useNode();
                     }

                     ComposerUtils.set(composer, setMeasurePolicy, columnPolicy);
                     ComposerUtils.set(composer, setLocals, columnLocals);
                     if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        ComposeUtils.startNodeGroup(columnHash, composer, columnHash, setKeyHash);
                     }

                     ComposerUtils.set(composer, setModifier, columnModifier);
                     // The first label is the display name resolved from the whole event object,
                     // at font size 15.
                     GoldMinerScreens.LabelText(LocaleUtils.resolveDisplayName(event), BotScreens.packFromInt(15), ColorUtils.colorFromLong(4294964435L), false, true, null, null, 0, composer, 25008, 232);
                     // The second label joins the formatted start_at and end_at with a spaced
                     // dash. A missing timestamp is read as 0 and formatted like any other value.
                     GoldMinerScreens.LabelText(ConversionUtils.concat(app.farm.BatchPlanner.formatDateTimeWithOffset(JsonUtils.optLong(0L, "start_at", event), null), " \u2014 ", app.farm.BatchPlanner.formatDateTimeWithOffset(JsonUtils.optLong(0L, "end_at", event), null)), BotScreens.packFromInt(11), ColorUtils.colorFromLong(4293456383L), false, true, null, null, 0, composer, 25008, 232);
                     ComposeUtils.rememberThreeBooleans(composer, true, true, true);
                  }
               }
            }

            return unit;
         }
         case 1: {
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // One 8-unit spacing value serves both the horizontal and the vertical gaps of the
               // flow row.
               float spacing = 8;
               SpacedArrangement horizontalSpacing = Arrangement.spacedBy(spacing);
               SpacedArrangement verticalSpacing = Arrangement.spacedBy(spacing);
               String selectedId = (String)content;
               Object events = this.source;
               Function1 onSelect = (Function1)state;
               JSONObject eventDetails = (JSONObject)details;
               // The flow row content is a kind 0 copy of this instance. rememberComposableLambda
               // wraps it under a fixed key, so its composable identity survives recomposition
               // while the captured fields follow the current values.
               FlowRowLayout.flowRow(null, horizontalSpacing, verticalSpacing, 0, 0, null,
                     ComposableLambdaKt.rememberComposableLambda(383213568, new EventScreenLambda((List)events, (JSONObject)selection, selectedId, this.readOnly, onSelect, eventDetails, 0), composer),
                     composer, 1573296, 57);
            }

            return unit;
         }
         default: {
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Kind 2 lays everything out in one column node, which is opened here and closed by
               // the final end(true).
               Modifier columnFill = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
               ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
               int columnHash = composer.compoundKeyHash;
               CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
               Modifier columnModifier = ModifierLayout.materialize(composer, columnFill);
               NodeConstructor constructor = ComposeNodeKeys.Constructor;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               ComposerUtils.set(composer, ComposeNodeKeys.SetMeasurePolicy, columnPolicy);
               ComposerUtils.set(composer, ComposeNodeKeys.SetCompositionLocalMap, columnLocals);
               ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                  ComposeUtils.startNodeGroup(columnHash, composer, columnHash, setKeyHash);
               }

               ComposerUtils.set(composer, ComposeNodeKeys.SetModifier, columnModifier);
               List languages = LanguageRegistry.LANGUAGES;
               MainViewModel viewModel = (MainViewModel)source;
               String ownCode = viewModel.getOwnCode();
               // The own-code line fills the {0} slot with the view model's code, or with a dash
               // when that code is blank.
               String codeLine = LanguageRegistry.format("\u0412\u0430\u0448 \u043a\u043e\u0434: {0}", StringUtils.isBlank(ownCode) ? "\u2014" : ownCode);
               long textColor = AppTheme.ColorText;
               FontWeight weight = FontWeight.Medium;
               long fontSize = BotScreens.packFromInt(13);
               BasicText.text(codeLine, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), textColor, fontSize, null, weight, null, 0L,
                     null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
               MutableState copied = (MutableState)details;
               // The button label follows the copied state. While that state is true, the label
               // shows the code through a second format string; otherwise it shows a fixed
               // translated label.
               String buttonText = ((Boolean)copied.getValue()).booleanValue()
                     ? LanguageRegistry.format("\u0421\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u043d: {0}", viewModel.getOwnCode())
                     : LanguageRegistry.translate("\u0421\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u0441\u0432\u043e\u0439 \u043a\u043e\u0434");
               // CopyCodeAction is remembered and rebuilt when the view model, the clipboard
               // handler or the copied state changes. changedInstance compares the first two by
               // identity, and changed compares the state by equality.
               composer.startReplaceGroup(1482642994);
               boolean modelChanged = composer.changedInstance(viewModel);
               ActionHandler clipboard = (ActionHandler)selection;
               boolean invalid = modelChanged | composer.changedInstance(clipboard) | composer.changed(copied);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == empty) {
                  remembered = new CopyCodeAction(viewModel, clipboard, copied);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onCopy = (Function0)remembered;
               composer.end(false);
               // readOnly is passed negated into PrimaryButton, so the same flag that disables
               // card clicks in kind 0 also governs this button.
               Widgets.PrimaryButton(buttonText, onCopy,
                     androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                     1.0F), 0.0F, 8, 0.0F, 0.0F, 13), null, !readOnly, null, composer, 384, 40);
               Widgets.FieldLabel(LanguageRegistry.translate("\u041a\u043e\u0434 \u0434\u0440\u0443\u0433\u0430"), null, composer, 0, 2);
               // Each text input reads its state's current String and writes back through a
               // StateSetter. The setter is remembered per state object and rebuilt only when that
               // state instance changes.
               MutableState friendCode = (MutableState)content;
               String friendCodeValue = (String)friendCode.getValue();
               composer.startReplaceGroup(1482657884);
               boolean friendCodeChanged = composer.changed(friendCode);
               Object friendCodeSetter = composer.rememberedValue();
               if (friendCodeChanged || friendCodeSetter == empty) {
                  friendCodeSetter = new StateSetter(friendCode, 19);
                  composer.updateRememberedValue(friendCodeSetter);
               }

               Function1 onFriendCodeChange = (Function1)friendCodeSetter;
               composer.end(false);
               Widgets.TextInput(friendCodeValue, onFriendCodeChange, null, LanguageRegistry.translate("\u041a\u043e\u0434 \u0434\u0440\u0443\u0433\u0430"), 0, false,
                     false, false, 0.0F, false, false, composer, 0, 0, 2036);
               // The gift-code field repeats the friend-code pattern with its own label, state and
               // replace-group key.
               Widgets.FieldLabel(LanguageRegistry.translate("\u041f\u043e\u0434\u0430\u0440\u043e\u0447\u043d\u044b\u0439 \u043a\u043e\u0434"),
                     null, composer, 0, 2);
               MutableState giftCode = (MutableState)state;
               String giftCodeValue = (String)giftCode.getValue();
               composer.startReplaceGroup(1482661627);
               boolean giftCodeChanged = composer.changed(giftCode);
               Object giftCodeSetter = composer.rememberedValue();
               if (giftCodeChanged || giftCodeSetter == empty) {
                  giftCodeSetter = new StateSetter(giftCode, 20);
                  composer.updateRememberedValue(giftCodeSetter);
               }

               Function1 onGiftCodeChange = (Function1)giftCodeSetter;
               composer.end(false);
               Widgets.TextInput(giftCodeValue, onGiftCodeChange, null,
                     LanguageRegistry.translate("\u041f\u043e\u0434\u0430\u0440\u043e\u0447\u043d\u044b\u0439 \u043a\u043e\u0434"),
                     0, false, false, false, 0.0F, false, false, composer, 0, 0, 2036);
               // The status line sits in its own replace group and appears only when the message
               // is non-blank. Its color is chosen by isStatusPositive.
               composer.startReplaceGroup(1482663560);
               if (!StringUtils.isBlank(viewModel.getStatusMessage())) {
                  Widgets.StatusText(viewModel.getStatusMessage(), viewModel.isStatusPositive() ? AppTheme.ColorPositive : AppTheme.ColorNegative, null, composer, 0, 4);
               }

               composer.end(false);
               // end(true) closes the column node opened at the start of this branch. The
               // end(false) calls before it close replace groups only.
               composer.end(true);
            }

            return unit;
         }
      }
   }
}
