/*
 * Runs the app's one screen: it loads quotes and categories, shows one random quote on a card, and
 * lets the user bookmark, copy, share or move to another random quote. When a network is up, two
 * Volley requests send their responses to separate handlers. When offline, onCreate parses the
 * same two lists from the bundled quotes.json asset. The handlers that read the shared quotes list
 * and currentIndex return early while that list is empty. onCreate also starts consent, banner and
 * interstitial ad loading, an update check and an in-app review request. onDestroy stops the
 * request queue and unregisters the install listener that checkForUpdate registered.
 */
package com.calberen.kataucapanidulfitri.ui;

import app.quotes.CategoryAdapter;
import app.quotes.FavoriteAdapter;
import app.quotes.NativeAdAdapter;
import app.quotes.QuoteAdapter;
import app.quotes.QuoteFilter;

import ads.AdsInitListener;
import ads.BannerAd;
import ads.BannerAdListener;
import ads.ConsentManager;
import ads.ConsentSuccessListener;
import ads.InterstitialLoader;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.bm0;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.squareup.picasso.Picasso;
import com.calberen.kataucapanidulfitri.R;

import config.AdConfigValues;
import config.ConsentFailureListener;

import g5.i_2;

import app.handlers.CategoriesResponseHandler;
import app.handlers.EmptySearchViewListener;
import app.handlers.MainActivityClickListener;
import app.handlers.MainActivityEventListener;
import app.handlers.MainErrorToastListener;
import app.handlers.MainErrorToastReporter;
import app.handlers.QuotesResponseHandler;

import helper.AppConstants;
import helper.BookmarkStore;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ThreadLocalRandom;

import m5.q_2;

import model.Category;
import model.Quote;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import t2.t2_2;

import w2.m1_2;

import w5.p_2;

import z3.g1_2;
import z3.k1_2;
import z3.l1_2;

public class MainActivity extends AppCompatActivity {

    /**
     * List behind the favorites recycler. Each time showFav runs, it clears the old list and
     * replaces it with the bookmark store's current list.
     */
    public ArrayList<Quote> favorites;
    public CardView cardView;
    public TextView quoteText, authorText;
    /**
     * Every quote the card can show. When offline it is filled from the asset and shuffled once.
     * currentIndex indexes into it wherever a quote is shown, copied, shared or bookmarked.
     */
    public ArrayList<Quote> quotes;
    /**
     * Category names for the horizontal recycler. When offline they come from the asset's
     * Categories array.
     */
    public ArrayList<Category> Categories;
    public RecyclerView favoritesRecycler, quotesRecycler, categoryRecycler;
    public RelativeLayout quotesLayout,menuLayout,exitLayout;
    public RelativeLayout interstitialLayout;
    /**
     * Position in quotes of the quote on the card. Random picks fall in [0, quotes.size()), and
     * closeLayquote resets it to 0.
     */
    public int currentIndex = 0;
    public Animation animLeft, animRight, animRightOut;
    /**
     * Static, so all instances of the activity share it. onBackPressed passes it to QuoteFilter,
     * and the offline path in onCreate assigns it.
     */
    public static FavoriteAdapter quoteAdapter;
    public ImageView authorImage;
    public ImageView bookmarkIcon;
    public BookmarkStore bookmarkStore;
    /**
     * openMenu toggles menuState between 1 (menu hidden) and 2 (menu shown). exitPressed stays
     * true for 2000 ms after a first back press.
     */
    public int menuState=1; public boolean exitPressed = false;
    /**
     * Replaced on each requestInAppReview call. The review-info callback reads its handler when it
     * launches the dialog.
     */
    public ReviewManager reviewManager;
    /**
     * Assigned only on the online path in onCreate, so it stays null after an offline start.
     */
    public RequestQueue requestQueue;
    /**
     * Set by checkForUpdate. onDestroy uses it to remove installStateListener.
     */
    public AppUpdateManager appUpdateManager;

    /**
     * Registered in checkForUpdate and unregistered in onDestroy. Install status 11 shows the
     * restart snackbar; every other status is ignored.
     */
    public final InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            if (state.installStatus() == 11) {
                Log.d("InstallDownloded", "InstallStatus sucsses");
                showUpdateSnackbar(MainActivity.this);
            }
        }
    };

    /**
     * Finds a host view starting from R.id.layMain, inflates the snackbar content, sets the
     * message and a RESTART action, then queues the snackbar with SnackbarManager under its lock.
     * Throws IllegalArgumentException when no CoordinatorLayout or FrameLayout is found on the way
     * up.
     */
    public static void showUpdateSnackbar(MainActivity activity) {
        View view = activity.findViewById(R.id.layMain);
        ViewGroup viewGroup = null;
        // Walk up the hierarchy to find a parent that can host the snackbar
        while (true) {
            // A CoordinatorLayout or the window's content FrameLayout ends the search. Any other
            // FrameLayout is kept as a fallback while the walk goes on upward.
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) view;
                    break;
                }
                viewGroup = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                // The walk also stops when the parent is not a View. If findViewById returned
                // null, the loop ends at once and the exception below is thrown.
                view = parent instanceof View ? (View) parent : null;
            }
            if (view == null) {
                break;
            }
        }
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray styledAttributes = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
        // Both style attributes must resolve for the mtrl layout. A -1 from either one selects the
        // design layout instead.
        int snackbarStyleResId = styledAttributes.getResourceId(0, -1);
        int snackbarButtonStyleResId = styledAttributes.getResourceId(1, -1);
        styledAttributes.recycle();
        SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(
                snackbarStyleResId != -1 && snackbarButtonStyleResId != -1
                        ? R.layout.mtrl_layout_snackbar_include
                        : R.layout.design_layout_snackbar_include, viewGroup, false);
        // The one inflated content layout is passed both as the content view and as the
        // content-view callback.
        Snackbar snackbar = new Snackbar(context, viewGroup, content, content);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText("An update has just been downloaded.");
        // The duration -2 is stored directly on the snackbar. getDuration below reads it back for
        // the manager record.
        snackbar.duration = -2;
        MainActivityClickListener clickListener = new MainActivityClickListener(activity);
        Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
        // Because the literal "RESTART" is not empty, this branch runs: the action is shown and
        // its click goes to an i_2 built from the snackbar and a MainActivityClickListener.
        if (!TextUtils.isEmpty("RESTART")) {
            snackbar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("RESTART");
            actionView.setOnClickListener(new i_2(snackbar, clickListener));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.hasAction = false;
        }
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        SnackbarManager instance = SnackbarManager.getInstance();
        int duration = snackbar.getDuration();
        SnackbarManager.Callback callback = snackbar.managerCallback;
        // The current and next entries are read and replaced under the manager's lock, so they
        // change together.
        synchronized (instance.lock) {
            // If this snackbar is already current, only its duration changes, and its timeout is
            // rescheduled after the old messages are removed.
            if (instance.isCurrentSnackbarLocked(callback)) {
                SnackbarManager.SnackbarRecord current = instance.currentSnackbar;
                current.duration = duration;
                instance.handler.removeCallbacksAndMessages(current);
                instance.scheduleTimeoutLocked(instance.currentSnackbar);
            } else {
                SnackbarManager.SnackbarRecord next = instance.nextSnackbar;
                // A waiting record with the same callback just takes the new duration. Otherwise a
                // new record replaces whatever was waiting.
                if (next != null && callback != null && next.callback.get() == callback) {
                    instance.nextSnackbar.duration = duration;
                } else {
                    instance.nextSnackbar = new SnackbarManager.SnackbarRecord(duration, callback);
                }
                SnackbarManager.SnackbarRecord current = instance.currentSnackbar;
                // The waiting entry is promoted only when there is no current entry or
                // cancelSnackbarLocked(current, 4) returns false. If its callback reference is gone,
                // the current entry is left null.
                if (current == null || !instance.cancelSnackbarLocked(current, 4)) {
                    instance.currentSnackbar = null;
                    SnackbarManager.SnackbarRecord pending = instance.nextSnackbar;
                    if (pending != null) {
                        instance.currentSnackbar = pending;
                        instance.nextSnackbar = null;
                        SnackbarManager.Callback pendingCallback = pending.callback.get();
                        if (pendingCallback != null) {
                            pendingCallback.show();
                        } else {
                            instance.currentSnackbar = null;
                        }
                    }
                }
            }
        }
    }

    /**
     * Clipboard text has the form "quote- author -". Does nothing while no quotes are loaded.
     */
    public void copyQuotes(View v) {
        if (quotes.isEmpty()) return;
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Quotes", quotes.get(currentIndex).quote + "- " + quotes.get(currentIndex).author + " -");
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Copied Quotes", Toast.LENGTH_SHORT).show();
    }

    /**
     * Every back press first clears the search filter by filtering quoteAdapter with "". The first
     * press sets exitPressed and shows a hint. A second press within 2000 ms shows the exit layout
     * rather than finishing.
     */
    @Override
    public final void onBackPressed() {
        new QuoteFilter(quoteAdapter).filter("");
        if (exitPressed) {
            exitLayout.setVisibility(View.VISIBLE);
        } else {
            exitPressed = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // The reset runs on the main looper, the same thread that handles back presses, so the
            // flag is never read and cleared at the same time.
            new Handler(Looper.getMainLooper()).postDelayed(() -> exitPressed = false, 2000);
        }
    }

/**
 * Finds the views and sets up the recyclers, then loads the data from the network or from the
 * asset. Next it starts consent and ad loading and wires the bookmark icon. It ends with an update
 * check and a review request. When offline, quotes is indexed right after it is filled, so the
 * card shows a quote before onCreate returns.
 */
@Override
public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    menuLayout = findViewById(R.id.layMenu);
    animLeft = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.anime_left);
    animRight = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.anime_right);
    AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.anime_left_out);
    animRightOut = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.anime_right_out);
    menuLayout.setVisibility(View.GONE);

    Toolbar toolbar = findViewById(R.id.toolbar);
    getDelegate().setSupportActionBar(toolbar);
    authorImage = findViewById(R.id.imauthor);
    authorText = findViewById(R.id.txtauth);
    quoteText = findViewById(R.id.txtquote);
    quotesLayout = findViewById(R.id.layQuotes);
    interstitialLayout = findViewById(R.id.layInter);
    quotesLayout.setVisibility(View.VISIBLE);
    exitLayout = findViewById(R.id.layExit);
    exitLayout.setVisibility(View.GONE);
    bookmarkStore = new BookmarkStore();
    bookmarkIcon = findViewById(R.id.imgbookmark);
    cardView = findViewById(R.id.cdView);
    // The card enters with the right-out animation, the same one randomquote plays.
    cardView.startAnimation(animRightOut);
    categoryRecycler = findViewById(R.id.recCategory);
    categoryRecycler.setHasFixedSize(true);
    LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(LinearLayoutManager.HORIZONTAL);
    categoryRecycler.setLayoutManager(horizontalLayoutManager);
    quotesRecycler = findViewById(R.id.recQuotes);
    quotesRecycler.setHasFixedSize(true);
    quotesRecycler.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
    favoritesRecycler = findViewById(R.id.recFav);
    favoritesRecycler.setHasFixedSize(true);
    favoritesRecycler.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
    favoritesRecycler.setVisibility(View.GONE);
    quotes = new ArrayList<>();
    Categories = new ArrayList<>();
    favorites = new ArrayList<>();
    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    // The device counts as online only when an active network exists and reports itself both
    // connected and available. In every other case the data is read from the asset.
    boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();

    if (isConnected) {
        // Both requests fetch the same dataUrl. Each uses its own handler, so the two complete
        // independently and in either order. The queue is stopped when the activity is destroyed.
        StringRequest quoteRequest = new StringRequest(AppConstants.dataUrl,
                new QuotesResponseHandler(this), new MainErrorToastReporter(this)
        );
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(quoteRequest);

        StringRequest categoryRequest = new StringRequest(AppConstants.dataUrl,
                new CategoriesResponseHandler(this), new MainErrorToastListener(this)
        );
        requestQueue.add(categoryRequest);
    } else {
        try {
            // Every entry needs id, name_category, author, quotes and image_author. A missing key
            // throws JSONException, which ends this block with a toast of the exception text. The
            // quotes added before the failure stay in the list.
            JSONObject json = new JSONObject(readQuotesJson());
            JSONArray array = json.getJSONArray("Quotes");
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                Quote currentquotes = new Quote(obj.getInt("id"),
                        obj.getString("name_category"),
                        obj.getString("author"),
                        obj.getString("quotes"),
                        obj.getString("image_author"));
                quotes.add(currentquotes);
            }
            quoteAdapter = new FavoriteAdapter(quotes, MainActivity.this);
            quotesRecycler.setAdapter(quoteAdapter);
            Collections.shuffle(quotes);

            // An index in [0, size) picks the first card from the already shuffled list.
            currentIndex = ThreadLocalRandom.current().nextInt(0,
                    quotes.size());

            // The tag records the state the bookmark click listener reads: "red" for a bookmarked
            // quote, "gray" for one that is not.
            if (isBookmarked(quotes.get(currentIndex))) {
                bookmarkIcon.setBackground(getResources().getDrawable(R.drawable.ic_baseline_bookmark_24));
                bookmarkIcon.setTag("red");
            } else {
                bookmarkIcon.setBackground(getResources().getDrawable(R.drawable.ic_baseline_bookmark_border_24));
                bookmarkIcon.setTag("gray");
            }

            // Compared with the text "null", not with a null reference. Only that value hides the
            // author image.
            if (quotes.get(currentIndex).imageAuthor.equals("null")) {
                authorImage.setVisibility(View.GONE);
            } else {
                Picasso.get().load(quotes.get(currentIndex).imageAuthor).into(authorImage);
            }
            quoteText.setText(quotes.get(currentIndex).quote);
            authorText.setText("- " + quotes.get(currentIndex).author + " -");

            // The native-ad wrapper is used only when onOffNativeListview is "1" and selectMainAds
            // is one of the five listed networks. It takes its adInterval from intervalNative and
            // replaces quoteAdapter in the recycler, while the static quoteAdapter field still
            // points at the inner adapter.
            if (AdConfigValues.onOffNativeListview.equals("1") && (AdConfigValues.selectMainAds.equals("ADMOB")
                    || AdConfigValues.selectMainAds.equals("APPLOVIN-M") || AdConfigValues.selectMainAds.equals("FACEBOOK")
                    || AdConfigValues.selectMainAds.equals("STARTAPP") || AdConfigValues.selectMainAds.equals("ALIEN-M"))) {
                NativeAdAdapter.AdBuilder adBuilder = NativeAdAdapter.AdBuilder.create(quoteAdapter);
                NativeAdAdapter.AdConfig adConfig = adBuilder.config;
                adConfig.adInterval = AdConfigValues.intervalNative;
                NativeAdAdapter adAdapter = new NativeAdAdapter(adConfig);
                quotesRecycler.setAdapter(adAdapter);
            }
        } catch (JSONException e) {
            Toast.makeText(MainActivity.this, e.toString(), Toast.LENGTH_LONG).show();
        }

        try {
            // The asset is read and parsed a second time here for the Categories array, so a
            // failure in the quotes block does not stop categories from loading.
            JSONObject json = new JSONObject(readQuotesJson());
            JSONArray array = json.getJSONArray("Categories");
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                Category cat = new Category(obj.getString("name_category"));
                Categories.add(cat);
            }

            CategoryAdapter catAdapter = new CategoryAdapter(Categories, MainActivity.this);
            categoryRecycler.setAdapter(catAdapter);
        } catch (JSONException e) {
            Toast.makeText(MainActivity.this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    // The parameters are built with the under-age tag set and stored on ConsentManager together
    // with the consent information. A k1_2 built from the updater, the parameters and both
    // listeners is then run on the updater's executor.
    ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
    paramsBuilder.tagForUnderAgeOfConsent = true;
    ConsentManager.params = new ConsentRequestParameters(paramsBuilder);
    g1_2 consentInformation = z3.a_2.a(this).b();
    ConsentManager.consentInformation = consentInformation;
    ConsentRequestParameters params = ConsentManager.params;
    ConsentSuccessListener onConsentInfoUpdateSuccess = new ConsentSuccessListener(this);
    ConsentFailureListener onConsentInfoUpdateFailure = new ConsentFailureListener();
    synchronized (consentInformation.c) {
        consentInformation.d = true;
    }
    l1_2 consentUpdater = consentInformation.b;
    k1_2 consentUpdateTask = new k1_2(consentUpdater, this, params, onConsentInfoUpdateSuccess, onConsentInfoUpdateFailure);
    consentUpdater.c.execute(consentUpdateTask);
    // The getAndSet on ConsentManager.mobileAdsInitializeCalled lets this call run at most once
    // while that flag stays set, and only if canRequestAds is true at this point.
    if (ConsentManager.consentInformation.canRequestAds() && !ConsentManager.mobileAdsInitializeCalled.getAndSet(true)) {
        t2_2.c().d(MainActivity.this,null);
    }

    // This switch and the two below handle only "ADMOB". Any other value of selectMainAds skips
    // the init listener, the banner and the interstitial.
    switch (AdConfigValues.selectMainAds) {
        case "ADMOB":
            AdsInitListener initListener = new AdsInitListener();
            t2_2.c().d(MainActivity.this, initListener);
            break;
    }

    ViewGroup adContainer = findViewById(R.id.layAds);
    switch (AdConfigValues.selectMainAds) {
        case "ADMOB":
            AdRequest.Builder builder = new AdRequest.Builder()
                    .addKeyword(AdConfigValues.highPayingKeyword1)
                    .addKeyword(AdConfigValues.highPayingKeyword2)
                    .addKeyword(AdConfigValues.highPayingKeyword3)
                    .addKeyword(AdConfigValues.highPayingKeyword4)
                    .addKeyword(AdConfigValues.highPayingKeyword5);
            AdRequest adRequest = new AdRequest(builder);

            // The static BannerAd.adView is replaced by a new view each time onCreate takes this
            // path.
            BannerAd.adView = new AdView(this);
            BannerAd.adView.setAdUnitId(AdConfigValues.mainAdsBanner);
            adContainer.addView(BannerAd.adView);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPx = outMetrics.widthPixels;
            float density = outMetrics.density;
            // The width in dp is truncated. For example, 1080 px at density 2.625 gives 411.
            int adWidth = (int) (widthPx / density);
            Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
            DisplayMetrics displayMetrics;
            int screenHeight;
            if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                    && resources.getConfiguration() != null) {
                // Height in dp. -1 marks unavailable resources and selects the fixed fallback size
                // FULL_BANNER.
                screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
            } else {
                screenHeight = -1;
            }

            AdSize adSize;
            if (screenHeight == -1) {
                adSize = AdSize.FULL_BANNER;
            } else {
                // The cap is 15% of the screen height but never more than 90 dp. For an 846 dp
                // screen, round(126.9) = 127, so the cap is 90.
                int minHeight = Math.min(90, Math.round(screenHeight * 0.15f));

                int smartHeight;
                // Each width band either scales a standard banner shape or uses a fixed height.
                // Above 655 dp it scales 728x90. From 633 to 655 the height is 81. From 527 to 632
                // it scales 468x60. From 433 to 526 the height is 68. Below that it scales 320x50.
                if (adWidth > 655) {
                    smartHeight = Math.round(adWidth / 728f * 90);
                } else if (adWidth > 632) {
                    smartHeight = 81;
                } else if (adWidth > 526) {
                    smartHeight = Math.round(adWidth / 468f * 60);
                } else if (adWidth > 432) {
                    smartHeight = 68;
                } else {
                    smartHeight = Math.round(adWidth / 320f * 50);
                }

                // The height is kept at 50 dp or more. For a 411 dp width, round(411 / 320 * 50) =
                // 64, and min(64, 90) = 64, so the size is 411x64. An 800 dp width gives 99, which
                // the cap cuts to 90.
                int adHeight = Math.max(Math.min(smartHeight, minHeight), 50);
                adSize = new AdSize(adWidth, adHeight);
            }

            // The adaptive flag is set on the FULL_BANNER fallback as well as on a computed size.
            adSize.adaptive = true;
            BannerAd.adView.setAdSize(adSize);
            BannerAd.adView.loadAd(adRequest);

            BannerAd.adView.setAdListener(new BannerAdListener());
            break;
    }

    switch (AdConfigValues.selectMainAds) {
        case "ADMOB":
            // The interstitial is loaded now with the same five keywords as the banner, so it is
            // ready for when randomquote's counter reaches its interval.
            InterstitialLoader.load(MainActivity.this, AdConfigValues.mainAdsIntertitial, AdConfigValues.highPayingKeyword1,
                    AdConfigValues.highPayingKeyword2, AdConfigValues.highPayingKeyword3, AdConfigValues.highPayingKeyword4,
                    AdConfigValues.highPayingKeyword5);
            break;
    }

    // A "gray" tag adds the current quote. Otherwise the quote is removed by Quote.equals and the
    // list is saved back. If the store returns null nothing is saved, but the icon still flips to
    // gray. Nothing happens while no quotes are loaded.
    bookmarkIcon.setOnClickListener(v -> {
        if (quotes.isEmpty()) return;
        if (bookmarkIcon.getTag().toString().equalsIgnoreCase("gray")) {
            bookmarkStore.addBookmark(MainActivity.this, quotes.get(currentIndex));
            bookmarkIcon.setTag("red");
            bookmarkIcon.setBackground(getResources().getDrawable(R.drawable.ic_baseline_bookmark_24));
        } else {
            Quote quote = quotes.get(currentIndex);
            ArrayList<Quote> bookmarks = bookmarkStore.getBookmarks(MainActivity.this);
            if (bookmarks != null) {
                bookmarks.remove(quote);
                bookmarkStore.saveBookmarks(MainActivity.this, bookmarks);
            }
            bookmarkIcon.setTag("gray");
            bookmarkIcon.setBackground(getResources().getDrawable(R.drawable.ic_baseline_bookmark_border_24));
        }
    });

    checkForUpdate();
    requestInAppReview();
}


    /**
     * Inflates the search menu and sends the search view's query events to an
     * EmptySearchViewListener.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        SearchView search = (SearchView) menu.findItem(R.id.search).getActionView();
        search.setOnQueryTextListener(new EmptySearchViewListener());
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Closes the side menu and sets menuState to 1 even when no quotes are loaded, then shows a
     * new random quote. It also counts toward the interstitial. For example, with
     * intervalIntertitial 3 and the counter at 0, three calls raise the counter to 3, and the
     * fourth shows the ad and resets the counter to 0.
     */
    public void randomquote(View v) {
        menuState = 1;
        menuLayout.startAnimation(animRight);
        menuLayout.setVisibility(View.GONE);
        if (quotes.isEmpty()) return;
        currentIndex = 0;
        // Each pick is independent, so the same quote can come up twice in a row.
        currentIndex = ThreadLocalRandom.current().nextInt(0, quotes.size());
        if (quotes.get(currentIndex).imageAuthor.equals("null")) {
            authorImage.setVisibility(View.GONE);
        } else {
            // The image is made visible again because an earlier "null" image may have hidden it.
            authorImage.setVisibility(View.VISIBLE);
            Picasso.get().load(quotes.get(currentIndex).imageAuthor).into(authorImage);

        }
        quoteText.setText(quotes.get(currentIndex).quote);
        authorText.setText("- " + quotes.get(currentIndex).author + " -");
        cardView.startAnimation(animRightOut);
        quotesLayout.setVisibility(View.VISIBLE);
        if (isBookmarked(quotes.get(currentIndex))) {
            bookmarkIcon.setBackground(getResources().getDrawable(R.drawable.ic_baseline_bookmark_24));
            bookmarkIcon.setTag("red");
        } else {
            bookmarkIcon.setBackground(getResources().getDrawable(R.drawable.ic_baseline_bookmark_border_24));
            bookmarkIcon.setTag("gray");
        }

        if(AdConfigValues.interstitialCounter >= AdConfigValues.intervalIntertitial) {
            interstitialLayout.setVisibility(View.VISIBLE);
            // The cover layout stays up for 3000 ms. The ticks do nothing, and only onFinish hides
            // the cover and shows the ad.
            CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    interstitialLayout.setVisibility(View.GONE);
                    AppConstants.showInterstitial(MainActivity.this);
                }
            };
            countDownTimer.start();

            // The counter is static on AdConfigValues and is shared with randomquote2, so both
            // methods count toward the same interval.
            AdConfigValues.interstitialCounter =0;
        } else {
            AdConfigValues.interstitialCounter++;
        }
    }

    /**
     * Works like randomquote, except that it leaves the menu and menuState alone and does not
     * replay the card animation. It uses the same interstitial counter.
     */
    public void randomquote2(View v) {
        if (quotes.isEmpty()) return;
        currentIndex = 0;
        currentIndex = ThreadLocalRandom.current().nextInt(0, quotes.size());

        if (quotes.get(currentIndex).imageAuthor.equals("null")) {
            authorImage.setVisibility(View.GONE);
        } else {
            authorImage.setVisibility(View.VISIBLE);
            Picasso.get().load(quotes.get(currentIndex).imageAuthor).into(authorImage);

        }
        quoteText.setText(quotes.get(currentIndex).quote);
        authorText.setText("- " + quotes.get(currentIndex).author + " -");
        quotesLayout.setVisibility(View.VISIBLE);
        if (isBookmarked(quotes.get(currentIndex))) {
            bookmarkIcon.setBackground(getResources().getDrawable(R.drawable.ic_baseline_bookmark_24));
            bookmarkIcon.setTag("red");
        } else {
            bookmarkIcon.setBackground(getResources().getDrawable(R.drawable.ic_baseline_bookmark_border_24));
            bookmarkIcon.setTag("gray");
        }
        if(AdConfigValues.interstitialCounter >= AdConfigValues.intervalIntertitial) {
            interstitialLayout.setVisibility(View.VISIBLE);
            CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    interstitialLayout.setVisibility(View.GONE);
                    AppConstants.showInterstitial(MainActivity.this);
                }
            };
            countDownTimer.start();

            AdConfigValues.interstitialCounter =0;
        } else {
            AdConfigValues.interstitialCounter++;
        }
    }

    /**
     * Creates a ReviewManager and obtains a task for the review info. On success it launches
     * PlayCoreDialogWrapperActivity with that info. Failures of the request or of the launch go to
     * listeners whose methods are empty.
     */
    public final void requestInAppReview() {
        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself when no application context is available. The banner
        // code and checkForUpdate use the same pattern.
        if (applicationContext == null) {
            applicationContext = this;
        }
        reviewManager = new ReviewManager(new v5.h_2(applicationContext));
        v5.h_2 reviewService = reviewManager.reviewService;
        w5.g_2 logger = v5.h_2.c;
        logger.a("requestInAppReview (%s)", reviewService.b);
        Task reviewFlowTask;
        // With no reviewService.a, an error is logged and the task fails at once with an s5.a_2
        // exception, which only requestFailureListener receives.
        if (reviewService.a == null) {
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore",
                        w5.g_2.b(logger.a, "Play Store app is either not installed or not the official version", args));
            }
            reviewFlowTask = Tasks.forException(new s5.a_2());
        } else {
            TaskCompletionSource completionSource = new TaskCompletionSource<>();
            p_2 serviceConnection = reviewService.a;
            v5.f_2 reviewRequest = new v5.f_2(reviewService, completionSource, completionSource);
            // completionSource is added to serviceConnection.e and given its completion listener
            // while holding serviceConnection.f, so both changes happen together.
            synchronized (serviceConnection.f) {
                serviceConnection.e.add(completionSource);
                completionSource.getTask().addOnCompleteListener(new m1_2(serviceConnection, 11, completionSource));
            }
            synchronized (serviceConnection.f) {
                // getAndIncrement counts requests. A count above zero before this request only
                // adds a debug log line.
                if (serviceConnection.k.getAndIncrement() > 0) {
                    w5.g_2 connectionLogger = serviceConnection.b;
                    Object[] args = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", w5.g_2.b(connectionLogger.a, "Already connected to the service.", args));
                    }
                }
            }
            w5.j_2 bindTask = new w5.j_2(serviceConnection, completionSource, reviewRequest);
            // The work is posted to serviceConnection.a(), so reviewFlowTask completes later, on a
            // callback.
            serviceConnection.a().post(bindTask);
            reviewFlowTask = completionSource.getTask();
        }
        // Only a successful request leads on. If reviewInfo.isNoOp() is true nothing is launched and an
        // already completed task is used instead.
        reviewFlowTask.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();
                    MainActivity activity = MainActivity.this;
                    ReviewManager manager = activity.reviewManager;
                    Task launchTask;
                    if (reviewInfo.isNoOp()) {
                        launchTask = Tasks.forResult(null);
                    } else {
                        // The intent carries the review's pending intent, the decor view's system
                        // UI visibility, and a v5.d_2 built on the manager's handler around
                        // launchSource.
                        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", reviewInfo.getPendingIntent());
                        intent.putExtra("window_flags",
                                activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        TaskCompletionSource launchSource = new TaskCompletionSource<>();
                        intent.putExtra("result_receiver", new v5.d_2(manager.handler, launchSource));
                        activity.startActivity(intent);
                        launchTask = launchSource.getTask();
                    }
                    // The launch task's failure listener runs on the main thread. Both of its
                    // listeners are empty, so the launch outcome has no effect here.
                    ReviewFlowFailureListener failureListener = new ReviewFlowFailureListener();
                    launchTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
                    launchTask.addOnCompleteListener(new ReviewFlowCompleteListener());
                }
            }
        });
        ReviewRequestFailureListener requestFailureListener = new ReviewRequestFailureListener();
        reviewFlowTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, requestFailureListener);
    }

    /**
     * Shared text uses the same "quote- author -" form as copyQuotes, and nothing is shared while
     * no quotes are loaded.
     */
    public void sharequotes(View v) {
        if (quotes.isEmpty()) return;
        String shareText = quotes.get(currentIndex).quote + "- " + quotes.get(currentIndex).author + " -";
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        intent.setType("text/plain");
        startActivity(intent);
    }

    /**
     * The update component is created lazily under the class lock, so one instance serves the
     * whole process. The install listener is registered again on each call and removed when the
     * activity is destroyed.
     */
    public final void checkForUpdate() {
        q_2 updateComponent;
        synchronized (m5.d_2.class) {
            if (m5.d_2.p == null) {
                Context applicationContext = getApplicationContext();
                bm0 contextModule = new bm0(applicationContext == null ? this : applicationContext);
                m5.d_2.p = new q_2(contextModule);
            }
            updateComponent = m5.d_2.p;
        }
        // Every call registers the same installStateListener again on whichever manager the shared
        // component returns.
        appUpdateManager = (AppUpdateManager) updateComponent.a.a_7();
        appUpdateManager.registerListener(installStateListener);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @SuppressLint("WrongConstant")
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                String packageName = appUpdateInfo.packageName;
                int versionCode = appUpdateInfo.availableVersionCode;
                int updateAvailability = appUpdateInfo.updateAvailability;
                int installStatus = appUpdateInfo.installStatus;
                Log.d("appUpdateInfo :", "packageName :" + packageName + ", availableVersionCode :" + versionCode + ", updateAvailability :" + updateAvailability + ", installStatus :" + installStatus);
                // A value of 2 with a non-null flow for the default options starts the update flow
                // for this activity and asks for the info again with a MainActivityEventListener.
                // A value of 3 shows the restart snackbar. Any other value shows a "No Update
                // Available" toast.
                if (updateAvailability == 2 && appUpdateInfo.getUpdateFlow(AppUpdateOptions.defaultOptions()) != null) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, MainActivity.this);
                        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new MainActivityEventListener(MainActivity.this));
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                    Log.d("UpdateAvailable", "update is there ");

                } else if (updateAvailability == 3) {
                    Log.d("Update", "3");
                    showUpdateSnackbar(MainActivity.this);
                } else {
                    Toast.makeText(MainActivity.this, "No Update Available", Toast.LENGTH_SHORT).show();
                    Log.d("NoUpdateAvailable", "update is not there ");
                }
            }
        });
    }

    /**
     * Hides the card but leaves quotes unchanged. Copy, share and bookmark then act on the first
     * quote until the next random pick, and onResume shows the card again.
     */
    public void closeLayquote(View v) {
        quotesLayout.setVisibility(View.GONE);
        currentIndex = 0;

    }

    /**
     * closedialog hides the exit layout, and closedialog2 shows it.
     */
    public void closedialog(View v) {
        exitLayout.setVisibility(View.GONE);
    }
    public void closedialog2(View v) {
        exitLayout.setVisibility(View.VISIBLE);
    }

    /**
     * exitdialog ends the activity with finish(), which leads to onDestroy's cleanup.
     */
    public void exitdialog(View v) {
        finish();
    }

    /**
     * Only request code 17326 is examined. RESULT_OK, RESULT_CANCELED and 1 each return before
     * their toast and log lines, and other result codes fall through with nothing done.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 17326) {
            switch (resultCode) {
                case RESULT_OK:
                    if (resultCode == RESULT_OK) {
                        return;
                    }
                    Toast.makeText(this, "" + "RESULT_OK" + resultCode, Toast.LENGTH_LONG).show();
                    Log.d("RESULT_OK  :", "" + resultCode);
                    break;
                case RESULT_CANCELED:
                    if (resultCode == RESULT_CANCELED) {
                        return;
                    }
                    Toast.makeText(this, "" + "RESULT_CANCELED" + resultCode, Toast.LENGTH_LONG).show();
                    Log.d("RESULT_CANCELED  :", "" + resultCode);
                    break;
                case 1:
                    if (resultCode != 1 || resultCode == 1) {
                        return;
                    }
                    Toast.makeText(this, "" + "RESULT_IN_APP_UPDATE_FAILED" + resultCode, Toast.LENGTH_LONG).show();
                    Log.d("RESULT_IN_APP_FAILED:", "" + resultCode);
                    break;
            }
        }
    }

    /**
     * requestQueue is null after an offline start, so it needs the check. Both cleanups run before
     * super.onDestroy().
     */
    @Override
    public final void onDestroy() {
        if (requestQueue != null) requestQueue.stop();
        if (appUpdateManager != null) appUpdateManager.unregisterListener(installStateListener);
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the quote card on every resume, including a card hidden by closeLayquote.
     */
    @Override
    public final void onResume() {
        quotesLayout.setVisibility(View.VISIBLE);
        super.onResume();
    }

    /**
     * Only menuState 1 and 2 are handled. Each tap swaps the menu between the left-in and
     * right-out animations.
     */
    public void openMenu(View v) {
        if (menuState == 1) {
            menuLayout.startAnimation(animLeft);
            menuLayout.setVisibility(View.VISIBLE);
            menuState = 2;
        } else if (menuState == 2) {
            menuState = 1;
            menuLayout.startAnimation(animRight);
            menuLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the menu with menuState back at 1, then opens a fixed store page URL with
     * ACTION_VIEW.
     */
    public void ratedialog(View v) {
        menuState = 1;
        menuLayout.startAnimation(animRight);
        menuLayout.setVisibility(View.GONE);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.greetings")));
    }

    public void shareialog(View v) {
        menuState = 1;
        menuLayout.startAnimation(animRight);
        menuLayout.setVisibility(View.GONE);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The shared text is the shareit string resource followed by the same store page URL that
        // ratedialog opens.
        intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareit) + " https://play.google.com/store/apps/details?id=com.example.greetings");
        intent.setType("text/plain");
        startActivity(intent);
    }

    /**
     * On each call it rebuilds the favorites list from the bookmark store with a new QuoteAdapter,
     * then shows the favorites recycler in place of the quotes recycler. If getBookmarks returns
     * null, the adapter is given null.
     */
    public void showFav(View v) {
        menuLayout.startAnimation(animRight);
        menuLayout.setVisibility(View.GONE);

        if (favorites != null) {
            favorites.clear();
        }
        favorites = bookmarkStore.getBookmarks(MainActivity.this);

        QuoteAdapter favoriteAdapter = new QuoteAdapter(favorites, MainActivity.this);
        favoritesRecycler.setAdapter(favoriteAdapter);
        // Tampilkan layout favorit dan sembunyikan layout quote
        favoritesRecycler.setVisibility(View.VISIBLE);
        quotesRecycler.setVisibility(View.GONE);
    }

    /**
     * Swaps the visible recycler back to quotes and leaves both adapters as they are.
     */
    public void showQuotes(View v) {
        menuLayout.startAnimation(animRight);
        menuLayout.setVisibility(View.GONE);
        quotesRecycler.setVisibility(View.VISIBLE);
        favoritesRecycler.setVisibility(View.GONE);
    }

    /**
     * Loads the whole bookmark list from the store on every call and compares entries with
     * Quote.equals. A null list counts as not bookmarked.
     */
    public final boolean isBookmarked(Quote quote) {
        ArrayList<Quote> bookmarks = bookmarkStore.getBookmarks(MainActivity.this);
        if (bookmarks != null) {
            for (Quote q : bookmarks) {
                if (q.equals(quote)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads quotes.json with a single read into a buffer sized by available() and decodes it as
     * UTF-8. It returns null if opening or reading throws IOException.
     */
    public final String readQuotesJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("quotes.json");
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
}
