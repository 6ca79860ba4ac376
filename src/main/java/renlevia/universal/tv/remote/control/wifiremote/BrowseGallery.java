/*
 * Lists the media files, and the folders that hold media, under a directory of external storage in
 * a grid, starting at the storage root. It also shows a native ad unless ads are removed.
 * browseDirectory rebuilds the shared static lists of names and paths for one folder and hands
 * them to a new GridAdapter. hasMediaFiles walks a folder tree recursively to decide whether a
 * folder is worth listing. onCreate must set the grid view and the root path before the first
 * browseDirectory call, since that call reads both.
 */
package renlevia.universal.tv.remote.control.wifiremote;

import adapter.GridAdapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b3.c_2;
import b3.e_2;
import b3.f_2;
import b3.l_2;
import b3.w_2;
import b3.x_2;

import renlevia.universal.tv.remote.control.R;
import renlevia.universal.tv.remote.control._LogoScreen;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import q3.b_2;

public class BrowseGallery extends Activity {
    /**
     * External storage root, set in onCreate. browseDirectory compares each path with it to decide
     * whether to add the navigation entries.
     */
    public static String rootDirectory;

    public static TextView  pathView;

    /**
     * Parallel to displayNames: entry i in each list describes the same grid item. Both are
     * static, so they are shared beyond this instance and replaced on every browseDirectory call.
     */
    public static ArrayList<String>  filePaths;

    public static ArrayList<String> displayNames;
    public static ArrayList<Bitmap> thumbnails;

    public static GridView gridView;

    /**
     * Drawable id handed to GridAdapter with each listing.
     */
    public static int folderIcon = R.drawable.ic_folder_open_black_24dp;


    ConsentStatus consentStatus;
    public static ArrayList<String> pathHistory;


    /**
     * Returns true when the folder at path holds, at any depth, an entry whose path ends with one
     * of the listed media extensions. The path is lowercased with the default locale first, so
     * song.MP3 matches .mp3. Subfolders are searched by calling this method again, so the cost
     * grows with the whole tree below path.
     */
    private boolean hasMediaFiles(String path)
    {
        File directory = new File(path);
        boolean hasMediaFiles = false;

        // listFiles gives null when the path is not a readable directory, and the result then
        // stays false.
        File[] files = directory.listFiles();
        if (files != null)
        {


            // The loop has no early exit, so after a match the remaining entries are still tested,
            // including the subtrees of any folders that reach the recursive call.
            for (File currentFile : files)
            {
					/* a media file, or a folder that holds one somewhere below it */


                if(currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".mp3")||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".mp4")
                        ||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".mpeg")||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".flv")

                        ||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".swf")||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".m4a")
                        ||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".wmv")||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".mov")
                        ||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".amr")||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".avi")

                        ||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".wav")||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".jpg")
                        ||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".jpeg")||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".png")||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".gif")
                        ||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".tif")||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".bmp")
                        ||  (currentFile.isDirectory() && hasMediaFiles(currentFile.getPath())))
                {
                    hasMediaFiles = true;
                }
            }
        }

        return hasMediaFiles;
    }


    /**
     * Fills the inflated ad layout. Asset views are registered first and then filled, and null
     * values are hidden as INVISIBLE so the layout keeps its space. setNativeAd is called last.
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media);

        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        if (nativeAd.a() == null){
            adView.getBodyView().setVisibility(View.INVISIBLE);
        }else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }

        if (nativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }

        adView.setNativeAd(nativeAd);

        w_2 vc = nativeAd.e().getVideoController();

        if (vc.a()) {
            vc.b(new w_2.a_2() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }


    /**
     * Starts the ad chain from onCreate with the high unit. Its loaded callback replaces the
     * contents of the gallery placeholder with the new ad view, and its failure callback moves on
     * to loadNativeMediumAd.
     */
    private void loadNativeHighAd() {

        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_adv_smart_tv_list_high));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_gallery);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(nativeAd,adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        x_2 adOptions = new x_2.a_2().b(true).a();

        builder.g(new b_2.a_2().h(adOptions).d(2).f(true).a());

        // On failure, fall back to the medium ad unit
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 loadAdError) {
                loadNativeMediumAd();
            }
        }).a();

        try {
            // NON_PERSONALIZED consent adds the AdMob extra npa=1, which asks for non-personalized
            // ads. Any other status, null included, sends a plain request.
            if (consentStatus==ConsentStatus.NON_PERSONALIZED){
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (adLoader.a()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
            }else {
                adLoader.b( new f_2.a_2().c());
                Log.d("log_pa_native_high","pa_ad_high");
            }
        }catch (NullPointerException npe){
            npe.printStackTrace();
        }

    }

    /**
     * Rebuilds the grid for one folder. When path is not the root, two navigation entries come
     * first: the root itself, shown by its full path, and Previous Folder, which points at the
     * parent. After them comes each file with a media extension and each subfolder that
     * hasMediaFiles accepts. For example, browsing root/DCIM that holds a.jpg and an empty folder
     * x gives three entries: root, Previous Folder and a.jpg. path must not be null, and gridView
     * must already be set.
     */
    public void browseDirectory(String path) {
        displayNames = new ArrayList<>();
        filePaths = new ArrayList<>();
        // Fresh lists are made on every call, so a listing never keeps entries from the folder
        // shown before it.
        thumbnails = new ArrayList<>();

        File file = new File(path);

        // This is null when path is not a readable directory. The grid then shows only the
        // navigation entries, or nothing at all at the root.
        File[] files = file.listFiles();


        if (!path.equals(rootDirectory)) {
            /* only add previous folder if not at the root level */

            displayNames.add(rootDirectory);
            filePaths.add(rootDirectory);
            /* absolute path of the previous folder */
            displayNames.add("Previous Folder");
            // For a folder directly under the root, getParent returns the root path itself, so
            // both navigation entries then lead to the same place.
            filePaths.add(file.getParent());

        }

        if (files != null) {
            // Entries follow the order of listFiles, which is not sorted.
            for (File currentFile : files) {
					/* a media file, or a folder that holds media files */
                if ( (currentFile.isFile() &&(currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".mp3")||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".mp4")
                        ||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".mpeg")||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".flv")
                        ||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".swf")||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".m4a")
                        ||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".wmv")||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".mov")
                        ||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".amr")||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".avi")

                        ||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".wav")||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".jpg")
                        ||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".jpeg")||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".png")||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".gif")
                        ||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".tif")||currentFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".bmp")
                )  )||(currentFile.isDirectory() && hasMediaFiles(currentFile.getPath())))
                {
                    // Path and name are added as a pair to keep the two lists aligned by index.
                    filePaths.add(currentFile.getPath());
                    displayNames.add(currentFile.getName());

                }
            }
        }


        // A new adapter is built for every folder rather than updating the old one.
        GridAdapter adapter = new GridAdapter(this, displayNames, filePaths, folderIcon);
        gridView.setAdapter(adapter);



    }

    /**
     * Last step of the ad chain, reached when the medium unit fails. Its failure callback is
     * empty, so no further ad is requested after this unit.
     */
    public void loadNativeAllAd(){

        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_adv_smart_tv_list_all_prices));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_gallery);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(nativeAd,adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        x_2 adOptions = new x_2.a_2().b(true).a();

        builder.g(new b_2.a_2().h(adOptions).d(2).f(true).a());

        // Last ad unit in the chain: nothing to fall back to
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 loadAdError) {
            }
        }).a();

        try {
            if (consentStatus==ConsentStatus.NON_PERSONALIZED){
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (adLoader.a()) {
                    Log.d("loading_native_all", "native_all");
                }
            }else {
                adLoader.b( new f_2.a_2().c());
                Log.d("log_pa_native_all","pa_ad_all");
            }
        }catch (NullPointerException npe){
            npe.printStackTrace();
        }
    }

    /**
     * Middle step of the ad chain: it runs after the high unit fails and, on its own failure,
     * calls loadNativeAllAd.
     */
    public void loadNativeMediumAd(){

        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_adv_smart_tv_list_medium));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_gallery);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(nativeAd,adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        x_2 adOptions = new x_2.a_2().b(true).a();

        builder.g(new b_2.a_2().h(adOptions).d(2).f(true).a());

        // On failure, fall back to the all-prices ad unit
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 loadAdError) {
                loadNativeAllAd();
            }
        }).a();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (adLoader.a()) {
                    Log.d("native_ads_medium", "native_medium");
                }
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_medium","pa_ad_medium");
            }
        }catch (NullPointerException npe){
            npe.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        // gridView and rootDirectory are assigned before browseDirectory runs, because it sets the
        // adapter on the grid and compares paths with the root.
        gridView = (GridView) findViewById(R.id.gridView1_lg);
        pathView = (TextView) findViewById(R.id.path);
        pathHistory = new ArrayList<>();

        rootDirectory = Environment.getExternalStorageDirectory().toString();

        // Browsing the root itself adds no navigation entries.
        browseDirectory(rootDirectory);
        // Read before loadNativeHighAd, whose request checks it.
        consentStatus = _LogoScreen.consentStatus;

        LinearLayout frameLayout = findViewById(R.id.ll_framelayout_wifi_gallery);
        // With ads removed, the ad container is hidden and no request is sent.
        if (!_LogoScreen.adsRemoved){
            loadNativeHighAd();
        }else{
            frameLayout.setVisibility(View.GONE);

        }
    }


}
