package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.function.Consumer;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * Stand-in for the home screens' marketing popup service (the server's popup campaigns and their
 * dialogs), which is not rebuilt: a request finds no popup to show, so nothing is shown.
 */
public class HomePopupManager {
    private static final HomePopupManager INSTANCE = new HomePopupManager();

    public static HomePopupManager getInstance() {
        return INSTANCE;
    }

    /** Asks for the popup of a page; with no campaign, onPopup is never called. */
    public Disposable request(String coursePrefix, int courseId, String requestType, Consumer<BaseRsp<?>> onPopup) {
        return Disposables.disposed();
    }

    public static boolean show(Context context, Fragment fragment, DialogManager dialogManager,
            HomePopupInterceptor interceptor, String coursePrefix, String requestType, BaseRsp<?> rsp) {
        return false;
    }
}
