/*
 * Holds the observable state of the report screen: contact text, sending and approved flags, a
 * status level, the action that produces the status text, the current trial status and a contact
 * hint action. onReportResult handles the result of a send and onReportState handles a fetched
 * trial status. Both update the status through setStatus, which stores the action before the
 * level.
 */
package app.ui;

import app.bootstrap.StatusAction;
import app.license.Info;
import app.license.SendResult;
import app.license.TrialApi;
import app.license.TrialStatus;
import app.text.StringUtils;

public final class ReportViewModel {
    /**
     * Every holder is created by G.d.R with the policy G.Z_2.i; contact text starts empty, both
     * flags start false, status starts INFO and the rest start null.
     */
    public final G.o0 contactText;
    public final G.o0 sending;
    public final G.o0 approved;
    public final G.o0 status;
    public final G.o0 reportState;
    public final G.o0 contactAction;
    public final G.o0 pendingAction;

    public ReportViewModel() {
        G.Z_2 policy = G.Z_2.i;
        this.contactText = G.d.R("", policy);
        Boolean bl = Boolean.FALSE;
        this.sending = G.d.R(bl, policy);
        this.approved = G.d.R(bl, policy);
        this.status = G.d.R(ReportStatus.INFO, policy);
        this.reportState = G.d.R(null, policy);
        this.contactAction = G.d.R(null, policy);
        this.pendingAction = G.d.R(null, policy);
    }

    public final void onReportResult(SendResult r, String contact) {
        String code = r.code;
        boolean ok = r.ok;
        // The code "has_access" counts as OK even when ok is false; every other failed code gives
        // ERROR.
        ReportStatus reportStatus = ok || code.equals("has_access") ? ReportStatus.OK : ReportStatus.ERROR;
        this.setStatus(reportStatus, new ContactAction(r, contact, 0));
        // Only these two codes set the contact hint, and nothing in this class clears it, so an
        // earlier hint stays after later results.
        if (code.equals("bad_contact") || code.equals("bad_telegram")) {
            this.contactAction.setValue(new ContactAction(r, contact, 1));
        }
        if (ok) {
            this.approved.setValue(Boolean.TRUE);
            Info request = r.request;
            String requestStatus;
            // A missing request, or a blank or null request status, falls back to "new"; for
            // example, a status of "  " becomes "new".
            if (request != null) {
                requestStatus = request.status;
                if (StringUtils.isBlank(requestStatus)) {
                    requestStatus = null;
                }
                if (requestStatus == null) {
                    requestStatus = "new";
                }
            } else {
                requestStatus = "new";
            }
            TrialStatus trialStatus = new TrialStatus(requestStatus, request);
            this.reportState.setValue(trialStatus);
        }
    }

    public final void onReportState(TrialStatus trialStatus) {
        if (trialStatus == null) {
            return;
        }
        this.reportState.setValue(trialStatus);
        Info request = trialStatus.request;
        String contact = request != null ? request.getContact() : null;
        if (contact == null) {
            contact = "";
        }
        // Contact text from the server fills the field only while the field is blank, so text the
        // user already typed is kept.
        if (StringUtils.isBlank((String) this.contactText.getValue()) && !StringUtils.isBlank(contact)) {
            this.contactText.setValue(contact);
        }
        // When describeStatus gives blank text, the trial status is still stored, but the status
        // level and its action keep their previous values.
        if (StringUtils.isBlank(TrialApi.describeStatus(trialStatus))) return;
        String requestStatus = trialStatus.status;
        // "approved" maps to OK, "rejected" maps to ERROR and any other status maps to WAIT;
        // trialStatus.status must be non-null here.
        ReportStatus reportStatus = requestStatus.equals("approved") ? ReportStatus.OK : (requestStatus.equals("rejected") ? ReportStatus.ERROR : ReportStatus.WAIT);
        this.setStatus(reportStatus, new StatusAction(5, trialStatus));
    }

    public final boolean isSending() {
        return (Boolean) this.sending.getValue();
    }

    /**
     * The action is stored before the level, so a reader reacting to the level change already sees
     * the matching action.
     */
    public final void setStatus(ReportStatus reportStatus, U1.a_2 action) {
        this.pendingAction.setValue(action);
        this.status.setValue(reportStatus);
    }
}
