package app.farm2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import app.resources.LanguageRegistry;
import app.tech.TechPrefs;
import app.tech.TechScope;
import app.tech.TechTree;
import app.tech.TechTreeLoader;

/**
 * Состояние фермера. Настройки хранятся в `kvk4_tech_farmer.json`: UI стартует
 * со значений по умолчанию, а [loadPrefs] один раз подгружает сохранённые.
 */
public abstract class FarmState {

    /**
     * Текущие настройки. Грузятся при первом показе ([loadPrefs]), сохраняются
     * через [setPrefs].
     */
    public static final G.o0<TechPrefs> prefs;

    public static final G.o0 alliance;

    public static final G.o0 loading;

    public static final G.o0 autoFarm;

    /**
     * Сохранённые настройки уже загружались ([loadPrefs]).
     */
    public static boolean initialized;

    public static final G.o0 autoRecall;

    /**
     * Признак работы фермера ([setStatus]).
     */
    public static final G.o0 running;

    /**
     * Собственный статус фермера ([setStatus]).
     */
    public static final G.o0 status;

    public static final G.o0 selection;

    public static final G.o0 target;

    /**
     * The in-memory value changes first. It is written to kvk4_tech_farmer.json only once
     * FarmerHub is started, so earlier changes are not saved and a later loadPrefs replaces them.
     */
    public static void setPrefs(TechPrefs prefs) {
        Intrinsics.checkNotNullParameter(prefs, "next");

        FarmState.prefs.setValue(prefs);
        if (!FarmerHub.isStarted()) return;
        f2.z_2.t(FarmerHub.NOTIFY_SCOPE, null, null, new SavePrefsJob(prefs, null
        ), 3);
    }

    public static void loadPrefs() {
        if (initialized) {
            return;
        }
        // initialized is set only after this check, so a call before start does not use up the
        // one-time load. It is set before reading, so a failed read is not retried.
        if (!FarmerHub.isStarted()) return;
        initialized = true;
        Object response;
        try {
            response = FarmerHub.requireCore().charCache.readUiJson("kvk4_tech_farmer.json");
        }
        catch (Throwable e) {
            response = j0.c_2.N(e);
        }
        // A response of type H1.j_2 is handled like a missing file: json and prefsJson become null
        // before parsing.
        if (response instanceof kotlin.Result.Failure) {
            response = null;
        }
        JSONObject json = (JSONObject) response;
        JSONObject prefsJson = json != null ? json
                .optJSONObject("prefs") : null;
        TechPrefs tech = TechTreeLoader.parseSettings(prefsJson);
        TechTree tree = TechTreeLoader.cachedTree;
        // Without a cached tree the saved ids are kept unchecked. Personal ids are matched against
        // techsById, alliance ids against linksById.
        if (tree != null) {
            // оставляем только исследования, которые есть в загруженном дереве
            List<Integer> usablePersonal = tech.personal;
            
            List<Integer> usableAlliance = tech.alliance;
            
            ArrayList validPersonal = new ArrayList();
            Iterator<Integer> listIterator = usablePersonal.iterator();
            while (listIterator.hasNext()) {
                Integer id = listIterator.next();
                if (tree.techsById.containsKey(id)) {
                    validPersonal.add(id);
                }
            }
            ArrayList validAlliance = new ArrayList();
            Iterator<Integer> listIterator2 = usableAlliance.iterator();
            while (listIterator2.hasNext()) {
                Integer id = listIterator2.next();
                if (tree.linksById.containsKey(id)) {
                    validAlliance.add(id);
                }
            }
            
            tech = TechPrefs.copy$default(tech, false, validPersonal, validAlliance, false, 
                    false, 0, 0, false, false, 505);
        }
        prefs.setValue(tech);
        }

    public static void setStatus(String text, boolean active) {
        status.setValue(text);
        running.setValue(active);
    }

    /**
     * Example: 3 personal and 2 alliance ids put 3 and 2 into the pattern, followed by " · " and
     * the translated auto label.
     */
    public static String describePrefs(TechPrefs p) {
        Intrinsics.checkNotNullParameter(p, "p");
        StringBuilder append = new StringBuilder(LanguageRegistry.format(
                "личные: {0} · альянс: {1}", Integer.valueOf(
                    p.personal.size()), Integer.valueOf(p.alliance.size())));
        append.append(" · ");
        append.append(LanguageRegistry.translate(p.auto ? "Авто: вкл" : "Авто: выкл"));
        return append.toString();
    }

    static {
        // Flags start false, selection and target null, status empty and alliance at
        // TechScope.ALLIANCE, until loadPrefs or a setter changes them.
        TechPrefs prefs1 = new TechPrefs();

        prefs = G.d.R(
                prefs1, G.Z_2.i);

        Boolean initialValue = false;
        

        autoFarm = G.d.R(initialValue, G.Z_2.i);

        autoRecall = G.d.R(initialValue, G.Z_2.i);

        alliance = G.d.R(TechScope.ALLIANCE, G.Z_2.i);

        selection = G.d.R(null, G.Z_2.i);

        target = G.d.R(null, G.Z_2.i);

        status = G.d.R("", G.Z_2.i);

        running = G.d.R(initialValue, G.Z_2.i);

        loading = G.d.R(initialValue, G.Z_2.i);
    }
    
}
