/*
 * Builds the shop's ShopAssets once and caches them in ShopParser.assets. Under a lock on
 * ShopParser.instance it returns the cached value if one is set. Otherwise it reads
 * shop/cell_spec.json and shop/sprites.json from the app assets and parses them with parseConfig.
 * It also decodes each PNG under shop/ui and shop/icons into a Painter keyed by folder and file
 * name. Only a successful parse stores a result; a failed parse returns null and leaves the cache
 * empty, so a later run loads again. invoke makes a fresh copy bound to the same Context and runs
 * it at once.
 */
package app.shop;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.battle.BattleUtils;
import app.canvas.Painter;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.functional.BinaryFunction;
import internal.SuspendLambda;
import kotlin.text.Charsets;
import app.text.StringUtils;
import app.kvk3.BatteryTips;
import kotlin.Result.Failure;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

public final class ShopAssetLoader extends SuspendLambda implements BinaryFunction {
    public final Context $ctx;

    /**
     * The arity 2 given to the superclass matches invoke's two arguments: a CoroutineScope and a
     * Continuation.
     */
    public ShopAssetLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.$ctx = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // create ignores the scope argument, so each call runs on a new instance that shares only
        // the Context with this one.
        return ((ShopAssetLoader) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ShopAssetLoader(this.$ctx, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BattleUtils.throwUnwrapped(result);
        ShopParser shopParser = ShopParser.instance;
        Context context = this.$ctx;
        // A null Context makes checkNotNull throw before the lock is taken.
        Intrinsics.checkNotNull(context);
        ShopAssets shopAssets;
        // The null check and the store both happen under this lock. Two loaders running at the
        // same time therefore cannot both see an empty cache and both read the files.
        synchronized (shopParser) {
            shopAssets = ShopParser.assets;
            if (shopAssets == null) {
                // Load and parse config; any failure leaves the assets unset
                AssetManager assetManager = context.getAssets();
                Object parsed;
                // Any exception thrown while opening, reading or parsing either file is caught
                // below and becomes a failure value. That failure turns into a null config, so
                // nothing is cached.
                try {
                    ShopParser configParser = ShopParser.instance;
                    InputStream stream = assetManager.open("shop/cell_spec.json");
                    String cellSpec;
                    try {
                        Intrinsics.checkNotNull(stream);
                        // Both JSON files are decoded with Charsets.UTF_8; a file in another
                        // encoding must be converted before it is bundled.
                        cellSpec = new String(BattleUtils.readAllBytes(stream), Charsets.UTF_8);
                    } catch (Throwable th) {
                        // The stream is closed on the error path here and on the normal path
                        // below, before the second file is opened on the same variable.
                        BatteryTips.closeFinally(stream, th);
                        throw th;
                    }
                    BatteryTips.closeFinally(stream, null);
                    stream = assetManager.open("shop/sprites.json");
                    String sprites;
                    try {
                        Intrinsics.checkNotNull(stream);
                        sprites = new String(BattleUtils.readAllBytes(stream), Charsets.UTF_8);
                    } catch (Throwable th) {
                        BatteryTips.closeFinally(stream, th);
                        throw th;
                    }
                    BatteryTips.closeFinally(stream, null);
                    // parseConfig takes the cell spec text first and the sprites text second.
                    parsed = configParser.parseConfig(cellSpec, sprites);
                } catch (Throwable th) {
                    parsed = BattleUtils.toFailure(th);
                }
                ShopConfig config = (ShopConfig) (parsed instanceof Failure ? null : parsed);
                if (config != null) {
                    // Load every PNG in the ui and icons asset folders
                    HashMap painters = new HashMap();
                    String[] folders = new String[]{"ui", "icons"};

                    for (String folder : (List<String>) CollectionsKt.listOf(folders)) {
                        Object failure;
                        // List the folder's files; a failure counts as an empty folder
                        try {
                            // A null listing is handled like a failed one: both end up as an empty
                            // list, so that folder contributes no painters.
                            String[] list = assetManager.list("shop/" + folder);
                            failure = list != null ? ArraysKt.toList(list) : null;
                        } catch (Throwable th) {
                            failure = BattleUtils.toFailure(th);
                        }
                        if (failure instanceof Failure) {
                            failure = null;
                        }
                        List currentFailureList = (List) failure;
                        if (currentFailureList == null) {
                            currentFailureList = EmptyList.INSTANCE;
                        }

                        for (String file : (List<String>) currentFailureList) {
                            Intrinsics.checkNotNull(file);
                            // Only names ending in .png are decoded; every other file in the
                            // folder is skipped.
                            if (StringUtils.endsWith(file, ".png", false)) {
                                // Decode bitmap inside folder
                                Object failure2;
                                try {
                                    InputStream bufferedInputStream = assetManager.open("shop/" + folder + "/" + file);
                                    try {
                                        // BitmapFactory.decodeStream returns null for data it
                                        // cannot decode. Such a file, like one whose opening
                                        // throws, is left out of the map without stopping the
                                        // loop.
                                        failure2 = BitmapFactory.decodeStream(bufferedInputStream);
                                    } catch (Throwable th) {
                                        BatteryTips.closeFinally(bufferedInputStream, th);
                                        throw th;
                                    }
                                    BatteryTips.closeFinally(bufferedInputStream, null);
                                } catch (Throwable th2) {
                                    failure2 = BattleUtils.toFailure(th2);
                                }
                                Bitmap bitmap = (Bitmap) ((failure2 instanceof Failure) ? null : failure2);
                                if (bitmap != null) {
                                    // Key example: shop/icons/star.png is stored as "icons/star".
                                    // Files with the same name in ui and icons get different keys
                                    // because the folder is part of the key.
                                    painters.put(folder + "/" + StringsKt.removeSuffix(file, ".png"), new Painter(bitmap));
                                }
                            }
                        }
                    }

                    // The assets are cached whenever the config parsed, even if no bitmap loaded
                    // and the painter map is empty.
                    shopAssets = new ShopAssets(config, painters);
                    ShopParser.assets = shopAssets;
                }
            }
        }
        // Returns the cached or newly built assets, or null when the config could not be read or
        // parsed.
        return shopAssets;
    }
}
