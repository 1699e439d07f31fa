/*
 * Home screen of the app. It sets up a navigation drawer driven by a toolbar toggle, shows
 * CategoriesFragment in the fragment container, and wires two views to open UserProfile. Unity Ads
 * is initialised when the activity is created. The movie_click5 view also requests an
 * interstitial, which the load listener shows as soon as it has loaded.
 */
package com.mibevik;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public class MainActivity extends AppCompatActivity {
    TextView m_request;
    LinearLayout group5;
    private MaxInterstitialAd maxInterstitialAd;
    private final String TAG = "MainActivity";
    boolean isAploLoaded = false;

    NavigationView nav;
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle toggle;
    /**
     * Passed to UnityAds.initialize together with Testmode. With Testmode false, the SDK is not
     * started in test mode.
     */
    String GameId = "5501765";
    String Interstial_Id = "Interstitial_Android";
    String Banner_Id = "Banner_Android";

    Boolean Testmode = false;
    Boolean FBadsCalled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Both initialisation callbacks are empty, so neither success nor failure changes any
        // state here.
        UnityAds.initialize(this, GameId, Testmode, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {

            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {

            }
        });


        m_request = findViewById(R.id.Live_Request);
        group5 = findViewById(R.id.movie_click5);

        m_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                goto_user_profile();

            }
        });
        group5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DisplayInterstitialAd only starts a load and returns at once, so UserProfile is
                // launched before any ad can appear. The ad is shown later from loadListener.
                DisplayInterstitialAd();

                goto_user_profile();


            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        nav = findViewById(R.id.navmenu);
        drawerLayout = findViewById(R.id.drawer);
        // The toggle puts the drawer icon on the toolbar and opens or closes the drawer. syncState
        // makes the icon match the drawer's current state.
        toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // commit schedules the transaction rather than running it immediately. The fragment is
        // added to fragmentContainer after onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer,new CategoriesFragment()).commit();

        nav.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
               // Only menu_home has an action, which is to close the drawer. Returning true for
               // every item marks whichever was tapped as selected.
               if (item.getItemId()==R.id.menu_home){
                   drawerLayout.closeDrawer(GravityCompat.START);

               }
                return true;
            }
        });

    }

    public void goto_user_profile() {
        Intent intent = new Intent(this, UserProfile.class);
        startActivity(intent);
    }
    public void DisplayInterstitialAd() {
        // The load is keyed by the placement id Interstial_Id; what follows is decided in
        // loadListener.
        UnityAds.load(Interstial_Id, loadListener );

    }

    /**
     * All show callbacks are empty, so the ad's start, click, completion or failure has no effect
     * on this activity.
     */
    private IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowStart(String placementId) {

        }

        @Override
        public void onUnityAdsShowClick(String placementId) {

        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {

        }

        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

        }
    };
    private IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            // Shows the ad as soon as it loads, using Interstial_Id, the same id the load used,
            // rather than the placementId argument.
            UnityAds.show(MainActivity.this, Interstial_Id, new UnityAdsShowOptions(), showListener);
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

        }
    };
}
