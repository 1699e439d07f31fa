/*
 * Shows one group's chat and lets the user send, copy and delete messages, and lets an admin block
 * users. onCreate reads the group ids and the admin flag from the intent. It loads the stored
 * history over Retrofit into a reversed RecyclerView and joins a Socket.IO connection whose events
 * add or remove rows live. Non-admin sends first pass a block check, and postData stores each
 * message on the server before emitting it to the group. Deletes are stored first and then
 * broadcast by row position, and a row leaves the list only through a receive_delete_message
 * event.
 */
package com.mibevik;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.mibevik.models.ApiResponse;
import com.mibevik.models.ApiUrlUtils;
import com.mibevik.models.BlockedUser;
import com.mibevik.models.DataModel;
import com.mibevik.models.Model;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements MaxAdListener so the interstitial's load callbacks can set isAploLoaded, which
 * onBackPressed reads.
 */
public class ChatPage extends AppCompatActivity implements MaxAdListener {
    String uname;
    String token;
    /**
     * Group chat id from the "docid" extra; loading history, posting and deleting all address this
     * id.
     */
    String documentid;

    /**
     * Separate id from the "bdocid" extra, used by the block check and blockUserFun instead of
     * documentid.
     */
    String bdocumentid;
    RecyclerView chat_recycler;
    ImageView sendMsgbutton;
    EditText messageInput;
    RelativeLayout progressbar;
    Context context;
    /**
     * Sender's avatar index, reread from the "pid" extra on each send; because it picks from
     * images it must lie in 0 to 17.
     */
    Integer pid;
    /**
     * Link returned by the server for the last posted message; the second post in postData sends
     * it as the unm field.
     */
    String mlink;
    /**
     * History list from the server, shared with the adapter so addMessage and the adapter edit the
     * same rows; it stays null until the history call returns.
     */
    List<Model> list;
    int[] images;
    /**
     * Created only when the history call completes, so socket events that arrive earlier find it
     * null.
     */
    UserchatAdapter userchatAdapter;

    // admin or user
    String isadmin;






    private static final String TAG = "MyActivity";


    public ChatPage() {
        // Index i maps to drawable av(i+1), giving 18 entries, so a message's pid must be 0 to 17
        // to pick one.
        images = new int[]{R.drawable.av1, R.drawable.av2, R.drawable.av3, R.drawable.av4, R.drawable.av5, R.drawable.av6, R.drawable.av7, R.drawable.av8, R.drawable.av9, R.drawable.av10, R.drawable.av11, R.drawable.av12, R.drawable.av13, R.drawable.av14, R.drawable.av15, R.drawable.av16, R.drawable.av17, R.drawable.av18};
    }



    //aploving ads
    private MaxInterstitialAd maxInterstitialAd;

    boolean isFbAdLoaded = false;
    //aploving ads
    boolean isAploLoaded = false;

    // applovin banner ads
    private MaxAdView adView;








//    socket io connection - - - - -





    private Socket mSocket;
    {
        try {
            // Built in an instance initializer, so the socket object exists before onCreate runs;
            // it does not connect until onCreate calls connect.
            mSocket = IO.socket(ApiUrlUtils.getBaseUrl());
        } catch (URISyntaxException e) {}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_page);


        // The mediation provider is set before initialization is requested.
        AppLovinSdk.getInstance(ChatPage.this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(ChatPage.this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized, start loading ads
                adView = findViewById(R.id.group_banner);
                // The banner is looked up and loaded only after the SDK reports it is initialized.
                adView.loadAd();
            }
        });

        // The interstitial is requested right away, without waiting for the init callback; its
        // result comes back through onAdLoaded or onAdLoadFailed.
        LoadApplovinInterstials();








        // connecting to socket
        mSocket.connect();
        // These same two listener objects are removed again in onDestroy.
        mSocket.on("received_message_v3", onNewMessage);
        mSocket.on("receive_delete_message", onDeleteMessage);



        // All of these extras are expected to be present; isadmin is compared later as the strings
        // "true" and "false", not parsed as a boolean.
        Bundle bundle = getIntent().getExtras();
        isadmin = bundle.getString("isadmin");
        bdocumentid = bundle.getString("bdocid");
        documentid = bundle.getString("docid");


        chat_recycler = findViewById(R.id.chat_recycle);

        messageInput = findViewById(R.id.enter_Mname);
        progressbar = findViewById(R.id.progress_bar);


        // Reverse layout draws position 0 at the bottom, which is where addItem inserts new
        // messages.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setReverseLayout(true);
        chat_recycler.setLayoutManager(linearLayoutManager);
        // A fresh myapi proxy is built here and in each request method; none is kept in a field.
        myapi api = RetrofitClient.getClient(ApiUrlUtils.getBaseUrl()).create(myapi.class);
        Call<List<Model>> call = api.getgroupMessage(documentid);
        call.enqueue(new Callback<List<Model>>() {
            @Override
            public void onResponse(Call<List<Model>> call, Response<List<Model>> response) {
                // Retrofit on Android runs this callback on the main thread, so the adapter can be
                // set directly.
                List<Model> list1 = response.body();
                if (list1 == null) {
                    // an error status carries no messages
                    onFailure(call, null);
                    return;
                }
                // Reversed in place before being shared with the adapter; for example, server
                // order [a, b, c] becomes [c, b, a], and c is drawn lowest.
                Collections.reverse(list1);
                list = list1;
                // The adapter keeps this same list object, so later inserts through addItem or
                // addMessage change what list holds.
                userchatAdapter = new UserchatAdapter(context, list);
                chat_recycler.setAdapter(userchatAdapter);
                progressbar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<Model>> call, Throwable t) {
                // without the history the chat starts empty and still shows what is sent from now on
                Toast.makeText(getApplicationContext(), "Something wrong", Toast.LENGTH_SHORT).show();
                // Feeding an empty success response back into onResponse reuses the setup path:
                // the adapter is created over an empty list and the progress bar hides. The empty
                // list is not null, so this does not loop back to onFailure.
                onResponse(call, Response.success(new ArrayList<>()));
            }
        });


        // The token stays null until this task succeeds; a send check or a block made before then
        // uses the null value.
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





        sendMsgbutton = findViewById(R.id.send_msg);
        sendMsgbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // Admins skip the block check and post at once; any other value of isadmin goes
               // through the server check first.
               if(isadmin.equals("true")){
                   send_msg();
               }else{
                   // Asks the server whether this device's token is blocked in the bdocid group
                   // before allowing a send.
                   Call<ApiResponse> call = RetrofitClient
                           .getClient(ApiUrlUtils.getBaseUrl())
                           .create(myapi.class)
                    .getblockedUser(bdocumentid,token);

                   call.enqueue(new Callback<ApiResponse>() {
                       @Override
                       public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                           // A blocked reply and any error status both end in the same "no longer
                           // in group" toast; only a successful, not-blocked reply sends.
                           if (response.isSuccessful()) {
                               if(response.body().isBlocked()){
                                   Toast.makeText(ChatPage.this.getApplicationContext(),"no longer in group", Toast.LENGTH_SHORT).show();
                               }else{
                                   send_msg();
                               }

                           } else {
                               Toast.makeText(ChatPage.this.getApplicationContext(),"no longer in group", Toast.LENGTH_SHORT).show();
                           }
                       }

                       @Override
                       public void onFailure(Call<ApiResponse> call, Throwable t) {
                           // On a network failure send_msg is not reached, so the typed text stays
                           // in the input box.
                           Toast.makeText(ChatPage.this.getApplicationContext(),"Something wrong", Toast.LENGTH_SHORT).show();

                       }
                   });
               }

            }
        });

    }

//
//    socket listen
//

    private Emitter.Listener onNewMessage  = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            System.out.println(" recieved messsage1");

            // Socket.IO calls listeners on its own thread, so parsing and the adapter change are
            // moved onto the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Expects the first event argument to be a JSONObject whose keys match those
                    // postData emits.
                    JSONObject data = (JSONObject) args[0];
                    System.out.println(" recieved messsage2"+data);
                    String message;
                    String username;
                    Integer pid;
                    Boolean isadmin;
                    // A missing or mistyped value for any of the four keys drops the whole event
                    // without adding a row.
                    try {
                        message = data.getString("mnm");
                        username = data.getString("unm");
                        pid=data.getInt("pid");
                        isadmin=data.getBoolean("isadmin");
                        System.out.println(" recieved messsage"+message);


                    } catch (JSONException e) {
                        return;
                    }

                    // until the history has come there is no list to show a live message in
                    if (userchatAdapter != null) {
                        userchatAdapter.addItem(message,username,pid,isadmin);
                    }
                }
            });
        }
    };
    /**
     * Removes a row by the index carried in the event, so the right message goes only if this
     * client holds the same rows in the same order as the sender did.
     */
    private Emitter.Listener onDeleteMessage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            System.out.println(" delete messsage1");

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) args[0];
                    System.out.println(" recieved messsage2"+data);
                    Integer position;
                    try {
                        position = data.getInt("position");
                        System.out.println(" recieved messsage"+position);


                    } catch (JSONException e) {
                        return;
                    }

                    // delMessage ignores the event until the adapter exists, and deleteItem
                    // ignores positions outside the list.
                    delMessage(position);
                }
            });
        }
    };

    /**
     * Reads the typed text and the sender's username and pid from the intent extras on every call,
     * then hands off to postData.
     */
    public void send_msg() {


        String msg = messageInput.getText().toString();


        Bundle bundle = getIntent().getExtras();
        uname = bundle.getString("username");
        pid=  bundle.getInt("pid");




        if (!msg.isEmpty()) {

            // Only the exact string "false" posts as a normal user with the sender's own pid; any
            // other value posts with isadmin true and pid 5.
            if(isadmin.equals("false")){
                postData(msg,uname,pid,false);
            }else{
                postData(msg,uname,5,true);
            }


            // The box is cleared at once, before the server answers, so the text of a failed post
            // is not kept.
            messageInput.setText("");
        } else {
            // Empty input sends nothing; whitespace-only text is not empty and is posted.
            Toast.makeText(getApplicationContext(), "Please enter drama name", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Binds the shared message list to two row layouts chosen per item by getIsadmin; as an inner
     * class it reads the activity's isadmin, images, chat_recycler and request methods.
     */
    public class UserchatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final String TAG = "MyActivity";
        private Context context;
        private List<Model> usermodel;

        public UserchatAdapter(Context context, List<Model> usermodel) {
            this.context = context;
            this.usermodel = usermodel;
        }

        @Override
        public int getItemViewType(int position) {
            // 1 for admin
            // 0 for user
            if (usermodel.get(position).getIsadmin()){
                return 1;
            }else {
                return 0;
            }
        }

        @NonNull
        @Override

        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            switch (viewType) {
                case 0 :

                    return new UserChatViewholder( LayoutInflater.from(parent.getContext()).inflate(R.layout.user_chat, parent,false));

                case 1 :


                    return new AdminChatViewholder( LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_chat, parent,false));
            }


            // getItemViewType yields only 0 or 1, so the adapter's own types never reach this
            // line.
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Admin rows show their fields crosswise: mnm goes into adminname and unm into
            // adminmsg, which matches postData's second post putting the link in unm.
            if( usermodel.get(position).getIsadmin()){
                AdminChatViewholder adminChatViewholder=(AdminChatViewholder) holder;
                adminChatViewholder.adminname.setText(usermodel.get(position).getMnm());
                adminChatViewholder.adminmsg.setText(usermodel.get(position).getUnm());

            }else{
                UserChatViewholder userChatViewholder=(UserChatViewholder) holder;
                userChatViewholder.username.setText(usermodel.get(position).getUnm());
                userChatViewholder.usermsg.setText(usermodel.get(position).getMnm());
                // pid indexes images directly; a pid outside 0 to 17 throws
                // ArrayIndexOutOfBoundsException.
                userChatViewholder.imgview.setImageResource(images[usermodel.get(position).getPid()]);

            }



        }



        @Override
        public int getItemCount() {
            return usermodel.size();
        }


        /**
         * Inserts at index 0, which the reverse layout draws at the bottom, then scrolls there so
         * the new message is visible.
         */
        public void addItem(String message,String username,Integer pid,Boolean isadmin) {

            usermodel.add(0, new Model(pid,username,message,isadmin));
            notifyItemInserted(0);
            chat_recycler.scrollToPosition(0);
        }

        public void deleteItem(int position) {

            // Out-of-range positions are ignored; for example, position 4 on a three-row list
            // changes nothing.
            if (position >= 0 && position < usermodel.size()) {
                usermodel.remove(position);
                notifyItemRemoved(position);
            }

        }

        /**
         * Row for ordinary users; a tap opens a popup whose choices depend on who is signed in and
         * who wrote the message.
         */
        class UserChatViewholder extends RecyclerView.ViewHolder {

            TextView usermsg;
            ImageView imgview;
            TextView username;




            public UserChatViewholder(@NonNull View itemView) {
                super(itemView);

                usermsg = itemView.findViewById(R.id.user_msg);

                username = itemView.findViewById(R.id.user_sname);
                imgview = itemView.findViewById(R.id.Sname);


                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ownership is decided by name only: the stored "uname" preference,
                        // default "guest", is compared with the message's unm.
                        SharedPreferences sharedPreferences= getSharedPreferences("username", Context.MODE_PRIVATE);
                        String uname = sharedPreferences.getString("uname","guest");
                        // The position is read at tap time and read again when a menu item is
                        // chosen.
                        String unName = usermodel.get(getAdapterPosition()).getUnm();



                        // Admins get block, copy and delete on every user row.
                        if(isadmin.equals("true")){
                            //if admin logged in
                            PopupMenu popupMenu = new PopupMenu(ChatPage.this, itemView);
                            popupMenu.getMenuInflater().inflate(R.menu.popup_admin_to_block_users, popupMenu.getMenu());
                            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {

                                    switch (item.getItemId()) {
                                        case R.id.Block_BU:
                                            // blockUserFun is called without this row's details;
                                            // it works only from the activity's token and
                                            // bdocumentid fields.
                                            blockUserFun();
                                            break;
                                        case R.id.CM_DU:
                                            copyToClipboard(usermodel.get(getAdapterPosition()).getMnm());
                                            break;
                                        case R.id.Delete_BU:

                                            // Passes the server id for the delete request and the
                                            // current position for the socket broadcast.
                                            deleteMessagefun(usermodel.get(getAdapterPosition()).get_id(),getAdapterPosition());




                                    }
                                    return true;
                                }
                            });
                            popupMenu.show();

                        }
                        else{


                            // Non-admins may delete only rows whose unm equals their stored name;
                            // other rows offer copy only.
                            if (uname.equals(unName)) {

                                PopupMenu popupMenu = new PopupMenu(ChatPage.this, itemView);


                                popupMenu.getMenuInflater().inflate(R.menu.user_del_popup_menu, popupMenu.getMenu());
                                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem item) {

                                        switch (item.getItemId()) {
                                            case R.id.CM_SU:
                                                copyToClipboard(usermodel.get(getAdapterPosition()).getMnm());
                                                break;
                                            case R.id.Delete_BU:

                                                deleteMessagefun(usermodel.get(getAdapterPosition()).get_id(),getAdapterPosition());




                                        }
                                        return true;
                                    }
                                });
                                popupMenu.show();
                            } else {

                                PopupMenu popupMenu = new PopupMenu(ChatPage.this, itemView);
                                popupMenu.getMenuInflater().inflate(R.menu.user_admin_popup_menu, popupMenu.getMenu());
                                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem item) {

                                        switch (item.getItemId()) {

                                            case R.id.CM_DU:
                                                copyToClipboard(usermodel.get(getAdapterPosition()).getMnm());


                                        }
                                        return true;
                                    }
                                });
                                popupMenu.show();
                            }

                        }
                    }
                });

            }



        }

        /**
         * Row for admin messages: tapping the row opens its unm as a link, and the copy icon
         * offers to copy that same unm.
         */
        class AdminChatViewholder extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView adminmsg;
            TextView adminname;

            ImageView copyimage;

            public AdminChatViewholder(@NonNull View itemView) {
                super(itemView);

                adminname = itemView.findViewById(R.id.admin_name);
                adminmsg = itemView.findViewById(R.id.admin_msg);
                copyimage = itemView.findViewById(R.id.copy_msg);


                copyimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Both branches copy unm; they differ only in the menu resource and the
                        // anchor view.
                        if(isadmin.equals("true")){
                            //is admin is logged in


                            PopupMenu popupMenu = new PopupMenu(ChatPage.this, itemView);
                            popupMenu.getMenuInflater().inflate(R.menu.user_del_popup_menu, popupMenu.getMenu());
                            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {

                                    switch (item.getItemId()) {
                                        case R.id.CM_SU:
                                            copyToClipboard(usermodel.get(getAdapterPosition()).getUnm());

                                    }
                                    return true;
                                }
                            });
                            popupMenu.show();


                        }else{
                            PopupMenu popupMenu = new PopupMenu(ChatPage.this, copyimage);
                            popupMenu.getMenuInflater().inflate(R.menu.popup_admin, popupMenu.getMenu());
                            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {

                                    switch (item.getItemId()) {
                                        case R.id.CM:
                                            copyToClipboard(usermodel.get(getAdapterPosition()).getUnm());

                                    }
                                    return true;
                                }
                            });
                            popupMenu.show();
                        }


                    }
                });
                // The row itself handles taps through onClick below, separately from the copy
                // icon's listener.
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {


                try {
                    // unm is parsed as a URI and offered to any app that can view it; if no app
                    // can handle it, a toast appears instead.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(usermodel.get(getAdapterPosition()).getUnm()));
                    startActivity(intent);

                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "it's not url", Toast.LENGTH_LONG).show();

                }
            }
        }

    }

    /**
     * Puts plain text on the system clipboard under the label "copied" and confirms with a toast
     * offset 50 pixels from the bottom-right corner.
     */
    public void copyToClipboard(String msg) {

        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData clip = ClipData.newPlainText("copied", msg);
        clipboard.setPrimaryClip(clip);
        Toast toast = Toast.makeText(getApplicationContext(), "copied", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM | Gravity.RIGHT, 50, 50);
        toast.show();
    }

    /**
     * Same insert as UserchatAdapter.addItem but through the activity's list field, so it needs
     * the history to have loaded first, since list and the adapter are null until then.
     */
    private void addMessage(String message,String username,Integer pid,Boolean isadmin) {
        list.add(0,new Model(pid,username,message,isadmin));
        this.userchatAdapter.notifyItemInserted(0);
        chat_recycler.scrollToPosition(0);
    }
    /**
     * Guards against deletes that arrive before the history has created the adapter.
     */
    private void delMessage(Integer position) {

        if (this.userchatAdapter != null) {
            this.userchatAdapter.deleteItem(position);
        }
    }

    /**
     * Deletes on the server first and broadcasts the position only after a success status; this
     * method itself removes no row.
     */
    private void deleteMessagefun(String messageid,Integer pos) {

        myapi api = RetrofitClient.getClient(ApiUrlUtils.getBaseUrl()).create(myapi.class);
        Call<Void> call = api.deleteMessage(documentid, messageid);

        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // A non-2xx status is routed to onFailure with a null throwable, so both cases
                // show the same toast.
                if (!response.isSuccessful()) {
                    onFailure(call, null);
                    return;
                }
                Toast.makeText(getApplicationContext(), "DELETED",Toast.LENGTH_SHORT).show();
                JSONObject sendData = new JSONObject();
                try {
                    // pos is the adapter position at tap time; receivers remove that index, not
                    // the message id.
                    sendData.put("position", pos);
                } catch (JSONException e) {
                    e.printStackTrace();
                }




                mSocket.emit("send_delete_message", sendData);





            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "please try again",Toast.LENGTH_SHORT).show();
            }





        });



    }
    /**
     * Blocks in the bdocid group, sending a BlockedUser built from the token field.
     */
    private void blockUserFun() {
        myapi api = RetrofitClient.getClient(ApiUrlUtils.getBaseUrl()).create(myapi.class);
        Call<Void> call = api.blockUser(new BlockedUser(token),bdocumentid);

        // The request URL is read before enqueue only for logging.
        String URl = call.request().url().toString();
        System.out.println("sam url "+URl);
        System.out.println(" recieved messsage1"+bdocumentid);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (!response.isSuccessful()) {
                    onFailure(call, null);
                    return;
                }
                Toast.makeText(getApplicationContext(), "user blocked",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "please try again",Toast.LENGTH_SHORT).show();

            }


        });



    }

    /**
     * Posts the message to the server and broadcasts it after success. It then makes a second post
     * that carries the server's mlink as an admin message.
     */
    private void postData(String msg,String uname,Integer pid,Boolean isadmin){
        System.out.print("post data called");
        Model uploadData = new Model(pid,uname,msg,isadmin);
        myapi api = RetrofitClient.getClient(ApiUrlUtils.getBaseUrl()).create(myapi.class);

        Call<DataModel> call = api.postMessage(uploadData,documentid);

        // The socket payload is built before the request so the callbacks can capture it; its keys
        // are the four onNewMessage reads.
        JSONObject sendData = new JSONObject();
        try {
            sendData.put("unm", uname);
            sendData.put("mnm", msg);
            sendData.put("pid",pid);
            sendData.put("isadmin", isadmin);
        } catch (JSONException e) {
            e.printStackTrace();
        }



        call.enqueue(new Callback<DataModel>() {
            @Override
            public void onResponse(Call<DataModel> call, Response<DataModel> response) {
                if (!response.isSuccessful()) {
                    onFailure(call, null);
                    return;
                }
                // the group sees the message once the server has stored it
                mSocket.emit("send_message_v3", sendData);

                // Stored in the field so the nested callback can read it; the body is used as
                // present whenever the status is a success.
                mlink=response.body().getMlink();
                System.out.println("api data"+sendData);

                System.out.println("api data"+response.body().getMlink());
                Log.e("TAG", "response 33: "+new Gson().toJson(response.body()));

                // post the returned link back to the group as an admin message
                Call<DataModel> call2 = api.postMessage(new Model(pid,response.body().getMlink(),msg,true),documentid);

                // The second Model puts the link in unm and the text in mnm; for example, text
                // "hi" with link L gives unm L, mnm "hi", which an admin row shows crosswise.
                call2.enqueue(new Callback<DataModel>() {
                    @Override
                    public void onResponse(Call<DataModel> call, Response<DataModel> response) {
                        if (!response.isSuccessful()) {
                            onFailure(call, null);
                            return;
                        }
                        JSONObject sendData2 = new JSONObject();
                        try {
                            sendData2.put("unm", mlink);
                            sendData2.put("mnm", msg);
                            sendData2.put("pid",pid);
                            sendData2.put("isadmin", true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // When the sender is an admin the link message is stored but not emitted,
                        // so other open chats receive only the first message.
                        if(!isadmin){
                            mSocket.emit("send_message_v3", sendData2);
                        }

                    }

                    @Override
                    public void onFailure(Call<DataModel> call, Throwable t) {
                        Toast.makeText(getApplicationContext(), "please try again",Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onFailure(Call<DataModel> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "please try again",Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * The listener is set before loadAd so the load result reaches onAdLoaded or onAdLoadFailed.
     */
    private void LoadApplovinInterstials() {

        // Create the ad unit:
        maxInterstitialAd = new MaxInterstitialAd(getResources().getString(R.string.applovin_interstials_id), ChatPage.this);
        maxInterstitialAd.setListener(ChatPage.this);
        maxInterstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disconnects and detaches both listeners so a destroyed activity gets no more UI updates
        // from socket events.
        mSocket.disconnect();
        mSocket.off("received_message_v3", onNewMessage);
        mSocket.off("receive_delete_message", onDeleteMessage);
    }

    @Override
    public void onBackPressed() {

        // Shows the interstitial at most once per load and clears the flag; super.onBackPressed
        // then runs right away without waiting for the ad to close.
        if (isAploLoaded) {
            maxInterstitialAd.showAd();
            isAploLoaded = false;
        }
        super.onBackPressed();
    }




    @Override
    public void onAdLoaded(@NonNull MaxAd maxAd) {

        // Only load success and load failure change the flag; the display callbacks below do
        // nothing.
        isAploLoaded = true;
    }

    @Override
    public void onAdLoadFailed(@NonNull String s, @NonNull MaxError maxError) {
        isAploLoaded = false;
    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {

    }
}

// user can delete msg which is send by him/her
// admin can delete all msg
