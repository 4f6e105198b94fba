/*
 * Splits an array of keypoint report trees into groups of nodes whose capacity rose and groups
 * whose capacity fell. split walks each top-level report and its descendants depth-first,
 * classifies every node by comparing current with old capacity, and builds one increased and one
 * decreased list per top-level report. Lists that stay empty are dropped, so group indices need
 * not line up with report indices. Each split call appends to the same two group lists, which are
 * never cleared.
 */
package unnamed;

import com.vallenix.android.business.question.data.report.ExerciseKeypointReport;

import java.util.ArrayList;
import java.util.List;

public class KeypointReportSplitter {
    public final List<List<ExerciseKeypointReport>> decreasedGroups;
    public final List<List<ExerciseKeypointReport>> increasedGroups;
    public final ExerciseKeypointReport[] reports;

    public KeypointReportSplitter(ExerciseKeypointReport[] reports) {
        this.reports = reports;
        this.increasedGroups = new ArrayList<>();
        this.decreasedGroups = new ArrayList<>();
    }

    /**
     * Pre-order walk: a node is classified before its children, so a parent comes before its
     * descendants in each list.
     */
    public final void collectChanges(ExerciseKeypointReport report, List<ExerciseKeypointReport> increased, List<ExerciseKeypointReport> decreased) {
        classify(report, increased, decreased);
        ExerciseKeypointReport[] children = report.getChildren();
        if (!AnswerFormatter.isEmptyArray(children)) {
            for (ExerciseKeypointReport child : children) {
                collectChanges(child, increased, decreased);
            }
        }
    }

    public KeypointReportSplitter split() {
        splitReports(this.reports);
        return this;
    }

    public List<List<ExerciseKeypointReport>> getDecreasedGroups() {
        return this.decreasedGroups;
    }

    public List<List<ExerciseKeypointReport>> getIncreasedGroups() {
        return this.increasedGroups;
    }

    public final void splitReports(ExerciseKeypointReport[] reports) {
        if (!AnswerFormatter.isEmptyArray(reports)) {
            for (ExerciseKeypointReport report : reports) {
                ArrayList<ExerciseKeypointReport> increased = new ArrayList<>();
                ArrayList<ExerciseKeypointReport> decreased = new ArrayList<>();
                collectChanges(report, increased, decreased);
                // The two checks are separate, so a tree with both rises and falls adds one group
                // to each side.
                if (!AnswerFormatter.isEmptyList(increased)) {
                    this.increasedGroups.add(increased);
                }
                if (!AnswerFormatter.isEmptyList(decreased)) {
                    this.decreasedGroups.add(decreased);
                }
            }
        }
    }

    public final void classify(ExerciseKeypointReport report, List<ExerciseKeypointReport> increased, List<ExerciseKeypointReport> decreased) {
        // Equal capacities land in neither list. Example: capacity 5 with old 3 goes to increased,
        // 3 with old 5 goes to decreased, and 4 with old 4 is skipped.
        if (report.getCapacity() > report.getOldCapacity()) {
            increased.add(report);
        } else if (report.getCapacity() < report.getOldCapacity()) {
            decreased.add(report);
        }
    }
}
