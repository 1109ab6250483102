/*
 * Deferred text producer: a returns TrialApi.describeResult for the stored send result and
 * contact. Kind 0 and every other kind reach the same call, so kind does not change the result.
 * ReportViewModel builds it with kind 0 for the status line and with kind 1 for the contact hint.
 */
package app.ui;

import app.license.SendResult;
import app.license.TrialApi;
import app.text.RegexPattern;

public final class ContactAction implements U1.a_2 {
    public final int kind;
    public final SendResult result;
    public final String contact;

    public ContactAction(SendResult result, String contact, int kind) {
        this.kind = kind;
        this.result = result;
        this.contact = contact;
    }

    @Override
    public final Object a() {
        String str = this.contact;
        SendResult sendResult = this.result;
        switch (this.kind) {
            default: {
                RegexPattern pattern = TrialApi.USERNAME_PATTERN;
                return TrialApi.describeResult(sendResult, str);
            }
            case 0: 
        }
        RegexPattern pattern = TrialApi.USERNAME_PATTERN;
        return TrialApi.describeResult(sendResult, str);
    }
}
