// Stands in for kotlinx.coroutines.flow.MutableStateFlow (another name); i2.H_2 is its fullest form.
package app.notice;

public interface NoticeFlowHolder extends app.flow.NoticeFlowHolder {
}
