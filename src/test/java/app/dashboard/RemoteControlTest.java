package app.dashboard;

import app.bootstrap.AppComponents;
import app.license.GameCharacter;
import app.license.GameSession;
import app.license.SessionApiClient;
import app.update.LicenseRepository;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import ru.ixnovia.app.KgApplication;
import standin.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
        AtomicReference<String> started=new AtomicReference<>();
        HttpServer engine=HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),0),0);
        engine.createContext("/sessions/",exchange -> {
            started.set(exchange.getRequestURI().getPath()+" "+new String(exchange.getRequestBody().readAllBytes(),StandardCharsets.UTF_8));
            byte[] body="{\"ok\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200,body.length);
            try(OutputStream out=exchange.getResponseBody())
            {
                out.write(body);
            }
        });
        engine.start();
        Field lazy=AppComponents.class.getDeclaredField("lazyCache");
        lazy.setAccessible(true);
        lazy.set(core,kotlin.LazyKt.lazyOf(new SessionApiClient("s3cret","http://127.0.0.1:"+engine.getAddress().getPort())));
        new java.io.File((java.io.File) core.storage.dataDir,"emails/a@x").mkdirs();
        new java.io.File((java.io.File) core.storage.dataDir,"emails/b@x").mkdirs();
        Map<String,GameSession> sessions=new LinkedHashMap<>();
        sessions.put("a@x|1",new GameSession(new JSONObject().put("id","s1").put("email","a@x").put("player_id","1")));
        sessions.put("b@x|2",new GameSession(new JSONObject().put("id","").put("email","b@x").put("player_id","2")));
        LicenseRepository.sessionsByKey.setValue(sessions);
        LicenseRepository.characters.setValue(Arrays.asList(
                new GameCharacter("a@x","1","A","s1",1,"",false,false,null),
                new GameCharacter("b@x","2","B","s1",1,"",false,false,null)));
        try
        {
            assertTrue(run("ping",new JSONObject()).getBoolean("ok"));
            assertFalse(run("set_slot",new JSONObject().put("player_id","9").put("squad",1).put("script","farm_gold")).getBoolean("ok"));
            assertFalse(run("set_slot",new JSONObject().put("player_id","1").put("squad",0).put("script","farm_gold")).getBoolean("ok"));
            assertFalse(run("set_slot",new JSONObject().put("player_id","1").put("squad",5).put("script","farm_gold")).getBoolean("ok"));
            assertFalse(run("start_farm",new JSONObject().put("player_id","1")).getBoolean("ok"));
            assertNull(started.get());

            assertTrue(run("set_slot",new JSONObject().put("player_id","1").put("squad",2).put("script","farm_gold")).getBoolean("ok"));
            JSONObject farm=run("start_farm",new JSONObject().put("player_id","1"));
            assertTrue(farm.toString(),farm.getBoolean("ok"));
            String[] request=started.get().split(" ",2);
            assertEquals("/sessions/s1/start",request[0]);
            JSONObject plan=new JSONObject(request[1]);
            assertEquals("farm",plan.getString("script"));
            assertEquals(1,plan.getJSONArray("slots").length());
            assertEquals("farm_gold",plan.getJSONArray("slots").getJSONObject(0).getString("script"));
            assertEquals(2,plan.getJSONArray("slots").getJSONObject(0).getInt("squad"));

            started.set(null);
            assertTrue(run("set_slot",new JSONObject().put("player_id","2").put("squad",1).put("script","farm_gold")).getBoolean("ok"));
            assertFalse(run("start_farm",new JSONObject().put("player_id","2")).getBoolean("ok"));
            assertNull(started.get());
        }
        finally
        {
            engine.stop(0);
            LicenseRepository.characters.setValue(java.util.Collections.emptyList());
        }
    }
}
