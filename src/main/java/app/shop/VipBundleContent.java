/*
 * Renders the VIP section of the shop panel as a composable body that takes a card scope, a
 * composer and a change mask. It draws a title, a progress row while a refresh request is
 * unfinished and a header flow row. After that it shows either a notice, when the VIP level is
 * zero or below, or the build picker and offer grid. With no pick request the grid shows the
 * quantities of the saved build whose id matches selectedBuildId. With a pick request it becomes
 * an editor: taps toggle slot ids in selectedSlots, quantities holds per-slot counts, and a
 * summary card and quantity rows appear. Callbacks are cached in the composer's remembered values
 * and rebuilt only when the state they capture changes; start and end calls on the composer are
 * paired, and any added or removed UI must keep them balanced.
 */
package app.shop;

import app.bootstrap.AppComponents;
import app.canvas.ColorUtils;
import app.collections.EmptyMap;
import app.compose.font.FontWeight;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.CardScope;
import app.compose.layout.ColumnLayout;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.MeasurePolicy2;
import app.compose.layout.RowScope;
import app.compose.layout.SpacedArrangement;
import app.compose.layout.SpacerBox;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.shape.Dp;
import app.compose.style.LetterSpacing;
import app.compose.text.BasicText;
import app.compose.ui.Alignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.compose.ui.VerticalAlignment;
import app.farm.AllianceLogContent;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.farm2.ActionDispatcher2;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.Function1;
import app.functional.TernaryFunction;
import app.game.ActionHandler;
import app.kvk.CharacterResetDialogKt;
import app.kvk2.FieldMapper;
import app.kvk3.BatteryTips;
import app.persist.StateUtils;
import app.resources.LanguageRegistry;
import app.roster.StatefulTask;
import app.tech.TechValueMapper;
import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.ThemeSettings;
import app.ui2.BotUiHelpers;
import app.update.ActionLambda;
import app.util.heap.AppScope;
import androidx.compose.foundation.BackgroundModifiers;
import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.foundation.layout.Paddings;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.EmptyValue;
import runtime.MutableState;
import runtime.State;
import runtime.Updater;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds everything the VIP content needs as final fields captured at construction. invoke reads
 * them on each composition, so changes in the MutableState fields reach the UI through
 * recomposition, not by swapping these references.
 */
public final class VipBundleContent implements TernaryFunction {
    /**
     * Heading drawn first, in the secondary text color at 14 sp.
     */
    public final String title;
    /**
     * When true, refreshState must be non-null: invoke calls checkNotNull on it and throws
     * otherwise.
     */
    public final boolean showRefreshState;
    /**
     * Only its finished flag is read; the progress row is shown while it is false.
     */
    public final PurchaseRequest refreshState;
    /**
     * Player's VIP level. Zero or below replaces the shop body with an unavailable notice, and
     * slots whose required level is above it are shown locked.
     */
    public final int vipLevel;
    public final AppComponents components;
    public final ShopTarget target;
    public final PaneData paneData;
    public final ShopConfigLoader configLoader;
    public final ShopState shopState;
    public final LiveSnap liveSnap;
    /**
     * Non-null switches the content into build-editing mode, with the summary card, selectable
     * cells and quantity rows. Null means browse mode, where the saved build chosen by
     * selectedBuildId supplies the shown quantities.
     */
    public final PickRequest pickRequest;
    /**
     * Id of the chosen saved build. It is read only in browse mode, both for the picker and for
     * looking up saved quantities.
     */
    public final MutableState selectedBuildId;
    public final Function0 onBack;
    /**
     * Gem count used for the affordability flag; a negative value makes every cell affordable.
     */
    public final long gemBalance;
    /**
     * Set of slot ids in the edited build. Membership drives selection, the summary count and the
     * quantity rows.
     */
    public final MutableState selectedSlots;
    /**
     * Map from slot id to a requested Integer count. Missing or out-of-range values are normalized
     * where they are read, not here.
     */
    public final MutableState quantities;
    public final boolean headerEnabled;
    public final MutableState headerState;
    public final MutableState headerExtraState;
    /**
     * Build being edited, used only for its name in the summary. A null build or a null name falls
     * back to a translated default.
     */
    public final VipBuild editedBuild;
    public final AppScope scope;
    public final String profileId;
    /**
     * Slot ids whose membership is passed as a flag to canAddToBuild when deciding whether an
     * unselected cell may be added.
     */
    public final Set allowedSlots;

    /**
     * Stores each argument as given with no validation, so the refreshState precondition is only
     * checked during composition.
     */
    public VipBundleContent(String title, boolean showRefreshState, PurchaseRequest refreshState, int vipLevel,
            AppComponents components, ShopTarget target, PaneData paneData, ShopConfigLoader configLoader,
            ShopState shopState, LiveSnap liveSnap, PickRequest pickRequest, MutableState selectedBuildId,
            Function0 onBack, long gemBalance, MutableState selectedSlots, MutableState quantities,
            boolean headerEnabled, MutableState headerState, MutableState headerExtraState, VipBuild editedBuild,
            AppScope scope, String profileId, Set allowedSlots) {
        this.title = title;
        this.showRefreshState = showRefreshState;
        this.refreshState = refreshState;
        this.vipLevel = vipLevel;
        this.components = components;
        this.target = target;
        this.paneData = paneData;
        this.configLoader = configLoader;
        this.shopState = shopState;
        this.liveSnap = liveSnap;
        this.pickRequest = pickRequest;
        this.selectedBuildId = selectedBuildId;
        this.onBack = onBack;
        this.gemBalance = gemBalance;
        this.selectedSlots = selectedSlots;
        this.quantities = quantities;
        this.headerEnabled = headerEnabled;
        this.headerState = headerState;
        this.headerExtraState = headerExtraState;
        this.editedBuild = editedBuild;
        this.scope = scope;
        this.profileId = profileId;
        this.allowedSlots = allowedSlots;
    }

    /**
     * Composable body whose three arguments are the card scope, the composer and the change mask;
     * it emits UI through the composer and returns Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        CardScope cardScope = (CardScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // The change mask arrives boxed and is unboxed through Number.
        int changed = ((Number) changedArg).intValue();
        // Throws if the scope argument is null.
        Intrinsics.checkNotNullParameter(cardScope, "$this$SubPanel");
        // If the mask test matches and the composer allows skipping, the whole body is skipped and
        // no state is read, so the UI stays as last composed.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // secondaryColor is reused by the title, the progress text and the unavailable notice.
            long secondaryColor = AppTheme.textSecondary;
            long titleSize = BotScreens.sp(14);
            BasicText.text(title, null, secondaryColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3072, 0, 131058);
            // This replace group wraps the optional progress row so the composer can tell its two
            // shapes apart; it is closed after the if, on both paths.
            composer.startReplaceGroup(139402806);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            if (this.showRefreshState) {
                PurchaseRequest refreshState = this.refreshState;
                // Precondition from showRefreshState: a null request here throws.
                Intrinsics.checkNotNull(refreshState);
                if (!refreshState.finished) {
                    VerticalAlignment centerVertically = Alignment.CenterVertically;
                    // Row with a padding of 6, vertically centered, holding a spinner and a
                    // translated status line.
                    Modifier rowModifier = PaddingModifiers.paddingDefault(modifier, 0.0F, 6, 0.0F, 0.0F, 13);
                    MeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(Arrangement.Start, centerVertically, composer,
                            48);
                    // The key hash and composition locals are captured before the node is created,
                    // so they match this row's position in the composition.
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierLayout.materialize(composer, rowModifier);
                    ComposeNodeFactory.Companion.getClass();
                    NodeConstructor constructor = ComposeNodeKeys.Constructor;
                    composer.startReusableNode();
                    // On first composition a new layout node is created; on later passes the
                    // existing node is reused and only updated.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeNodeKeys.SetMeasurePolicy, rowPolicy);
                    Updater.set(composer, ComposeNodeKeys.SetCompositionLocalMap, localMap);
                    ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs, which avoids a redundant node update on recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(composer, ComposeNodeKeys.SetModifier, materialized);
                    BatteryTips.spinner(0, 0, 1, composer);
                    List languages = LanguageRegistry.supportedLanguages;
                    String updatingText = LanguageRegistry.translate("\u041e\u0431\u043d\u043e\u0432\u043b\u044f\u0435\u043c\u2026");
                    long updatingSize = BotScreens.sp(14);
                    BasicText.text(updatingText, PaddingModifiers.paddingDefault(modifier, 8, 0.0F, 0.0F, 0.0F, 14),
                            secondaryColor, updatingSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3120, 0, 131056);
                    // Closes the reusable row node opened above.
                    composer.end(true);
                }
            }
            composer.end(false);
            // The spacing of 8 is shared by the flow row, the card padding and corner radius, the
            // button row and the grid padding.
            Modifier fullWidth = Paddings.fillMaxWidth(modifier, 1.0F);
            float spacing = 8;
            Modifier flowModifier = PaddingModifiers.paddingDefault(fullWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
            SpacedArrangement horizontalArrangement = Arrangement.spacedBy(spacing);
            SpacedArrangement verticalArrangement = Arrangement.spacedBy(spacing);
            ShopTarget target = this.target;
            MutableState headerState = this.headerState;
            MutableState headerExtraState = this.headerExtraState;
            AppComponents components = this.components;
            int vipLevel = this.vipLevel;
            boolean headerEnabled = this.headerEnabled;
            // Header items are laid out in a flow row spaced by 8 in both directions. Its content
            // is a composable lambda built from VipHeaderContent with the header state objects.
            SpacerBox.flowRow(flowModifier, horizontalArrangement, verticalArrangement, 0, 0, null,
                    StateUtils.composableLambda(-1424592150, new VipHeaderContent(components, target, vipLevel,
                            headerEnabled, headerState, headerExtraState), composer),
                    composer, 1573302, 56);
            // currentVip is reused below to lock slots whose required level exceeds it.
            int currentVip = this.vipLevel;
            // With no VIP only the notice is shown, and neither the picker nor the grid is
            // composed.
            if (currentVip <= 0) {
                composer.startReplaceGroup(27410260);
                List languages = LanguageRegistry.supportedLanguages;
                String unavailableText = LanguageRegistry.translate("VIP \u043c\u0430\u0433\u0430\u0437\u0438\u043d \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d: \u043d\u0443\u0436\u0435\u043d VIP.");
                long unavailableSize = BotScreens.sp(14);
                BasicText.text(unavailableText,
                        PaddingModifiers.symmetricPaddingDefault(Paddings.fillMaxWidth(modifier, 1.0F), 0.0F, 18, 1),
                        secondaryColor, unavailableSize, null, null, null, 0L, null, new LetterSpacing(3), 0L, 0,
                        false, 0, 0, null, null, composer, 3120, 0, 130544);
                composer.end(false);
            } else {
                // Shop branch. Its group is closed at the very end of invoke, after the picker,
                // the summary card and the grid.
                composer.startReplaceGroup(27969345);
                // listState may be null; the grid below is drawn only when it is not.
                ShopAssets listState = ShopUiKt.rememberAssets((G.r_2) composer);
                State selectedBuildId = this.selectedBuildId;
                PickRequest pickRequest = this.pickRequest;
                // In editing mode the picker gets an empty build id instead of the selected one.
                String buildId = pickRequest == null ? (String) selectedBuildId.getValue() : "";
                composer.startReplaceGroup(139445520);
                // The selection callback is cached in the composer. It is rebuilt only when
                // pickRequest or selectedBuildId changes, or on first composition, when the slot
                // still holds Empty.
                boolean invalid = composer.changed(pickRequest) | composer.changed(selectedBuildId);
                Object onBuildSelected = composer.rememberedValue();
                EmptyValue empty = ComposerEmpty.Empty;
                if (invalid || onBuildSelected == empty) {
                    onBuildSelected = new ActionHandler(pickRequest, 11, selectedBuildId);
                    composer.updateRememberedValue(onBuildSelected);
                }
                Function1 buildCallback = (Function1) onBuildSelected;
                composer.end(false);
                PaneData paneData = this.paneData;
                // The build picker receives the cached selection callback, the back action and the
                // same components, loader, state and snapshot used by the rest of this body.
                ShopScreens2.buildPicker(this.components, target, paneData, this.configLoader, this.shopState,
                        this.liveSnap, listState, buildId, buildCallback, this.onBack, composer, 299016);
                // Groups the editing card so it can appear or disappear between passes; it is
                // closed after the if.
                composer.startReplaceGroup(139452593);
                LiveSnap liveSnap = this.liveSnap;
                ShopConfigLoader configLoader = this.configLoader;
                MutableState quantities = this.quantities;
                MutableState selectedSlots = this.selectedSlots;
                // Build editing mode: summary card with save / cancel buttons
                if (pickRequest != null && configLoader != null) {
                    Iterable slots = configLoader.resolveOffers(liveSnap);
                    // picked keeps the order returned by resolveOffers and is rebuilt from the
                    // live snapshot on every composition.
                    ArrayList picked = new ArrayList<>();
                    for (Object element : slots) {
                        VipSlot slot = (VipSlot) element;
                        // Only selected slots enter the summary count and the total.
                        if (((Set) selectedSlots.getValue()).contains(slot.slotId)) {
                            picked.add(element);
                        }
                    }
                    // The total is accumulated as a long. Each quantity is widened before it is
                    // multiplied by the int price, so large counts do not overflow int arithmetic.
                    long total = 0L;
                    for (VipSlot slot : (ArrayList<VipSlot>) picked) {
                        Integer stored = (Integer) ((Map) quantities.getValue()).get(slot.slotId);
                        int quantity;
                        if (stored != null) {
                            quantity = stored;
                        } else {
                            quantity = 0;
                        }
                        int max = slot.limit;
                        // A stored count inside 1..limit-1 is kept; anything else falls back to
                        // the limit, or to 1 when the slot has no limit. With limit 5, a stored 3
                        // stays 3, while a stored 5, a stored 7 or a missing value becomes 5. With
                        // limit 0, a stored 4 stays 4 and a missing value becomes 1.
                        if (quantity <= 0 || max > 0 && quantity >= max) {
                            quantity = 0;
                        }
                        if (quantity <= 0) {
                            if (max > 0) {
                                quantity = max;
                            } else {
                                quantity = 1;
                            }
                        }
                        long count = quantity;
                        // Example: quantities 3 and 5 at prices 200 and 50 give 3*200 + 5*50 =
                        // 850.
                        total = count * slot.price + total;
                    }
                    // The card fills the width. With the theme enabled it gets a clipped rounded
                    // background in the theme card color and a 1.5 accent border; otherwise it
                    // uses the default card style. Its inner padding uses 12 and either 8 or 10,
                    // depending on the theme.
                    Modifier cardModifier = PaddingModifiers.symmetricPadding(PaddingModifiers.paddingDefault(
                            Paddings.fillMaxWidth(modifier, 1.0F), 0.0F, spacing, 0.0F, 0.0F, 13)
                            .then(ThemeSettings.isEnabled()
                            ? AllianceLogContent.border(BackgroundModifiers.background(AppUtils.clip(modifier,
                            Dp.roundedShape(spacing)), ThemeSettings.current().cardColor, ColorUtils.RectangleShape),
                            (float) 1.5, AppTheme.accent, Dp.roundedShape(spacing))
                            : AppUtils.defaultCardStyle(modifier, true, 0.0F, 2)), 12,
                            ThemeSettings.isEnabled() ? spacing : 10);
                    // Column node holding the summary, two hint lines and the button row. It is
                    // created or reused the same way as the progress row.
                    MeasurePolicy2 columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start,
                            composer, 0);
                    int columnKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnMaterialized = ModifierLayout.materialize(composer, cardModifier);
                    ComposeNodeFactory.Companion.getClass();
                    NodeConstructor constructor = ComposeNodeKeys.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
                    Updater.set(composer, setMeasurePolicy, columnPolicy);
                    ComposeNodeUpdater setLocalMap = ComposeNodeKeys.SetCompositionLocalMap;
                    Updater.set(composer, setLocalMap, columnLocals);
                    ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        ComposeUtils.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ComposeNodeUpdater setModifier = ComposeNodeKeys.SetModifier;
                    Updater.set(composer, setModifier, columnMaterialized);
                    VipBuild editedBuild = this.editedBuild;
                    String buildName;
                    // A missing build or a build without a name falls back to a translated default
                    // name.
                    if (editedBuild == null || (buildName = editedBuild.name) == null) {
                        List languages = LanguageRegistry.supportedLanguages;
                        buildName = LanguageRegistry.translate("\u041d\u043e\u0432\u0430\u044f \u0441\u0431\u043e\u0440\u043a\u0430");
                    }
                    // size counts picked slots, not the sum of their quantities.
                    int size = picked.size();
                    List languages = LanguageRegistry.supportedLanguages;
                    // The summary line joins the build name, the number of picked slots and the
                    // formatted total with translated fragments.
                    String summary = buildName + ": " + size + LanguageRegistry.translate(" \u043f\u043e\u0437. \u00b7 ")
                            + BotUiHelpers.formatNumber(total)
                            + LanguageRegistry.translate(" \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u043e\u0432");
                    long primaryColor = AppTheme.textPrimary;
                    FontWeight weight = FontWeight.Emphasized;
                    // The summary is drawn in the primary color with the emphasized weight; the
                    // two hint lines after it use the secondary color at 12 sp.
                    BasicText.text(summary, null, primaryColor, BotScreens.sp(14), null, weight, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    String hint = LanguageRegistry.translate("\u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u043d\u0430 \u0442\u043e\u0432\u0430\u0440\u044b \u0432 \u0432\u0438\u0442\u0440\u0438\u043d\u0435 \u043d\u0438\u0436\u0435, \u0447\u0442\u043e\u0431\u044b \u0434\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0438\u0445 \u0432 \u0441\u0431\u043e\u0440\u043a\u0443 \u0438\u043b\u0438 \u0443\u0431\u0440\u0430\u0442\u044c.");
                    long hintColor = AppTheme.textSecondary;
                    BasicText.text(hint, null, hintColor, BotScreens.sp(12), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 131058);
                    BasicText.text(LanguageRegistry.translate("\u0421\u043a\u043e\u043b\u044c\u043a\u043e \u0448\u0442\u0443\u043a \u2014 \u0432 \u043f\u0430\u043d\u0435\u043b\u0438 \u00ab\u041a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043a \u043f\u043e\u043a\u0443\u043f\u043a\u0435\u00bb \u043f\u043e\u0434 \u0432\u0438\u0442\u0440\u0438\u043d\u043e\u0439."),
                            null, hintColor, BotScreens.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3072, 0, 131058);
                    // Button row with a padding of 6 and buttons spaced by 8. It reuses the
                    // constructor and node updaters fetched for the column.
                    Modifier buttonRowModifier = PaddingModifiers.paddingDefault(modifier, 0.0F, 6, 0.0F, 0.0F, 13);
                    MeasurePolicy buttonRowPolicy = BoxLayout.rowMeasurePolicy(Arrangement.spacedBy(spacing),
                            Alignment.Top, composer, 6);
                    int rowKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierLayout.materialize(composer, buttonRowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, buttonRowPolicy);
                    Updater.set(composer, setLocalMap, rowLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        ComposeUtils.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Updater.set(composer, setModifier, rowMaterialized);
                    RowScope rowScope = RowScope.INSTANCE;
                    String saveText = LanguageRegistry.translate("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0441\u0431\u043e\u0440\u043a\u0443");
                    composer.startReplaceGroup(2034556372);
                    // The save callback captures picked, quantities, the request, scope,
                    // components, target, profileId and onBack, and is rebuilt when any of them
                    // changes. picked is a new list on each pass and is checked with
                    // changedInstance.
                    boolean pickedChanged = composer.changedInstance(picked);
                    MutableState quantityState = this.quantities;
                    boolean invalidSave = pickedChanged | composer.changed(quantityState);
                    PickRequest request = this.pickRequest;
                    invalidSave = invalidSave | composer.changed(request);
                    AppScope scope = this.scope;
                    invalidSave = invalidSave | composer.changedInstance(scope);
                    AppComponents saveComponents = this.components;
                    invalidSave = invalidSave | composer.changedInstance(saveComponents) | composer.changed(target);
                    String profileId = this.profileId;
                    invalidSave = invalidSave | composer.changed(profileId);
                    Function0 onBack = this.onBack;
                    invalidSave = invalidSave | composer.changed(onBack);
                    Object onSave = composer.rememberedValue();
                    if (invalidSave || onSave == empty) {
                        // StatefulTask receives this pass's picked list together with the quantity
                        // state object, the request and the back action.
                        onSave = new StatefulTask(picked, request, scope, quantityState, onBack, saveComponents, target,
                                profileId);
                        composer.updateRememberedValue(onSave);
                    }
                    Function0 saveAction = (Function0) onSave;
                    composer.end(false);
                    // Save takes the remaining row width through weight 1 and uses the accent
                    // style. Its fifth argument is !picked.isEmpty(), so it depends on whether any
                    // slot is picked.
                    BatteryTips.button(saveText, saveAction, rowScope.weight(modifier, 1.0F, true), ButtonStyle.ACCENT,
                            !picked.isEmpty(), null, composer, 3072, 32);
                    String cancelText = LanguageRegistry.translate("\u041e\u0442\u043c\u0435\u043d\u0430");
                    composer.startReplaceGroup(2034600864);
                    Object onCancel = composer.rememberedValue();
                    // The cancel callback has no keys, so it is created once on first composition
                    // and then kept.
                    if (onCancel == empty) {
                        onCancel = new ActionDispatcher2(17);
                        composer.updateRememberedValue(onCancel);
                    }
                    Function0 cancelAction = (Function0) onCancel;
                    composer.end(false);
                    // Cancel gets no modifier or style, unlike the weighted accent save button.
                    BatteryTips.button(cancelText, cancelAction, null, null, false, null, composer, 48, 60);
                    // These two end calls close the button row and then the column node, in
                    // reverse order of opening.
                    composer.end(true);
                    composer.end(true);
                }
                // Closes the editing-card group, whether or not the card was emitted.
                composer.end(false);
                // The grid needs both the asset state and the config loader; if either is null,
                // nothing more is drawn.
                if (listState != null && configLoader != null) {
                    // Saved quantities stay empty in editing mode and when no saved build matches
                    // the selected id.
                    Map savedQuantities = EmptyMap.INSTANCE;
                    if (pickRequest == null) {
                        // Linear search for the first saved build whose id equals the selected
                        // build id; reaching the end leaves found null.
                        Iterator iterator = paneData.getBuilds().iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!((VipBuild) found).id.equals((String) selectedBuildId.getValue()));
                        VipBuild selectedBuild = (VipBuild) found;
                        Map map;
                        if (selectedBuild != null) {
                            Iterable items = selectedBuild.items;
                            // The map is pre-sized from the item count with a floor of 16. A later
                            // item with the same slot overwrites the earlier count.
                            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(items, 10));
                            int initialCapacity = capacity < 16 ? 16 : capacity;
                            map = new LinkedHashMap<>(initialCapacity);
                            for (VipBuildItem item : (Iterable<VipBuildItem>) items) {
                                map.put(item.slot, item.count);
                            }
                        } else {
                            map = null;
                        }
                        if (map != null) {
                            savedQuantities = map;
                        }
                    }
                    // Slots are resolved again, independently of the list used by the editing
                    // card.
                    List slotList = configLoader.resolveOffers(liveSnap);
                    composer.startReplaceGroup(139569946);
                    Object firstKey = composer.rememberedValue();
                    // The first sort selector is created once and reused on every later
                    // composition.
                    if (firstKey == empty) {
                        firstKey = new TechValueMapper(21);
                        composer.updateRememberedValue(firstKey);
                    }
                    Function1 firstSelector = (Function1) firstKey;
                    // The second selector is remembered under group key 139570488 through this
                    // helper and is compared against Empty like the first.
                    Object secondKey = ComposeUtils.restartGroupAndRemember(139570488, composer, false);
                    if (secondKey == empty) {
                        secondKey = new TechValueMapper(22);
                        composer.updateRememberedValue(secondKey);
                    }
                    Function1 secondSelector = (Function1) secondKey;
                    composer.end(false);
                    // Slots are ordered with a comparator built from the two remembered selectors,
                    // and the grouping below keeps this order.
                    Iterable sortedSlots = CollectionsKt.sortedWith(slotList,
                            AppUtils.compareBy(firstSelector, secondSelector));
                    // Group the slots by the VIP level they require
                    LinkedHashMap byLevel = new LinkedHashMap<>();
                    for (Object element : sortedSlots) {
                        Integer groupLevel = ((VipSlot) element).vipLevel;
                        Object group = byLevel.get(groupLevel);
                        if (group == null) {
                            group = new ArrayList<>();
                            byLevel.put(groupLevel, group);
                        }
                        ((List) group).add(element);
                    }
                    // groups is pre-sized to the number of distinct levels.
                    int groupCount = byLevel.size();
                    ArrayList groups = new ArrayList<>(groupCount);
                    for (Map.Entry entry : (Set<Map.Entry>) byLevel.entrySet()) {
                        int requiredLevel = ((Number) entry.getKey()).intValue();
                        Iterable groupSlots = (List) entry.getValue();
                        // The group title joins VIP with the required level.
                        String groupTitle = ComposeUtils.concat("VIP ", requiredLevel);
                        int cellCapacity = CollectionsKt.collectionSizeOrDefault(groupSlots, 10);
                        ArrayList cells = new ArrayList<>(cellCapacity);
                        for (VipSlot slot : (Iterable<VipSlot>) groupSlots) {
                            Map limits;
                            Integer remaining;
                            // Remaining purchases come from the live snapshot. Null means the
                            // limit is unknown: there is no snapshot, no remain map, or no entry
                            // for the slot.
                            if (liveSnap != null && (limits = liveSnap.remain) != null) {
                                remaining = (Integer) limits.get(slot.slotId);
                            } else {
                                remaining = null;
                            }
                            int locked;
                            // A slot is locked when its required level is above the player's
                            // level; these int flags are tested as non-zero below.
                            if (slot.vipLevel > currentVip) {
                                locked = 1;
                            } else {
                                locked = 0;
                            }
                            String slotTitle = slot.name;
                            int slotId = slot.slotId;
                            // The label is built from the slot name and id and is reused in the
                            // description.
                            String label = ShopScreens2.slotLabel(slotTitle, slotId);
                            int selected;
                            // Selection exists only in editing mode.
                            if (pickRequest != null && ((Set) selectedSlots.getValue()).contains(slotId)) {
                                selected = 1;
                            } else {
                                selected = 0;
                            }
                            boolean selectable;
                            // In editing mode a selected slot can be toggled off without further
                            // checks. An unselected slot must pass canAddToBuild with the player
                            // level, the remaining limits and its allowedSlots membership. No cell
                            // is selectable in browse mode.
                            if (pickRequest != null) {
                                if (selected == 0) {
                                    Map slotLimits;
                                    if (liveSnap != null) {
                                        slotLimits = liveSnap.remain;
                                    } else {
                                        slotLimits = null;
                                    }
                                    Integer boxedId = slotId;
                                    if (!ShopScreens2.canAddToBuild(slot, currentVip, slotLimits,
                                            this.allowedSlots.contains(boxedId))) {
                                        selectable = false;
                                    } else {
                                        selectable = true;
                                    }
                                } else {
                                    selectable = true;
                                }
                            } else {
                                selectable = false;
                            }
                            // In editing mode an unselected cell shows 0 and a selected one shows
                            // the normalized count, with the same rule as the summary total.
                            // Browse mode shows the saved build's count, or 0.
                            int quantity;
                            if (pickRequest != null) {
                                if (selected == 0) {
                                    quantity = 0;
                                } else {
                                    Integer stored = (Integer) ((Map) quantities.getValue()).get(slotId);
                                    if (stored != null) {
                                        quantity = stored;
                                    } else {
                                        quantity = 0;
                                    }
                                    int max = slot.limit;
                                    if (quantity <= 0 || max > 0 && quantity >= max) {
                                        quantity = 0;
                                    }
                                    if (quantity <= 0) {
                                        if (max > 0) {
                                            quantity = max;
                                        } else {
                                            quantity = 1;
                                        }
                                    }
                                }
                            } else {
                                Integer stored = (Integer) savedQuantities.get(slotId);
                                if (stored == null) {
                                    quantity = 0;
                                } else {
                                    quantity = stored;
                                }
                            }
                            int slotLevel = slot.vipLevel;
                            // The status takes the first case that matches: locked, then
                            // selectable in editing mode, then an exhausted limit (remaining 0 or
                            // below), then a positive quantity; otherwise it is empty.
                            String status;
                            if (locked != 0) {
                                List languages = LanguageRegistry.supportedLanguages;
                                status = LanguageRegistry.format("\u0414\u043e\u0441\u0442\u0438\u0433\u043d\u0438\u0442\u0435 VIP {0}, \u0447\u0442\u043e\u0431\u044b \u043a\u0443\u043f\u0438\u0442\u044c",
                                        slotLevel);
                            } else if (pickRequest != null && selectable) {
                                List languages = LanguageRegistry.supportedLanguages;
                                status = LanguageRegistry.translate("\u041d\u0430\u0436\u043c\u0438\u0442\u0435, \u0447\u0442\u043e\u0431\u044b \u0434\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0432 \u0441\u0431\u043e\u0440\u043a\u0443 \u0438\u043b\u0438 \u0443\u0431\u0440\u0430\u0442\u044c");
                            } else if (remaining != null && remaining.intValue() <= 0) {
                                List languages = LanguageRegistry.supportedLanguages;
                                status = LanguageRegistry.translate("\u0414\u043e\u0441\u0442\u0438\u0433\u043d\u0443\u0442 \u043b\u0438\u043c\u0438\u0442 \u043d\u0430 \u043f\u043e\u043a\u0443\u043f\u043a\u0438.");
                            } else if (quantity > 0) {
                                List languages = LanguageRegistry.supportedLanguages;
                                status = LanguageRegistry.format("\u0412 \u0441\u0431\u043e\u0440\u043a\u0435: {0} \u0448\u0442.", quantity);
                            } else {
                                status = "";
                            }
                            int itemId = slot.goodId;
                            // Item text and the icon value come from the config loader, keyed by
                            // the slot's good id.
                            String itemTitle = configLoader.getItemDescription(itemId);
                            int itemIcon = configLoader.getItemLevel(slot.goodId);
                            // The bundle amount is at least 1, so a slot whose qty is 0 or
                            // negative shows 1.
                            long amount = RangesKt.coerceAtLeast((long) slot.qty, 1L);
                            int price = slot.price;
                            int extraCount = slot.originPrice;
                            long priceValue = price;
                            long extraCountValue = extraCount;
                            // The percent is passed only when an origin price is set; otherwise it
                            // is 0.
                            int extraValue = extraCount > 0 ? slot.percent : 0;
                            int limitValue;
                            if (remaining != null) {
                                limitValue = remaining;
                            } else {
                                limitValue = 0;
                            }
                            // The remaining limit is clamped at 0 for display, and hasLimit
                            // records whether a limit was known at all. An unknown limit shows 0
                            // with hasLimit false.
                            int limitLeft = limitValue < 0 ? 0 : limitValue;
                            boolean hasLimit = remaining != null;
                            String lockLabel = locked != 0 ? ComposeUtils.concat("VIP ", slotLevel) : "";
                            boolean inBuild = quantity > 0;
                            long balance = this.gemBalance;
                            boolean affordable;
                            // A cell is unaffordable only when the balance is known (0 or more),
                            // the price is positive and the balance is below it. Example: balance
                            // 150 with price 200 gives false, while balance -1 or price 0 gives
                            // true.
                            if (balance >= 0L && price > 0 && balance < price) {
                                affordable = false;
                            } else {
                                affordable = true;
                            }
                            String priceText = BotUiHelpers.formatNumber(price);
                            List languages = LanguageRegistry.supportedLanguages;
                            // The description joins the label, the formatted price with a
                            // translated suffix, and the status. A separator precedes the status
                            // only when it is not empty.
                            String description = ComposeUtils.concatAll(label, " \u00b7 ", priceText,
                                    LanguageRegistry.translate(" \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u043e\u0432"),
                                    status.length() == 0 ? "" : " \u00b7 ".concat(status));
                            int cellId = slot.slotId;
                            int maxQuantity = slot.limit;
                            // Each cell carries the gems currency id, the clamped limit, the
                            // slot's max quantity, the lock label, build membership, quantity,
                            // affordability and selectability.
                            cells.add(new ShopCellVm("vip", cellId, itemId, itemTitle, itemIcon, amount, label,
                                    priceValue, extraCountValue, extraValue, "gems", limitLeft, maxQuantity, hasLimit,
                                    lockLabel, inBuild, quantity, affordable, false, selectable, description, null,
                                    4719616));
                        }
                        // One ShopGroup per VIP level, holding that level's cells in sorted order.
                        groups.add(new ShopGroup(groupTitle, false, false, null, cells, 14));
                    }
                    composer.startReplaceGroup(139657169);
                    Object thirdKey = composer.rememberedValue();
                    // The third mapper and the field mapper are also remembered once, with no
                    // keys.
                    if (thirdKey == empty) {
                        thirdKey = new TechValueMapper(23);
                        composer.updateRememberedValue(thirdKey);
                    }
                    Function1 thirdMapper = (Function1) thirdKey;
                    composer.end(false);
                    java.util.List emptyList = EmptyList.INSTANCE;
                    composer.startReplaceGroup(139660781);
                    Object fieldKey = composer.rememberedValue();
                    if (fieldKey == empty) {
                        fieldKey = new FieldMapper(16);
                        composer.updateRememberedValue(fieldKey);
                    }
                    Function1 fieldMapper = (Function1) fieldKey;
                    composer.end(false);
                    List languages = LanguageRegistry.supportedLanguages;
                    String resetNote = LanguageRegistry.translate("\u041e\u0431\u043d\u043e\u0432\u043b\u044f\u0435\u0442\u0441\u044f \u043f\u043e \u041f\u043e\u043d\u0435\u0434\u0435\u043b\u044c\u043d\u0438\u043a\u0430\u043c \u0432 00:00 UTC.");
                    composer.startReplaceGroup(139669928);
                    // The toggle callback captures pickRequest and both state objects and is
                    // rebuilt when any of them changes.
                    boolean invalidToggle = composer.changed(pickRequest) | composer.changed(selectedSlots)
                            | composer.changed(quantities);
                    Object toggleKey = composer.rememberedValue();
                    if (invalidToggle || toggleKey == empty) {
                        toggleKey = new ActionLambda(pickRequest, selectedSlots, quantities, 15);
                        composer.updateRememberedValue(toggleKey);
                    }
                    Function1 onToggle = (Function1) toggleKey;
                    composer.end(false);
                    Modifier listModifier = PaddingModifiers.paddingDefault(modifier, 0.0F, spacing, 0.0F, 0.0F, 13);
                    List quantityRows;
                    // Quantity rows exist only in editing mode. Browse mode passes the same empty
                    // list that is used for the other list argument.
                    if (pickRequest == null) {
                        quantityRows = emptyList;
                    } else {
                        // Cells from all groups are flattened in group order, and only those whose
                        // slot id is selected are kept.
                        ArrayList allCells = new ArrayList<>();
                        for (ShopGroup group : (ArrayList<ShopGroup>) groups) {
                            CollectionsKt.addAll(allCells, group.cells);
                        }
                        ArrayList selectedCells = new ArrayList<>();
                        for (Object element : allCells) {
                            ShopCellVm cell = (ShopCellVm) element;
                            if (((Set) selectedSlots.getValue()).contains(cell.slotId)) {
                                selectedCells.add(element);
                            }
                        }
                        int rowCapacity = CollectionsKt.collectionSizeOrDefault(selectedCells, 10);
                        ArrayList rows = new ArrayList<>(rowCapacity);
                        for (ShopCellVm cell : (ArrayList<ShopCellVm>) selectedCells) {
                            // Each row looks up its offer again. When none is found, max is 0,
                            // which the rule below treats as no upper bound.
                            VipSlot slot = configLoader.findOffer(liveSnap, cell.slotId);
                            int max;
                            if (slot != null) {
                                max = slot.limit;
                            } else {
                                max = 0;
                            }
                            // The row's preview cell is a copy with quantity 1.
                            ShopCellVm singleCell = ShopCellVm.copyWithQty(cell, 1L, 8191966);
                            Integer stored = (Integer) ((Map) quantities.getValue()).get(cell.slotId);
                            int storedValue;
                            if (stored != null) {
                                storedValue = stored;
                            } else {
                                storedValue = 0;
                            }
                            // Unlike the summary total, a row shows 0 instead of a default when
                            // the stored count is missing, not positive, or at or above max. With
                            // max 5, a stored 3 shows 3 and a stored 5 shows 0. With max 0, a
                            // stored 9 shows 9.
                            int rowQuantity = storedValue <= 0 || max > 0 && storedValue >= max ? 0 : storedValue;
                            // The row limit is the cell's remaining count when it is known, and -1
                            // otherwise.
                            int rowLimit = cell.known ? cell.remain : -1;
                            int rowId = cell.slotId;
                            String rowLabel = cell.name;
                            rows.add(new QtyRow(rowId, singleCell, rowLabel, rowQuantity, max, rowLimit, true));
                        }
                        quantityRows = rows;
                    }
                    composer.startReplaceGroup(139712158);
                    // The quantity updater is cached on the same three keys as the toggle
                    // callback.
                    boolean invalidQuantity = composer.changed(pickRequest) | composer.changed(selectedSlots)
                            | composer.changed(quantities);
                    Object quantityKey = composer.rememberedValue();
                    if (invalidQuantity || quantityKey == empty) {
                        quantityKey = new QuantityUpdater(pickRequest, selectedSlots, quantities);
                        composer.updateRememberedValue(quantityKey);
                    }
                    BinaryFunction onQuantityChange = (BinaryFunction) quantityKey;
                    composer.end(false);
                    // The grid receives the gems currency id with gemBalance, the cached mappers,
                    // the level groups, the translated reset note, the toggle callback, the padded
                    // modifier, the quantity rows and the updater.
                    ShopUiKt.drawGrid(listState, "gems", this.gemBalance, 0L, (U1.c_2) thirdMapper, emptyList, 0,
                            (U1.c_2) fieldMapper, groups, resetNote, "", (U1.c_2) onToggle, (S.q_2) listModifier, quantityRows,
                            (U1.e_2) onQuantityChange, (G.r_2) composer, 14380080, 390);
                }
                // Closes the shop branch group opened when the VIP level is positive.
                composer.end(false);
            }
        }
        // Unit is returned on every path, including the skipped one.
        return Unit.INSTANCE;
    }
}
