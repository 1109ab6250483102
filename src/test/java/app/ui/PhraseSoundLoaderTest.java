package app.ui;

import android.app.Application;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

// Mascot phrases and coin sound: the preload job reads assets/dragon_phrases.json and coin.wav; the config rules.
@RunWith(RobolectricTestRunner.class)
@Config(application=Application.class)
public class PhraseSoundLoaderTest
{
    @Test
    public void preloadJobLoadsShippedPhrasesAndCoinSound()
    {
        PhraseSoundLoader.phrases=null;
        PhraseSoundLoader.soundPool=null;
        new PreloadSoundsJob(RuntimeEnvironment.getApplication(),null).invokeSuspend(Unit.INSTANCE);
        Holder phrases=PhraseSoundLoader.phrases;
        assertNotNull(phrases);
        assertEquals(1,((List)phrases.first).size());
        assertEquals(2,((List)phrases.second).size());
        assertEquals("Keep it up!",PhraseSoundLoader.pickText((PhraseEntry)((List)phrases.first).get(0),"en"));
        assertNotNull(PhraseSoundLoader.soundPool);
    }

    @Test
    public void configWeightsEntriesAndTextFallback() throws JSONException
    {
        Holder h=PhraseSoundLoader.parseConfig("{\"weights\":{\"promo\":-3,\"x\":5},"
                +"\"cheer\":[{\"key\":\"k\",\"ru\":\"\"},{\"de\":\"Hallo\",\"ru\":\"Привет\"},7],"
                +"\"stats\":[{\"key\":\"@hours\",\"min\":3,\"en\":\"{0} h\",\"only\":\"android\"}]}");
        Map weights=h.headers;
        assertEquals(4,weights.get("cheer"));
        assertEquals(0,weights.get("promo"));
        assertEquals(5,weights.get("x"));
        // an entry with only empty texts and a non-object element are dropped
        List cheer=(List)h.first;
        assertEquals(1,cheer.size());
        PhraseEntry greeting=(PhraseEntry)cheer.get(0);
        // the asked language, else en, else ru, else the first text
        assertEquals("Hallo",PhraseSoundLoader.pickText(greeting,"de"));
        assertEquals("Привет",PhraseSoundLoader.pickText(greeting,"fr"));
        PhraseEntry hours=(PhraseEntry)((List)h.second).get(0);
        assertEquals(3.0,hours.threshold,0.0);
        assertEquals("android",hours.platform);
        assertTrue(((List)h.third).isEmpty());
    }
}
