/*
 * Supplies pages of home goods to the paging controller, using the count of loaded second-type
 * goods as the next page key. The first load zips a banner request with a goods-type request. It
 * then fetches all goods of the first type and one page of the second type, and lays them out as
 * one flat list: banner data if present, marker 1 and the first-type goods, then marker 3 and the
 * second-type goods. Later pages fetch only the second type, using goodsTypeId and itemCount saved
 * by the first load, so an INIT load must run first. Results reach the callback on the main
 * thread.
 */
package com.vallenix.android.snke.goods;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.vallenix.android.home.banner.BannerData;
import com.vallenix.android.home.banner.BannerVersion;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.data.TiRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.snke.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApplicationHolder;
import unnamed.ApiHolder;
import unnamed.BannerApi;
import unnamed.BannerRepository;
import unnamed.CollectionUtils;
import unnamed.GoodsApi;
import io.reactivex.Observable;
import unnamed.OrientationUtils;
import unnamed.PagingDataSource;

public class HomeGoodsViewModel extends PagingDataSource<Object, Integer> {

    /**
     * The goods type that later pages fetch, taken from the second entry of goodsTypes.
     */
    public int goodsTypeId;
    public List<GoodsType> goodsTypes;
    /**
     * Number of second-type goods loaded so far. It also serves as the offset key for the next
     * page.
     */
    public int itemCount;

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer lastKey, List<Object> data) {
        return itemCount;
    }

    public final Observable<TiRsp<BannerData>> loadBanners(String banner){
        // The banner version is fetched first and passed to the repository, so the second request
        // waits for the first.
        return BannerApi.getVersion(banner).fetch(banner).flatMap((TiRsp<BannerVersion> bannerVersionTiRsp) -> {
            int width = OrientationUtils.getScreenWidth();
            TypedValue typedValue = new TypedValue();
            ApplicationHolder.getApp().getResources().getValue(R.dimen.home_banner_ratio, typedValue, true);
            // Height is the width divided by home_banner_ratio. For example, a 1080 px wide screen
            // with a ratio of 3.0 gives 360 px.
            int height = (int) ((double) width / typedValue.getFloat());
            return BannerRepository.get()
                    .load("zlsn", 0, width, height, bannerVersionTiRsp.getData().getBannerVersion());
        });
    }
    // Puts the banner data at the head of the list when there is any
    public static List prependIfPresent(TiRsp rsp, List list) throws Exception {
        if (CollectionUtils.hasData(rsp.getData())) {
            // Index 0 puts the banner data ahead of both marker 1 and marker 3.
            list.add(0, rsp.getData());
        }
        return list;
    }
    @Override
    public void loadPage(LoadType loadType, Integer key, int pageSize, Callback<Object> callback) {
        Observable<List<Object>> observable;
        if (loadType == LoadType.INIT){
            // zip waits for both the banner and the goods results and joins them through
            // prependIfPresent. If either request fails, the whole first page fails.
            Observable<List<Object>> listObservable = Observable.zip(loadBanners("zlsn"),
                    ApiHolder.getService().getGoodsTypes("shjn").flatMap(listTiRsp -> {
                        goodsTypes = listTiRsp.getData();
                        // At least two types are needed, because the first two are read by index
                        // below. With fewer, an error is thrown and the page fails.
                        if (!CollectionUtils.isNotEmpty(goodsTypes) || goodsTypes.size() <= 1) {
                            throw new ApiRspContentException(0, "Goods type error");
                        }
                        GoodsApi goodsApi = ApiHolder.getService();
                        // A page size of Integer.MAX_VALUE asks for every first-type good at once,
                        // so only the second type is paged further.
                        Observable<TiRsp<List<Goods>>> position1Goods = goodsApi.getGoods("shjn", goodsTypes.get(0).getType(), key, Integer.MAX_VALUE);
                        Observable<TiRsp<List<Goods>>> otherGoods = goodsApi.getGoods("shjn", goodsTypes.get(1).getType(), key, pageSize);
                        // Saved for the non-INIT loads, which fetch this type alone.
                        goodsTypeId = goodsTypes.get(1).getType();
                        return Observable.zip(position1Goods, otherGoods, (position1GoodsRsp, otherGoodsRsp) -> {
                            List<Object> dataList = new ArrayList<>();
                            // A first page counts from none, so a refresh does not add to the
                            // count of the list it replaces.
                            itemCount = 0;
                            if (CollectionUtils.isNotEmpty(position1GoodsRsp.getData())) {
                                dataList.add(1);
                                for (Goods goods : position1GoodsRsp.getData()) {
                                    goods.setPublicClass(true);
                                }
                                dataList.addAll(position1GoodsRsp.getData());
                            }
                            if (CollectionUtils.isNotEmpty(otherGoodsRsp.getData())) {
                                dataList.add(3);
                                dataList.addAll(otherGoodsRsp.getData());
                                // Only second-type goods count toward itemCount, which matches the
                                // offsets that later pages send.
                                itemCount = itemCount + otherGoodsRsp.getData().size();
                            }
                            return dataList;
                        });
                    }), HomeGoodsViewModel::prependIfPresent);

            observable = listObservable;
        }else {
            observable = ApiHolder.getService().getGoods("shjn", goodsTypeId, key, pageSize)
                    .map(listTiRsp -> {
                        if (!listTiRsp.isSuccess()) {
                            // Throwing here turns an unsuccessful response into a stream error
                            // instead of a page.
                            throw new ApiRspContentException(listTiRsp.getCode(), listTiRsp.getMsg());
                        }

                        List<Object> dataList = new ArrayList<>();

                        // An empty page adds nothing, so itemCount and the next key stay the same.
                        if (CollectionUtils.isNotEmpty(listTiRsp.getData())) {
                            dataList.addAll(listTiRsp.getData());
                            itemCount  = itemCount + dataList.size();
                        }
                        return dataList;
                    });
        }
        // Requests run on the io scheduler, and the callback is invoked on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<List<Object>>() {
                    @Override
                    public void onFailed(int code, Throwable throwable) {
                        super.onFailed(code, throwable);
                        callback.onError(throwable);
                    }

                    @Override
                    public void onSuccess(@NonNull List<Object> result) {
                        callback.onSuccess(result);
                    }
                });
    }
    public void refreshBanners() {
        // Fetches the banners alone, without reloading goods. A failure goes only to the base
        // observer and leaves the list unchanged.
        loadBanners("zlsn").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseApiObserver<TiRsp<BannerData>>(){
            @Override
            public void onFailed(int code, Throwable throwable) {
                super.onFailed(code, throwable);
            }

            @Override
            public void onSuccess(@NonNull TiRsp<BannerData> bannerVersionTiRsp) {
                // Empty banner data leaves the list as it is.
                if (CollectionUtils.hasData(bannerVersionTiRsp.getData())) {
                    HomeGoodsViewModel.this.setBanner(0, bannerVersionTiRsp.getData());
                }
            }
        });
    }

    /** Puts the banners at index, in place of the banners shown there, and shows the list again. */
    public void setBanner(int index, BannerData banner) {
        // The item is replaced only when that slot already holds BannerData; otherwise it is
        // inserted. For example, with [1, goods...] and index 0, the banners go in before marker
        // 1.
        if (items.size() > index && items.get(index) instanceof BannerData) {
            items.set(index, banner);
        } else {
            items.add(index, banner);
        }
        publish();
    }
}
