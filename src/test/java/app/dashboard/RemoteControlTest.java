package app.dashboard;

import app.bootstrap.AppComponents;
import app.update.LicenseRepository;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import ru.ixnovia.app.AppScreen;
import ru.ixnovia.app.KgApplication;
import standin.Device;
import standin.Engine;
import standin.SiteServer;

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

    private static String read(File file) throws Exception
    {
        return file.isFile()?new String(Files.readAllBytes(file.toPath()),StandardCharsets.UTF_8):"";
    }

    // From the start: the poll reaches the site's remote service (its stand-in) for the stored account, and the
    // command it hands out, calc_export (the one kind the app runs when it comes remotely), reaches the engine and
    // is acknowledged.
    @Test
    public void pollFromTheStartRunsTheCommandItGets() throws Exception
    {
        AppComponents core=KgApplication.components(RuntimeEnvironment.getApplication());
        File dir=Device.dir();
        SiteServer.start(dir);
        Engine.start();
        Engine.reset();
        File log=new File(dir,"requests.log");
        File acks=new File(dir,"remote_ack.json");
        File remote=new File(dir,"remote.json");
        log.delete();
        acks.delete();
        Files.write(remote.toPath(),new JSONObject().put("commands",new org.json.JSONArray().put(new JSONObject().put("id","c42")
                .put("kind","calc_export").put("payload",new JSONObject().put("player_id","7")))).toString().getBytes(StandardCharsets.UTF_8));
        // the account the poll reports for (not a licence: the gate stays shut, grant() passes it)
        File licence=(File) core.storage.licenseFile;
        byte[] before=licence.exists()?Files.readAllBytes(licence.toPath()):null;
        JSONObject cached=core.repository.cachedLicense;
        licence.getParentFile().mkdirs();
        Files.write(licence.toPath(),new JSONObject().put("account_id","acc42").toString().getBytes(StandardCharsets.UTF_8));
        core.repository.cachedLicense=null;
        try(AppScreen screen=new AppScreen().grant())
        {
            for(int i=0;i<100&&!read(acks).contains("c42");i++)
            {
                screen.settle(100);
            }
            assertTrue(read(log),read(log).contains("POST /v1/remote/poll"));
            assertEquals(1,Engine.sent("GET /kgai/calc/export?player_id=7&refresh=0").size());
            JSONObject ack=new org.json.JSONArray(read(acks)).getJSONObject(0);
            assertEquals("c42",ack.getString("command_id"));
            assertEquals("acc42",ack.getString("account_id"));
            assertTrue(ack.toString(),ack.getBoolean("ok"));
        }
        finally
        {
            if(before==null)
            {
                licence.delete();
            }
            else
            {
                Files.write(licence.toPath(),before);
            }
            core.repository.cachedLicense=cached;
            remote.delete();
            acks.delete();
            Engine.reset();
        }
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
        // after any session read of an earlier class's loop that was under way across the reset (its list would
        // replace this one)
        Thread.sleep(500);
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
