/*
 * Mutable per-player record. Only playerId is fixed at construction; the string fields start as ""
 * rather than null, the three timestamps start at 0, and raw stays null.
 */
package app.farm2;

import org.json.JSONObject;

public final class FarmerRecord {
   public long startedAt;
   public long endedAt;
   public long nextRunAt;
   public final String playerId;
   public String script;
   public String mode;
   public String leader;
   public String realm;
   public String pick;
   public String squads;
   public JSONObject raw;

   public FarmerRecord(String playerId) {
      this.playerId = playerId;
      this.script = "";
      this.mode = "";
      this.leader = "";
      this.realm = "";
      this.pick = "";
      this.squads = "";
   }
}
