package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.play.common.mark.note.KeTangNoteView;

/** Opens an episode's class note in the note window, and closes it on a tap outside it. */
public class KeTangNotePresenter implements ChatTabLifecycle {
    public final FbActivity activity;
    public final KeTangNoteView noteView;

    public KeTangNotePresenter(FbActivity activity, KeTangNoteView noteView) {
        this.activity = activity;
        this.noteView = noteView;
    }

    public void showNote(String kePrefix, Episode episode, String noteUrl) {
        if (CharSequenceUtils.isEmpty(noteUrl)) {
            ToastHelper.show("暂无讲义");
            return;
        }
        noteView.show(noteUrl);
    }

    /** A tap outside the open note closes it and goes no further. */
    public boolean handleTouchEvent(MotionEvent event) {
        if (!noteView.isShowing() || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        Rect bounds = new Rect();
        noteView.getGlobalVisibleRect(bounds);
        if (bounds.contains((int) event.getRawX(), (int) event.getRawY())) {
            return false;
        }
        noteView.hide();
        return true;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (ScreenUtils.isPortrait(orientation)) {
            noteView.hide();
        }
    }
}
