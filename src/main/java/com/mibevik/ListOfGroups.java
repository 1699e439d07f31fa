/*
 * Fetches the list of groups from a web API with Retrofit, shows it in a RecyclerView and opens a
 * group's chat page when its row is tapped. onCreate starts two asynchronous requests: one for the
 * group list and one for the Firebase messaging token. It also reads "isadmin" from the launching
 * intent. An admin tap opens the chat at once. Any other tap first asks the server whether this
 * token is blocked for the group's bdocid, and opens the chat only on a successful reply that is
 * not blocked. gotopgroupchatpage forwards the tapped group's ids together with values copied from
 * the incoming intent.
 */
package com.mibevik;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.mibevik.models.ApiResponse;
import com.mibevik.models.ApiUrlUtils;
import com.mibevik.models.GroupsModal;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ListOfGroups extends AppCompatActivity implements ListOfGrpAdapter.OnMnameClickListener {
    List<GroupsModal> list;
    RecyclerView recyclerView;
    ListOfGrpAdapter listOfGroupAdapter;
    private Context context;
    ArrayList<GroupsModal>user;
    String isadmin;
/**
 * docid and bdocid hold the ids of the most recently tapped group. onGroupClick sets them before
 * gotopgroupchatpage reads them, and that read may happen later, from the blocked-check callback.
 */
String docid,bdocid,token;
    private static final String TAG ="MyActivity" ;
    LinearLayout next_button,bannerlayout;
    Boolean arraycontains=false;
    Boolean FBadsCalled=false;
    String GameId="4754287";
    Boolean Testmode=false;
    String Interstial_Id="Interstitial_Android";
    private MaxInterstitialAd maxInterstitialAd;
    private MaxAdView adView;
    boolean isFbAdLoaded = false;
    boolean isAploLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_of_groups);
        AudienceNetworkAds.initialize(this);

recyclerView=findViewById(R.id.list_of_group_recycle);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // With a reversed layout, item 0 sits at the bottom and later items stack above it. The
        // last group in the response therefore appears at the top.
        layoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(layoutManager);

        Retrofit retrofit = RetrofitClient.getClient(ApiUrlUtils.getBaseUrl());
        myapi api = retrofit.create(myapi.class);
        // The request runs asynchronously. The list and adapter are only set in onResponse, so row
        // taps cannot reach onGroupClick before then.
        Call<List<GroupsModal>> call = api.getEndpointData("listofgroupas");
        // Construct the full URL with parameters
        String fullUrl = call.request().url().toString();
// call.request() builds the HTTP request without sending it, so this only logs the URL; the call
// is sent by enqueue.
System.out.println("kelvo url"+fullUrl);
        call.enqueue(new Callback<List<GroupsModal>>() {
            @Override
            public void onResponse(Call<List<GroupsModal>> call, Response<List<GroupsModal>> response) {
                System.out.println("kelvo response"+response.body());
                list=response.body();
                if (list == null) {
                    // an error status carries no groups
                    onFailure(call, null);
                    // Returning here leaves the RecyclerView without an adapter, so it stays
                    // empty.
                    return;
                }

                // The activity is the row listener, so taps come back to onGroupClick with the
                // row's position in list.
                listOfGroupAdapter=new ListOfGrpAdapter(list,context,ListOfGroups.this);
                recyclerView.setAdapter(listOfGroupAdapter);

            }

            @Override
            public void onFailure(Call<List<GroupsModal>> call, Throwable t) {
                System.out.println("Kelvo failure" );
                Toast.makeText(getApplicationContext(), "Something wrong", Toast.LENGTH_SHORT).show();

            }
        });

        Bundle extras2 = getIntent().getExtras();
        // onGroupClick compares this with the exact string "true"; any other value takes the
        // blocked-check path.
        isadmin = extras2.getString("isadmin");
        // The token arrives asynchronously. If the task fails or has not finished, token stays
        // null for the blocked check in onGroupClick.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }

                        // Get new FCM registration token
                        token = task.getResult();

                    }
                });

    }


    @Override
    public void onGroupClick(int position) {
        // position indexes the same list the adapter displays, so the row and the group match.
        docid= list.get(position).getChatId();
        bdocid= list.get(position).getBdocid();
        if (isadmin.equals("true")){
            gotopgroupchatpage();
        }
        else {

            Retrofit retrofit = RetrofitClient.getClient(ApiUrlUtils.getBaseUrl());

            myapi api = retrofit.create(myapi.class);
            // Every non-admin tap sends a new check request; nothing is cached between taps.
            Call<ApiResponse> call2 = api.getblockedUser(bdocid, token);
            // Construct the full URL with parameters
            String fullUrl = call2.request().url().toString();
            System.out.println("kelvo url " + fullUrl);

            call2.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    System.out.println("kelvo response" + response.body());
                    // The body is read only for a 2xx status. Any other status gets the same "no
                    // longer in group" toast as a blocked reply.
                    if (response.isSuccessful()) {
                        ApiResponse apiResponse = response.body();

                        // A blocked reply keeps the user on this screen; only false opens the
                        // chat.
                        if (apiResponse.isBlocked() == true) {
                            Toast.makeText(getApplicationContext(), "no longer in group", Toast.LENGTH_SHORT).show();

                        } else {
                            gotopgroupchatpage();

                        }
                        System.out.println("kelvo response" + apiResponse.isBlocked());

                    }else {
                        Toast.makeText(getApplicationContext(), "no longer in group", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    // Network or conversion errors show a generic toast, and the chat is not
                    // opened.
                    Toast.makeText(getApplicationContext(), "Something wrong", Toast.LENGTH_SHORT).show();
                    System.out.println("Kelvo failure" +t);

                }
            });


        }
    }
    public void gotopgroupchatpage(){
        Intent intent = new Intent(this, ChatPage.class);
            intent.putExtra("docid",docid);
            intent.putExtra("bdocid",bdocid);
        // username and pid are read again from this activity's own intent on each call. getInt
        // returns 0 when "pid" is absent.
        Bundle extras = getIntent().getExtras();
        String username = extras.getString("username");
        Integer pid = extras.getInt("pid");
            intent.putExtra("pid",pid);
            intent.putExtra("username",username);
            // isadmin is passed on unchanged, so the chat page receives the same role string.
            intent.putExtra("isadmin",isadmin);
            startActivity(intent);
    }
}
