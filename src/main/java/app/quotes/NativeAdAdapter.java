package app.quotes;

import android.app.Activity;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.j00;
import com.google.android.gms.internal.ads.u60;
import com.calberen.kataucapanidulfitri.R;

import ads.NativeAdListener;
import ads.NativeAdLoadedListener;
import config.AdConfigValues;

import t2.g0_2;
import t2.s3_2;
import t2.u3_2;

/**
 * NativeAdAdapter - decorator adapter that injects an ad card after every N items
 * of the wrapped adapter.
 */
public final class NativeAdAdapter extends WrappedAdapter {

    /** Configuration holder - use AdBuilder to construct. */
    public static final class AdConfig {
        /**
         * The wrapped adapter; its rows fill every position that is not an ad slot.
         */
        public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
        /** Inject an ad after every {@code adInterval} data items. */
        public int adInterval;
        /** XML layout for the ad card. */
        public int layoutRes;
        /** Resource ID of the container inside layoutRes that receives the ad view. */
        public int containerId;
        public boolean enabled;
    }

    /**
     * Creates the default setup: an ad after every four items, using the AdMob native card layout
     * and its container.
     */
    public static final class AdBuilder {
        public final AdConfig config;

        public AdBuilder(AdConfig config) {
            this.config = config;
        }

        public static AdBuilder create(FavoriteAdapter adapter) {
            AdConfig cfg = new AdConfig();
            cfg.adapter        = adapter;
            // Must be at least 1, because getItemCount() divides by this value and zero throws
            // ArithmeticException.
            cfg.adInterval     = 4;
            cfg.layoutRes      = R.layout.item_admob_native_ad;
            cfg.containerId    = R.id.native_ad_container;
            cfg.enabled        = true;
            return new AdBuilder(cfg);
        }
    }

    /**
     * Must not match any view type the wrapped adapter returns, because onCreateViewHolder() checks
     * for it before delegating.
     */
    private static final int VIEW_TYPE_AD = 900;
    public final AdConfig config;

    public NativeAdAdapter(AdConfig config) {
        super(config.adapter);
        this.config = config;
    }

    /**
     * The item at position {@code position} is an ad if (position + 1) is a multiple
     * of (adInterval + 1); otherwise the delegate's type for the data position is used.
     */
    @Override
    public final int getItemViewType(int position) {
        // With adInterval 4, the ad slots are positions 4, 9, 14 and so on: every fifth position.
        boolean isAdSlot = (position + 1) % (config.adInterval + 1) == 0;
        // Subtracting the ads before this position gives the data index. Position 7 has one ad
        // before it, so it reads data item 6.
        return isAdSlot ? VIEW_TYPE_AD
                : delegate.getItemViewType(position - (position + 1) / (config.adInterval + 1));
    }

    /** Delegate items plus one ad slot per adInterval items. */
    @Override
    public final int getItemCount() {
        int dataCount = delegate.getItemCount();
        // One ad per full group of adInterval items, so a trailing partial group gets none. With
        // adInterval 4, 8 items give 10 rows and 7 items give 8.
        return dataCount + dataCount / config.adInterval;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        if (viewType == VIEW_TYPE_AD) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflated without attaching to parent; RecyclerView adds the holder's view itself.
            View adLayout = inflater.inflate(config.layoutRes, parent, false);
            // Outer container identified by containerId
            ViewGroup outer = adLayout.findViewById(config.containerId);
            // Inner ad layout injected dynamically
            View adView = inflater.inflate(R.layout.item_admob_native_ad, parent, false);
            // containerId must exist inside layoutRes, or outer is null here.
            outer.addView(adView);
            // The holder's constructor starts the ad load, so creating this holder issues the
            // request.
            return new AdViewHolder(adLayout);
        }
        return delegate.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An ad row loaded its ad when its holder was created, so only data rows are bound.
        if (getItemViewType(position) != VIEW_TYPE_AD) {
            // Uses the same mapping as above: data rows get the position minus the ads before it.
            delegate.onBindViewHolder(holder, position - (position + 1) / (config.adInterval + 1));
        }
    }

    /**
     * Loads its ad once, in the constructor. Each newly created ad holder sends one request, and
     * binding does not send another.
     */
    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(View parent) {
            super(parent);
            LinearLayout container = parent.findViewById(R.id.native_ad_container);
            RelativeLayout layAds = parent.findViewById(R.id.layAds);
            // The container's context must be an Activity, or this cast throws.
            Activity activity = (Activity) container.getContext();

            // Only AdMob native ads are loaded here
            switch (AdConfigValues.selectMainAds) {
                case "APPLOVIN-M":
                case "APPLOVIN-M-NB":
                    break;
                case "APPLOVIN-D":
                case "APPLOVIN-D-NB":
                    break;
                case "ALIEN-M":
                    break;
                case "ALIEN-V":
                    break;
                case "STARTAPP":
                    break;
                case "MOPUB":
                    break;
                case "IRON":
                    break;
                case "FACEBOOK":
                    break;
                case "UNITY":
                    break;
                case "GOOGLE-ADS":
                    break;
                // The ad unit id and test device ids are read when the holder is created, not when
                // it is bound.
                case "ADMOB":

                    AdLoader.Builder builder = new AdLoader.Builder(activity, AdConfigValues.mainAdsNatives);
                    g0_2 loaderBuilder = builder.b;

                    NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(activity, layAds);
                    // Each setup call is wrapped on its own, so a RemoteException is logged and
                    // the remaining steps still run.
                    try {
                        loaderBuilder.w0(new j00(loadedListener));
                    } catch (RemoteException ex) {
                        u60.h("Failed to add google native ad listener", ex);
                    }
                    VideoOptions.Builder optionsBuilder = new VideoOptions.Builder();
                    VideoOptions videoOptions = new VideoOptions(optionsBuilder);
                    try {
                        loaderBuilder.V2(new iq(4, false, -1, false, 1, new s3_2(videoOptions), false, 0, 0, false, 0));
                    } catch (RemoteException ex) {
                        u60.h("Failed to specify native ad options", ex);
                    }
                    // All five configured test device ids are added to the request.
                    AdRequest.Builder adRequest = new
                            AdRequest.Builder()
                            .addKeyword(AdConfigValues.testDevice1)
                            .addKeyword(AdConfigValues.testDevice2)
                            .addKeyword(AdConfigValues.testDevice3)
                            .addKeyword(AdConfigValues.testDevice4)
                            .addKeyword(AdConfigValues.testDevice5);
                    AdRequest request = new AdRequest(adRequest);
                    NativeAdListener adListener = new NativeAdListener();
                    try {
                        loaderBuilder.T0(new u3_2(adListener));
                    } catch (RemoteException ex) {
                        u60.h("Failed to set AdListener.", ex);
                    }
                    // Runs last, after the listeners and options have been attached to
                    // loaderBuilder.
                    builder.build().loadAd(request);
                    break;
                default:
                    break;
            }
        }
    }
}
