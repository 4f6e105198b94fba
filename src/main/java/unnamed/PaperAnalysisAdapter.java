/*
 * Changes only how holders are made: each is an anonymous RightsVideoAnalysisViewHolder whose
 * isPaper answers true, and the content and member state go to the superclass unchanged.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.rights.data.Rights;

/** The paper analysis right's row: the video analysis cards, shown as papers (title, paper solution). */
public class PaperAnalysisAdapter extends VideoAnalysisAdapter {
    public PaperAnalysisAdapter(Rights.VideoAnalysis content, UserMemberState userMemberState) {
        super(content, userMemberState);
    }

    @NonNull
    @Override
    public RightsVideoAnalysisViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A new holder on each call, of the same kind whatever viewType is.
        return new RightsVideoAnalysisViewHolder(parent) {
            @Override
            public boolean isPaper() {
                return true;
            }
        };
    }
}
