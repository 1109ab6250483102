/*
 * Runs one account selection action by kind: kinds 0 and 1 both set the email to the character's
 * account key, kind 2 clears it and requests a ButtonItem, and any other kind clears it and
 * requests a Delete for the character.
 */
package app.roster;

import kotlin.Unit;

public final class SelectionTask implements U1.a_2 {
  public final int kind;

  public final RosterChar character;

  public SelectionTask(RosterChar character, int kind) {
    this.kind = kind;
    this.character = character;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    RosterChar character = this.character;
    switch (kind) {
      case 0: {
        AccountState.setEmail(character.source.accountKey());
        return unit;
      }
      case 1: {
        AccountState.setEmail(character.source.accountKey());
        return unit;
      }
      case 2: {
        AccountState.setEmail("");
        AccountState.setAuthRequest(new ButtonItem(character));
        return unit;
      }
      default: {
        AccountState.setEmail("");
        AccountState.setAuthRequest(new Delete(character));
        return unit;
      }
    }
  }
}
