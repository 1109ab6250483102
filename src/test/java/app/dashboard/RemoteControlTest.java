package app.dashboard;

import app.bootstrap.AppComponents;
import app.update.LicenseRepository;



import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import ru.ixnovia.app.KgApplication;
import standin.Device;
import standin.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

// Remote control from the Telegram bot (job 42): the commands the app runs for it, checked behind the licence.
@RunWith(Device.Runner.class)
public class RemoteControlTest
{
    private static JSONObject run(String command,JSONObject payload) throws Exception
    {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,continuation) -> RemoteController.INSTANCE.executeCommand(command,payload,continuation));
    }

    // set_slot puts a script on a farm squad of a known character; start_farm sends the assigned squads to the
    // engine's /sessions/{sid}/start as the farm plan; unknown characters, bad squads, no squads and characters
    // not in game are refused.
    @Test
    public void remoteCommandsAssignSquadsAndStartTheFarm() throws Exception
    {
        AppComponents core=KgApplication.components(RuntimeEnvironment.getApplication());
        // the engine stand-in: a@x's character is in game (session s1), b@x's is not
        Engine.start();
        Engine.reset();
        Engine.session("s1","a@x","1");
        Engine.replies.put("/accounts",new JSONObject().put("accounts",new org.json.JSONArray()
                .put(new JSONObject().put("email","a@x").put("player_id","1").put("name","A").put("server_id","s1").put("castle",1))
                .put(new JSONObject().put("email","b@x").put("player_id","2").put("name","B").put("server_id","s1").put("castle",1))).toString());
        new java.io.File((java.io.File) core.storage.dataDir,"emails/a@x").mkdirs();
        new java.io.File((java.io.File) core.storage.dataDir,"emails/b@x").mkdirs();
        // the app's own refresh reads them from the engine (its loop would replace lists set by hand)
        ru.ixnovia.app.AppScreen.newProcess();
        ru.ixnovia.app.EngineAccounts.refresh();
        assertEquals(2,LicenseRepository.characters.getValue().size());
        try
        {
            assertTrue(run("ping",new JSONObject()).getBoolean("ok"));
            assertFalse(run("set_slot",new JSONObject().put("player_id","9").put("squad",1).put("script","farm_gold")).getBoolean("ok"));
            assertFalse(run("set_slot",new JSONObject().put("player_id","1").put("squad",0).put("script","farm_gold")).getBoolean("ok"));
            assertFalse(run("set_slot",new JSONObject().put("player_id","1").put("squad",5).put("script","farm_gold")).getBoolean("ok"));
            assertFalse(run("start_farm",new JSONObject().put("player_id","1")).getBoolean("ok"));
            assertTrue(Engine.sent("POST /sessions/").isEmpty());

            assertTrue(run("set_slot",new JSONObject().put("player_id","1").put("squad",2).put("script","farm_gold")).getBoolean("ok"));
            JSONObject farm=run("start_farm",new JSONObject().put("player_id","1"));
            assertTrue(farm.toString(),farm.getBoolean("ok"));
            assertEquals(1,Engine.sent("POST /sessions/").size());
            JSONObject plan=Engine.lastBody("POST /sessions/s1/start ");
            assertEquals("farm",plan.getString("script"));
            assertEquals(1,plan.getJSONArray("slots").length());
            assertEquals("farm_gold",plan.getJSONArray("slots").getJSONObject(0).getString("script"));
            assertEquals(2,plan.getJSONArray("slots").getJSONObject(0).getInt("squad"));

            assertTrue(run("set_slot",new JSONObject().put("player_id","2").put("squad",1).put("script","farm_gold")).getBoolean("ok"));
            assertFalse(run("start_farm",new JSONObject().put("player_id","2")).getBoolean("ok"));
            assertEquals(1,Engine.sent("POST /sessions/").size());
        }
        finally
        {
            LicenseRepository.characters.setValue(java.util.Collections.emptyList());
            LicenseRepository.sessionsByKey.setValue(java.util.Collections.emptyMap());
            Engine.reset();
        }
    }
}
