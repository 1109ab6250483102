package app.solvotix;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.license.GameSession;
import app.ui.MainViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ru.ixnovia.app.KgApplication;
import standin.Device;
import standin.Engine;
import standin.StateImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

// Dragon Valley: the battle panel's refused start of the dragon_war script and the autopilot's fight window.
@RunWith(Device.Runner.class)
public class DragonValleyTest
{
    private MainViewModel model;

    @Before
    public void setUp() throws Exception
    {
        Application app=RuntimeEnvironment.getApplication();
        Engine.start();
        Engine.reset();
        model=new MainViewModel(app);
    }

    // The engine's refusal is shown instead of the success text.
    @Test
    public void aRefusedStartShowsTheEnginesError() throws Exception
    {
        Engine.replies.put("/sessions/s4/start","{\"ok\":false,\"error\":\"busy with kvk\"}");
        GameSession session=new GameSession(new JSONObject("{\"id\":\"s4\",\"player_id\":\"p4\"}"));
        StateImpl<String> message=new StateImpl<>(null);
        StateImpl<Boolean> running=new StateImpl<>(true);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->new StartSessionAction(model,session,new JSONObject(),message,running,null).invoke(scope,c));
        assertEquals(1,Engine.sent("POST /sessions/s4/start").size());
        assertEquals(true,message.getValue().contains("busy with kvk"));
        assertFalse(running.getValue());
    }

    // The autopilot takes the fight time the game reports; inside the window, without a licence, the start is skipped once per window.
    @Test
    public void autopilotSkipsTheFightWindowWithoutALicence() throws Exception
    {
        app.bootstrap.AppComponents components=model.container;
        new java.io.File(components.charCache.root,"emails/v@b.c/players/p50").mkdirs();
        java.nio.file.Files.writeString(components.charCache.getPlayerFile("v@b.c","p50","dragon_valley_prefs.json").toPath(),"{\"auto_game\":\"true\",\"lead_min\":10}");
        long battleAt=System.currentTimeMillis()/1000L+300L;
        GameSession session=new GameSession(new JSONObject().put("id","v1").put("player_id","p50").put("dragon_war",new JSONObject().put("battle_at",battleAt)));
        app.license.GameCharacter character=new app.license.GameCharacter("v@b.c","p50","Hero","1",1,"0",false,false,java.util.Collections.emptyList());
        app.security.VaultManager vault=new app.security.VaultManager(components,character,session);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->DragonValleyScheduler.INSTANCE.execute(vault,c));
        String window=DragonValleyScheduler.lastSentByPlayer.get("p50");
        org.junit.Assert.assertTrue(String.valueOf(window),window!=null&&window.endsWith("|v1"));
        org.junit.Assert.assertTrue(DragonValleyScheduler.INSTANCE.getLastMessages().containsKey("p50"));
        int messages=DragonValleyScheduler.INSTANCE.getMessageCount().getIntValue();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->DragonValleyScheduler.INSTANCE.execute(vault,c));
        assertEquals(messages,DragonValleyScheduler.INSTANCE.getMessageCount().getIntValue());
        org.junit.Assert.assertTrue(Engine.requests.toString(),Engine.sent("POST /sessions/v1/").isEmpty());
    }
}
