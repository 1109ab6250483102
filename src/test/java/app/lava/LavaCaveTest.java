package app.lava;

import android.app.Application;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.autopilot.CooldownRules;
import app.bootstrap.AppComponents;
import app.license.GameCharacter;
import app.license.GameSession;
import app.security.VaultManager;
import app.ui.MainViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ru.ixnovia.app.KgApplication;
import standin.Device;
import standin.Engine;
import standin.StateImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// The lava cave: the screen's reload of the cave and the autopilot that starts the cave while attacks are left.
@RunWith(Device.Runner.class)
public class LavaCaveTest
{
    private AppComponents components;

    @Before
    public void setUp() throws Exception
    {
        Engine.start();
        Engine.reset();
        components=KgApplication.components(RuntimeEnvironment.getApplication());
    }

    private void execute(String playerId,String sessionId) throws Exception
    {
        GameCharacter character=new GameCharacter("l@b.c",playerId,"Hero","1",1,"0",false,false,Collections.emptyList());
        new java.io.File(components.charCache.root,"emails/l@b.c").mkdirs();
        CooldownRules.saveAutoFlag(components.charCache,"l@b.c",playerId,"lava",true);
        VaultManager vault=new VaultManager(components,character,new GameSession(new JSONObject().put("id",sessionId).put("player_id",playerId)));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->LavaTask.INSTANCE.execute(vault,c));
    }

    @Test
    public void autopilotStartsTheCaveOnlyWhileAttacksAreLeft() throws Exception
    {
        Engine.replies.put("/sessions/l1/lava-cave","{\"ok\":true,\"atk\":2}");
        Engine.replies.put("/sessions/l2/lava-cave","{\"ok\":true,\"atk\":0}");
        execute("p11","l1");
        assertEquals(1,Engine.sent("POST /sessions/l1/lava-cave").size());
        assertEquals(Collections.singletonList("POST /sessions/l1/start {\"script\":\"lava_cave\",\"options\":{\"breakRocks\":false}}"),
                Engine.sent("POST /sessions/l1/start"));
        // the next look waits 10 minutes
        execute("p11","l1");
        assertEquals(1,Engine.sent("POST /sessions/l1/lava-cave").size());
        execute("p12","l2");
        assertEquals(1,Engine.sent("POST /sessions/l2/lava-cave").size());
        assertTrue(Engine.sent("POST /sessions/l2/start").isEmpty());
    }

    @Test
    public void screenReloadShowsTheCave() throws Exception
    {
        Engine.replies.put("/sessions/l3/lava-cave","{\"ok\":true,\"atk\":3,\"atk_max\":5,\"level\":4}");
        MainViewModel model=new MainViewModel((Application) RuntimeEnvironment.getApplication());
        GameSession session=new GameSession(new JSONObject("{\"id\":\"l3\",\"player_id\":\"p13\"}"));
        StateImpl<LavaBoard> board=new StateImpl<>(null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->new LavaRequest(model,session,board,null,0).invoke(scope,c));
        assertEquals(1,Engine.sent("POST /sessions/l3/lava-cave").size());
        assertEquals(3,board.getValue().atk);
        assertEquals(4,board.getValue().level);
    }
}
