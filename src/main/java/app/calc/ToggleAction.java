/*
 * Zero-argument action that asks a GameState to flip or set a value for one key and returns Unit.
 * Variants 0 and 1 come from the four-argument constructor. The three-argument constructor always
 * sets variant 2.
 */
package app.calc;

import kotlin.Unit;
import org.json.JSONObject;

public final class ToggleAction implements U1.a_2 {

    public final int variant;
    public final GameState viewModel;
    public final String key;
    public final boolean enabled;

    public ToggleAction(GameState viewModel, String key, boolean enabled, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.key = key;
        this.enabled = enabled;
    }

    public ToggleAction(boolean enabled, GameState viewModel, String key) {
        this.variant = 2;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.key = key;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                GameState calcViewModel = this.viewModel;
                String entryKey = this.key;
                // A key already in pendingCache is ignored. The negated value is stored there
                // before the ChestOpenSaver task is started, so repeat calls for that key do
                // nothing while the entry remains. With no profile loaded, nothing is stored or
                // started.
                if (!calcViewModel.pendingCache.containsKey(entryKey)) {
                    boolean newValue = !this.enabled;
                    JSONObject profile = (JSONObject) calcViewModel.profileData.getValue();
                    if (profile != null) {
                        String playerId = calcViewModel.getPlayerId();
                        calcViewModel.pendingCache.put(entryKey, Boolean.valueOf(newValue));
                        f2.z_2.t(androidx.lifecycle.N_2.g(calcViewModel.model), null, null, new ChestOpenSaver(entryKey, newValue, calcViewModel, playerId, profile, null), 3);
                    }
                }
                break;
            }
            case 1: {
                GameState calcViewModel = this.viewModel;
                String entryKey = this.key;
                // Same guard on optionsCache. setOptionEnabled receives the negation of enabled,
                // so enabled true passes false.
                if (!calcViewModel.optionsCache.containsKey(entryKey)) {
                    calcViewModel.setOptionEnabled(!this.enabled, entryKey);
                }
                break;
            }
            default:
                // Only a disabled entry is acted on; an enabled one leaves the preference
                // unchanged.
                if (!this.enabled) {
                    this.viewModel.setPreference(this.key, "priorityElement");
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
