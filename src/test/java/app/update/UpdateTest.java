package app.update;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;

import app.bootstrap.AppComponents;
import app.bridge.Config;
import app.bridge.Messages;
import app.bridge.ServerConnector;
import app.lang.Pair;
import app.license.SessionApiClient;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import ru.ixnovia.app.KgApplication;
import ru.ixnovia.app.MainActivity;
import standin.Device;
import standin.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The engine connection's app side (jobs 25, 30, 31, 33, 34, 35).
@RunWith(Device.Runner.class)
public class UpdateTest
{
    private static EngineState state()
    {
        return (EngineState) ConnectionManager.readOnlyState.getValue();
    }

    // Without a licence the start stops at the licence check; behind it, a server refusal (other than busy) ends
    // the wait for the engine with the server's reason and drops the session.
    @Test
    public void connectionStopsAtTheLicenceAndAtAServerRefusal() throws Exception
    {
        Application app=RuntimeEnvironment.getApplication();
        AppComponents core=KgApplication.components(app);
        assertFalse(ConnectionManager.instance.start(app,core));
        for(int i=0;i<100&&state().phase!=LinkState.FAILED;i++)
        {
            Thread.sleep(100);
        }
        assertEquals(LinkState.FAILED,state().phase);
        assertNull(ConnectionManager.session);

        Config config=new Config((File) core.storage.dataDir,"s3cret","acc1","hw1",new ArrayList(Arrays.asList("wss://127.0.0.1:9/v1/link")),
                new Messages("no link","syncing","no answer","held"),new FileEventHandler(core,0),null,"en",new FileEventHandler(core,1));
        ServerConnector connector=new ServerConnector(config);
        connector.linkState="denied";
        connector.denyCode="blocked";
        connector.linkError="blocked by the admin";
        assertFalse(ConnectionManager.instance.waitForServer(connector));
        assertEquals(LinkState.FAILED,state().phase);
        assertTrue(state().note,state().note.contains("blocked by the admin"));
    }

    // The keep-alive is armed by its marker file and by the "return characters" toggle (server_restore.txt),
    // which the toggle writes where the keep-alive reads it; the Wi-Fi lock is taken and let go.
    @Test
    public void keepAliveFollowsItsMarkerAndTheRestoreToggle()
    {
        Application app=RuntimeEnvironment.getApplication();
        AppComponents core=KgApplication.components(app);
        KeepAliveManager keepAlive=KeepAliveManager.INSTANCE;
        keepAlive.setArmed(app,false);
        assertFalse(KeepAliveManager.isArmed(app));
        keepAlive.setArmed(app,true);
        assertTrue(new File(app.getFilesDir(),"keepalive_armed.txt").isFile());
        assertTrue(KeepAliveManager.isArmed(app));

        runtime.MutableState toggle=(runtime.MutableState) G.d.mutableStateOf(Boolean.TRUE);
        new ToggleRestoreAction(core,toggle,0).invoke();
        assertEquals(Boolean.FALSE,toggle.getValue());
        assertFalse(KeepAliveManager.isArmed(app));
        new ToggleRestoreAction(core,toggle,0).invoke();
        assertTrue(KeepAliveManager.isArmed(app));
        keepAlive.setArmed(app,false);
        assertFalse(KeepAliveManager.isArmed(app));

        keepAlive.updateWifiLock(app,true);
        assertNotNull(keepAlive.getWifiLock());
        assertTrue(keepAlive.getWifiLock().isHeld());
        keepAlive.updateWifiLock(app,false);
        assertNull(keepAlive.getWifiLock());
    }

    // "Autostart | Notifications": each button opens its settings screen; autostart tries the vendors' screens in
    // order and opens the first one the phone has.
    @Test
    public void settingsButtonsOpenBatteryAutostartAndNotificationScreens()
    {
        Application app=RuntimeEnvironment.getApplication();
        ShadowApplication shadow=shadowOf(app);
        new EngineActionRunnable(app,7).invoke();
        Intent notifications=shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS,notifications.getAction());
        assertEquals(app.getPackageName(),notifications.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        ComponentName huawei=new ComponentName("com.huawei.systemmanager","com.huawei.systemmanager.optimize.process.ProtectActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(huawei);
        shadow.checkActivities(true);
        new EngineActionRunnable(app,9).invoke();
        Intent autostart=shadow.getNextStartedActivity();
        assertNotNull(autostart);
        assertEquals(huawei,autostart.getComponent());
        assertNull(shadow.getNextStartedActivity());
    }

    // The main window's start and stop count the app as visible: the first start bumps the visibility flow, the
    // last stop clears the flag.
    @Test
    public void appVisibilityFollowsTheMainWindow()
    {
        // no window open yet, as in a new process (earlier classes' windows stay started in this JVM)
        DelayedRunner.counter=0;
        DelayedRunner.started=false;
        int before=((Number) DelayedRunner.attemptLimit.getValue()).intValue();
        ActivityController<MainActivity> controller=Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1,DelayedRunner.counter);
        assertTrue(DelayedRunner.started);
        assertEquals(before+1,((Number) DelayedRunner.attemptLimit.getValue()).intValue());
        controller.pause().stop();
        assertEquals(0,DelayedRunner.counter);
        assertFalse(DelayedRunner.started);
        controller.start();
        assertEquals(before+2,((Number) DelayedRunner.attemptLimit.getValue()).intValue());
        controller.stop();
    }

    // The server choice goes to the connector's /kgsrv/servers with the secret and its answer becomes the
    // choice's state; with no connector the choice is kept in runtime/server_pref.txt, and an unknown server
    // is refused.
    @Test
    public void serverChoiceGoesToTheConnectorOrToTheFile() throws Exception
    {
        Application app=RuntimeEnvironment.getApplication();
        AppComponents core=KgApplication.components(app);
        // the engine stand-in answers the choice; the app's engine client gets a known secret
        Engine.start();
        Engine.reset();
        Engine.replies.put("/kgsrv/servers","{\"ok\":true,\"pref\":\"de\",\"state\":\"online\",\"servers\":[{\"key\":\"de\",\"rtt_ms\":12.5,\"current\":true}]}");
        Field lazy=AppComponents.class.getDeclaredField("lazyCache");
        lazy.setAccessible(true);
        Object client=lazy.get(core);
        lazy.set(core,kotlin.LazyKt.lazyOf(new SessionApiClient("s3cret","http://127.0.0.1:"+Engine.PORT)));
        File pref=new File((File) core.storage.dataDir,"runtime/server_pref.txt");
        byte[] prefBefore=pref.isFile()?Files.readAllBytes(pref.toPath()):null;
        try
        {
            Pair chosen=(Pair) new ServerPrefLoader(core,app,"de",null).resume(kotlin.Unit.INSTANCE);
            assertEquals("",chosen.second);
            assertEquals("de",Engine.lastBody("POST /kgsrv/servers").getString("pref"));
            assertEquals("s3cret",Engine.headers.get("POST /kgsrv/servers").getFirst("X-KgAi-Local"));
            assertEquals("de",((ServerStatus) chosen.first).mode);

            // no connector: the engine does not answer
            Engine.stop();
            pref.delete();
            Pair refused=(Pair) new ServerPrefLoader(core,app,"mars",null).resume(kotlin.Unit.INSTANCE);
            assertNull(refused.first);
            assertEquals("unknown server",refused.second);
            assertFalse(pref.exists());
            Pair kept=(Pair) new ServerPrefLoader(core,app,"auto",null).resume(kotlin.Unit.INSTANCE);
            assertEquals("",kept.second);
            assertEquals("auto",new String(Files.readAllBytes(pref.toPath()),StandardCharsets.UTF_8));
        }
        finally
        {
            pref.delete();
            if(prefBefore!=null)
            {
                Files.write(pref.toPath(),prefBefore);
            }
            Engine.start();
            Engine.reset();
            lazy.set(core,client);
        }
    }

    // A failed engine start is retried while the keep-alive is armed: the first pause is 15 s, the next 30 s (a
    // pause can be cut short); disarming during a pause ends the retries.
    @Test
    public void failedEngineStartIsRetriedWhileArmed() throws Exception
    {
        Application app=RuntimeEnvironment.getApplication();
        AppComponents core=KgApplication.components(app);
        KeepAliveManager keepAlive=KeepAliveManager.INSTANCE;
        keepAlive.setArmed(app,true);
        ru.ixnovia.app.engine.EngineService service=Robolectric.buildService(ru.ixnovia.app.engine.EngineService.class).get();
        java.util.List<String> notes=new java.util.concurrent.CopyOnWriteArrayList<>();
        AtomicReference<Object> result=new AtomicReference<>();
        Thread retries=new Thread(() -> {
            try
            {
                result.set(kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        (scope,continuation) -> keepAlive.startWithRetries(service,core,false,note -> {
                            notes.add(note);
                            return kotlin.Unit.INSTANCE;
                        },continuation)));
            }
            catch(InterruptedException e)
            {
                result.set(e);
            }
        });
        retries.start();
        for(int i=0;i<100&&notes.size()<1;i++)
        {
            Thread.sleep(100);
        }
        assertTrue(notes.toString(),notes.get(0).contains("15"));
        assertTrue(keepAlive.getRetryPending());
        keepAlive.getRetryDeferred().complete(kotlin.Unit.INSTANCE);
        for(int i=0;i<100&&notes.size()<2;i++)
        {
            Thread.sleep(100);
        }
        assertTrue(notes.toString(),notes.get(1).contains("30"));
        keepAlive.setArmed(app,false);
        for(int i=0;i<50&&keepAlive.getRetryDeferred()==null;i++)
        {
            Thread.sleep(100);
        }
        keepAlive.getRetryDeferred().complete(kotlin.Unit.INSTANCE);
        retries.join(5000);
        assertEquals(Boolean.FALSE,result.get());
        assertEquals(2,notes.size());
        assertFalse(keepAlive.getRetryPending());
    }
}
