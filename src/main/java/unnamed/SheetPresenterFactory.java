/*
 * Dependency-injection factory for SheetPresenter. get pulls the id list, the sheet and the timer
 * helper from their providers and passes them to newInstance, which builds a new presenter. create
 * is a static way to build the factory from the same three providers.
 */
package unnamed;

import javax.inject.Provider;

import com.vallenix.android.business.question.data.Sheet;

import java.util.List;

public final class SheetPresenterFactory implements Provider<SheetPresenter> {
    public final Provider<List<Long>> idsProvider;
    public final Provider<Sheet> sheetProvider;
    public final Provider<TimerHelper> itProvider;

    public SheetPresenterFactory(Provider<List<Long>> idsProvider, Provider<Sheet> sheetProvider, Provider<TimerHelper> itProvider) {
        this.idsProvider = idsProvider;
        this.sheetProvider = sheetProvider;
        this.itProvider = itProvider;
    }

    public static SheetPresenterFactory create(Provider<List<Long>> idsProvider, Provider<Sheet> sheetProvider, Provider<TimerHelper> itProvider) {
        return new SheetPresenterFactory(idsProvider, sheetProvider, itProvider);
    }

    public static SheetPresenter newInstance(List<Long> list, Sheet sheet, TimerHelper timerHelper) {
        return new SheetPresenter(list, sheet, timerHelper);
    }

    @Override
    public SheetPresenter get() {
        // The providers are queried on every get, so no presenter or argument is cached here.
        return newInstance(this.idsProvider.get(), this.sheetProvider.get(), this.itProvider.get());
    }
}
