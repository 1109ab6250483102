/*
 * Renders the body of a game panel card for summoning the alliance lava Haka. A first row shows a
 * boss icon and where the Haka is on the map. When its total HP is positive, a second row and a
 * bar show the remaining HP. A countdown, the current or last run, the action buttons, an optional
 * status line and two fixed tips follow. Everything is read from the nullable RunnerState and the
 * clock value passed in. Each conditional block sits in its own replace group, so whether it shows
 * does not disturb the composer's slots for the blocks after it.
 */
package app.union;

import app.canvas.ColorUtils;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.CardScope;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.SpacerBox;
import app.compose.layout.Spacing;
import app.compose.material.BasicText;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerUtils;
import app.compose.runtime.CompositionContext;
import app.compose.text.FontWeight;
import app.compose.ui.Alignment;
import app.compose.ui.Modifier2;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.compose.ui.VerticalAlignment;
import app.farm.BotScreens;
import app.farm.ColumnScope;
import app.functional.Function0;
import app.functional.TernaryFunction;
import app.kvk3.BatteryTips;
import app.persist.StateUtils;
import app.resources.LanguageRegistry;
import app.shop.ShopBuildStore;
import app.text.StringUtils;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GamePanelContent implements TernaryFunction {
    /**
     * May be null; then the title shows a dash and both the Haka details and the run lines stay
     * empty.
     */
    public final RunnerState state;
    /**
     * Current time in milliseconds, compared against the Haka expiry after that expiry is scaled
     * from seconds.
     */
    public final long now;
    public final String statusText;
    public final Function0 onStart;
    public final boolean startEnabled;
    public final boolean running;
    public final boolean stopEnabled;
    public final Function0 onStop;
    public final boolean marchEnabled;
    public final Function0 onMarch;

    public GamePanelContent(RunnerState runnerState, long now, String statusText, Function0 onStart, boolean startEnabled, boolean running, boolean stopEnabled, Function0 onStop, boolean marchEnabled, Function0 onMarch) {
        this.state = runnerState;
        this.now = now;
        this.statusText = statusText;
        this.onStart = onStart;
        this.startEnabled = startEnabled;
        this.running = running;
        this.stopEnabled = stopEnabled;
        this.onStop = onStop;
        this.marchEnabled = marchEnabled;
        this.onMarch = onMarch;
    }

    /**
     * Called with the card scope as receiver, the composer, and the change flags the composer uses
     * to decide whether this group can be skipped.
     */
    @Override // app.functional.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BossProgress haka;
        CardScope GamePanel = (CardScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(GamePanel, "$this$GamePanel");
        // nothing changed since the last composition: skip this group
        if ((intValue & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RunnerState runnerState = this.state;
            // With no runner state there is no Haka either, so every Haka-dependent block below is
            // left out.
            if (runnerState != null) {
                haka = runnerState.alive;
            } else {
                haka = null;
            }
            VerticalAlignment alignment = Alignment.centerVertically;
            float gap = 8;
            Spacing spacing = Arrangement.spacedBy(gap);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Builds the measure policy for a horizontal row with 8 units between items, centred
            // vertically. The node constructor and the four updaters fetched next are reused for
            // the second row.
            MeasurePolicy rowPolicy = BoxLayout.measurePolicy(spacing, alignment, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.currentLocals();
            Modifier2 materialized = ModifierLayout.materialize(composer, modifier);
            ComposeNodeFactory.companion.getClass();
            NodeConstructor nodeConstructor = ComposeNodeKeys.create;
            // Opens the row node: a new node is created on first insertion, and the existing one
            // is reused on recomposition; composer.end(true) closes it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater composeNodeUpdater = ComposeNodeKeys.setMeasurePolicy;
            ComposerUtils.update(composer, composeNodeUpdater, rowPolicy);
            ComposeNodeUpdater composeNodeUpdater2 = ComposeNodeKeys.setLocals;
            ComposerUtils.update(composer, composeNodeUpdater2, locals);
            ComposeNodeUpdater composeNodeUpdater3 = ComposeNodeKeys.setCompositeKeyHash;
            // Pushes the compound key hash to the node only on insertion or when it differs from
            // the remembered value. This avoids a node update on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeUtils.updateKeyHash(keyHash, composer, keyHash, composeNodeUpdater3);
            }
            ComposeNodeUpdater composeNodeUpdater4 = ComposeNodeKeys.setModifier;
            ComposerUtils.update(composer, composeNodeUpdater4, materialized);
            ColumnScope.icon("ui", "", "ui_icon_map_boss_red", "", 34, false, 0.0f, composer, 224694, 64);
            // Picks one of three titles: a dash without runner state, a "no alliance Haka on the
            // map" message when the state has no Haka, or the Haka's X and Z coordinates
            // otherwise.
            String text = runnerState == null ? "—" : haka == null ? LanguageRegistry.translate("Хаки альянса на карте нет.") : LanguageRegistry.format("Хака альянса на карте: X:{0} Z:{1}", Integer.valueOf(haka.posX), Integer.valueOf(haka.posZ));
            long onPrimary = AppTheme.textPrimary;
            FontWeight fontWeight = FontWeight.semiBold;
            long titleSize = BotScreens.packFromInt(14);
            BasicText.show(text, null, onPrimary, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            composer.end(true);
            // The HP block is conditional, so it is wrapped in a replace group with a fixed key.
            // It is closed by end(false) after the if.
            composer.startReplaceGroup(553851284);
            // Shows the HP row and bar only when a Haka exists and its total is positive.
            if (haka != null && haka.total > 0) {
                MeasurePolicy rowPolicy2 = BoxLayout.measurePolicy(Arrangement.spacedBy(gap), alignment, composer, 54);
                int keyHash2 = composer.compoundKeyHash;
                CompositionContext locals2 = composer.currentLocals();
                Modifier2 materialized2 = ModifierLayout.materialize(composer, modifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.update(composer, composeNodeUpdater, rowPolicy2);
                ComposerUtils.update(composer, composeNodeUpdater2, locals2);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                    ComposeUtils.updateKeyHash(keyHash2, composer, keyHash2, composeNodeUpdater3);
                }
                ComposerUtils.update(composer, composeNodeUpdater4, materialized2);
                BasicText.show(LanguageRegistry.translate("Оставшиеся ОЗ"), null, AppTheme.secondaryText, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                // The text is the percent followed by the current and total values in suffix form,
                // for example "40% (" then power, "/", total, ")".
                String hpText = haka.total <= 0 ? "—" : haka.percent() + "% (" + ShopBuildStore.formatWithSuffix(haka.power) + "/" + ShopBuildStore.formatWithSuffix(haka.total) + ")";
                BasicText.show(hpText, null, onPrimary, BotScreens.packFromInt(13), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.end(true);
                // The bar takes a fraction from 0 to 1, so a percent of 40 becomes 0.4f.
                LavaHakaKt.ProgressBar(((float) haka.percent()) / 100.0f, 432, ColorUtils.fromArgb(4282171452L), composer, "ui_img_common_bar_2");
            }
            composer.end(false);
            // the expiry is kept in epoch seconds; smaller values mean it is not set
            long expiresAt = haka != null ? haka.deadlineMs : 0L;
            long now = this.now;
            // Shows the countdown only when the expiry is a real timestamp still in the future.
            // For example, expiresAt 1,000,000,090 s and now 1,000,000,000,000 ms give 90,000 ms
            // to format.
            if (expiresAt >= 1000000000 && (expiresAt * 1000) - now > 0) {
                text = LanguageRegistry.format("Уйдёт с карты через {0}", GameDataParser.formatDuration((expiresAt * 1000) - now));
            } else {
                text = "";
            }
            // An empty message becomes null, so the group below emits nothing instead of an empty
            // text.
            if (text.length() <= 0) {
                text = null;
            }
            composer.startReplaceGroup(553867682);
            if (text != null) {
                BasicText.show(text, null, onPrimary, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.end(false);
            composer.startReplaceGroup(553869552);
            // The note that an alliance can have only one lava Haka at a time appears only while a
            // Haka is known.
            if (haka != null) {
                BasicText.show(LanguageRegistry.translate("Альянс может вызвать только одного лавового Хака одновременно"), null, AppTheme.secondaryText, BotScreens.packFromInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.end(false);
            // Bold "Launch" section header, drawn in every composition.
            BasicText.show(LanguageRegistry.translate("Запуск"), androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, 6, 0.0f, 0.0f, 13), onPrimary, BotScreens.packFromInt(15), null, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            // An active run takes priority over the last run. Its line shows how many were
            // summoned and either the limit or, when the limit is zero or negative, an unlimited
            // wording.
            RunState runState = runnerState != null ? runnerState.run : null;
            if (runState == null) {
                text = "";
            } else {
                int summoned = runState.doneCount;
                String type = runState.reason;
                int limit = runState.limit;
                if (limit <= 0) {
                    text = LanguageRegistry.format("Идёт запуск ({0}): призвано {1} — без лимита, пока призывы альянса не кончатся", GameDataParser.describeScheduleSource(type), Integer.valueOf(summoned));
                } else {
                    text = LanguageRegistry.format("Идёт запуск ({0}): призвано {1} из {2}", GameDataParser.describeScheduleSource(type), Integer.valueOf(summoned), Integer.valueOf(limit));
                }
            }
            // A non-empty text here can only come from an active run. The two branches use
            // different group keys, so switching between them replaces the group instead of
            // reusing its slots.
            if (text.length() > 0) {
                composer.startReplaceGroup(-9588252);
                BasicText.show(text, null, AppTheme.accent, BotScreens.packFromInt(13), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-9446210);
                RunState runState2 = runnerState != null ? runnerState.last : null;
                if (runState2 == null) {
                    text = "";
                } else {
                    // This value is passed to Instant.ofEpochSecond below, so it is read as epoch
                    // seconds. Zero or negative means no last run is shown.
                    long startedAt = runState2.startMs;
                    if (startedAt <= 0) {
                        text = "";
                    } else {
                        String typeName = GameDataParser.describeScheduleSource(runState2.reason);
                        // The last start time is shown in UTC, matching the "UTC+0" in the
                        // message, and formatted as weekday and time.
                        ZonedDateTime atZone = Instant.ofEpochSecond(startedAt).atZone(ZoneOffset.UTC);
                        Intrinsics.checkNotNullExpressionValue(atZone, "atZone(...)");
                        text = LanguageRegistry.format("Последний запуск ({0}, {1} UTC+0): призвано {2}", typeName, GameDataParser.formatWeekdayTime(atZone), Integer.valueOf(runState2.doneCount));
                    }
                }
                if (text.length() <= 0) {
                    text = null;
                }
                if (text != null) {
                    BasicText.show(text, null, AppTheme.secondaryText, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                composer.end(false);
            }
            // The start, stop and march callbacks and their enabled and running flags are handed
            // to ActionButtonsContent. That content is wrapped as a composable lambda under a
            // fixed key and laid out with 8-unit gaps both ways.
            SpacerBox.render(null, Arrangement.spacedBy(gap), Arrangement.spacedBy(gap), 0, 0, null, StateUtils.composableLambda(1850881256, new ActionButtonsContent(this.onStart, this.startEnabled, this.running, this.stopEnabled, this.onStop, this.marchEnabled, this.onMarch), composer), composer, 1573296, 57);
            composer.startReplaceGroup(553900888);
            // The status line is shown only when the supplied text is not blank.
            if (!StringUtils.isBlank(this.statusText)) {
                BasicText.show(this.statusText, null, AppTheme.accent, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.end(false);
            // Two fixed tips close the panel on every composition. The first explains that the bot
            // summons at this character's castle and waits while an alliance Haka is on the map.
            // The second says only the summoner can start the march.
            BatteryTips.Label(LanguageRegistry.translate("Бот призывает Хаку у замка этого персонажа. Пока Хака альянса на карте, нового игра не даёт — бот ждёт, пока альянс его победит, и призывает следующего."), 0L, null, composer, 0, 6);
            BatteryTips.Label(LanguageRegistry.translate("Только призыватель может начать поход."), 0L, null, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
