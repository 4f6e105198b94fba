package unnamed;

import com.vallenix.android.moment.invisible.Invisible;

/** What a list does with an entry that can no longer be seen: the user asked to remove it. */
public interface InvisibleActionListener {
    void onRemove(Invisible invisible);
}
