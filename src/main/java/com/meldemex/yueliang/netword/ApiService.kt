/*
 * Declares the backend's GET endpoints for Retrofit. Each method returns an RxJava Observable of
 * ResponseDataBaseBean, and the callers in these files subscribe on the io scheduler and observe
 * on the main thread.
 */
package com.meldemex.yueliang.netword

import com.meldemex.yueliang.bean.ResponseDataBaseBean
import com.meldemex.yueliang.newactivity.bean.CateGoryBean
import com.meldemex.yueliang.newactivity.bean.GuangGaoBean
import com.meldemex.yueliang.newactivity.bean.NewLoginBean
import com.meldemex.yueliang.newactivity.bean.ShortPlayDetailBean
import com.meldemex.yueliang.newactivity.bean.SysConfigBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {
    @GET("api/category")
    fun getcategory(): Observable<ResponseDataBaseBean<ArrayList<CateGoryBean>>>

    /**
     * Callers pass type "1" or "2" from newDia, "3" from LoadCP and "4" from goChaPing, always
     * with platform Const.GuanggaoweiC.
     */
    @GET("api/guanggaowei")
    fun getguanggaowei(
        @Query("type") type: String,
        @Query("platform") platform: String
    ): Observable<ResponseDataBaseBean<GuangGaoBean>>

    @GET("api/sysconfig")
    fun getsysconfig(): Observable<ResponseDataBaseBean<SysConfigBean>>

    /**
     * MainActivity sends a new random UUID here at each sign-in.
     */
    @GET("api/login")
    fun login(@Query("device") device: String): Observable<ResponseDataBaseBean<NewLoginBean>>

    @GET("api/userinfo")
    fun getuserinfo(): Observable<ResponseDataBaseBean<NewLoginBean>>

    @GET("api/newuser")
    fun getnewuserreward(): Observable<ResponseDataBaseBean<NewLoginBean>>

    @GET("api/reward")
    fun getreward(
        @Query("type") type: String,
        @Query("extra") extra: String
    ): Observable<ResponseDataBaseBean<String>>

    /**
     * DramaDetailActivity passes its "drama_id" extra, or 0 when the extra is missing.
     */
    @GET("api/shortplay/detail")
    fun getshortplaydetail(@Query("id") id: Long): Observable<ResponseDataBaseBean<ShortPlayDetailBean>>

    /** The dramas of a category; an empty category id lists them all. */
    @GET("api/shortplay/list")
    fun getshortplaylist(@Query("category") category: String): Observable<ResponseDataBaseBean<ArrayList<ShortPlayDetailBean>>>
}
