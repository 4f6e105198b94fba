/*
 * Fetches hot brands and the full brand list through BrandApi, zips the two responses into one
 * list of display items, and publishes that list on brandsLiveData. The same combiner also appends
 * the plain brands to the brands field for callers that need Brand objects only. The request
 * starts in the constructor. Success and failure of the zipped request are only logged.
 */
package unnamed;

import io.reactivex.Observable;

import androidx.lifecycle.MutableLiveData;
import android.util.Log;

import com.vallenix.android.module.snmanage.brand.Brand;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.ArrayList;
import java.util.Collection;

public final class BrandSelectViewModel extends BaseViewModel {

  public final ArrayList<Brand> brands = new ArrayList<>();

  public final MutableLiveData<ArrayList<Object>> brandsLiveData = new MutableLiveData<>();

  public final MutableLiveData<Boolean> finishedLiveData = new MutableLiveData<>();

  // Hot brands go first as a single item, followed by every brand.
  public static final ArrayList brandsLiveData$lambda$0(BrandSelectViewModel brandSelectViewModel, BaseRsp hotBrandResult, BaseRsp brandResult) {
    // The result mixes types: index 0 holds the hot-brand payload object, and Brand entries
    // follow, so three brands give four items.
    ArrayList<Object> items = new ArrayList<>();
    items.add(hotBrandResult.getData());
    items.addAll((Collection) brandResult.getData());
    ArrayList<Brand> brands = brandSelectViewModel.brands;
    Collection collection = (Collection) brandResult.getData();
    // Appends rather than replaces, so every call to loadBrands adds the whole brand list to
    // brands again.
    brands.addAll(collection);
    // postValue lets the combiner publish from whatever thread zip calls it on. The same list is
    // also returned to the subscriber.
    brandSelectViewModel.brandsLiveData.postValue(items);
    return items;
  }

  /**
   * The items argument is ignored because the combiner has already posted it.
   */
  public static final void loadBrands$lambda$1(ArrayList items) {
    Log.e("BrandSelectViewModel", "true");
  }

  public static final void loadBrands$lambda$2(Throwable th) {
    Log.e("BrandSelectViewModel", "error", th);
  }

  public final ArrayList<Brand> getBrands() {
    return this.brands;
  }

  public final MutableLiveData<ArrayList<Object>> getBrandsLiveData() {
    return this.brandsLiveData;
  }

  /**
   * zip waits for one emission from each call before combining. If either call fails, only the
   * error handler runs and nothing is posted.
   */
  public final void loadBrands() {
    Observable.zip(BrandApi.Companion.getInstance().getHotBrands(), BrandApi.Companion.getInstance().getBrands(),
        (hotBrandResult, brandResult) -> brandsLiveData$lambda$0(this, hotBrandResult, brandResult))
        .subscribe(BrandSelectViewModel::loadBrands$lambda$1, BrandSelectViewModel::loadBrands$lambda$2);
  }

  public final MutableLiveData<Boolean> getFinishedLiveData() {
    return this.finishedLiveData;
  }

  /**
   * Loading starts as soon as the view model exists, so observers attach while the request is
   * already running.
   */
  public BrandSelectViewModel() {
    loadBrands();
  }
}
