/*
 * Builds an in-memory zip of up to three log files from the view model's logs directory and
 * returns its bytes as the coroutine result. invoke creates a fresh instance bound to the given
 * continuation through create and runs it at once. Missing files are skipped and large ones are
 * cut to their tail. Any failure propagates to the caller.
 */
package app.ui;

import app.collections.ArrayUtils;
import app.kvk3.BatteryTips;
import app.functional.BinaryFunction;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ZipLogsSuspendLambda extends SuspendLambda implements BinaryFunction {
    public final MainViewModel model;

    public ZipLogsSuspendLambda(MainViewModel apiClient, Continuation continuation) {
        super(2, continuation);
        this.model = apiClient;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((ZipLogsSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ZipLogsSuspendLambda(this.model, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            // Entry names equal the file names, and files are added in this order.
            Iterable listOf = CollectionsKt.listOf(new String[]{"errors.log", "bot_server.out.log", "activity.log"});
            File file = (File) this.model.container.getPaths().logsDir;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ZipOutputStream zipOutputStream = new ZipOutputStream(byteArrayOutputStream);
            try {
                Iterator it = listOf.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    File file2 = new File(file, str);
                    // Absent paths and non-files are left out, so a directory without these logs
                    // yields an archive with no entries.
                    if (file2.isFile()) {
                        byte[] readAllBytes = FilesKt.readBytes(file2);
                        // Keep only the last 600000 bytes of large logs
                        if (readAllBytes.length > 600000) {
                            // Copies from length minus 600000 to the end, e.g. a 1,000,000-byte
                            // log keeps bytes 400000 onward.
                            readAllBytes = ArrayUtils.copyOfRange(readAllBytes.length - 600000, readAllBytes.length, readAllBytes);
                        }
                        zipOutputStream.putNextEntry(new ZipEntry(str));
                        zipOutputStream.write(readAllBytes);
                        zipOutputStream.closeEntry();
                    }
                }
            } catch (Throwable th) {
                // On the error path the stream is also handed to closeFinally, together with the
                // throwable, before the error leaves this block.
                try {
                    throw th;
                } finally {
                    BatteryTips.closeFinally(zipOutputStream, th);
                }
            }
            // The zip must be finished before toByteArray, since ZipOutputStream writes its
            // central directory only when finished or closed.
            BatteryTips.closeFinally(zipOutputStream, null);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
            return byteArray;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves through rethrow unchanged.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
