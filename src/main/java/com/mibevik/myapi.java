/*
 * Retrofit endpoint declarations. Each path is relative to the base URL the Retrofit instance is
 * built with, and each @Query value is added as a URL parameter. GET routes/groups is declared
 * three times, decoded as lists of Model, GroupModel or GroupsModal.
 */
package com.mibevik;

import com.mibevik.models.ApiResponse;
import com.mibevik.models.BlockedUser;
import com.mibevik.models.DataModel;
import com.mibevik.models.GroupModel;
import com.mibevik.models.GroupsModal;
import com.mibevik.models.Model;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface myapi {

    @GET("routes")
    Call<List<Model>> getmodels();
    @GET("routes/groups")
    Call<List<Model>> getgroupMessage(@Query("groupname") String groupname);
    @POST("routes")
    Call<DataModel> postData(@Body Model model);
    @POST("routes/sendmessage" )
    Call<DataModel> postMessage(@Body Model model, @Query("groupname") String groupname);
    /**
     * The message to delete is picked by both the groupname and the _id query values.
     */
    @DELETE("routes")
    Call<Void> deleteMessage(@Query("groupname") String groupname, @Query("_id") String iid);
    @GET("routes/groups")
    Call<List<GroupModel>> getGroupData(@Query("groupname") String groupname);

    /**
     * Sends the group name and the token as query values and decodes the reply into ApiResponse.
     */
    @GET("routes/checks")
    Call<ApiResponse> getblockedUser(@Query("groupname") String groupname ,@Query("fcmtoken") String token );

    @GET("routes/groups")
    Call<List<GroupsModal>> getEndpointData(@Query("groupname") String groupname);

    /**
     * The BlockedUser goes in the request body, while the group name goes in the query string.
     */
    @POST("routes/blockuser")
    Call<Void> blockUser(@Body BlockedUser blockedUser, @Query("groupname") String groupname);
}
