package app.cultivate;

import kotlin.Unit;
import runtime.MutableState;
import runtime.MessageSink;


import app.functional.Function0;

import app.ui.MainViewModel;

import app.farm.BotScreens;

/**
 * Flips automatic cultivation for one character, persists the flag, then starts or stops
 * cultivation to match.
 */
public final class ToggleAutoCultivate implements U1.a_2 {
    public final app.license.PlayerStore client;
    public final app.license.GameCharacter target;
    public final MutableState autoState;
    public final MessageSink prefs;
    public final MutableState dragonStatus;
    public final MutableState hatchFlag;
    public final MainViewModel host;
    public final MutableState eggState;
    public final MutableState eggCountState;
    public final app.license.GameSession config;
    public final MutableState foodState;
    public final MutableState replayState;
    public final MutableState dismissState;
    public final MutableState dismissRule;

    public ToggleAutoCultivate(app.license.PlayerStore client, app.license.GameCharacter target, MutableState autoState, MessageSink prefs, MutableState dragonStatus, MutableState hatchFlag, MainViewModel host, MutableState eggState, MutableState eggCountState, app.license.GameSession config, MutableState foodState, MutableState replayState, MutableState dismissState, MutableState dismissRule) {
        this.client = client;
        this.target = target;
        this.autoState = autoState;
        this.prefs = prefs;
        this.dragonStatus = dragonStatus;
        this.hatchFlag = hatchFlag;
        this.host = host;
        this.eggState = eggState;
        this.eggCountState = eggCountState;
        this.config = config;
        this.foodState = foodState;
        this.replayState = replayState;
        this.dismissState = dismissState;
        this.dismissRule = dismissRule;
    }

    @Override
    public final Object invoke() {
          MutableState autoState1 = this.autoState;
          // The flip happens first, so every read below sees the new value.
          autoState1.setValue(!(Boolean) autoState1.getValue());
          app.license.PlayerStore viewModel = this.client;
          app.license.GameCharacter playerId = this.target;
          viewModel.setExtraFlag(playerId.email, playerId.playerId, "cultivate_auto", ((Boolean) this.autoState.getValue()));
          if (((Boolean) this.autoState.getValue())) {
              // On enabling, the current epoch seconds are packed into prefs. The snapshot is then
              // saved with the value read back through getLongValue.
              BotScreens.applyPacked(this.prefs, System.currentTimeMillis() / 1000);
              BotScreens.saveCultivateState(this.target, this.client, (CultivateSnap) this.dragonStatus.getValue(), this.prefs.getLongValue());
              // startCultivate is called only while hatchFlag is false.
              if (!((Boolean) this.hatchFlag.getValue())) {
                  MutableState dismissState = this.dismissState;
                  MutableState dismissRule = this.dismissRule;
                  BotScreens.startCultivate(this.host, this.hatchFlag, this.eggState, this.eggCountState, this.config, this.foodState, this.replayState, dismissState, dismissRule);
              }
          } else {
              // On disabling, the stamp is cleared to 0 and saved. stopCultivate runs only while
              // hatchFlag is true.
              BotScreens.applyPacked(this.prefs, 0L);
              BotScreens.saveCultivateState(this.target, this.client, (CultivateSnap) this.dragonStatus.getValue(), 0L);
              if (((Boolean) this.hatchFlag.getValue())) {
                  BotScreens.stopCultivate(this.client, this.target, this.host, this.autoState, this.prefs, this.dragonStatus, this.config);
              }
          }
          return Unit.INSTANCE;
    }
}
