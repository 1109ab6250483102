package ru.ixnovia.app;


import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.Device;
import standin.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

// The program from its start against the stand-ins the start runs: the engine (standin.Engine) and the site's
// services (standin.SiteServer).
@RunWith(Device.Runner.class)
public class StandinsFromStartTest
{
    // The drawer's "Добавить аккаунт": the code the engine mailed signs the account in, the engine keeps it with its
    // character, and once connected the roster is no longer empty.
    @Test
    public void accountAddedThroughTheDrawerIsKeptByTheEngine() throws Exception
    {
        Engine.start();
        Engine.reset();
        try(AppScreen s=new AppScreen())
        {
            s.grant();
            assertTrue(s.dump(),s.tap("Меню"));
            assertTrue(s.dump(),s.tap("Добавить аккаунт"));
            assertTrue(s.dump(),s.type("0","hero@mail.ru"));
            assertTrue(s.dump(),s.tap("Выслать код"));
            String code=Engine.codes.get("hero@mail.ru");
            assertNotNull(Engine.requests.toString(),code);
            assertTrue(s.dump(),s.type("1",code));
            assertTrue(s.dump(),s.tap("Сохранить аккаунт"));
            s.settle(1000);
            JSONObject sent=Engine.lastBody("POST /accounts/complete ");
            assertNotNull(Engine.requests.toString(),sent);
            assertEquals("hero@mail.ru",sent.getString("email"));
            assertEquals(code,sent.getString("code"));
            assertTrue(Engine.codes.isEmpty());
            s.connect();
            assertTrue(s.dump(),s.waitFor("Сначала подключите персонажа.",3000));
            assertFalse(s.dump(),s.dump().contains("Персонажей пока нет"));
        }
        finally
        {
            Engine.reset();
        }
    }
}
