package unnamed;

import android.app.Dialog;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps one dialog of a kind on a screen: the dialog the holder has, while it shows, is reused;
 * else a new one is made and shown, and the holder lets it go when it is dismissed.
 */
public final class DialogHolder {

    private DialogHolder() {
    }

    public interface Factory {
        Dialog create(BaseDialog.DialogListener listener);
    }

    public static Dialog obtain(AtomicReference<Dialog> holder, Class<? extends Dialog> dialogClass, Factory factory) {
        Dialog current = holder.get();
        if (dialogClass.isInstance(current) && current.isShowing()) {
            return current;
        }
        Dialog[] created = new Dialog[1];
        created[0] = factory.create(new BaseDialog.DialogListener() {
            @Override
            public void onDismiss() {
                holder.compareAndSet(created[0], null);
            }
        });
        holder.set(created[0]);
        created[0].show();
        return created[0];
    }
}
