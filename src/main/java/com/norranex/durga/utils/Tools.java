/*
 * Static helpers for activities and dialogs: status bar colour and icon contrast, Glide image
 * loading with the disk cache off, dp-to-pixel conversion, unbinding service connections, a
 * connectivity check, pulling a package id out of a link, and showing a clickable promo image. The
 * methods share no state, and each works only on the arguments it receives.
 */
package com.norranex.durga.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdDataInterface;
import com.norranex.durga.R;
import com.norranex.durga.objects.Promo2;

import java.util.List;
import java.util.Random;

public class Tools {

    /**
     * setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
     * FLAG_TRANSLUCENT_STATUS cleared, so all the colour setters here adjust both flags first.
     */
    public static void setSystemBarColor(Activity act) {
        Window window = act.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(act.getResources().getColor(R.color.colorPrimaryDark));
    }

    /**
     * Same as the version above, but resolves the given colour resource id through the activity's
     * resources.
     */
    public static void setSystemBarColor(Activity act, @ColorRes int color) {
        Window window = act.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(act.getResources().getColor(color));
    }

    /**
     * Takes an already resolved ARGB colour, not a resource id.
     */
    public static void setSystemBarColorInt(Activity act, @ColorInt int color) {
        Window window = act.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
    }

    /**
     * Changes the dialog's own window; context is used only to resolve the colour resource.
     */
    public static void setSystemBarColorDialog(Context context, Dialog dialog, @ColorRes int color) {
        Window window = dialog.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(context.getResources().getColor(color));
    }

    public static void setSystemBarLight(Activity act) {
        View view = act.findViewById(android.R.id.content);
        // OR keeps every other visibility flag and adds the light-status-bar flag, which turns the
        // status bar icons dark.
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setSystemBarDark(Activity act) {
        View view = act.findViewById(android.R.id.content);
        // AND with the inverted flag clears only the light-status-bar flag and leaves the rest.
        view.setSystemUiVisibility(view.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
    }

    public static void setSystemBarLightDialog(Dialog dialog) {
        View view = dialog.findViewById(android.R.id.content);
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void clearSystemBarLight(Activity act) {
        // Only the colour is reset; the light-status-bar flag is left as it is.
        act.getWindow().setStatusBarColor(ContextCompat.getColor(act, R.color.colorPrimaryDark));
    }

    public static void setSystemBarTransparent(Activity act) {
        Window window = act.getWindow();
        // FLAG_TRANSLUCENT_STATUS is not cleared here, unlike in the colour setters.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    private static int getRandomIndex(int range) {
        Random random = new Random();
        // nextInt(range - 1) gives 0 to range - 2; for example, range 5 yields 0 to 3. A range of
        // 1 or less throws IllegalArgumentException.
        return (random.nextInt(range - 1));
    }


    public static void displayImageOriginal(Context ctx, ImageView img, int drawable) {
        // Exceptions Glide throws while starting the load are swallowed and the view is left
        // unchanged. The other overloads do the same for a path or URL string, a Uri and an ad
        // image.
        try {
            Glide.with(ctx).load(drawable)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(img);
        } catch (Exception e) {
        }
    }

    public static void displayImageOriginal(Context ctx, ImageView img, String path) {
        try {
            Glide.with(ctx).load(path)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(img);
        } catch (Exception e) {
        }
    }

    public static void displayImageOriginal(Context ctx, ImageView img, Uri uri) {
        try {
            Glide.with(ctx).load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(img);
        } catch (Exception e) {
        }
    }

    public static void displayImageOriginal(Context ctx, ImageView img, NativeAdDataInterface.Image img2) {
        try {
            Glide.with(ctx).load(img2)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(img);
        } catch (Exception e) {
        }
    }




    public static int dpToPx(Context c, int dp) {
        Resources r = c.getResources();
        // Converts with the display density and rounds to the nearest pixel; for example, 16 dp at
        // density 2.0 gives 32 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Unbinds each connection that is bound; one that was never handed to bindService throws
     * IllegalArgumentException, and is passed over.
     */
    public static void unbindEach(Context context, ServiceConnection... connections){
        for (ServiceConnection conn : connections) {
            try {
                context.unbindService(conn);
            } catch (IllegalArgumentException e) {
                // this one was not bound
            }
        }
    }

    /**
     * True only when the active network has Wi-Fi or cellular transport. No active network, or any
     * other transport such as Ethernet, gives false, and the network's actual internet
     * reachability is not checked.
     */
    public static boolean connAvailable(Context context){
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connectivityManager != null){
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if(networkCapabilities != null){
                if(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                    return true;
                else if(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                    return true;
            }
        }
        return false;
    }

    public static String getPackageFromLink(String link){
        // Takes the text after the first '=' up to the next '&'; for example,
        // "details?id=a.b&hl=x" gives "a.b". With no '=', indexOf returns -1 and the link is kept
        // from its start.
        String str = link.substring(link.indexOf("=")+1);
        int end = str.indexOf("&");
        if(end != -1){
            str = str.substring(0, end);
        }
        return str;
    }
    /**
     * Applies every promo whose promo_label equals label to the same imageView, so when several
     * match, the last one's image and click action remain. With no match, the view's visibility
     * and listener are left as they were.
     */
    public static void displayPromo(List<Promo2> promoList, Context ctx, ImageView imageView, String label){
        for(int i = 0; i < promoList.size(); i++){

            Promo2 promoItem = promoList.get(i);

            if(promoItem.promo_label.equals(label)){
                Tools.displayImageOriginal(ctx, imageView, promoItem.promo_link);
                imageView.setVisibility(View.VISIBLE);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 1 opens the app store page for the package id in promo_action,
                        // trying the market scheme first and falling back to the web page when no
                        // app handles it. Type 2 opens promo_action as a URL, and other values do
                        // nothing.
                        switch(promoItem.action_type){
                            case 1 :
                                String link = promoItem.promo_action;
                                try {
                                    ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + link)));
                                } catch (ActivityNotFoundException anfe) {
                                    ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + link)));
                                }
                                break;
                            case 2:
                                //open link
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(promoItem.promo_action));
                                ctx.startActivity(intent);

                        }
                    }
                });
            }
        }

    }
}
