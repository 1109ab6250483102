package app.update;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.concurrent.TimeUnit;

import app.bootstrap.AppComponents;
import app.json.UpdateJson;
import app.license.Entitlements;
import app.license.LicenseManager;
import app.resources.LanguageRegistry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.ixnovia.app.AppScreen;
import ru.ixnovia.app.KgApplication;
import ru.ixnovia.app.engine.EngineService;
import ru.ixnovia.app.engine.ServerUpdateActivity;
import ru.ixnovia.app.engine.ServerUpdateReceiver;
import ru.ixnovia.app.EngineAccounts;
import standin.Device;
import standin.Engine;
import standin.SiteServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The trial metering while the bot runs (21), the seat of this device (19) and the self-update (36-40).
@RunWith(Device.Runner.class)
public class TrialSeatAndUpdateTest
{
    private static final String BAD_SIG=new String(new char[128]).replace('\0','a');

    private Application app;
    private AppComponents core;
    private LicenseManager manager;
    private String hwid;

    @Before
    public void setUp()
    {
        app=RuntimeEnvironment.getApplication();
        core=KgApplication.appComponents(app);
        manager=core.repository;
        hwid=core.network.getCachedValue();
        manager.storage.licenseFile.delete();
        manager.cachedLicense=null;
        UpdateManager.appContext=app;
    }

    @After
    public void tearDown()
    {
        manager.storage.licenseFile.delete();
        manager.cachedLicense=null;
        ConnectionManager.updateState(ConnectionManager.instance,LinkState.IDLE,"");
    }

    private Notification notification(int id)
    {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
    }

    // Runs a job's delays at once; the hook runs before each delay ends.
    private static final class NoWait extends CoroutineDispatcher implements Delay
    {
        private final Runnable beforeResume;

        NoWait(Runnable beforeResume)
        {
            this.beforeResume=beforeResume;
        }

        @Override
        public void dispatch(CoroutineContext context,Runnable block)
        {
            block.run();
        }

        @Override
        public void scheduleResumeAfterDelay(long millis,CancellableContinuation<? super Unit> continuation)
        {
            beforeResume.run();
            continuation.resumeWith(Unit.INSTANCE);
        }

        @Override
        public Object delay(long millis,Continuation<? super Unit> continuation)
        {
            return Delay.DefaultImpls.delay(this,millis,continuation);
        }

        @Override
        public DisposableHandle invokeOnTimeout(long millis,Runnable block,CoroutineContext context)
        {
            return Delay.DefaultImpls.invokeOnTimeout(this,millis,block,context);
        }
    }

    @Test
    public void trialMeteringCountsDownWhileTheBotRuns() throws Exception
    {
        manager.saveLocal(new JSONObject().put("hwid",hwid).put("trial_remaining_sec",600).put("sig_v3",BAD_SIG));
        EngineService service=Robolectric.buildService(EngineService.class).create().get();
        // the engine's link comes up as the connection manager reports it
        ConnectionManager.updateState(ConnectionManager.instance,LinkState.RUNNING,"running");
        assertTrue(((EngineState) ConnectionManager.state.getValue()).isRunning());
        int[] waits={0};
        // the bot is stopped during the second 30 s wait
        NoWait noWait=new NoWait(()->
        {
            if(++waits[0]==2)
            {
                ConnectionManager.updateState(ConnectionManager.instance,LinkState.STOPPED,"stopped");
            }
        });
        TrialSyncJob job=new TrialSyncJob(core,service);
        BuildersKt.runBlocking(noWait,(scope,continuation)->job.invoke(scope,continuation));
        assertEquals(2,waits[0]);
        JSONObject after=manager.getCachedLicense();
        assertEquals(540,LicenseManager.trialRemainingSec(after));
        // the server was not told, so the 60 s stay to be sent
        assertEquals(60,after.getInt("trial_unsynced_sec"));
        assertFalse(LicenseManager.isLicenseActive(manager,after));
        assertEquals("stopped",notification(EngineService.NOTIFICATION_ID).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void seatOfAnotherDeviceAsksToWorkHereAndARefusedClaimChangesNothing() throws Exception
    {
        File data=manager.storage.dataDir;
        // without a licence account the pairing gate is raised
        assertTrue(SeatPairing.checkLicensed(manager));
        assertEquals(Boolean.TRUE,SeatPairing.licenseFlag.getValue());
        manager.saveLocal(new JSONObject().put("hwid",hwid).put("account_id","ACC1").put("seats",new JSONObject().put("windows",true)));
        SeatPairing.writeSeatDrive(data,false);
        File notice=new File(data,"runtime/seat_notice.txt");
        Files.write(notice.toPath(),"held elsewhere".getBytes(StandardCharsets.UTF_8));
        SeatPairing.refreshSeatState(manager,data);
        assertEquals(Boolean.TRUE,SeatPairing.hasWindowsSeat.getValue());
        assertEquals(Boolean.TRUE,SeatPairing.seatPrompt.getValue());
        assertEquals("held elsewhere",SeatPairing.getNotice());
        // "work here"
        SeatPairing.writeSeatDrive(data,true);
        assertEquals("1",new String(Files.readAllBytes(new File(data,"runtime/seat_drive.txt").toPath()),StandardCharsets.UTF_8));
        assertFalse(notice.exists());
        SeatPairing.refreshSeatState(manager,data);
        assertEquals(Boolean.FALSE,SeatPairing.seatPrompt.getValue());
        assertEquals("",SeatPairing.pairCode.getValue());
        // a claim the pairing server does not grant leaves the seat files and the licence as they were
        String error=SeatPairing.claimSeat(manager,hwid,data,"abcd-1234");
        assertFalse(error.isEmpty());
        assertEquals("1",new String(Files.readAllBytes(new File(data,"runtime/seat_drive.txt").toPath()),StandardCharsets.UTF_8));
        assertEquals("ACC1",LicenseManager.getAccountId(manager));
        assertFalse(SeatPairing.active);
        assertFalse(SeatPairing.checkLicensed(manager));
        assertEquals(Boolean.FALSE,SeatPairing.licenseFlag.getValue());
        // a pairing code the server does not give is not shown
        try
        {
            SeatPairing.startPairing(manager,hwid);
            org.junit.Assert.fail("pairing code without the pairing server");
        }
        catch(Exception refused)
        {
            assertEquals("",SeatPairing.pairCode.getValue());
        }
        // the pairing server's refusal codes
        assertEquals(LanguageRegistry.translate("Сервер лицензий недоступен"),SeatPairing.localizeError(" "));
        assertEquals(SeatPairing.localizeError("bad_code"),SeatPairing.localizeError("HTTP 400: BAD_CODE"));
        assertFalse(SeatPairing.localizeError("seat_taken").contains("seat_taken"));
        assertEquals("boom",SeatPairing.localizeError("boom"));
    }

    @Test
    public void backgroundCheckNotifiesANewVersionOnce() throws Exception
    {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        app.getSharedPreferences("kg_update",0).edit().clear().commit();
        UpdateManager.setStatus(null);
        Release release=UpdateJson.parseRelease(new JSONObject().put("version","3.1.0").put("url","https://updates.example/a.apk"));
        assertNull(UpdateManager.evaluateRelease(app,release,false));
        assertEquals(OfferType.OFFER,UpdateManager.INSTANCE.getStatus().stage);
        Notification shown=notification(8767);
        assertNotNull(shown);
        assertEquals("update_quiet",shown.getChannelId());
        assertTrue(shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString().contains("3.1.0"));
        assertEquals("3.1.0",app.getSharedPreferences("kg_update",0).getString("notified_found",null));
        // the same version is not announced again
        app.getSystemService(NotificationManager.class).cancelAll();
        assertNull(UpdateManager.evaluateRelease(app,release,false));
        assertNull(notification(8767));
        // a release that is not newer, or not an APK, takes the offer away
        Release same=UpdateJson.parseRelease(new JSONObject().put("version","3.0.219").put("url","https://updates.example/a.apk"));
        assertEquals(UpdateProblem.NO_UPDATE,UpdateManager.evaluateRelease(app,same,false));
        assertNull(UpdateManager.INSTANCE.getStatus());
        Release notApk=UpdateJson.parseRelease(new JSONObject().put("version","3.2.0").put("url","https://updates.example/a.zip"));
        assertEquals(UpdateProblem.NOT_APK,UpdateManager.evaluateRelease(app,notApk,false));
        assertNull(notification(8767));
    }

    // From the start the periodic update check waits behind the licence; once access is granted it asks the
    // updates server 30 s later, and a newer release is announced in a notification (job 36).
    @Test
    public void periodicUpdateCheckStartsOnceActivatedAndAnnouncesANewRelease() throws Exception
    {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        app.getSharedPreferences("kg_update",0).edit().clear().commit();
        UpdateManager.setStatus(null);
        // a new process has no update loop yet
        UpdateManager.pendingState=null;
        File dir=Device.dir();
        SiteServer.start(dir);
        File log=new File(dir,"requests.log");
        File release=new File(dir,"release.json");
        File apk=new File(dir,"kg-3.1.0.apk");
        Files.write(apk.toPath(),new byte[64]);
        Files.write(release.toPath(),"{\"ok\":true,\"version\":\"3.1.0\",\"version_code\":3001000,\"filename\":\"kg-3.1.0.apk\"}".getBytes(StandardCharsets.UTF_8));
        log.delete();
        try(AppScreen s=new AppScreen())
        {
            shadowOf(Looper.getMainLooper()).idleFor(40,TimeUnit.SECONDS);
            s.settle(500);
            assertFalse(log.isFile()&&new String(Files.readAllBytes(log.toPath()),StandardCharsets.UTF_8).contains("/v1/client/latest"));
            s.grant();
            shadowOf(Looper.getMainLooper()).idleFor(30,TimeUnit.SECONDS);
            for(int i=0;i<50&&notification(8767)==null;i++)
            {
                s.settle(100);
            }
            assertTrue(log.isFile()&&new String(Files.readAllBytes(log.toPath()),StandardCharsets.UTF_8).contains("GET /v1/client/latest?app=android&version=3.0.219"));
            Notification shown=notification(8767);
            assertNotNull(shown);
            assertTrue(shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString().contains("3.1.0"));
        }
        finally
        {
            release.delete();
            apk.delete();
            UpdateManager.setStatus(null);
        }
    }

    // The new process after an in-app update (the receiver restarts the engine for it) takes the characters saved
    // before the update: once the engine is connected, the one no longer online is queued to connect again, and
    // the saved list is gone (job 39).
    @Test
    public void startAfterAnInAppUpdateQueuesTheSavedCharacterOnceTheEngineIsConnected() throws Exception
    {
        Engine.start();
        String pid=EngineAccounts.connected("restored@example.com");
        EngineAccounts.call("/sessions/"+EngineAccounts.session(pid)+"/disconnect",new JSONObject());
        File saved=new File(app.getFilesDir(),"update/update_restore.json");
        saved.getParentFile().mkdirs();
        java.util.ArrayList<RestoreEntry> online=new java.util.ArrayList<>();
        online.add(new RestoreEntry(pid,"Restored",new org.json.JSONArray()));
        RestoreDoc doc=new RestoreDoc(System.currentTimeMillis(),"3.0.218","3.0.219",online,new java.util.ArrayList<>());
        Files.write(saved.toPath(),UpdateJson.restoreToJson(doc).toString().getBytes(StandardCharsets.UTF_8));
        try
        {
            ConnectionManager.state.setValue(new EngineState(LinkState.RUNNING,"","",false));
            // the start of the new process, with no game sessions yet (an earlier class's would have the restorer drop
            // the entry of a character that its roster doesn't list)
            CharacterRestorer.INSTANCE.setRuntimeContext(null);
            LicenseRepository.sessionsByKey.setValue(java.util.Collections.emptyMap());
            ((KgApplication) app).onCreate();
            for(int i=0;i<100&&saved.isFile();i++)
            {
                shadowOf(Looper.getMainLooper()).idleFor(2,TimeUnit.SECONDS);
                Thread.sleep(50);
            }
            assertFalse(saved.isFile());
            assertTrue(ReconnectQueue.INSTANCE.getQueue().contains(pid));
        }
        finally
        {
            saved.delete();
            Engine.reset();
        }
    }

    // A character whose engine session drops while the program runs (the engine stand-in drops it) is connected again
    // by the restore watchdog, and the "who was online" snapshot keeps it; no pass fails on a cast (issue 30).
    @Test
    public void theWatchdogConnectsADroppedSessionAgainAndKeepsTheOnlineSnapshot() throws Exception
    {
        Engine.start();
        Engine.reset();
        EngineAccounts.connected("stays@example.com");
        String pid=EngineAccounts.connected("dropped@example.com");
        File log=new File(core.storage.logsDir,"connector.out.log");
        File snapshot=new File((File) core.storage.dataDir,"runtime/restart_restore.json");
        log.delete();
        int pack=Entitlements.packDays;
        // the start of a new process: its application starts the watchdog over its own components
        CharacterRestorer.INSTANCE.setRuntimeContext(null);
        ((KgApplication) app).onCreate();
        Entitlements.packDays=2;
        try(AppScreen s=new AppScreen().grant().connect().awaitSelectedConnected())
        {
            for(int i=0;i<100&&!(snapshot.isFile()&&new String(Files.readAllBytes(snapshot.toPath()),StandardCharsets.UTF_8).contains(pid));i++) s.settle(100);
            EngineAccounts.call("/sessions/"+EngineAccounts.session(pid)+"/disconnect",new JSONObject());
            Engine.requests.clear();
            for(int i=0;i<150&&Engine.sent("POST /connect ").isEmpty();i++) s.settle(100);
            String text=log.isFile()?new String(Files.readAllBytes(log.toPath()),StandardCharsets.UTF_8):"";
            assertFalse(text,text.contains("cannot be cast"));
            assertTrue(text,text.contains(pid+": перезапуск сервера: сессия пропала — подключаю снова"));
            assertEquals(Engine.requests.toString(),pid,Engine.lastBody("POST /connect ").getString("player_id"));
            assertTrue(new String(Files.readAllBytes(snapshot.toPath()),StandardCharsets.UTF_8).contains(pid));
        }
        finally
        {
            Entitlements.packDays=pack;
            Engine.reset();
        }
    }

    private static String sha256(byte[] bytes) throws Exception
    {
        StringBuilder hex=new StringBuilder();
        for(byte b:MessageDigest.getInstance("SHA-256").digest(bytes))
        {
            hex.append(String.format("%02x",b));
        }
        return hex.toString();
    }

    @Test
    public void downloadedApkIsKeptOnlyWhenItsHashMatches() throws Exception
    {
        byte[] apk="apk bytes".getBytes(StandardCharsets.UTF_8);
        // the updates stand-in serves the installer put in its folder
        File dir=Device.dir();
        SiteServer.start(dir);
        File installer=new File(dir,"test-update.apk");
        Files.write(installer.toPath(),apk);
        try
        {
            String url="https://updates.example/v1/client/download/test-update.apk";
            JSONObject reply=new JSONObject().put("version","3.1.0").put("url",url).put("filename","../app-3.1.0.apk").put("sha256",sha256(apk));
            File got=UpdateManager.INSTANCE.downloadApk(app,UpdateJson.parseRelease(reply));
            assertNotNull(got);
            assertEquals(new File(app.getCacheDir(),"update/update.apk"),got);
            assertEquals("apk bytes",new String(Files.readAllBytes(got.toPath()),StandardCharsets.UTF_8));
            // a file whose hash is not the release's is dropped
            reply.put("sha256",sha256("other".getBytes(StandardCharsets.UTF_8)));
            assertNull(UpdateManager.INSTANCE.downloadApk(app,UpdateJson.parseRelease(reply)));
            assertEquals(0,new File(app.getCacheDir(),"update").listFiles().length);
        }
        finally
        {
            installer.delete();
        }
    }

    private String manualUpdate(JSONObject reply) throws Exception
    {
        UpdateManager.setStatus(null);
        UpdateManager.latestRelease=UpdateJson.parseRelease(reply);
        BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope,continuation)->UpdateManager.INSTANCE.runUpdate(app,PromptType.BUTTON,continuation));
        UpdateCheck status=UpdateManager.INSTANCE.getStatus();
        assertEquals(OfferType.FAILED,status.stage);
        return String.valueOf(status.messages.invoke());
    }

    // "Update now" installs only an APK it can check: from an https address, with a SHA-256, not one already rejected.
    @Test
    public void manualUpdateRefusesAReleaseItCannotCheck() throws Exception
    {
        String sha=new String(new char[64]).replace('\0','b');
        JSONObject reply=new JSONObject().put("version","3.1.0").put("url","http://updates.example/a.apk").put("sha256",sha);
        assertEquals(LanguageRegistry.format("Версию {0} нельзя поставить из приложения: {1}","3.1.0",UpdateProblem.NOT_HTTPS.message),
                manualUpdate(reply));
        reply.put("url","https://updates.example/a.apk").put("sha256","");
        assertEquals(LanguageRegistry.format("Версию {0} нельзя поставить из приложения: {1}","3.1.0",UpdateProblem.NO_SHA.message),
                manualUpdate(reply));
        UpdateManager.INSTANCE.getVerifiedApks().put(sha,"signature differs");
        try
        {
            assertEquals(LanguageRegistry.format("Версия {0} не ставится: {1}","3.1.0","signature differs"),
                    manualUpdate(reply.put("sha256",sha.toUpperCase())));
        }
        finally
        {
            UpdateManager.INSTANCE.getVerifiedApks().clear();
        }
        File cache=new File(app.getCacheDir(),"update");
        assertTrue(!cache.exists()||cache.listFiles().length==0);
    }

    @Test
    public void installWaitingForConfirmationOpensTheInstallerAndAFailureIsShown()
    {
        Intent confirm=new Intent("android.content.pm.action.CONFIRM_INSTALL");
        Intent status=new Intent(app,ServerUpdateReceiver.class).setAction("ru.ixnovia.app.server.UPDATE_STATUS")
                .putExtra(PackageInstaller.EXTRA_STATUS,PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra("ru.ixnovia.app.server.UPDATE_VERSION","3.1.0").putExtra(Intent.EXTRA_INTENT,confirm);
        new ServerUpdateReceiver().onReceive(app,status);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(OfferType.CONFIRM,UpdateManager.INSTANCE.getStatus().stage);
        assertEquals("3.1.0",UpdateManager.targetVersion);
        // the notification's tap opens the transparent screen, which opens the installer's confirmation
        Activity screen=Robolectric.buildActivity(ServerUpdateActivity.class,
                new Intent(app,ServerUpdateActivity.class).setAction("ru.ixnovia.app.server.UPDATE_CONFIRM")).create().get();
        assertTrue(screen.isFinishing());
        assertEquals(confirm.getAction(),shadowOf(screen).getNextStartedActivity().getAction());
        // a failed install drops the confirmation and says so
        status.putExtra(PackageInstaller.EXTRA_STATUS,PackageInstaller.STATUS_FAILURE);
        new ServerUpdateReceiver().onReceive(app,status);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(UpdateManager.confirmIntent);
        assertEquals(OfferType.FAILED,UpdateManager.INSTANCE.getStatus().stage);
    }

    @Test
    public void packageReplacedAfterAnInAppUpdateTellsTheUser() throws Exception
    {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        File dir=new File(app.getFilesDir(),"update");
        dir.mkdirs();
        new File(dir,"update_restore.json").delete();
        File attempt=new File(dir,"update_attempt.txt");
        Files.write(attempt.toPath(),("3001000|3.1.0|"+Instant.now()).getBytes(StandardCharsets.UTF_8));
        new ServerUpdateReceiver().onReceive(app,new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        Notification shown=notification(8767);
        assertNotNull(shown);
        assertEquals(LanguageRegistry.format("Приложение обновлено до {0}","3.0.219"),
                shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // updated by hand: nothing is shown
        app.getSystemService(NotificationManager.class).cancelAll();
        attempt.delete();
        new ServerUpdateReceiver().onReceive(app,new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertNull(notification(8767));
    }
}
