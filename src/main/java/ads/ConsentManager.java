/*
 * Static holders shared by all screens in the process: the consent objects and a flag that lets
 * one call through.
 */
package ads;

import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.ump.ConsentRequestParameters;

import z3.g1_2;

/**
 * The consent state shared by the screens of this process.
 */
public class ConsentManager {
    /**
     * Must be assigned before ConsentSuccessListener runs, because it calls canRequestAds on it.
     */
    public static g1_2 consentInformation;
    public static ConsentRequestParameters params;
    /**
     * Starts false, so getAndSet(true) returns false to the first caller only.
     */
    public static final AtomicBoolean mobileAdsInitializeCalled = new AtomicBoolean(false);
}
