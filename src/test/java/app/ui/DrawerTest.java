package app.ui;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.update.UpdateManager;
import ru.ixnovia.app.AppScreen;
import standin.Device;
import standin.Engine;
import standin.RefusingServer;
import standin.SiteServer;
import standin.UiNode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

// The drawer's entries from the start (MainActivity, the licence gate passed, the top bar's menu): each opens its
// dialog or sheet with the first commit's texts, and its main button does its work.
@RunWith(Device.Runner.class)
public class DrawerTest
{
    // the licence server's refusal, as the app words it
    private static final String REFUSED=app.resources.LanguageRegistry.translate("Нет активной подписки");

    // "Добавить аккаунт" opens the sign-in form for a new account: the mail code is asked of the engine, and the
    // account is added with it (job 45). A second account added the same way joins the device user's mail list
    // (issue 31): both characters show in the accounts picker; the second is selected, and deleting the first from
    // its menu leaves the second listed and selected. With a plan of one slot and a third account, "Выбрать
    // персонажей" (job 47) offers the two characters left, the first ticked; the one kept is ticked when it opens
    // again, and the one hidden from the pick stays hidden.
    @Test
    public void addedAccountsCharacterIsPickedToRun() throws Exception
    {
        Engine.start();
        Engine.reset();
        try(AppScreen s=new AppScreen())
        {
            s.grant();
            String code=addAccount(s,"hero@mail.ru");
            assertEquals(code,Engine.lastBody("POST /accounts/complete").getString("code"));
            // the engine's account list brings the character in
            assertTrue(waitUntil(()->!app.update.LicenseRepository.characters.getValue().isEmpty(),s,8000));
            File users=new File(s.activity.getViewModel().container.storage.dataDir.toString(),"ui/users.json");
            // a second account joins the mail list the first one made (issue 31)
            addAccount(s,"mage@mail.ru");
            assertTrue(waitUntil(()->app.update.LicenseRepository.characters.getValue().size()==2,s,8000));
            assertTrue(read(users),read(users).contains("mage@mail.ru"));
            s.connect();
            assertTrue(s.dump(),s.tap("hero"));
            assertTrue(s.dump(),s.waitFor("2 в списке",3000));
            assertTrue(s.dump(),s.dump().contains("Text \"mage@mail.ru · сервер 1 · замок 1 · основной\""));
            assertTrue(s.tap("mage"));
            MainViewModel model=s.activity.getViewModel();
            assertTrue(waitUntil(()->model.findSelectedPlayer()!=null&&"100002".equals(model.findSelectedPlayer().playerId),s,3000));
            assertTrue(s.dump(),s.dump().contains("Text \"mage\"")&&!s.dump().contains("Text \"hero\""));
            assertTrue(s.tap("mage"));
            assertTrue(s.dump(),s.waitFor("2 в списке",3000));
            // the first's menu deletes it: the second stays listed and selected
            assertTrue(s.tap("\u22ee",1));
            assertTrue(s.dump(),s.dump().contains("Text \"hero · ID 100001\""));
            assertTrue(s.dump(),s.tap("Удалить"));
            assertTrue(s.dump(),s.tap("Удалить",0));
            assertTrue(s.dump(),waitUntil(()->s.dump().contains("1 в списке")&&!s.dump().contains("Text \"hero\""),s,5000));
            assertTrue(s.dump(),s.dump().contains("Button \"▶ mage\" = true"));
            assertEquals("100002",model.findSelectedPlayer().playerId);
            // a plan of one slot, a third account: the pick offers the two characters left, the first ticked
            app.license.Entitlements.packDays=1;
            addAccount(s,"rogue@mail.ru");
            assertTrue(waitUntil(()->app.update.LicenseRepository.characters.getValue().size()==3,s,8000));
            open(s,"Выбрать персонажей");
            assertTrue(s.dump(),s.waitFor("Тариф даёт 1 слот(ов)",3000));
            assertTrue(s.dump(),s.dump().contains("Text \"Сервер 1 · отмечено 1 из 2\"")&&!s.dump().contains("hero ·"));
            assertTrue(s.dump(),s.dump().contains("Checkbox \"mage · mage@mail.ru\" = true")&&s.dump().contains("Checkbox \"rogue · rogue@mail.ru\" = false"));
            // two ticked overrun the plan; the first hidden from the pick leaves the second ticked
            assertTrue(s.tap("rogue · rogue@mail.ru"));
            assertTrue(s.dump(),s.dump().contains("Занято 2 из 1")&&s.dump().contains("Button \"Оставить выбранных\" [disabled]"));
            assertTrue(s.tap("Скрыть",0));
            assertTrue(s.dump(),s.dump().contains("Показывать скрытые (1)")&&!s.dump().contains("mage ·")&&s.dump().contains("Занято 1 из 1"));
            assertTrue(s.tap("Оставить выбранных"));
            assertFalse(s.dump(),s.dump().contains("Тариф даёт"));
            // the hidden one is marked so, the ticked one kept for its mail
            File kept=new File(users.getParentFile().getParentFile(),"emails/rogue@mail.ru/keep_ids.json");
            assertTrue(read(users),waitUntil(()->read(users).contains("pick_hidden")&&kept.isFile()&&read(kept).contains("100003"),s,3000));
            // opened again: the kept character ticked, the hidden one still hidden
            open(s,"Выбрать персонажей");
            assertTrue(s.dump(),s.waitFor("Тариф даёт 1 слот(ов)",3000));
            assertTrue(s.dump(),s.dump().contains("Checkbox \"rogue · rogue@mail.ru\" = true")&&s.dump().contains("Показывать скрытые (1)")&&!s.dump().contains("mage ·"));
            assertTrue(s.tap("Отмена"));
            assertFalse(s.dump(),s.dump().contains("Тариф даёт"));
        }
        finally
        {
            app.license.Entitlements.packDays=0;
            // the kept lists the pick saved (Отмена's save may still be queued) would hide later tests' characters
            File emails=new File(ru.ixnovia.app.KgApplication.components(org.robolectric.RuntimeEnvironment.getApplication()).storage.dataDir.toString(),"emails");
            java.util.concurrent.CountDownLatch cleared=new java.util.concurrent.CountDownLatch(1);
            app.roster.AccountSyncManager.enqueue(new U1.a_2()
            {
                @Override
                public Object a()
                {
                    for(File mail:emails.listFiles()==null?new File[0]:emails.listFiles()) new File(mail,"keep_ids.json").delete();
                    cleared.countDown();
                    return kotlin.Unit.INSTANCE;
                }
            });
            assertTrue(cleared.await(5,java.util.concurrent.TimeUnit.SECONDS));
            Engine.reset();
        }
    }

    // "Сменить кодовое слово": the code word and its repeat must match and keep to letters and digits, six at least;
    // a good one goes to the licence server, whose refusal is shown, and Cancel closes the dialog. The code word the
    // licence asks for (recoveryNeeded) is the same dialog without Cancel (job 18). "Перенести лицензию": the game
    // e-mail and the code word go to the licence server, whose refusal is shown.
    @Test
    public void codeWordAndTransferGoToTheLicenceServerWhichRefuses() throws Exception
    {
        File asked=licenceServer();
        try(AppScreen s=new AppScreen())
        {
            s.grant();
            asked.delete();
            open(s,"Сменить кодовое слово");
            assertTrue(s.dump(),s.waitFor("Придумайте кодовое слово.",3000));
            assertTrue(s.type(field(s,"Кодовое слово",0),"abc1234"));
            assertTrue(s.type(field(s,"Кодовое слово",1),"abc1235"));
            assertTrue(s.tap("Сохранить"));
            assertTrue(s.dump(),s.dump().contains("Слова не совпадают"));
            assertTrue(s.type(field(s,"Кодовое слово",0),"abc12"));
            assertTrue(s.type(field(s,"Кодовое слово",1),"abc12"));
            assertTrue(s.tap("Сохранить"));
            assertTrue(s.dump(),s.dump().contains("Только буквы и цифры, не короче 6 знаков"));
            assertFalse(read(asked),read(asked).contains("/v1/recovery"));
            assertTrue(s.type(field(s,"Кодовое слово",0),"abc1234"));
            assertTrue(s.type(field(s,"Кодовое слово",1),"abc1234"));
            assertTrue(s.tap("Сохранить"));
            assertTrue(s.dump(),s.waitFor(REFUSED,5000));
            assertTrue(read(asked),read(asked).contains("POST /v1/recovery/set"));
            assertTrue(s.tap("Отмена"));
            assertFalse(s.dump(),s.dump().contains("Придумайте кодовое слово."));
            s.activity.getViewModel().setRecoveryNeeded(true);
            assertTrue(s.dump(),s.waitFor("Придумайте кодовое слово.",3000));
            assertFalse(s.dump(),s.dump().contains("Отмена"));
            s.activity.getViewModel().setRecoveryNeeded(false);
            s.settle(300);

            open(s,"Перенести лицензию на этот телефон");
            assertTrue(s.dump(),s.waitFor("Введите игровую почту, которую вы уже подключали к боту",3000));
            assertTrue(s.type(field(s,"Перенос лицензии",0),"hero@mail.ru"));
            assertTrue(s.type(field(s,"Перенос лицензии",1),"abc1234"));
            assertTrue(s.tap("Перенести лицензию на это устройство"));
            assertTrue(s.dump(),s.waitFor(REFUSED,5000));
            assertTrue(read(asked),read(asked).contains("POST /v1/recovery/login"));
            assertTrue(s.dump().contains("Перенос лицензии"));
            assertTrue(s.tap("Отмена"));
            assertFalse(s.dump(),s.dump().contains("Перенос лицензии"));
        }
    }

    // "Код для нового компьютера" and "... телефона" ask the licence server for the seat move code of their
    // platform; the sheet shows the refusal.
    @Test
    public void pairingCodeSheetsAskForTheirPlatform() throws Exception
    {
        File asked=licenceServer();
        try(AppScreen s=new AppScreen())
        {
            s.grant();
            for(String platform:new String[]{"windows","android"})
            {
                String entry="windows".equals(platform)?"Код для нового компьютера":"Код для нового телефона";
                asked.delete();
                open(s,entry);
                assertTrue(s.tap(entry));
                assertTrue(s.dump(),s.waitFor(REFUSED,5000));
                assertTrue(read(asked),read(asked).lines().anyMatch(line->line.startsWith("POST /v1/seat/move/start ")&&line.contains("\"platform\":\""+platform+"\"")));
                assertTrue(s.tap("Закрыть"));
            }
        }
    }

    // "Проверить обновление" asks the updates stand-in for the latest release; with none newer the check's line
    // (MainViewModel.checkUpdate's text) says so, and a newer one this version may skip is offered in the update body,
    // whose Update now goes on to the install. A pending update (as the engine's update_app leaves it) shows the update window, and while it waits
    // TrialReminderJob asks for the release again: one this version may no longer run without (min_version) makes
    // it a required update, which the window then names, with Close the program (jobs 36-37).
    @Test
    public void updateCheckAndTheWindowOfAPendingUpdate() throws Exception
    {
        File dir=Device.dir();
        SiteServer.start(dir);
        File log=new File(dir,"requests.log");
        File release=new File(dir,"release.json");
        File apk=new File(dir,"kg-3.0.220.apk");
        log.delete();
        release.delete();
        try(AppScreen s=new AppScreen())
        {
            s.grant();
            open(s,"Проверить обновление");
            assertTrue(s.dump(),waitUntil(()->read(log).contains("GET /v1/client/latest?app=android&version=3.0.219"),s,5000));
            assertTrue(s.dump(),s.waitFor("Приложение 3.0.219 — последняя версия.",5000));
            assertFalse(s.dump().contains("Закрыть программу"));
            // a newer release this version may skip: the check offers it in the update body, whose Update now goes
            // on to the install (here the permission to install from this source)
            Files.write(apk.toPath(),new byte[64]);
            Files.write(release.toPath(),"{\"ok\":true,\"version\":\"3.0.220\",\"version_code\":3000220,\"filename\":\"kg-3.0.220.apk\"}".getBytes(StandardCharsets.UTF_8));
            open(s,"Проверить обновление");
            assertTrue(s.dump(),s.waitFor("Доступна версия 3.0.220 — можно обновить из приложения.",5000));
            assertTrue(s.dump(),s.dump().contains("Dialog \"Что нового\""));
            assertTrue(s.tap("Обновить сейчас"));
            assertTrue(s.dump(),s.waitFor("Разрешите установку из этого источника",5000));
            UpdateManager.INSTANCE.getUpdateJob().cancel(null);
            Files.write(release.toPath(),"{\"ok\":true,\"version\":\"3.1.0\",\"version_code\":3001000,\"min_version\":\"3.1.0\"}".getBytes(StandardCharsets.UTF_8));
            log.delete();
            UpdateManager.setPendingOffer(new app.update.UpdateRejection("","","",false));
            assertTrue(s.dump(),s.waitFor("Закрыть программу",3000));
            assertTrue(s.dump(),s.waitFor("Требуется обязательное обновление с 3.0.219 до 3.1.0",5000));
            assertTrue(read(log).contains("GET /v1/client/latest"));
            assertTrue(UpdateManager.getPendingOffer().mandatory);
        }
        finally
        {
            UpdateManager.setPendingOffer(null);
            UpdateManager.setStatus(null);
            release.delete();
            apk.delete();
        }
    }

    // "Выход" asks whether to close the program: Cancel takes the ask away, Close the program ends the engine
    // service as the update window's does (ENGINE_EXIT).
    @Test
    public void exitAsksBeforeClosingTheProgram()
    {
        try(AppScreen s=new AppScreen())
        {
            s.grant();
            open(s,"Выход");
            assertTrue(s.dump(),s.dump().contains("Dialog \"Выход\""));
            assertTrue(s.tap("Отмена"));
            assertNull(app.dashboard.AskStateHolder.askState.getValue());
            assertFalse(s.dump(),s.dump().contains("Закрыть программу"));
            open(s,"Выход");
            org.robolectric.shadows.ShadowApplication shadow=org.robolectric.Shadows.shadowOf(s.activity.getApplication());
            while(shadow.getNextStartedService()!=null);
            assertTrue(s.tap("Закрыть программу"));
            assertEquals(ru.ixnovia.app.engine.EngineService.ACTION_EXIT,shadow.getNextStartedService().getAction());
            assertTrue(s.activity.isFinishing());
        }
    }

    // "О программе" shows the program's name and version, and the build info built as the panel opens: the
    // version, the buyer code of the engine grant, the device's HWID and the account; Close closes it (job 14).
    @Test
    public void aboutShowsTheBuildInfo() throws Exception
    {
        try(AppScreen s=new AppScreen())
        {
            s.grant();
            MainViewModel model=s.activity.getViewModel();
            File grant=model.container.storage.engineGrant;
            grant.getParentFile().mkdirs();
            Files.write(grant.toPath(),"{\"wm\":\"WM-77\"}".getBytes(StandardCharsets.UTF_8));
            open(s,"О программе");
            assertTrue(s.dump(),s.waitFor("Приложение: 3.0.219",5000));
            String about=s.dump();
            assertTrue(about,about.contains("Ixnovia AI"));
            assertTrue(about,about.contains("Код покупателя: WM-77"));
            assertTrue(about,about.contains("HWID: "+model.getHwid()));
            assertTrue(about,about.contains("Аккаунт: —"));
            assertTrue(s.tap("Закрыть"));
            assertFalse(s.dump(),s.dump().contains("Приложение: 3.0.219"));
            grant.delete();
        }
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

    // "Добавить аккаунт": the mail, the code the engine sent to it, the account saved; the code.
    private static String addAccount(AppScreen s,String email) throws Exception
    {
        open(s,"Добавить аккаунт");
        assertTrue(s.dump(),s.waitFor("Выслать код",3000));
        assertTrue(s.dump().contains("Вход через Google и VK пока только в программе для Windows."));
        assertTrue(s.type(field(s,"Добавить аккаунт",0),email));
        assertTrue(s.tap("Выслать код"));
        assertTrue(s.dump(),s.waitFor("Код отправлен на почту.",3000));
        assertEquals(email,Engine.lastBody("POST /accounts/send-code").getString("email"));
        String code=Engine.codes.get(email);
        assertTrue(s.type(field(s,"Добавить аккаунт",1),code));
        assertTrue(s.tap("Сохранить аккаунт"));
        assertTrue(s.dump(),waitUntil(()->!s.dump().contains("Сохранить аккаунт"),s,5000));
        return code;
    }

    // The menu, then the entry.
    private static void open(AppScreen s,String entry)
    {
        assertTrue(s.dump(),s.tap("Меню"));
        assertTrue(s.dump(),s.tap(entry));
    }

    // The index, among the screen's fields, of the n-th field in the dialog titled title.
    private static String field(AppScreen s,String title,int n)
    {
        List<UiNode> fields=new ArrayList<>();
        for(UiNode node:s.tree().all())
        {
            if(node.onValue!=null)
            {
                fields.add(node);
            }
        }
        for(int i=0;i<fields.size();i++)
        {
            for(UiNode up=fields.get(i);up!=null;up=up.parent)
            {
                if("Dialog".equals(up.kind)&&title.equals(up.text)&&n--==0)
                {
                    return String.valueOf(i);
                }
            }
        }
        throw new AssertionError(s.dump());
    }

    // The licence server's stand-in, which refuses every request; once per JVM. Its log of the requests.
    private static File licenceServer() throws Exception
    {
        if(System.getProperty("standin.licence")==null)
        {
            RefusingServer.start(Device.dir(),443);
            System.setProperty("standin.licence","443");
        }
        return new File(Device.dir(),"requests.log");
    }

    private static boolean waitUntil(java.util.function.BooleanSupplier done,AppScreen s,long millis)
    {
        for(long spent=0;spent<millis&&!done.getAsBoolean();spent+=100)
        {
            s.settle(100);
        }
        return done.getAsBoolean();
    }
}
