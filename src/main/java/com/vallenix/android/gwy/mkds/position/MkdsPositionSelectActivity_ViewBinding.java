/*
 * Wires three views of an inflated layout into MkdsPositionSelectActivity's fields by id and
 * clears those fields on unbind; each lookup is required, and its string names the field for the
 * error raised when the view is absent.
 */
package com.vallenix.android.gwy.mkds.position;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.gwy.mkds.R;

import unnamed.ViewFinder;

public class MkdsPositionSelectActivity_ViewBinding implements Unbinder {
    public MkdsPositionSelectActivity target;

    @UiThread
    public MkdsPositionSelectActivity_ViewBinding(MkdsPositionSelectActivity target, View source) {
        this.target = target;

        target.positionInfoDesc = ViewFinder.findRequiredViewAsType(source, R.id.position_info_desc, "field 'positionInfoDesc'", TextView.class);
        target.enrollPositionType = ViewFinder.findRequiredViewAsType(source, R.id.enroll_position_type, "field 'enrollPositionType'", TextView.class);
        target.skip = ViewFinder.findRequiredViewAsType(source, R.id.skip, "field 'skip'", TextView.class);
    }

    @Override
    public void unbind() {
        MkdsPositionSelectActivity target = this.target;
        // A second unbind finds target null and does nothing.
        if (target == null) {
            return;
        }
        this.target = null;

        // Nulled so the activity holds no views once unbound.
        target.positionInfoDesc = null;
        target.enrollPositionType = null;
        target.skip = null;
    }
}
