package unnamed;

import com.google.gson.reflect.TypeToken;
import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.vallenix.android.network.form.BaseForm;

import java.util.ArrayList;
import java.util.List;

/** The paper labels of a filter: the given ones, or those the server has. All come in one page. */
public class LabelsViewModel extends PagedLoader<Label, Integer> {
    public final String filter;
    public final List<Label> labels;

    public LabelsViewModel(String filter) {
        this(filter, null);
    }

    public LabelsViewModel(String filter, List<Label> labels) {
        this.filter = filter;
        this.labels = labels;
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer key, List<Label> loaded) {
        return null;
    }

    @Override
    public boolean shouldLoadNext(List<Label> allData, List<Label> newData, int pageSize) {
        return false;
    }

    @Override
    public void loadData(Integer key, int pageSize, PageCallback<Label> callback) {
        if (labels != null && !labels.isEmpty()) {
            callback.onSuccess(new ArrayList<>(labels));
            return;
        }
        BaseForm form = new BaseForm();
        if (filter != null) {
            form.addParam("filter", filter);
        }
        ApiRequest.create(() -> {
            List<Label> result = ApiRequest.execute(LogConstants.API_HOST + "/android/shenlun/papers/labels", form,
                    new TypeToken<List<Label>>() {
                    }.getType(), true);
            return result == null ? new ArrayList<Label>() : result;
        }).subscribe(new RequestObserver<List<Label>>() {
            @Override
            public void onNext(List<Label> data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.onFailure(e);
            }
        });
    }
}
