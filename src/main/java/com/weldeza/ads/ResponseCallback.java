/*
 * Callback for a Retrofit Call that receives either its Response or the Throwable the call failed
 * with.
 */
package com.weldeza.ads;

import retrofit2.Call;
import retrofit2.Response;

public interface ResponseCallback<T> {

    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);
}
