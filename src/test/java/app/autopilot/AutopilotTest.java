package app.autopilot;

import app.license.GameCharacter;
import app.license.GameSession;
import app.security.VaultManager;
import app.update.LicenseRepository;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import ru.ixnovia.app.KgApplication;
import standin.Device;
import standin.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// The autopilot loop (job 41) that the app starts: each round runs the registered actions for every character
// whose session is in game; a failing action is logged and the next one still runs.
@RunWith(Device.Runner.class)
public class AutopilotTest
{
    private static final class Probe implements SessionAction
    {
        final String key;
        final List<String> seen=new CopyOnWriteArrayList<>();

        Probe(String key)
        {
            this.key=key;
        }

        @Override
        public String getKey()
        {
            return key;
        }

        @Override
        public Object execute(VaultManager vault,Continuation continuation)
        {
            seen.add(((GameCharacter) vault.store).playerId+"@"+((GameSession) vault.state).id);
            if(key.equals("broken"))
            {
                throw new IllegalStateException("boom");
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    private static GameSession session(String email,String playerId,String id,boolean connected) throws Exception
    {
        return new GameSession(new JSONObject().put("id",id).put("email",email).put("player_id",playerId).put("connected",connected));
    }

    @Test
    public void autopilotRunsTheActionsForCharactersInGame() throws Exception
    {
        KgApplication.components(RuntimeEnvironment.getApplication());
        Probe broken=new Probe("broken");
        Probe probe=new Probe("probe");
        AutopilotHub.actions.clear();
        AutopilotHub.register(broken);
        AutopilotHub.register(probe);
        AutopilotHub.register(probe);
        assertEquals(2,AutopilotHub.actions.size());

        Map<String,GameSession> sessions=new LinkedHashMap<>();
        sessions.put("a@x|1",session("a@x","1","s1",true));
        sessions.put("b@x|2",session("b@x","2","s2",false));
        sessions.put("d@x|4",session("d@x","4","",true));
        // the engine stand-in lists the same sessions and characters when the app's refresh asks it
        Engine.start();
        Engine.reset();
        Engine.replies.put("/sessions",new JSONObject().put("sessions",new org.json.JSONArray().put(sessions.get("a@x|1").raw)
                .put(sessions.get("b@x|2").raw).put(sessions.get("d@x|4").raw)).toString());
        org.json.JSONArray rows=new org.json.JSONArray();
        for(String[] row:new String[][]{{"a@x","1","A"},{"b@x","2","B"},{"c@x","3","C"},{"d@x","4","D"}})
        {
            rows.put(new JSONObject().put("email",row[0]).put("player_id",row[1]).put("name",row[2]).put("server_id","s1").put("castle",1));
        }
        Engine.replies.put("/accounts",new JSONObject().put("accounts",rows).toString());
        LicenseRepository.sessionsByKey.setValue(sessions);
        LicenseRepository.characters.setValue(Arrays.asList(
                new GameCharacter("a@x","1","A","s1",1,"",false,false,null),
                new GameCharacter("b@x","2","B","s1",1,"",false,false,null),
                new GameCharacter("c@x","3","C","s1",1,"",false,false,null),
                new GameCharacter("d@x","4","D","s1",1,"",false,false,null)));
        try
        {
            for(int i=0;i<150&&probe.seen.isEmpty();i++)
            {
                Thread.sleep(100);
            }
            assertEquals("1@s1",probe.seen.get(0));
            for(String run:probe.seen)
            {
                assertEquals("1@s1",run);
            }
            assertEquals("1@s1",broken.seen.get(0));
            String log=String.join("\n",(List<String>) AutopilotHub.logLines.getValue());
            assertTrue(log,log.contains("A: broken: java.lang.IllegalStateException: boom"));
            File file=new File((File) AutopilotHub.core.storage.logsDir,"autopilot.log");
            String written=new String(Files.readAllBytes(file.toPath()),StandardCharsets.UTF_8);
            assertTrue(written,written.contains("broken: java.lang.IllegalStateException: boom"));
        }
        finally
        {
            AutopilotHub.actions.clear();
            LicenseRepository.characters.setValue(java.util.Collections.emptyList());
        }
    }
}
