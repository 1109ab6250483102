package app.license;

import android.app.Application;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;

import app.bootstrap.AppComponents;
import app.resources.LanguageRegistry;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import ru.ixnovia.app.KgApplication;
import standin.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

// The licence behind the app (jobs 15, 16, 20, 22): a cached or served licence counts only with the licence server's
// signature, for this device, not blocked and not expired; without one every gated feature and script is refused.
@RunWith(Device.Runner.class)
public class LicenseTest
{
    private static final String BAD_SIG=new String(new char[128]).replace('\0','a');

    private LicenseManager manager;
    private AppComponents core;
    private String hwid;

    @Before
    public void setUp()
    {
        Application app=RuntimeEnvironment.getApplication();
        core=KgApplication.appComponents(app);
        manager=core.repository;
        hwid=core.network.getCachedValue();
        manager.storage.licenseFile.delete();
        manager.cachedLicense=null;
    }

    @After
    public void tearDown()
    {
        manager.storage.licenseFile.delete();
        manager.cachedLicense=null;
    }

    // A licence as the server's reply would carry it, paid until 2099 with trial time left, but with a signature the
    // server never made.
    private JSONObject forged(String forHwid) throws Exception
    {
        return new JSONObject().put("account_id","ACC1").put("hwid",forHwid).put("plan","pack60")
                .put("paid_until","2099-01-01T00:00:00Z").put("trial_remaining_sec",3600).put("sig_v3",BAD_SIG)
                .put("verified_at",Instant.now().toString());
    }

    @Test
    public void tamperedCachedLicenceIsRefused() throws Exception
    {
        File file=manager.storage.licenseFile;
        file.getParentFile().mkdirs();
        Files.write(file.toPath(),forged(hwid).toString().getBytes(StandardCharsets.UTF_8));
        JSONObject cached=manager.getCachedLicense();
        assertEquals("ACC1",LicenseManager.getAccountId(manager));
        // its dates would pass, its signature does not
        assertTrue(LicenseManager.isPaidAt(cached,System.currentTimeMillis()));
        assertFalse(LicenseManager.isLicenseActive(manager,cached));
        assertFalse(LicenseManager.isRecentlyVerified(manager,cached));
        assertEquals(LicenseStatus.BAD_SIGNATURE,LicenseManager.getLicenseStatus(manager,cached));
        assertEquals(LicenseManager.describeStatus(LicenseStatus.BAD_SIGNATURE,cached),manager.denialReason(null));
        // without any signature, for another device, blocked, or no licence at all
        JSONObject unsigned=forged(hwid);
        unsigned.remove("sig_v3");
        assertFalse(manager.isValidAt(unsigned,System.currentTimeMillis()));
        assertEquals(LicenseStatus.BAD_SIGNATURE,LicenseManager.getLicenseStatus(manager,unsigned));
        assertEquals(LicenseStatus.OTHER_DEVICE,LicenseManager.getLicenseStatus(manager,forged("other-device")));
        assertEquals(LicenseStatus.BLOCKED,LicenseManager.getLicenseStatus(manager,forged(hwid).put("blocked",true)));
        assertEquals(LicenseStatus.NO_LICENSE,LicenseManager.getLicenseStatus(manager,null));
        assertFalse(LicenseManager.isLicenseActive(manager,null));
    }

    // A licence an older version kept in the vault's preferences moves to the licence file once; moving it verifies
    // nothing, and a value that is no JSON is dropped.
    @Test
    public void licenceKeptInPreferencesMovesToTheFileUnverified() throws Exception
    {
        android.content.SharedPreferences prefs=(android.content.SharedPreferences) core.network.store;
        prefs.edit().putString("license",forged(hwid).toString()).commit();
        LicenseManager moved=new LicenseManager(core.network,core.storage);
        assertNull(prefs.getString("license",null));
        assertTrue(manager.storage.licenseFile.isFile());
        assertEquals("ACC1",LicenseManager.getAccountId(moved));
        assertFalse(LicenseManager.isLicenseActive(moved,moved.getCachedLicense()));
        manager.storage.licenseFile.delete();
        prefs.edit().putString("license","{broken").commit();
        moved=new LicenseManager(core.network,core.storage);
        assertNull(prefs.getString("license",null));
        assertFalse(manager.storage.licenseFile.exists());
        assertNull(moved.getCachedLicense());
    }

    @Test
    public void serverReplyWithoutTheServersSignatureIsNotStored() throws Exception
    {
        String[] replies={
                "{}",
                "{\"license\":"+forged(hwid)+"}",
                forged(hwid).put("sig_v3","00ff").toString(),
                forged(hwid).put("sig_v3","").put("sig_v2",BAD_SIG).toString(),
                forged(hwid).put("sig_v3","").toString()};
        for(String reply:replies)
        {
            try
            {
                manager.verifyAndStore(new JSONObject(reply));
                fail("stored: "+reply);
            }
            catch(Exception refused)
            {
                assertTrue(reply,refused instanceof ApiException);
                assertEquals(reply,0,((ApiException) refused).code);
            }
        }
        assertFalse(manager.storage.licenseFile.exists());
        assertNull(manager.getCachedLicense());
        assertFalse(new File(manager.storage.dataDir,"runtime/data_srv.json").exists());
    }

    @Test
    public void expiryAndTrialTimeRules() throws Exception
    {
        long now=System.currentTimeMillis();
        JSONObject data=new JSONObject().put("paid_until",String.valueOf((now-1000)/1000));
        assertFalse(LicenseManager.isPaidAt(data,now));
        data.put("paid_until",String.valueOf((now+60_000)/1000));
        assertTrue(LicenseManager.isPaidAt(data,now));
        assertFalse(LicenseManager.isPaidAt(data.put("paid_until","soon"),now));
        assertFalse(LicenseManager.isPaidAt(new JSONObject(),now));
        // the locally metered time only lowers the signed one and never goes below 0
        JSONObject trial=new JSONObject().put("signed",new JSONObject().put("trial_remaining_sec",3600));
        assertEquals(3600,LicenseManager.trialRemainingSec(trial));
        assertEquals(3000,LicenseManager.trialRemainingSec(trial.put("trial_remaining_sec",3000)));
        assertEquals(3600,LicenseManager.trialRemainingSec(trial.put("trial_remaining_sec",4000)));
        assertEquals(0,LicenseManager.trialRemainingSec(trial.put("trial_remaining_sec",-5)));
        // the trial left is shown in minutes rounded up
        assertEquals(LanguageRegistry.format("Пробный доступ: ещё {0} мин работы",2),
                LicenseManager.describeStatus(LicenseStatus.TRIAL,trial.put("trial_remaining_sec",61)));
        assertEquals(LanguageRegistry.translate("Подписка закончилась — продлите лицензию"),
                LicenseManager.describeStatus(LicenseStatus.PAID_ENDED,new JSONObject()));
    }

    @Test
    public void licenceServerRefusalsBecomeTheirMessages()
    {
        assertEquals(LanguageRegistry.translate("Нет активной подписки"),
                LicenseManager.errorMessage("{\"ok\":false,\"detail\":\"no active license\"}",402));
        assertEquals(LanguageRegistry.translate("Нет активной подписки"),LicenseManager.errorMessage("",402));
        assertEquals(LanguageRegistry.translate("Лицензия привязана к другому устройству"),
                LicenseManager.errorMessage("{\"error\":\"HWID mismatch\"}",403));
        assertEquals(LanguageRegistry.translate("Аккаунт заблокирован"),LicenseManager.errorMessage("{\"detail\":\"blocked\"}",403));
        assertEquals(LanguageRegistry.format("Сервер отклонил код: {0}","promo expired"),
                LicenseManager.errorMessage("{\"detail\":\" Promo expired \"}",429));
        assertEquals(LanguageRegistry.translate("Слишком много попыток — подождите минуту"),LicenseManager.errorMessage("<html>",429));
        assertEquals(LanguageRegistry.translate("Аккаунт не найден"),LicenseManager.errorMessage("",404));
        assertEquals(LanguageRegistry.format("Сервер лицензий ответил {0}",500),LicenseManager.errorMessage("oops",500));
    }

    @Test
    public void payLinkNamesTheAccountDeviceAndPlan() throws Exception
    {
        manager.saveLocal(forged(hwid).put("referred_by","FRIEND 1"));
        String url=manager.buildPayUrl(3,"PACK30",true);
        assertTrue(url,url.startsWith("https://license-service.example/pay?account=ACC1&hwid="+LicenseManager.urlEncode(hwid)
                +"&plan=pack30&change=1&ref=FRIEND+1&lang="));
        assertTrue(url,url.endsWith("&months=3"));
        String plain=manager.buildPayUrl(0,"gold",false);
        assertTrue(plain,plain.contains("&plan=solo&ref="));
        assertFalse(plain,plain.contains("months")||plain.contains("change"));
        // a pay link is no licence
        assertFalse(LicenseManager.isLicenseActive(manager,manager.getCachedLicense()));
    }

    private interface Call
    {
        void run() throws Exception;
    }

    // The code word and the code from the old phone change the licence only when the licence server accepts them;
    // unanswered, each fails and the cached licence stays as it was.
    @Test
    public void codeWordAndCodesWithoutTheServersAnswerChangeNothing() throws Exception
    {
        manager.saveLocal(forged(hwid));
        String before=manager.getCachedLicense().toString();
        Call[] calls={()->manager.setRecovery("secret123"),()->manager.redeem("ABCD-1234")};
        for(Call call:calls)
        {
            try
            {
                call.run();
                fail("accepted without the licence server");
            }
            catch(Exception refused)
            {
                assertFalse(refused.toString(),refused.toString().isEmpty());
            }
        }
        assertEquals(before,manager.getCachedLicense().toString());
        assertFalse(manager.getCachedLicense().has("recovery"));
        assertFalse(new File(manager.storage.dataDir,"runtime/sync_hint.json").exists());
    }

    // Job 17 from the start: the drawer's "Код друга / подарок" opens the friend and promo code form over the shell;
    // Apply sends the friend's code, then the promo code, upper-cased, with the cached account to the licence server,
    // whose refusal is shown, and the cached licence stays as it was.
    @Test
    public void friendAndPromoCodesFromTheDrawerGoToTheLicenceServer() throws Exception
    {
        File dir=Device.dir();
        if(System.getProperty("standin.licence")==null)
        {
            standin.RefusingServer.start(dir,443);
            System.setProperty("standin.licence","443");
            standin.SiteServer.prepare(dir);
        }
        File asked=new File(dir,"requests.log");
        manager.saveLocal(forged(hwid));
        String before=manager.getCachedLicense().toString();
        try(ru.ixnovia.app.AppScreen s=new ru.ixnovia.app.AppScreen())
        {
            s.grant();
            asked.delete();
            assertTrue(s.dump(),s.tap("Меню"));
            assertTrue(s.dump(),s.tap("Код друга / подарок"));
            assertTrue(s.dump(),s.waitFor("Промокод",3000));
            assertTrue(s.dump(),s.type("Код друга","friend1"));
            assertTrue(s.tap("Применить"));
            String refused=LanguageRegistry.format("Не удалось перенести лицензию: {0}",LanguageRegistry.translate("Нет активной подписки"));
            assertTrue(s.dump(),s.waitFor(refused,5000));
            assertTrue(read(asked),read(asked).lines().anyMatch(line->line.startsWith("POST /v1/ref/attach ")
                    &&line.contains("\"ref_code\":\"FRIEND1\"")&&line.contains("\"account_id\":\"ACC1\"")));
            assertFalse(read(asked),read(asked).contains("/v1/promo/redeem"));
            asked.delete();
            assertTrue(s.type("Код друга",""));
            assertTrue(s.type("Промокод","gift1"));
            assertTrue(s.tap("Применить"));
            for(int i=0;i<50&&!read(asked).contains("/v1/promo/redeem");i++) s.settle(100);
            assertTrue(read(asked),read(asked).lines().anyMatch(line->line.startsWith("POST /v1/promo/redeem ")&&line.contains("\"code\":\"GIFT1\"")));
            assertFalse(read(asked),read(asked).contains("/v1/ref/attach"));
            assertTrue(s.dump(),s.waitFor(refused,5000));
        }
        assertEquals(before,manager.getCachedLicense().toString());
    }

    private static String read(File file)
    {
        try
        {
            return new String(Files.readAllBytes(file.toPath()),StandardCharsets.UTF_8);
        }
        catch(java.io.IOException e)
        {
            return "";
        }
    }

    // The purchase sheet's prices: a price book from the site is taken only when it has regular prices; a price switch
    // applies from its time on, to the plans it names.
    @Test
    public void purchasePricesComeFromAValidPriceBookOnly() throws Exception
    {
        PlanBook before=PricingService.cachedBook;
        try
        {
            assertFalse(PricingService.parseBook(new JSONObject()));
            assertFalse(PricingService.parseBook(new JSONObject("{\"plans\":{\"solo\":{\"rub\":0,\"annual\":{\"rub\":100}}}}")));
            assertSame(before,PricingService.cachedBook);
            long at=Instant.parse("2030-01-01T00:00:00Z").toEpochMilli();
            assertTrue(PricingService.parseBook(new JSONObject("{\"plans\":{\"SOLO\":{\"rub\":450,\"usd\":11},\"pack30\":{\"rub\":2600},"
                    +"\"gold\":{\"rub\":1}},\"price_switch\":{\"at\":\"2030-01-01T00:00:00Z\",\"plans\":{\"solo\":{\"rub\":500}}},"
                    +"\"months\":[1,3,0,200,\"x\"]}")));
            PlanBook book=PricingService.cachedBook;
            assertEquals(450.0,PricingService.findPrice(book,"solo",at-1).rubPrice,0);
            assertEquals(500.0,PricingService.findPrice(book,"Solo",at).rubPrice,0);
            assertEquals(2600.0,PricingService.findPrice(book,"pack30",at).rubPrice,0);
            assertNull(PricingService.findPrice(book,"pack60",at));
            assertEquals(2,book.prices.size());
            assertEquals(java.util.Arrays.asList(1,3),book.availableMonths);
            assertEquals("450 \u20bd",PricingService.formatPrice(450,"RUB"));
            assertEquals("$12.50",PricingService.formatPrice(12.5,"USD"));
        }
        finally
        {
            PricingService.cachedBook=before;
        }
    }

    @Test
    public void withoutAnActiveLicenceGatedFeaturesAndScriptsAreDenied() throws Exception
    {
        manager.saveLocal(forged(hwid));
        Entitlements.loadEntitlements(RuntimeEnvironment.getApplication(),manager);
        try
        {
            assertFalse(Entitlements.licensed);
            assertEquals(0,Entitlements.rank);
            assertEquals(0,Entitlements.packDays);
            String none=LanguageRegistry.translate("Нет активной лицензии");
            assertEquals(none,Entitlements.getDenialMessage("ui.esb"));
            assertEquals(none,Entitlements.getDenialMessage("ui.farmer"));
            assertEquals(none,Entitlements.getScriptDenialMessage("titan_farm"));
            assertEquals(none,Entitlements.getScriptDenialMessage("groot"));
            assertEquals(none,Entitlements.getScriptDenialMessage("not_listed"));
            // with a trial's rank 1, features that want a paid plan stay closed and name the plan
            Entitlements.licensed=true;
            Entitlements.rank=1;
            Entitlements.plan="1";
            assertEquals(LanguageRegistry.format("«{0}» недоступно на тарифе {1}",LanguageRegistry.translate("ЭСБ"),"1"),
                    Entitlements.getDenialMessage("ui.esb"));
            assertFalse(Entitlements.getScriptDenialMessage("titan_farm").isEmpty());
            assertFalse(Entitlements.getScriptDenialMessage("royal_trial").isEmpty());
        }
        finally
        {
            Entitlements.loadEntitlements(RuntimeEnvironment.getApplication(),manager);
        }
        assertFalse(Entitlements.licensed);
    }

    @Test
    public void trialServerRepliesAreRead() throws Exception
    {
        SendResult refused=TrialApi.parseSendResult("{\"ok\":true,\"code\":\"blocked\"}",200);
        assertFalse(refused.ok);
        assertEquals(LanguageRegistry.translate("Аккаунт заблокирован"),TrialApi.describeResult(refused,"@nick"));
        SendResult limited=TrialApi.parseSendResult("",429);
        assertFalse(limited.ok);
        assertEquals("rate_limited",limited.code);
        SendResult standIn=TrialApi.parseSendResult("{\"ok\":false,\"detail\":\"no active license\"}",402);
        assertFalse(standIn.ok);
        assertEquals("no active license",TrialApi.describeResult(standIn,"@nick"));
        SendResult pending=TrialApi.parseSendResult("{\"code\":\"pending\",\"request\":{\"telegram\":\"@bob\"}}",200);
        assertTrue(pending.ok);
        assertEquals("bob",pending.request.telegram);
        SendResult sent=TrialApi.parseSendResult("{\"ok\":true}",201);
        assertEquals("sent",sent.code);
        assertEquals(LanguageRegistry.format("Заявка отправлена. Мы свяжемся с вами ({0}) и откроем пробный период — приложение продолжит работу само.","@me"),
                TrialApi.describeResult(sent,"@me"));
        // the request's status
        assertNull(TrialApi.parseStatus("{\"ok\":false,\"status\":\"approved\"}"));
        assertNull(TrialApi.parseStatus("<html>"));
        TrialStatus approved=TrialApi.parseStatus("{\"ok\":true,\"status\":\" Approved \",\"request\":{\"hours\":1.5}}");
        assertEquals(LanguageRegistry.format("Заявка одобрена: открыто {0} ч пробного периода.","1.5"),TrialApi.describeStatus(approved));
        assertEquals(LanguageRegistry.format("Заявка отклонена: {0}","spam"),
                TrialApi.describeStatus(TrialApi.parseStatus("{\"ok\":true,\"status\":\"rejected\",\"request\":{\"note\":\"spam\"}}")));
        assertEquals("",TrialApi.describeStatus(TrialApi.parseStatus("{\"ok\":true}")));
        // without an account the status is not asked for
        assertNull(TrialApi.fetchStatus(manager,hwid));
    }
}
