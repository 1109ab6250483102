package ru.ixnovia.app.engine;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.PowerManager;

import app.bootstrap.AppComponents;
import app.update.EngineActionRunnable;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPowerManager;

import ru.ixnovia.app.KgApplication;
import standin.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The bot's foreground service (job 24) and its start after a reboot (job 32).
@RunWith(Device.Runner.class)
public class EngineTest
{
    private static Intent nextService(ShadowApplication shadow)
    {
        return shadow.getNextStartedService();
    }

    private static void drain(ShadowApplication shadow)
    {
        while(shadow.getNextStartedService()!=null)
        {
        }
    }

    // After a reboot the service is started only when the keep-alive marker exists and the server-restore flag is
    // not "0"; other broadcasts do nothing; the decision goes to the connector log.
    @Test
    public void bootStartsTheBotOnlyWhenKeepAliveIsArmed() throws Exception
    {
        Application app=RuntimeEnvironment.getApplication();
        ShadowApplication shadow=shadowOf(app);
        AppComponents core=KgApplication.components(app);
        File marker=new File(app.getFilesDir(),"keepalive_armed.txt");
        File restore=new File((File) core.storage.dataDir,"server_restore.txt");
        restore.getParentFile().mkdirs();
        ServerBootReceiver receiver=new ServerBootReceiver();
        drain(shadow);

        marker.delete();
        receiver.onReceive(app,new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(nextService(shadow));

        Files.write(marker.toPath(),"armed".getBytes(StandardCharsets.UTF_8));
        Files.write(restore.toPath(),"0\n".getBytes(StandardCharsets.UTF_8));
        receiver.onReceive(app,new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(nextService(shadow));

        Files.write(restore.toPath(),"1".getBytes(StandardCharsets.UTF_8));
        receiver.onReceive(app,new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(nextService(shadow));
        receiver.onReceive(app,new Intent("android.intent.action.QUICKBOOT_POWERON"));
        Intent started=nextService(shadow);
        assertNotNull(started);
        assertEquals(EngineService.class.getName(),started.getComponent().getClassName());

        String log=new String(Files.readAllBytes(new File(core.storage.logsDir,"connector.out.log").toPath()),StandardCharsets.UTF_8);
        assertTrue(log,log.contains("keepalive: телефон включён — поднимаю бота"));
        assertTrue(log,log.contains("keepalive: телефон включён — бот не поднимаю"));
    }

    // A start puts the service in the foreground with its notification; "Close the program" (the update window's
    // action 5) sends ENGINE_EXIT, which takes the service out of the foreground and stops it.
    @Test
    public void engineServiceRunsInTheForegroundUntilExit()
    {
        Application app=RuntimeEnvironment.getApplication();
        ShadowApplication shadow=shadowOf(app);
        ServiceController<EngineService> controller=Robolectric.buildService(EngineService.class).create().startCommand(0,1);
        EngineService service=controller.get();
        Notification notification=shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(EngineService.CHANNEL_ID,notification.getChannelId());
        assertTrue(service.getRunning());
        assertNotNull(service.engineJob);

        drain(shadow);
        new EngineActionRunnable(app,5).invoke();
        Intent exit=nextService(shadow);
        assertNotNull(exit);
        assertEquals(EngineService.ACTION_EXIT,exit.getAction());
        assertEquals(EngineService.class.getName(),exit.getComponent().getClassName());

        controller.withIntent(exit).startCommand(0,2);
        assertFalse(service.getRunning());
        assertNull(service.engineJob);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    // A start that fails (the licence stand-in refuses) with the keep-alive disarmed, so without retries: the wake lock
    // is let go and the service is no longer running, so a later start tries again.
    @Test
    public void failedEngineStartLetsGoOfTheWakeLock() throws Exception
    {
        Application app=RuntimeEnvironment.getApplication();
        new File(app.getFilesDir(),"keepalive_armed.txt").delete();
        EngineService service=Robolectric.buildService(EngineService.class).create().startCommand(0,1).get();
        PowerManager.WakeLock lock=ShadowPowerManager.getLatestWakeLock();
        assertNotNull(lock);
        for(int i=0;i<300&&!service.engineJob.isCompleted();i++)
        {
            Thread.sleep(100);
        }
        assertTrue(service.engineJob.isCompleted());
        assertFalse(lock.isHeld());
        assertFalse(service.getRunning());
    }
}
