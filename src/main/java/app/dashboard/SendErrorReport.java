/*
 * Suspend lambda that uploads a support error report and returns a Pair of a success flag and a
 * localized message for the user. It gathers the cached license, a diagnostic report text built
 * from the app components and model, and device and language fields into a multipart form. It
 * attaches either a zip of logs or the plain report text, then POSTs the form with the shared HTTP
 * client. The call runs synchronously inside invokeSuspend, and any Exception along the way
 * becomes a failure Pair instead of being thrown.
 */
package app.dashboard;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import app.core.RequestBuilder;
import app.kvk3.BatteryTips;
import app.license.HttpConfig;
import app.license.LicenseManager;
import app.resources.LanguageRegistry;
import app.security.MultipartBuilder;
import app.ui.MainViewModel;
import app.update.ConnectionManager;
import app.update.EngineState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import N1.SuspendLambda;
import o2.MediaType;
import o2.MultipartBody;
import o2.OkHttpClient;
import o2.Request;
import o2.Response;
import okhttp3.internal.Util;
import s2.RealCall;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class SendErrorReport extends SuspendLambda implements Function2 {
    public final MainViewModel $model;
    public final String $description;
    public final boolean $withLogs;

    public SendErrorReport(Continuation continuation, MainViewModel mainViewModel, String str, boolean z) {
        super(2, continuation);
        this.$model = mainViewModel;
        this.$description = str;
        this.$withLogs = z;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SendErrorReport(continuation, this.$model, this.$description, this.$withLogs);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendErrorReport) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objExecute;
        BattleUtils.throwUnwrapped(obj);
        try {
            AppComponents appComponents = this.$model.container;
            JSONObject cachedLicense = appComponents.repository.getCachedLicense();
            d2.i_2 regexPattern = DiagnosticsKt.redactionRegex;
            // The report text is built on both paths: it becomes the attachment on its own, or it
            // is passed into buildArchive along with the logs.
            String strBuildReport = DiagnosticsKt.buildReport(appComponents, this.$model);
            MultipartBuilder multipartBuilder = new MultipartBuilder(19);
            multipartBuilder.setType(MultipartBody.FORM);
            multipartBuilder.addField("description", this.$description);
            // The version field joins a fixed app version with the engineVersion read from the
            // current ConnectionManager session value.
            multipartBuilder.addField("app_version", "android 3.0.219 / engine " + ((EngineState) ((i2.H_2) ConnectionManager.readOnlyState.session).getValue()).engineVersion);
            // account_id is taken from the cached license through LicenseManager.getSignedString.
            multipartBuilder.addField("account_id", LicenseManager.getSignedString("account_id", cachedLicense));
            multipartBuilder.addField("hwid", appComponents.network.getHwid());
            multipartBuilder.addField("source", "android");
            List list = LanguageRegistry.LANGUAGES;
            multipartBuilder.addField("lang", LanguageRegistry.current);
            if (this.$withLogs) {
                byte[] bArrBuildArchive = DiagnosticsKt.buildArchive(appComponents, strBuildReport);
                int length = bArrBuildArchive.length;
                // Offset 0 and count equal to the length cover the whole array, so this check
                // passes for any archive, including an empty one.
                Util.checkOffsetAndCount(bArrBuildArchive.length, 0, length);
                // Only one file part is attached: the zip when logs are requested, otherwise the
                // UTF-8 report text in the branch below.
                multipartBuilder.addPart("android-logs.zip", new o2.u_2(null, length, bArrBuildArchive, 0));
            } else {
                byte[] bytes = strBuildReport.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                int length = bytes.length;
                Util.checkOffsetAndCount(bytes.length, 0, length);
                multipartBuilder.addPart("diagnostic.txt", new o2.u_2(null, length, bytes, 0));
            }
            RequestBuilder requestBuilder = new RequestBuilder(5);
            requestBuilder.url("https://reports.example/v1/support/error-reports");
            requestBuilder.header("User-Agent", HttpConfig.userAgent);
            ArrayList parts = (ArrayList) multipartBuilder.parts;
            // A multipart body with no parts is refused here, before the request is built.
            if (parts.isEmpty()) {
                throw new IllegalStateException("Multipart body must have at least one part.");
            }
            requestBuilder.method("POST", new MultipartBody((ByteString) multipartBuilder.boundary, (MediaType) multipartBuilder.type, Util.toImmutableList(parts)));
            Request request = requestBuilder.build();
            OkHttpClient httpClient = HttpConfig.httpClient;
            // execute blocks the current thread until a response arrives, and network failures
            // throw into the outer catch.
            Response response = new RealCall(httpClient, request, false).execute();
            try {
                if (response.isSuccessful()) {
                    Boolean boolValueOf = Boolean.TRUE;
                    String str = LanguageRegistry.translate("Отчёт отправлен — спасибо!");
                    objExecute = new Pair(boolValueOf, str);
                } else {
                    Boolean boolValueOf2 = Boolean.FALSE;
                    Object[] objArr = new Object[1];
                    // A status outside 200 to 299, for example 500, is placed in the message so
                    // the user sees which code the server returned.
                    int code = response.code;
                    objArr[0] = new Integer(code);
                    String str2 = LanguageRegistry.format("Сервер не принял отчёт ({0})", objArr);
                    objExecute = new Pair(boolValueOf2, str2);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // If building the Pair throws, the response is closed with that throwable and
                    // the throwable is rethrown. The normal path closes it below with null.
                    BatteryTips.closeFinally(response, th);
                    throw th2;
                }
            }
            BatteryTips.closeFinally(response, null);
        } catch (Exception e) {
            Boolean boolValueOf3 = Boolean.FALSE;
            List list2 = LanguageRegistry.LANGUAGES;
            Object[] objArr2 = new Object[1];
            String message = e.getMessage();
            if (message == null) {
                message = e.getClass().getSimpleName();
            }
            objArr2[0] = message;
            String str3 = LanguageRegistry.format("Отчёт не отправлен: {0}", objArr2);
            objExecute = new Pair(boolValueOf3, str3);
        }
        return objExecute;
    }
}
