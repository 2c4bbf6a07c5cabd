/*
 * Sets up the app's host activity: it installs the splash screen, enables edge-to-edge drawing,
 * inflates the layout that holds the navigation host, and reads the stored API key and onboarding
 * flag from the "jsy738" preferences. When no key is stored, it starts a remote config fetch whose
 * completion is handed to FetchCompleteListener, and it registers ConfigUpdateCallback with the
 * realtime handler. Back presses go to BackPressedCallback, and on a fresh start the navigation
 * controller opens either the first onboarding screen or the home screen.
 */
package com.galsanor.chatai;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import callbacks.BackPressedCallback;
import callbacks.ConfigUpdateCallback;
import callbacks.FetchCompleteListener;

import com.google.android.gms.tasks.Tasks;

import i3.e_2;

import java.util.HashMap;
import java.util.LinkedHashSet;

import mea.chat.ai.R;

import app.dispatch.k0_2;

import views.ChatHost;

import x9.a_2;
import x9.d_2;

import config.FetchHandler;

public class MainActivity extends AppCompatActivity {

    /**
     * Static, so one value is shared across the process; each onCreate overwrites it from
     * preferences, and an empty string means no key has been stored.
     */
    public static String apiKey = "";
    public boolean isReady;
    public ChatHost binding;
    public a_2 remoteConfig;
    public NavController navController;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The splash screen is installed before super.onCreate (API 31 and above use the
        // platform's) and is not kept on screen once the first frame is ready.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        splashScreen.setKeepOnScreenCondition(() -> false);

        EdgeToEdge.enable(this);

        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Fails at once, naming the missing resource, because the NavHostFragment lookup below
        // depends on this container existing in the layout.
        if (view.findViewById(R.id.fcView) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fcView)));
        }
        binding = new ChatHost(view);
        setContentView(view);

        SharedPreferences sharedPref = getSharedPreferences("jsy738", MODE_PRIVATE);

        // A missing entry yields the empty default, which sends onCreate into the remote config
        // branch below.
        apiKey = sharedPref.getString("api_key", "");

        boolean onboarded = sharedPref.getBoolean("onboarded", false);

        // If no fragment is found in the container, navController stays null and the start-screen
        // navigation at the end is skipped.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fcView);

        if(navHostFragment != null){
            navController = navHostFragment.getNavController();
        }


        // The remote config fetch and realtime registration happen only while no key is stored;
        // once a key is saved, later launches skip this block.
        if (apiKey.isEmpty()) {
            remoteConfig = ((d_2) a8.g_2.c().b(d_2.class)).a();
            Tasks.call(remoteConfig.b, new e_2(7, remoteConfig));

            // Fetch the remote config, then listen for realtime updates
            FetchHandler fetchHandler = remoteConfig.f;
            // FetchHandler.i is used when no interval has been stored yet.
            long minimumFetchInterval = fetchHandler.cacheClient.a.getLong("minimum_fetch_interval_in_seconds", FetchHandler.i);
            // The handler's header map is copied with new HashMap, so adding the fetch-type header
            // does not change the map the handler keeps.
            HashMap headers = new HashMap<>(fetchHandler.h);
            headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
            // Steps run in order: the cache client's task continues on the handler's executor with
            // the stored interval and headers, then the success step, and FetchCompleteListener is
            // called with this activity whether the chain succeeds or fails.
            fetchHandler.cacheClient.c().continueWithTask(fetchHandler.executor, new a5.k(fetchHandler, minimumFetchInterval, headers))
                    .onSuccessTask(com.google.firebase.concurrent.a_2.a(), new k0_2(29))
                    .addOnCompleteListener(new FetchCompleteListener(this, 0));

            ConfigUpdateCallback updateCallback = new ConfigUpdateCallback(0, this);
            h3.e_2 realtimeHandler = remoteConfig.i;
            // The callback is added and f() is called while holding the handler's monitor, so
            // other code that synchronizes on the same object cannot run between the two steps.
            synchronized (realtimeHandler) {
                ((LinkedHashSet) realtimeHandler.b).add(updateCallback);
                realtimeHandler.f();
            }
        }


        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(0, this));

        // A recreated activity keeps the screens its navigation host restored.
        if (navController != null && savedInstanceState == null) {
            // A false onboarded flag, which is also the default when the key is absent, opens
            // onB1; otherwise homeF is opened.
            if (!onboarded) {
                navController.navigate(R.id.onB1, null);
            } else {
                navController.navigate(R.id.homeF, null);
            }
        }


    }
}
