/*
 * Lets the user pick an avatar and enter a name, then opens ListOfGroups with the name, the avatar
 * index and an admin flag. onCreate starts the AppLovin SDK and begins loading an interstitial.
 * The banner loads once the SDK reports it is initialized, and the interstitial's load state comes
 * back to this activity as its own MaxAdListener. Tapping an avatar in the flexbox grid shows it
 * and records its position in pid. The next button saves the name, shows the interstitial if one
 * is loaded, and calls gotochat, which checks the name before starting the next screen.
 */
package com.mibevik;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.mibevik.models.ImageData;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

public class UserProfile extends AppCompatActivity implements MaxAdListener {
    private final String TAG = "UserProfile";

    ImageView imageView;
    LinearLayout next_button;
    EditText usernameInput;
    /**
     * Index into images of the chosen avatar; it stays 0, the first avatar, when the user taps
     * none.
     */
    Integer pid = 0;
    TextView tvvallidusername;
    private MaxInterstitialAd maxInterstitialAd;
    private MaxAdView adView;

    /**
     * True only between onAdLoaded and the next show or failed load, so showAd runs only on an
     * interstitial that has reported a load.
     */
    boolean isAploLoaded = false;
    /**
     * Avatar drawables indexed by adapter position; this must keep the same order and length as
     * the ImageData list built in onCreate, or a tap would show a different avatar than the one
     * tapped.
     */
    int[] images = {R.drawable.av1, R.drawable.av2, R.drawable.av3, R.drawable.av4, R.drawable.av5,
            R.drawable.av6, R.drawable.av7, R.drawable.av8, R.drawable.av9,
            R.drawable.av10, R.drawable.av11, R.drawable.av12, R.drawable.av13, R.drawable.av14,
            R.drawable.av15, R.drawable.av16, R.drawable.av17, R.drawable.av18};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);


        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // The banner view is looked up and loaded inside the initialization callback, so adView
        // stays null until the SDK reports it is ready.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // AppLovin SDK is initialized, start loading ads
                adView = findViewById(R.id.group_banner);

                // Load the ad
                adView.loadAd();
            }
        });
        // Loading starts here; the outcome reaches this activity through onAdLoaded or
        // onAdLoadFailed.
        LoadApplovinInterstials();

        // Eighteen entries in the same order as images, so one adapter position indexes both.
        List<ImageData> list = new ArrayList<>();
        list.add(new ImageData(R.drawable.av1));
        list.add(new ImageData(R.drawable.av2));
        list.add(new ImageData(R.drawable.av3));
        list.add(new ImageData(R.drawable.av4));
        list.add(new ImageData(R.drawable.av5));
        list.add(new ImageData(R.drawable.av6));
        list.add(new ImageData(R.drawable.av7));
        list.add(new ImageData(R.drawable.av8));
        list.add(new ImageData(R.drawable.av9));
        list.add(new ImageData(R.drawable.av10));
        list.add(new ImageData(R.drawable.av11));
        list.add(new ImageData(R.drawable.av12));
        list.add(new ImageData(R.drawable.av13));
        list.add(new ImageData(R.drawable.av14));
        list.add(new ImageData(R.drawable.av15));
        list.add(new ImageData(R.drawable.av16));
        list.add(new ImageData(R.drawable.av17));
        list.add(new ImageData(R.drawable.av18));

        imageView = findViewById(R.id.imageView_avatar);
        RecyclerView recyclerView = findViewById(R.id.avatar_recycle);

        // Row direction with centered justification places the avatars left to right in centered
        // rows.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(UserProfile.this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.CENTER);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new ImageListAdapter(list, new ImageListAdapter.OnAvataarClickListener() {
            @Override
            public void onAvatarClick(int position) {
                // position runs from 0 to 17; for example, tapping the third avatar gives 2, shows
                // R.drawable.av3 and later sends pid 2 onward.
                imageView.setImageResource(images[position]);
                pid = position;
            }
        }));

            next_button = findViewById(R.id.profile_next);
            usernameInput = findViewById(R.id.username);
            tvvallidusername = findViewById(R.id.tvVallidUserName);


            next_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The name is saved under "uname" in the "username" preferences on every tap,
                    // before gotochat checks it, so an empty name is stored too.
                    SharedPreferences pref = getSharedPreferences("username", MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("uname", usernameInput.getText().toString());
                    editor.apply();

                    // Clearing the flag after showAd keeps a second tap from showing the same ad
                    // again; gotochat runs right after, whether or not an ad was shown.
                    if (isAploLoaded) {
                        maxInterstitialAd.showAd();
                        isAploLoaded = false;
                    }

                    gotochat();
                }
            });
            usernameInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                        // Warns as soon as the field becomes empty while typing and puts focus
                        // back on it; any non-empty text hides the warning.
                        if (s.toString().isEmpty()) {
                            usernameInput.requestFocus();
                            tvvallidusername.setVisibility(View.VISIBLE);
                            tvvallidusername.setText(" *Please enter your name. ");
                        } else {
                            tvvallidusername.setVisibility(View.GONE);
                        }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

    /**
     * Repeats the empty-name check from the text watcher, because the button can be pressed before
     * the user types anything and the watcher never fires.
     */
    public void gotochat() {
        String nameExtra = usernameInput.getText().toString();

        if (nameExtra.isEmpty()) {
            usernameInput.requestFocus();
            tvvallidusername.setVisibility(View.VISIBLE);
            tvvallidusername.setText(" *Please enter your name. ");
        } else {
            tvvallidusername.setVisibility(View.GONE);
            // ListOfGroups receives username as a String, pid as an Integer and isadmin as the
            // string "true" or "false", not as a boolean.
            Intent i = new Intent(UserProfile.this, ListOfGroups.class);
            i.putExtra("username", nameExtra);
            i.putExtra("pid", pid);

            // Only this one exact, case-sensitive name sends "true"; every other name sends
            // "false".
            if(nameExtra.equals("drcool1234")){
                i.putExtra("isadmin", "true");
            }else{
                i.putExtra("isadmin", "false");
            }

            startActivity(i);

        }
    }

    private void LoadApplovinInterstials() {
        // The ad unit id comes from the applovin_interstials_id string resource; the listener is
        // set before loadAd so the load result reaches this activity.
        maxInterstitialAd = new MaxInterstitialAd(getResources().getString(R.string.applovin_interstials_id), this);
        maxInterstitialAd.setListener(this);
        maxInterstitialAd.loadAd();

    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        isAploLoaded = true;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // A failed load leaves the flag false, so the next button goes straight to gotochat.
        isAploLoaded = false;
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
