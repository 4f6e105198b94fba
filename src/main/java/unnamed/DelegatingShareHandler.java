package unnamed;

import android.app.Activity;

/** A share on one channel that hands the work to another; subclasses add what follows a share. */
public class DelegatingShareHandler extends ShareAction {
    public final ShareAction delegate;

    public DelegatingShareHandler(ShareAction delegate) {
        super(delegate.callback, delegate.type);
        this.delegate = delegate;
    }

    @Override
    public void share(Activity activity) {
        delegate.share(activity);
    }
}
