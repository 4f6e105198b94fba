/*
 * Wraps an IBinder so that two holders are equal, and hash alike, exactly when their binders are
 * equal, which lets holders act as map keys or set members.
 */
package unnamed;

import android.os.IBinder;

public class BinderHolder implements BinderWrapper {
	public final IBinder binder;

	public BinderHolder(IBinder binder) {
		this.binder = binder;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof BinderHolder
			&& ((BinderHolder) other).binder.equals(binder);
	}

	@Override
	public int hashCode() {
		return binder.hashCode();
	}
}
