package unnamed;

import com.google.common.base.Predicate;
import com.vallenix.android.business.ke.data.Episode;

/** The member settings of the app: which episodes anyone may watch (none unless set). */
public class MemberConfig {
    private static final MemberConfig instance = new MemberConfig();

    public Predicate<Episode> freeEpisodePredicate;

    public static MemberConfig getInstance() {
        return instance;
    }

    public Predicate<Episode> getFreeEpisodePredicate() {
        return freeEpisodePredicate;
    }
}
