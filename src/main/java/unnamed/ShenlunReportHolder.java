/*
 * ViewModel that holds an exercise report in a LiveData field. The static accessor returns that
 * field, which this class never initializes.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.vallenix.android.question.common.data.shenlun.report.ShenlunExerciseReport;

public class ShenlunReportHolder extends ViewModel {

    public MutableLiveData<ShenlunExerciseReport> reportLiveData;

    public static MutableLiveData getReportLiveData(ShenlunReportHolder holder) {
        return holder.reportLiveData;
    }
}
