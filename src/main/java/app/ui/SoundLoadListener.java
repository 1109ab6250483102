/*
 * Sets PhraseSoundLoader.soundLoaded when SoundPool reports that the coin sample finished loading
 * with status 0, which means success. Other samples and statuses change nothing.
 */
package app.ui;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    @Override
    public final void onLoadComplete(SoundPool soundPool, int i, int i2) {
        if (i == PhraseSoundLoader.coinSoundId && i2 == 0) {
            PhraseSoundLoader.soundLoaded = true;
        }
    }
}
