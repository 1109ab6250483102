package app.roster;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.bootstrap.AppComponents;
import app.dispatch.ActionRunner;
import app.kvk.CharacterResetDialogKt;
import app.kvk3.AppUtils;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import runtime.MutableState;

/**
 * Paste button of the Facebook sign-in: takes the page address from the clipboard, keeps it as the
 * last pasted address (updateState) and the credential, then signs in as Continue does.
 */
public final class ExchangeAction implements U1.a_2 {
    public final MutableState isLoading;
    public final ActionRunner clipboard;
    public final MutableState statusMessage;
    public final MutableState error;
    public final MutableState updateState;
    public final MutableState credential;
    public final MutableState userData;
    public final boolean isUpdate;
    public final TextItem textItem;
    public final MainViewModel viewModel;
    public final MutableState addToBots;
    public final AppComponents components;

    public ExchangeAction(MutableState isLoading, ActionRunner clipboard, MutableState statusMessage, MutableState error,
            MutableState updateState, MutableState credential, MutableState userData, boolean isUpdate,
            TextItem textItem, MainViewModel viewModel, MutableState addToBots, AppComponents components) {
        this.isLoading = isLoading;
        this.clipboard = clipboard;
        this.statusMessage = statusMessage;
        this.error = error;
        this.updateState = updateState;
        this.credential = credential;
        this.userData = userData;
        this.isUpdate = isUpdate;
        this.textItem = textItem;
        this.viewModel = viewModel;
        this.addToBots = addToBots;
        this.components = components;
    }

    @Override
    public final Object a() {
        if ((Boolean) this.isLoading.getValue()) {
            return kotlin.Unit.INSTANCE;
        }
        // The clipboard stand-in only writes, so the text is read from the system clipboard.
        String text = "";
        try {
            Context context = this.clipboard instanceof s0.h_2 ? ((s0.h_2) this.clipboard).context : this.viewModel.getApplication();
            ClipData clip = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
                text = clip.getItemAt(0).getText().toString().trim();
            }
        } catch (Exception e) {
            text = "";
        }
        String fragment = AppUtils.extractFragment(text);
        if (!fragment.contains("access_token=") && !fragment.contains("error=")) {
            CharacterResetDialogKt.setStateAndFlag(this.statusMessage, this.error,
                    LanguageRegistry.translate("В буфере обмена нет адреса страницы Facebook."), true);
            return kotlin.Unit.INSTANCE;
        }
        this.updateState.setValue(text);
        this.credential.setValue(text);
        return new SubmitAction(this.credential, this.isLoading, this.userData, this.statusMessage, this.error,
                this.isUpdate, this.textItem, this.viewModel, this.addToBots, this.components).a();
    }
}
