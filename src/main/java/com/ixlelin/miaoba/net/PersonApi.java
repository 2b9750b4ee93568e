package com.ixlelin.miaoba.net;

import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.ui.model.QuoDetailModel;
import com.ixlelin.miaoba.ui.model.SetSinaModel;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;
import rx.functions.Func1;

/**
 * The person detail screen's calls (ApiClients.apiClients), answered as plain values: the quote
 * detail (a bare QuoDetailModel) and the profit rate come from their own endpoints; the watch-list
 * calls go through mainApi (so they carry the session) and hand on "1" for in the list
 * (isOptional) or the STATUS.
 */
public class PersonApi {

    interface Quotes {
        @POST("getQuoteDetail.do")
        Observable<QuoDetailModel> getQuoteDetail(@Query("investorsCode") String investorsCode, @Query("type") String type, @Query("size") String size);

        @POST("getProfitRate.do")
        Observable<SetSinaModel> getProfitRate(@Query("investorsCode") String investorsCode);
    }

    private Quotes quotes;

    private Quotes quotes() {
        if (quotes == null) {
            quotes = new Retrofit.Builder()
                    .baseUrl(AppConfig.baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(Quotes.class);
        }
        return quotes;
    }

    public Observable<QuoDetailModel> getQuoteDetail(String code, String type, String size) {
        return quotes().getQuoteDetail(code, type, size);
    }

    /**
     * The rate in percent without the sign of positive values, e.g. "5.20", or null when unknown.
     */
    public Observable<String> getProfitRate(String code) {
        return quotes().getProfitRate(code).map(new Func1<SetSinaModel, String>() {
            @Override
            public String call(SetSinaModel model) {
                return "0".equals(model.getSTATUS()) && model.getOBJECT() != null ? model.getOBJECT().getResult() : null;
            }
        });
    }

    /**
     * queryIsOptional.do answers result "0" when the code is in the watch list.
     */
    public Observable<String> isOptional(String code) {
        return ApiClients.mainApi.checkOptional(code).map(new Func1<SetSinaModel, String>() {
            @Override
            public String call(SetSinaModel model) {
                return "0".equals(model.getSTATUS()) && model.getOBJECT() != null && "0".equals(model.getOBJECT().getResult()) ? "1" : "0";
            }
        });
    }

    public Observable<String> addOptional(String code) {
        return ApiClients.mainApi.addFavorInvestors(code).map(new Func1<BaseModel, String>() {
            @Override
            public String call(BaseModel model) {
                return model.getSTATUS();
            }
        });
    }

    public Observable<String> deleteOptional(String code) {
        return ApiClients.mainApi.cancelFavorInvestors(code).map(new Func1<BaseModel, String>() {
            @Override
            public String call(BaseModel model) {
                return model.getSTATUS();
            }
        });
    }
}
