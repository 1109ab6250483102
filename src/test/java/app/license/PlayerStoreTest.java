package app.license;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

// The character store under files/IxnoviaAI/data: emails/<email>/players/<pid>/*.json and extra.csv.
@RunWith(RobolectricTestRunner.class)
@Config(application=android.app.Application.class)
public class PlayerStoreTest
{
    @Rule
    public TemporaryFolder data=new TemporaryFolder();

    private PlayerStore store(String... emailDirs)
    {
        for(String dir:emailDirs)
        {
            new File(data.getRoot(),"emails/"+dir).mkdirs();
        }
        return new PlayerStore(data.getRoot());
    }

    @Test
    public void extrasAreSavedPerCharacterWithKeysIgnoringCase()
    {
        PlayerStore store=store("Bob@Mail.ru");
        store.setExtra("bob@mail.ru","42","Note","a, \"quoted\" value");
        store.setExtra("bob@mail.ru","42","mode","farm");
        store.setExtra("bob@mail.ru","42","MODE","kvk");
        // a blank key changes nothing
        store.setExtra("bob@mail.ru","42"," ","x");
        assertEquals("a, \"quoted\" value",store.getExtra("BOB@mail.ru","42","note"));
        assertEquals("kvk",store.getExtra("bob@mail.ru","42","Mode"));
        assertEquals("",store.getExtra("bob@mail.ru","43","mode"));
        assertEquals(2,store.readExtras("bob@mail.ru","42").size());
    }

    // a key written with spaces around it in extra.csv is found by its plain name
    @Test
    public void extrasKeyedWithSpacesAreFoundByTheTrimmedKey() throws Exception
    {
        PlayerStore store=store("d@mail.ru");
        File file=store.getPlayerFile("d@mail.ru","5","extra.csv");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(),"key,value\n Auto_Lava ,1\n".getBytes(StandardCharsets.UTF_8));
        assertTrue(PlayerStore.isFlagEnabled(store,"d@mail.ru","5","auto_lava"));
    }

    @Test
    public void emailsResolveByFolderOrAccountFileAndPlayerIdsStayInside() throws Exception
    {
        PlayerStore store=store("folder1");
        Files.write(new File(data.getRoot(),"emails/folder1/account.json").toPath(),
                "{\"email\":\"Ann@Mail.ru\"}".getBytes(StandardCharsets.UTF_8));
        assertEquals(new File(data.getRoot(),"emails/folder1").getCanonicalFile(),
                store.findEmailDir("ann@mail.ru").getCanonicalFile());
        assertNull(store.findEmailDir("nobody@mail.ru"));
        assertNull(store.getPlayerDir("ann@mail.ru","../../x"));
        assertNull(store.getPlayerDir("ann@mail.ru"," "));
        assertFalse(store.updatePlayerJson("nobody@mail.ru","1","state.json",put("n",0)));
    }

    @Test
    public void jsonUpdatesKeepABackupThatReadsServeWhenTheFileIsBroken() throws Exception
    {
        PlayerStore store=store("c@mail.ru");
        assertTrue(store.updatePlayerJson("c@mail.ru","7","state.json",put("n",1)));
        assertTrue(store.updatePlayerJson("c@mail.ru","7","state.json",put("n",2)));
        assertEquals(2,store.readPlayerJson("c@mail.ru","7","state.json").getInt("n"));
        File file=store.getPlayerFile("c@mail.ru","7","state.json");
        Files.write(file.toPath(),"{broken".getBytes(StandardCharsets.UTF_8));
        assertEquals(1,PlayerStore.readJsonOrBackup(file).getInt("n"));
    }

    // the updater the jobs hand in: sets one number in the JSON
    private static U1.c_2 put(String key,int value)
    {
        return new U1.c_2()
        {
            @Override
            public Object h(Object json)
            {
                try
                {
                    return ((JSONObject) json).put(key,value);
                }
                catch(Exception e)
                {
                    throw new IllegalStateException(e);
                }
            }
        };
    }
}
