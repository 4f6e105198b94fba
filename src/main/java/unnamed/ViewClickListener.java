package unnamed;

import butterknife.internal.DebouncingOnClickListener;

/** The click listener of the generated *_ViewBinding classes: ButterKnife's, which drops a second click in the same frame. */
public abstract class ViewClickListener extends DebouncingOnClickListener {
}
