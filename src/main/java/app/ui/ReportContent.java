package app.ui;

import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import runtime.MutableState;

/**
 * Content of the error report: the report text field and whether the logs go with it.
 */
public final class ReportContent implements kotlin.jvm.functions.Function2 {
    public final MainViewModel model;
    public final MutableState reportText;
    public final MutableState withLogs;

    public ReportContent(MainViewModel model, MutableState reportText, MutableState withLogs) {
        this.model = model;
        this.reportText = reportText;
        this.withLogs = withLogs;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        MutableState reportText = this.reportText;
        MutableState withLogs = this.withLogs;
        boolean sending = this.model.getPendingJobs().contains("report");
        Widgets.renderTextField((String) reportText.getValue(), (kotlin.jvm.functions.Function1) text -> {
            reportText.setValue(text);
            return H1.o_2.a;
        }, null, LanguageRegistry.translate("Опишите, что случилось"), 0, false, false, sending, 0.0f, false, true, composer, 0, 0, 0);
        Object logs = withLogs.getValue();
        Widgets.checkboxRow(LanguageRegistry.translate("Приложить журнал"), Boolean.TRUE.equals(logs), (kotlin.jvm.functions.Function1) checked -> {
            withLogs.setValue(checked);
            return H1.o_2.a;
        }, null, !sending, composer, 0, 0);
        return H1.o_2.a;
    }
}
