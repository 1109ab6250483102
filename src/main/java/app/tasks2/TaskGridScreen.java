package app.tasks2;

import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.widgets.Widgets;

/** The grid of the tasks running now: one cell per running job. */
public final class TaskGridScreen {
    private TaskGridScreen() {
    }

    /** One cell per job the view model runs; none gives a note. */
    public static void ShopGrid(MainViewModel host, Object $composer, int $changed) {
        if (host.getPendingJobs().isEmpty()) {
            Widgets.label(LanguageRegistry.translate("Нет запущенных задач"), 0L, null, $composer, 0, 6);
        }
        for (String job : host.getPendingJobs()) {
            Widgets.chip(job, true, null, null, true, null, null, $composer, 0, 0);
        }
    }
}
