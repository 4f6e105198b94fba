package unnamed;

import retrofit2.http.Query;

import io.reactivex.Observable;

import com.vallenix.android.retrofit.data.BaseRsp;

import retrofit2.http.GET;

/**
 * 资料相关的API接口类
 */
public interface StudyMaterialApi {
    /**
     * 获取资料下载地址
     *
     * @param userStudyMaterialId 资料ID
     * @return 下载地址响应
     */
    @GET("/primelecture/android/user_prime_lectures/study_materials/download_url")
    Observable<BaseRsp<String>> getDownloadUrl(@Query("user_study_material_id") final String userStudyMaterialId);
}
