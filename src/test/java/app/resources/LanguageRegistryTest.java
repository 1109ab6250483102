package app.resources;

import android.app.Application;
import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

// Language choice: the list from assets/i18n/languages.json, switching, translated and formatted texts.
@RunWith(RobolectricTestRunner.class)
@Config(application=Application.class)
public class LanguageRegistryTest
{
    private Context context;

    @Before
    public void setUp()
    {
        // as KgApplication.onCreate joins it
        context=RuntimeEnvironment.getApplication();
        LanguageRegistry.context=context;
        LanguageRegistry.prefs=context.getSharedPreferences("kg_ui",0);
        LanguageRegistry.languages=LanguageRegistry.loadLanguageList();
        LanguageRegistry.current="ru";
        LanguageRegistry.translations=Collections.emptyMap();
    }

    @Test
    public void switchingLanguageTranslatesSavesTheChoiceAndBumpsTheVersion()
    {
        int version=LanguageRegistry.version.f();
        LanguageRegistry.setLanguage(" EN ");
        assertEquals("en",LanguageRegistry.current);
        assertEquals("No active subscription",LanguageRegistry.translate("Нет активной подписки"));
        // a text without a translation shows the Russian source
        assertEquals("Нет связи",LanguageRegistry.translate("Нет связи"));
        // arguments go in after translation
        assertEquals("Licence server answered 402",LanguageRegistry.format("Сервер лицензий ответил {0}",402));
        assertEquals("en",context.getSharedPreferences("kg_ui",0).getString("language",null));
        assertEquals(version+1,LanguageRegistry.version.f());
        // choosing the current language again reloads nothing
        LanguageRegistry.setLanguage("eng");
        assertEquals(version+1,LanguageRegistry.version.f());
        LanguageRegistry.setLanguage("ru");
        assertEquals("Нет активной подписки",LanguageRegistry.translate("Нет активной подписки"));
    }

    @Test
    public void languagesAreFoundByCodeBeforeAliasAndOnlyReadyOnesAreChosen() throws Exception
    {
        List parsed=LanguageRegistry.parseLanguages("{\"languages\":["
                +"{\"code\":\"xx\",\"ready\":true,\"aliases\":[\"yy\"]},"
                +"{\"code\":\" YY \",\"ready\":true},"
                +"{\"code\":\"zz\"},"
                +"{\"code\":\"\",\"ready\":true}]}");
        assertEquals(3,parsed.size());
        // no fallback given: English
        assertEquals("en",LanguageRegistry.fallback);
        Language yy=(Language) parsed.get(1);
        assertEquals("yy",yy.code);
        assertEquals("yy",yy.name);
        assertEquals("yy",yy.server);
        assertTrue(yy.spaces);
        LanguageRegistry.languages=parsed;
        assertSame(yy,LanguageRegistry.findLanguage("YY"));
        assertSame(parsed.get(0),LanguageRegistry.findLanguage("xx"));
        assertNull(LanguageRegistry.findLanguage("  "));
        assertEquals(Arrays.asList(parsed.get(0),yy),LanguageRegistry.getReadyLanguages());
        // zz is not ready: the choice stays
        LanguageRegistry.setLanguage("zz");
        assertEquals("ru",LanguageRegistry.current);
    }
}
