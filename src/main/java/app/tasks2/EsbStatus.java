/*
 * Supplies a default setting value for TaskService, chosen by kind. Kind 0 gives the clamped
 * restore-AP cost as a string. Any other kind reads "roster_prefs.json" and returns NavFlags whose
 * obstacles and compass flags are each true for "1" or "true" in any case.
 */
package app.tasks2;

import app.farm2.JsonFields;
import app.farm2.NavFlags;
import app.license.PlayerStore;

import org.json.JSONObject;

public final class EsbStatus implements U1.a_2 {
   public final int kind;
   public final TaskService service;

   public EsbStatus(TaskService service, int kind) {
      this.kind = kind;
      this.service = service;
   }

   @Override
   public final Object a() {
      TaskService service = this.service;
      switch (this.kind) {
      case 0:
         return String.valueOf(QuestCatalog.clampCount(((TaskGate) service.profile.taskGate).restoreApCost()));
      default:
         PlayerStore files = (PlayerStore) service.profile.files;
         Object loaded;
         try {
            loaded = files.readUiJson("roster_prefs.json");
         } catch (Throwable e) {
            loaded = j0.c_2.N(e);
         }

         // When the read fails, prefs becomes null and JsonFields.getString is called with null.
         JSONObject prefs = (JSONObject) (loaded instanceof kotlin.Result.Failure ? null : loaded);
         String obstacles = JsonFields.getString("farmerKtObstacles", prefs);
         boolean obstaclesOn = obstacles.equals("1") || obstacles.equalsIgnoreCase("true");
         String compass = JsonFields.getString("farmerKtCompass", prefs);
         boolean compassOn = compass.equals("1") || compass.equalsIgnoreCase("true");
         return new NavFlags(obstaclesOn, compassOn);
      }
   }
}
