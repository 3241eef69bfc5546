/*
 * Handles callbacks for the Facebook native ad requested by NativeAdLoader and, when it loads,
 * renders it. onAdLoaded works only through the loader's public fields: it checks that the loaded
 * ad is the loader's current nativeAd, inflates R.layout.ad_native_fb, stores the result in
 * loader.adLayout and adds it to loader.nativeAdLayout. It then fills the text views from the ad
 * and registers the layout for interaction. The other callbacks only write log lines.
 */
package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.free.spinscratch.R;

import java.util.ArrayList;

public class FacebookNativeAdListener implements NativeAdListener {
    public final NativeAdLoader loader;

    public FacebookNativeAdListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("FacebookNativeAd: ", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Drops callbacks for any ad object other than the one the loader holds now, and does
        // nothing if the loader has none.
        if (loader.nativeAd == null || loader.nativeAd != ad) {
            return;
        }

        // Detaches views registered earlier for this ad before a new layout is bound to it.
        loader.nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(loader.activity);
        // attachToRoot is false, so the inflated view is returned as is and is added to
        // nativeAdLayout explicitly on the next line.
        loader.adLayout = (LinearLayout) inflater.inflate(R.layout.ad_native_fb, loader.nativeAdLayout, false);

        loader.nativeAdLayout.addView(loader.adLayout);

        LinearLayout adChoicesContainer = loader.adLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(loader.activity, loader.nativeAd, loader.nativeAdLayout);
        // The container is cleared before the AdOptionsView goes in at index 0, so a repeated load
        // leaves one copy rather than several.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = loader.adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = loader.adLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = loader.adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = loader.adLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = loader.adLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = loader.adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = loader.adLayout.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(loader.nativeAd.getAdvertiserName());
        nativeAdBody.setText(loader.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(loader.nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(loader.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(loader.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(loader.nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button go into the clickable list; the body,
        // social context and sponsored label are left out.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        loader.nativeAd.registerViewForInteraction(loader.adLayout, nativeAdMedia, nativeAdIcon, clickableViews);

        Log.d("FacebookNativeAd: ", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("FacebookNativeAd: ", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("FacebookNativeAd: ", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("FacebookNativeAd: ", "Native ad finished downloading all assets.");
    }



}
