/*
 * Decides which features and scripts the current licence allows, and builds the localized message
 * shown when one is denied. loadEntitlements must run first: once per process it fills features
 * and scriptMap from the bundled asset, and on every call it recomputes licensed, rank, plan and
 * packDays from LicenseManager. isLocked returns true when a feature is available, and both denial
 * methods return an empty string in exactly that case. All state is static and volatile, so
 * readers on other threads see each field as soon as it is assigned.
 */
package app.license;

import android.content.Context;

import app.resources.LanguageRegistry;
import app.text.StringUtils;

import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Application-side feature gate. Reads the bundled entitlements.json
 * for per-feature UI hints (label + fallback min rank) and the script_map,
 * and reads licence state + tier rank from [LicenseManager].
 */
public abstract class Entitlements {

	/** Tier rank: 0 without a licence, 1 unpaid, 2 paid, 3 multi, 4..6 pack15/30/60. */
	public static volatile int rank;
	/**
	 * Holds the display label from LicenseManager.getPlanLabel, not the normalized plan key that
	 * decides the rank.
	 */
	public static volatile String plan = "";
	public static volatile boolean licensed;
	/** Pack value from the plan: 15/30/60, 8 for multi, 1 otherwise; 0 without an active licence. */
	public static volatile int packDays;
	public static volatile Map<String, H1.h_2> features = I1.y_2.d;
	public static volatile Map<String, String> scriptMap = I1.y_2.d;

	public static boolean isLocked(String feature) {
		feature = StringUtils.valueOr(feature, "feature", feature);
		H1.h_2 hint = features.get(feature);

		if (hint == null) {
			// Scripts not enumerated in entitlements.json still require
			// rank 1 or higher while licensed.
			return d2.s_2.o0(feature, "script.", false) && licensed && rank >= 1;
		}

		// For example, a hint with min rank 2 fails for a licensed rank-1 unpaid user but passes
		// for rank 3 (multi); without a licence the result is always false.
		return licensed && rank >= ((Number) hint.d).intValue();
	}

	/**
	 * Denial reason: distinguishes no licence vs. plan too low and names
	 * the user's plan. Empty when the feature is available.
	 */
	public static String getDenialMessage(String feature) {
		if (isLocked(feature)) {
			return "";
		}

		// The lookup key goes through d2.l_2.a1 first, so it may differ from the key isLocked just
		// checked.
		var hint = features.get(d2.l_2.a1(feature).toString());

		if (hint != null) {
			String label = (String) hint.e;

			// A label that fails the F0 check is discarded, so the message keeps the raw feature
			// key instead of a translated label.
			if (label != null && d2.l_2.F0(label)) {
				label = null;
			}

			if (label != null) {
				feature = LanguageRegistry.translate(label);
			}
		}

		// Checks the licence before the plan, so a user without a licence always gets the
		// no-licence text and never a plan comparison.
		if (!licensed) {
			return LanguageRegistry.translate("Нет активной лицензии");
		}

		if (!d2.l_2.F0(plan)) {
			return LanguageRegistry.format("«{0}» недоступно на тарифе {1}", feature, plan);
		}

		return LanguageRegistry.format("«{0}» недоступно на вашем тарифе", feature);
	}

	public static String getScriptDenialMessage(String s) {
		String id = StringUtils.valueOr(s, "id", s);

		if (!id.isEmpty()) {
			String key = scriptMap.get(id);

			if (key == null) {
				key = "script." + id;
			}

			// royal_trial and groot are also allowed whenever script.titan_farm is allowed, even
			// if their own key is not. For example, id "groot" with no script_map entry checks
			// "script.groot" first, then "script.titan_farm".
			if (isLocked(key) || (id.equals("royal_trial") || id.equals("groot")) && isLocked("script.titan_farm")) {
				return "";
			}
		}

		// The message is built from the raw argument, so an empty id skips the checks above and
		// still falls through to a denial message.
		String trimmed = d2.l_2.a1(s).toString();
		String feature = scriptMap.get(trimmed);

		if (feature == null) {
			feature = "script." + trimmed;
		}

		return getDenialMessage(feature);
	}

	/**
	 * The asset is read only while features is empty; if parsing fails, features keeps its default
	 * and the asset is tried again on the next call. The asset is opened twice, once for
	 * "features" and once for "script_map", and an exception in either leaves that map at its
	 * default. The licence fields below are recomputed on every call.
	 */
	public static void loadEntitlements(Context context, LicenseManager license) {
		if (features.isEmpty()) {
			Map<String, H1.h_2> features = I1.y_2.d;

			try {
				InputStream input = context.getAssets().open("kgboot/config/entitlements.json");
				JSONObject root;

				try {
					String text = new String(j0.c_2.g0(input), d2.a_2.a);
					root = new JSONObject(text);
				} catch (Throwable failure) {
					w2.d.R(input, failure);
					throw failure;
				}

				w2.d.R(input, (Throwable) null);
				JSONObject section = root.optJSONObject("features");

				if (section == null) {
					section = new JSONObject();
				}

				Iterator<String> keyIterator = section.keys();
				c2.g_2 keysSeq = c2.i_2.F0(keyIterator);
				Map<String, H1.h_2> parsed = new LinkedHashMap<>();

				for (Iterator iterator = ((c2.a_2) keysSeq).iterator(); iterator.hasNext(); ) {
					String key = (String) iterator.next();
					JSONObject entry = section.optJSONObject(key);
					int minRank;

					// A missing object entry or a min_rank below 1 becomes 1, so every listed
					// feature needs at least an unpaid licence. For example, min_rank 0 becomes 1.
					if (entry == null || (minRank = entry.optInt("min_rank", 1)) < 1) {
						minRank = 1;
					}

					String label = entry != null ? entry.optString("label") : null;

					if (label == null) {
						label = "";
					}

					parsed.put(key, new H1.h_2(minRank, label));
				}

				features = parsed;
			} catch (Exception e) {
			}

			Entitlements.features = features;
			Map<String, String> scriptMap = I1.y_2.d;

			try {
				InputStream input = context.getAssets().open("kgboot/config/entitlements.json");
				JSONObject root;

				try {
					String text = new String(j0.c_2.g0(input), d2.a_2.a);
					root = new JSONObject(text);
				} catch (Throwable failure) {
					w2.d.R(input, failure);
					throw failure;
				}

				w2.d.R(input, (Throwable) null);
				JSONObject section = root.optJSONObject("script_map");

				if (section == null) {
					section = new JSONObject();
				}

				Iterator<String> keyIterator = section.keys();
				c2.g_2 keysSeq = c2.i_2.F0(keyIterator);
				Map<String, String> allEntries = new LinkedHashMap<>();

				for (Iterator iterator = ((c2.a_2) keysSeq).iterator(); iterator.hasNext(); ) {
					String key = (String) iterator.next();
					allEntries.put(key, section.optString(key));
				}

				// Entries whose value fails the F0 check are dropped, so getScriptDenialMessage
				// falls back to "script." + id for them.
				Map<String, String> nonBlank = new LinkedHashMap<>();

				for (Map.Entry<String, String> entry : allEntries.entrySet()) {
					if (!d2.l_2.F0(entry.getValue())) {
						nonBlank.put(entry.getKey(), entry.getValue());
					}
				}

				scriptMap = nonBlank;
			} catch (Exception e) {
			}

			Entitlements.scriptMap = scriptMap;
		}

		JSONObject lic = license.getCachedLicense();
		boolean active = LicenseManager.isLicenseActive(license, lic);
		String planKey = lic != null ? LicenseManager.getSignedString("plan", lic) : null;
		planKey = BotDataUtils.normalizePlan(planKey != null ? planKey : "");
		licensed = active;
		// Inactive gives 0 and active unpaid gives 1. Active paid maps multi to 3 and pack15,
		// pack30 and pack60 to 4, 5 and 6; any other paid plan gives 2. For example, an active
		// paid pack30 licence gives rank 5.
		rank = !active ? 0 : (lic != null && LicenseManager.isPaid(license, lic) ? switch (BotDataUtils.normalizePlan(planKey)) {
			case "multi" -> 3;
			case "pack15" -> 4;
			case "pack30" -> 5;
			case "pack60" -> 6;
			default -> 2;
		} : 1);
		plan = LicenseManager.getPlanLabel(lic);
		int pack = 0;

		// For example, an active multi licence gives packDays 8, an active paid plan with no pack
		// gives 1, and no active licence leaves 0.
		if (active) {
			switch (BotDataUtils.normalizePlan(planKey)) {
				case "pack15" -> pack = 15;
				case "pack30" -> pack = 30;
				case "pack60" -> pack = 60;
				case "multi" -> pack = 8;
				default -> pack = 1;
			}
		}

		packDays = pack;
	}
}
