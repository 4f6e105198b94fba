package unnamed;

import com.vallenix.android.retrofit.data.TiRsp;
import com.vallenix.android.snke.goods.Goods;
import com.vallenix.android.snke.goods.GoodsType;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The goods on sale of a course: its goods types, and a page of the goods of one type. */
public interface GoodsApi {

    @GET("{kePrefix}/v3/goods/types")
    Observable<TiRsp<List<GoodsType>>> getGoodsTypes(@Path("kePrefix") String kePrefix);

    @GET("{kePrefix}/v3/goods")
    Observable<TiRsp<List<Goods>>> getGoods(@Path("kePrefix") String kePrefix, @Query("type") int type,
                                            @Query("start") int start, @Query("len") int len);
}
