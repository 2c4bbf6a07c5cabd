/*
 * Declares the Retrofit billing calls relative to the client's base URL: list plans for a product,
 * fetch one plan, read a subscription, create one, and cancel one. Every method returns a Call
 * that the caller must enqueue or execute.
 */
package app.net.flow;

import model.DialogDismissListener;
import model.Plan;
import model.PlanList;
import model.Subscription;
import model.SubscriptionDetails;
import model.SubscriptionResponse;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SubscriptionApi {

    @GET("v1/billing/plans")
    Call<PlanList> listPlans(@Query("product_id") String productId);

    @GET("v1/billing/plans/{plan_id}")
    Call<Plan> getPlan(@Path("plan_id") String id);

    @GET("v1/billing/subscriptions/{id}")
    Call<Subscription> getSubscription(@Path("id") String subKey);

    /**
     * Uses the same path as getSubscription, so the same JSON reply is parsed into
     * SubscriptionDetails instead of Subscription.
     */
    @GET("v1/billing/subscriptions/{id}")
    Call<SubscriptionDetails> getSubscriptionInfo(@Path("id") String subKey);

    @POST("v1/billing/subscriptions")
    Call<SubscriptionResponse> createSubscription(@Body DialogDismissListener info);

    @POST("v1/billing/subscriptions/{id}/cancel")
    Call<Void> cancelSubscription(@Path("id") String subKey, @Body JsonObject body);
}
