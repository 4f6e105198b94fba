package unnamed;

import com.vallenix.android.ubb.MarkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the blanks of an answer.
 */
public final class BlankUtils {

    /**
     * The marks that the blanks hold, one a blank as "start,end" (a blank of another form marks
     * nothing); none for no blanks.
     */
    public static List<MarkInfo> toMarkInfos(String[] blanks) {
        List<MarkInfo> marks = new ArrayList<>();
        if (blanks == null) {
            return marks;
        }
        for (String blank : blanks) {
            String[] ends = blank == null ? new String[0] : blank.trim().split("\\s*,\\s*");
            if (ends.length == 2 && ends[0].matches("\\d+") && ends[1].matches("\\d+")) {
                marks.add(new MarkInfo(Integer.parseInt(ends[0]), Integer.parseInt(ends[1])));
            }
        }
        return marks;
    }
}
