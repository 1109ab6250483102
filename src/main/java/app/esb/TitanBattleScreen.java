/*
 * Draws the settings panel for titan battle automation. In order, it shows a chest-mode checkbox,
 * a target selector with ten choices, a boss-level selector, an oath card, an auto-start checkbox
 * and a schedule card. Each callback is cached in the composer and rebuilt only when a state
 * holder or the session, token or region it captures changes. Both selectors read their current
 * value from the passed state holders and are disabled while the auto-mode state is true. Writing
 * choices back is left to the cached handler objects, which receive the session, token and region.
 */
package app.esb;

import G.d1_2;
import G.g0_2;

import app.ui.MainViewModel;

import app.compose.layout.Spacer;

import app.farm.AppUtils;
import app.farm.Choice;

import app.kvk3.BatteryTips;
import app.kvk3.Containers;

import app.license.GameCharacter;
import app.license.GameSession;
import app.license.Task;

import app.resources.LanguageRegistry;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import org.json.JSONObject;

public final class TitanBattleScreen implements U1.e_2 {
    /**
     * While this holds true, both selectors below are disabled. The chest checkbox also derives
     * its checked flag from this state.
     */
    public final g0_2 autoMode;
    public final MainViewModel session;
    public final String token;
    public final String region;
    public final GameSession config;
    public final String deviceId;
    /**
     * Holds the chosen target as a String, which must be one of the ten keys listed in the
     * selector.
     */
    public final g0_2 titanChoice;
    /**
     * Read as a Number and shown by its int value, so it selects among the level keys built in the
     * loop.
     */
    public final g0_2 bossLevel;
    public final GameCharacter scheduleSettings;
    public final JSONObject settings;
    public final long startTime;
    public final g0_2 autoStart;
    /**
     * Used only by the schedule card at the bottom of the panel.
     */
    public final g0_2 stayMode;

    public TitanBattleScreen(final g0_2 autoMode, final MainViewModel session, final String token, final String region, final GameSession config, final String deviceId, final g0_2 titanChoice, final g0_2 bossLevel, final GameCharacter scheduleSettings, final JSONObject settings, final long startTime, final g0_2 autoStart, final g0_2 stayMode) {
      this.autoMode = autoMode;
      this.session = session;
      this.token = token;
      this.region = region;
      this.config = config;
      this.deviceId = deviceId;
      this.titanChoice = titanChoice;
      this.bossLevel = bossLevel;
      this.scheduleSettings = scheduleSettings;
      this.settings = settings;
      this.startTime = startTime;
      this.autoStart = autoStart;
      this.stayMode = stayMode;
   }

   @Override
   public final Object g(final Object composerArg, Object changedArg) {
      G.r_2 composer = (G.r_2)composerArg;
      int dirty = ((Number)changedArg).intValue();
      // Skip recomposition when nothing changed
      if ((dirty & 3) == 2 && composer.E()) {
         composer.U();
      } else {
         S.n_2 m = S.n_2.a;
         Spacer.render(composer, androidx.compose.foundation.layout.c_2.e(m, 12));
         String chestTitle = LanguageRegistry.translate("Возить сундуки вместо боя с боссами");
         g0_2 running = this.autoMode;
         boolean chestChecked = EsbScreenKt.isRunning(running);
         composer.a0(-658270617);
         // Every value the toggle captures appears in this key check. If one were left out, the
         // remembered ChestModeToggle would keep acting on the old value after it changes.
         boolean chestChanged = composer.g(running) | composer.i(this.session) | composer.g(this.token) | composer.g(this.region) | composer.i(this.config) | composer.g(this.deviceId) | composer.g(this.titanChoice) | composer.g(this.bossLevel);
         Object chestToggle = composer.P();
         // The cached value is replaced when any key differs or when it still equals the G.m_2.a
         // marker, which is how the first composition builds the toggle.
         if (chestChanged || chestToggle == G.m_2.a) {
            chestToggle = new ChestModeToggle(this.session, this.config, running, this.token, this.region, this.deviceId, this.titanChoice, this.bossLevel);
            composer.k0(chestToggle);
         }

         U1.a_2 onChestToggle = (U1.a_2)chestToggle;
         composer.r(false);
         BatteryTips.CheckboxRow(chestTitle, chestChecked, onChestToggle, null, false, composer, 0, 24);
         BatteryTips.Label(LanguageRegistry.translate("Бот ищет монстров волн, бьёт их и отправляет отряд домой — сундук засчитывается в личные очки. Вместо контр-титанов и короля. Переключение во время боя меняет режим сразу."), 0L, null, composer, 0, 6);
         BatteryTips.SectionTitle(LanguageRegistry.translate("Цель боя:"), null, composer, 0, 2);
         String autoLabel = LanguageRegistry.translate("Авто: контр-титан до 10 ур., затем король");
         String kingLabel = LanguageRegistry.translate("Только король (титанов пропустить)");
         String fireLabel = LanguageRegistry.translate("Огненный Титан до 10 ур., затем король");
         String iceLabel = LanguageRegistry.translate("Ледяной Титан до 10 ур., затем король");
         String earthLabel = LanguageRegistry.translate("Земляной Титан до 10 ур., затем король");
         String poisonLabel = LanguageRegistry.translate("Титан Яда до 10 ур., затем король");
         String fireStayLabel = LanguageRegistry.translate("Огненный Титан до конца боя, короля не бить");
         String iceStayLabel = LanguageRegistry.translate("Ледяной Титан до конца боя, короля не бить");
         String earthStayLabel = LanguageRegistry.translate("Земляной Титан до конца боя, короля не бить");
         String poisonStayLabel = LanguageRegistry.translate("Титан Яда до конца боя, короля не бить");
         // These keys are what the state stores. Per their labels, the four "_stay" keys differ
         // from the plain element keys by never moving on to the king.
         Choice[] titanChoices = new Choice[]{new Choice("auto", autoLabel), new Choice("king", kingLabel), new Choice("fire", fireLabel), new Choice("ice", iceLabel), new Choice("earth", earthLabel), new Choice("poison", poisonLabel), new Choice("fire_stay", fireStayLabel), new Choice("ice_stay", iceStayLabel), new Choice("earth_stay", earthStayLabel), new Choice("poison_stay", poisonStayLabel)};
         List titanList = CollectionsKt.listOf(titanChoices);
         String selectedTitan = (String)this.titanChoice.getValue();
         composer.a0(-658224732);
         boolean titanChanged = composer.g(this.titanChoice) | composer.i(this.session) | composer.g(this.token) | composer.g(this.region);
         Object titanHandler = composer.P();
         if (titanChanged || titanHandler == G.m_2.a) {
            // The level handler uses the same class. The trailing 0 here versus 1 there, plus the
            // state passed in, is all that tells the two apart.
            titanHandler = new EsbPickHandler(this.session, this.titanChoice, this.token, this.region, 0);
            composer.k0(titanHandler);
         }

         U1.c_2 onTitanPick = (U1.c_2)titanHandler;
         composer.r(false);
         // The enabled flag is the negation of the auto-mode value, so the target cannot be
         // changed while auto mode is on.
         AppUtils.selectorField(titanList, selectedTitan, onTitanPick, null, !(Boolean)running.getValue(), null, null, composer, 0, 104);
         BatteryTips.Label(LanguageRegistry.translate("Кого бить в бою с боссами. Применяется со следующего запуска боя."), 0L, null, composer, 0, 6);
         BatteryTips.SectionTitle(LanguageRegistry.translate("Бить боссов до уровня:"), null, composer, 0, 2);
         // Each int produced by this progression becomes one choice, whose key is the number as
         // text.
         a2.c_2 levels = new a2.e_2(0, 50, 1);
         // collectionSizeOrDefault gives the exact size when the progression is a Collection and
         // 10 otherwise, and is used only as the list's starting capacity.
         ArrayList levelChoices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(levels, 10));
         a2.d levelIterator = levels.iterator();

         while(levelIterator.hasRemaining) {
            int level = levelIterator.nextInt();
            String levelKey = String.valueOf(level);
            List entries = LanguageRegistry.LANGUAGES;
            String levelLabel;
            // Zero and anything below it get the "never switch" label. A positive level such as 12
            // gets the key "12" and the formatted label with 12 inserted.
            if (level <= 0) {
               levelLabel = LanguageRegistry.translate("Не переключать — боссы до конца боя");
            } else {
               levelLabel = LanguageRegistry.format("ур. {0}, затем сундуки", level);
            }

            levelChoices.add(new Choice(levelKey, levelLabel));
         }

         // Turning the int state into text lets it match a key from the loop. A stored value with
         // no matching key selects no choice.
         String selectedLevel = String.valueOf(((Number)this.bossLevel.getValue()).intValue());
         composer.a0(-658202971);
         boolean levelChanged = composer.g(this.bossLevel) | composer.i(this.session) | composer.g(this.token) | composer.g(this.region);
         Object levelHandler = composer.P();
         if (levelChanged || levelHandler == G.m_2.a) {
            levelHandler = new EsbPickHandler(this.session, this.bossLevel, this.token, this.region, 1);
            composer.k0(levelHandler);
         }

         U1.c_2 onLevelPick = (U1.c_2)levelHandler;
         composer.r(false);
         // Like the target selector, this one is locked while the auto-mode value is true.
         AppUtils.selectorField(levelChoices, selectedLevel, onLevelPick, null, !(Boolean)running.getValue(), null, null, composer, 0, 104);
         BatteryTips.Label(LanguageRegistry.translate("Когда титан и король станут выше этого уровня, бот перестанет бить боссов и до конца боя будет возить сундуки. Можно менять во время боя."), 0L, null, composer, 0, 6);
         String account = this.scheduleSettings.accountKey();
         // optJSONObject yields null when "esb" is missing or is not an object, and that null is
         // passed to the oath card unchanged.
         JSONObject esbSettings = this.settings.optJSONObject("esb");
         long battleStart = this.startTime;
         OathScreenKt.renderOathCard(this.session, this.token, this.region, account, esbSettings, battleStart, composer, 8);
         String autoStartTitle = LanguageRegistry.translate("Запускать автоматически");
         d1_2 autoStartState = this.autoStart;
         boolean autoStartChecked = (Boolean)autoStartState.getValue();
         composer.a0(-658179536);
         boolean autoStartChanged = composer.g(autoStartState) | composer.i(this.session) | composer.g(this.token) | composer.g(this.region);
         Object autoStartToggle = composer.P();
         if (autoStartChanged || autoStartToggle == G.m_2.a) {
            // The toggle captures the same four values that the key check above compares, so it is
            // rebuilt exactly when one of them changes.
            autoStartToggle = new Task(this.session, autoStartState, this.token, this.region, 9);
            composer.k0(autoStartToggle);
         }

         U1.a_2 onAutoStartToggle = (U1.a_2)autoStartToggle;
         composer.r(false);
         BatteryTips.CheckboxRow(autoStartTitle, autoStartChecked, onAutoStartToggle, null, false, composer, 0, 24);
         BatteryTips.Label(LanguageRegistry.translate("Включено — бот входит в бой сразу, как сервер откроет окно волны. Выключено — только вручную."), 0L, null, composer, 0, 6);
         // One value serves both as the card's top padding and as the height of the closing
         // spacer.
         float topPadding = 8;
         S.q_2 cardModifier = androidx.compose.foundation.layout.a_2.j(m, 0.0F, topPadding, 0.0F, 0.0F, 13);
         // The card's body receives the battle start time, the stay-mode state and the session,
         // token and region.
         Containers.renderContainer(cardModifier, O.f.b(-1144014394, new BattleScheduleContent(this.startTime, this.stayMode, this.session, this.token, this.region), composer), composer, 54, 0);
         Spacer.render(composer, androidx.compose.foundation.layout.c_2.e(m, topPadding));
      }

      // Unit is returned whether or not the body was skipped.
      return Unit.INSTANCE;
   }
}
