package app.cultivate;

import android.app.Application;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import androidx.compose.runtime.SnapshotStateKt;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// The dragon pet explore: started from the pet's screen or by the autopilot every 3 hours.
@RunWith(Device.Runner.class)
public class ExploreTest
{
    private AppComponents components;

    @Before
    public void setUp() throws Exception
    {
        Engine.start();
        Engine.reset();
        components=KgApplication.components(RuntimeEnvironment.getApplication());
    }

    @Test
    public void exploreStartSendsTheScriptWithItsOptions() throws Exception
    {
        MainViewModel model=new MainViewModel((Application) RuntimeEnvironment.getApplication());
        Engine.session("s1","","p1");
        GameSession session=new GameSession(new JSONObject("{\"id\":\"s1\",\"player_id\":\"p1\"}"));
        Object text=BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->ExploreStartCoroutineKt.startExplore(model,session,SnapshotStateKt.mutableStateOf(true,null),
                SnapshotStateKt.mutableStateOf(false,null),SnapshotStateKt.mutableStateOf(true,null),SnapshotStateKt.mutableStateOf(true,null),
                (androidx.compose.runtime.MutableState) SnapshotStateKt.mutableStateOf(Arrays.asList(true,false,true),null),c));
        assertEquals(1,Engine.sent("POST /sessions/s1/start").size());
        JSONObject body=new JSONObject(Engine.sent("POST /sessions/s1/start").get(0).substring("POST /sessions/s1/start ".length()));
        assertEquals("dpet_explore",body.getString("script"));
        JSONObject options=body.getJSONObject("options");
        assertTrue(options.getBoolean("buy_food"));
        assertTrue(options.getBoolean("hatch_eggs"));
        assertTrue(options.getBoolean("dismiss_dragons"));
        assertEquals("1,3",options.getString("dismiss_quality"));
        assertTrue(String.valueOf(text).length()>0);
    }

    // The explore status asks the explore script for its status only.
    @Test
    public void exploreStatusAsksTheScriptForItsStatusOnly() throws Exception
    {
        MainViewModel model=new MainViewModel((Application) RuntimeEnvironment.getApplication());
        Engine.session("s2","","p2");
        GameSession session=new GameSession(new JSONObject("{\"id\":\"s2\",\"player_id\":\"p2\"}"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->new ExploreStatusPoller(model,session).poll(c));
        assertEquals(Collections.singletonList("POST /sessions/s2/start {\"script\":\"dpet_explore\",\"options\":{\"status_only\":true}}"),
                Engine.sent("POST /sessions/s2/"));
    }

    // The autopilot starts a round, waits while the explore script runs, then waits 3 hours.
    @Test
    public void autopilotRunsOneRoundAndThenWaitsThreeHours() throws Exception
    {
        GameCharacter character=new GameCharacter("a@b.c","p7","Hero","1",1,"0",false,false,Collections.emptyList());
        new java.io.File(components.charCache.root,"emails/a@b.c").mkdirs();
        components.charCache.setExtra("a@b.c","p7","cultivate_auto","1");
        components.charCache.setExtra("a@b.c","p7","cultivate_buy_food","1");
        Engine.session("s7","a@b.c","p7");
        VaultManager idle=new VaultManager(components,character,new GameSession(new JSONObject("{\"id\":\"s7\",\"player_id\":\"p7\"}")));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->CultivateCommand.INSTANCE.execute(idle,c));
        assertEquals(1,Engine.sent("POST /sessions/s7/start").size());
        assertTrue(Engine.requests.toString(),Engine.sent("POST /sessions/s7/start").get(0).contains("\"buy_food\":true"));

        VaultManager exploring=new VaultManager(components,character,new GameSession(new JSONObject("{\"id\":\"s7\",\"player_id\":\"p7\",\"oneshot\":\"dpet_explore\"}")));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->CultivateCommand.INSTANCE.execute(exploring,c));
        assertTrue(components.charCache.readExtras("a@b.c","p7").get("cultivate_next_utc")==null);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->CultivateCommand.INSTANCE.execute(idle,c));
        long next=Long.parseLong((String) components.charCache.readExtras("a@b.c","p7").get("cultivate_next_utc"));
        long hours=(next-System.currentTimeMillis()/1000L)/3600L;
        assertTrue(String.valueOf(next),hours>=2&&hours<=3);
        VaultManager later=new VaultManager(components,character,new GameSession(new JSONObject("{\"id\":\"s7\",\"player_id\":\"p7\"}")));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,(scope,c)->CultivateCommand.INSTANCE.execute(later,c));
        assertEquals(1,Engine.sent("POST /sessions/s7/start").size());
    }
}
