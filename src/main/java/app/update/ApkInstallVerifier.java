/*
 * Checks a downloaded APK against the installed copy of this app and returns a Russian error
 * message, or null when the file may be installed. invoke builds a fresh instance through j and
 * runs the body in l with only the context and file fields as input. l reads package info with
 * signatures from both the archive and the installed package. It then compares the package name,
 * the version code and the sets of signature hashes, in that order.
 */
package app.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.battle.BattleUtils;
import app.functional.BinaryFunction;
import app.ui.ComposeUtils;

import java.io.File;
import java.util.Collection;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ApkInstallVerifier extends N1.j_2 implements BinaryFunction {
	public final Context context;
	public final File file;
	
	public ApkInstallVerifier(Context context, File file, L1.d continuation) {
		super(2, continuation);
		this.context = context;
		this.file = file;
	}
	
	@Override // app.functional.BinaryFunction
	public final Object invoke(Object scope, Object continuation) {
		// The scope argument is only cast; the work happens in l on a new instance bound to the
		// given continuation.
		return ((ApkInstallVerifier) j((L1.d) continuation, (f2.x_2) scope)).l(Unit.INSTANCE);
	}

	@Override
	public final L1.d j(L1.d continuation, Object scope) {
		return new ApkInstallVerifier(context, file, continuation);
	}
	
	@Override
	public final Object l(Object result) {
		// A failure carried in result is thrown before any package lookup.
		BattleUtils.throwUnwrapped(result);
		final UpdateManager instance = UpdateManager.INSTANCE;
		final Context context = this.context;
		final PackageManager packageManager = context.getPackageManager();
		Intrinsics.checkNotNull(packageManager);
		File file = this.file;
		int sdkInt = Build.VERSION.SDK_INT;
		// 134217728 — GET_SIGNING_CERTIFICATES (API 28+), 64 — GET_SIGNATURES
		final int signingFlags = sdkInt >= 28 ? 134217728 : 64;
		// A null archiveInfo means the file could not be parsed, which later yields the "not an
		// APK" message.
		PackageInfo archiveInfo = packageManager.getPackageArchiveInfo(file.getPath(), signingFlags);
		// If the chosen flag gives an empty hash set, the query is retried with 64; a null retry
		// keeps the first result.
		if (archiveInfo != null && ((Collection) UpdateManager.getSignatureHashes(archiveInfo)).isEmpty()) {
			// подписи не прочитались — повторяем запрос с GET_SIGNATURES
			PackageInfo info = packageManager.getPackageArchiveInfo(file.getPath(), 64);
			if (info != null) {
				archiveInfo = info;
			}
		}
		PackageInfo installedInfo;
		// Any exception here, including an unknown package name, leaves installedInfo null so the
		// later steps fall back to defaults.
		try {
			String packageName = context.getPackageName();
			Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
			installedInfo = packageManager.getPackageInfo(packageName, Build.VERSION.SDK_INT >= 28 ? 134217728 : 64);
			Intrinsics.checkNotNull(installedInfo);
			if (((Collection) UpdateManager.getSignatureHashes(installedInfo)).isEmpty()) {
				installedInfo = packageManager.getPackageInfo(packageName, 64);
				Intrinsics.checkNotNullExpressionValue(installedInfo, "getPackageInfo(...)");
			}
		}
		catch (Exception e) {
			installedInfo = null;
		}
		String ownPackageName = context.getPackageName();
		Intrinsics.checkNotNullExpressionValue(ownPackageName, "getPackageName(...)");
		String archivePackageName = archiveInfo != null ? archiveInfo.packageName : null;
		final UpdateManager instance2 = UpdateManager.INSTANCE;
		// A missing archive gives version 0, and missing installed info gives the fixed 3000219,
		// so the comparison below always has two numbers.
		long archiveVersion = archiveInfo != null ? Build.VERSION.SDK_INT >= 28 ? archiveInfo.getLongVersionCode() : archiveInfo.versionCode : 0L;
		long installedVersion = installedInfo != null ? Build.VERSION.SDK_INT >= 28 ? installedInfo.getLongVersionCode() : installedInfo.versionCode : 3000219L;
		// Both hash sets fall back to the empty set, so the checks below never see null.
		Set signatureHashes = archiveInfo != null ? UpdateManager.getSignatureHashes(archiveInfo) : null;
		Set installedHashes = EmptySet.INSTANCE;
		if (signatureHashes == null) {
			signatureHashes = installedHashes;
		}
		Set signatureHashes2 = installedInfo != null ? UpdateManager.getSignatureHashes(installedInfo) : null;
		if (signatureHashes2 != null) {
			installedHashes = signatureHashes2;
		}
		// The first failing check returns its message; reaching the end with matching hashes
		// returns null.
		if (archivePackageName == null || archivePackageName.length() == 0) {
			return "файл не читается как APK";
		}
		if (!archivePackageName.equals(ownPackageName)) {
			return "в файле другое приложение: ".concat(archivePackageName);
		}
		// Equal versions are rejected as well: an archive at 5 against an installed 5 fails
		// because 5 <= 5.
		if (archiveVersion <= installedVersion) {
			return ComposeUtils.appendLongAndString(installedVersion, ")", new StringBuilder("версия в файле (").append(archiveVersion).append(") не новее установленной ("));
		}
		// Hashes are compared only when both sets are non-empty; if either is empty, the result is
		// the "could not read the signature" message rather than a mismatch.
		if (!signatureHashes.isEmpty() && !installedHashes.isEmpty()) {
			return !signatureHashes.equals(installedHashes) ? "подпись файла не совпадает с подписью установленного приложения" : null;
		}
		return "не удалось прочитать подпись";
	}
}
