/*
 * Launch screen that chooses, on each onCreate, between a network fetch and an offline dialog.
 * With a connection it queues one Volley string request for AppConstants.dataUrl; both the success
 * handler and the error handler get this activity. Offline, a dialog that cannot be cancelled
 * gives each of its two buttons a listener built with this activity. goToMain starts MainActivity
 * and finishes this screen, so back does not return to it.
 */
package com.calberen.kataucapanidulfitri.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.handlers.SplashAdsResponseHandler;
import app.handlers.SplashContinueListener;
import app.handlers.SplashErrorListener;
import app.handlers.SplashOpenMainListener;

import helper.AppConstants;

/**
 * Launcher. Online it fetches the ad settings and then moves on to MainActivity; offline it asks
 * the user to go on without a connection.
 */
public class SplashActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo, which is what Fixtures.offline sets, counts as offline.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            StringRequest request = new StringRequest(AppConstants.dataUrl,
                    new SplashAdsResponseHandler(this), new SplashErrorListener(this));
            // A new queue is built on every launch, and the result arrives later on the handlers,
            // not in this method.
            Volley.newRequestQueue(this).add(request);
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("No connection")
                    .setMessage("There is no internet connection. The greetings that come with the app are shown.")
                    .setCancelable(false)
                    .setPositiveButton("Open", new SplashOpenMainListener(this))
                    .setNegativeButton("Continue", new SplashContinueListener(this))
                    .show();
        }
    }

    public void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing here removes the splash from the back stack, so the user cannot go back to it.
        finish();
    }
}
