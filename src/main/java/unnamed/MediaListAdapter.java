/*
 * Backs a file-browser list and casts a chosen file to a media player. names and paths are
 * parallel lists indexed by row position. Each row is drawn with a folder icon, a music icon or a
 * Glide thumbnail. The three cast methods all follow the same steps. Each starts a
 * LocalMediaServer for the file and stores it in the static currentHttpSource. It then builds a
 * URL from the Wi-Fi IPv4 address, port 8088 and the percent-encoded absolute path. Finally it
 * hands a MediaInfo to LgRemoteActivity.mediaPlayer, with a MediaPlayListener bound to this
 * adapter.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import renlevia.universal.tv.remote.control.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.PlaylistControl;
import com.connectsdk.service.sessions.LaunchSession;

import app.remote.LgRemoteActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import w.a.l.BrowseGallery;

public final class MediaListAdapter extends BaseAdapter {
    /**
     * getLocalIpAddress asks this for the Wi-Fi service, so it must be set before any cast method
     * runs.
     */
    public BrowseGallery gallery;
    public LaunchSession launchSession;
    public MediaControl mediaControl;
    /**
     * getCount takes its size from names, and getView reads names and paths at the same position,
     * so both lists must have the same length.
     */
    public ArrayList names;
    public PlaylistControl playlistControl;
    public ArrayList paths;
    /**
     * Static and null until assigned; getView uses it for every row.
     */
    public static LayoutInflater inflater = null;
    /**
     * Shared Glide options that decode stills and GIFs as RGB_565 and show the app icon mipmap
     * while a thumbnail loads.
     */
    public static final RequestOptions thumbnailOptions = (RequestOptions) ((RequestOptions) new RequestOptions().set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565).set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)).placeholder(R.mipmap.icon_full_remote);
    /**
     * Each cast method overwrites this, so it refers to the server for the file cast most
     * recently.
     */
    public static LocalMediaServer currentHttpSource = null;

    public final void displayImage(File file, String mimeType) {
        String name = file.getName();
        String absolutePath = file.getAbsolutePath();
        LocalMediaServer server = new LocalMediaServer(mimeType, absolutePath);
        currentHttpSource = server;
        // A start failure is only printed; the URL is still built and sent to the player.
        try {
            server.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String localIpAddress = getLocalIpAddress();
        // Port 8088 is fixed here and in both play methods. The absolute path is percent-encoded
        // and appended as the URL path.
        String baseUrl = new StringBuilder("http://").append(localIpAddress).append(":8088").toString();
        MediaInfo build = new MediaInfo.Builder(baseUrl + Uri.encode(file.getAbsolutePath(), "/"), mimeType).setTitle(name).build();
        LgRemoteActivity.mediaPlayer.displayImage(build, new MediaPlayListener(this));
    }

    public final String getLocalIpAddress() {
        // The low byte of the int is read as the first octet, so 0x0A01A8C0 becomes 192.168.1.10.
        int ipAddress = ((WifiManager) this.gallery.getSystemService("wifi")).getConnectionInfo().getIpAddress();
        Object[] octets = new Object[4];
        octets[0] = ipAddress & 255;
        octets[1] = (ipAddress >> 8) & 255;
        octets[2] = (ipAddress >> 16) & 255;
        octets[3] = (ipAddress >> 24) & 255;
        return String.format("%d.%d.%d.%d", octets);
    }

    public final void playAudio(File file) {
        String name = file.getName();
        String absolutePath = file.getAbsolutePath();
        // The MIME type is fixed here and does not depend on the file's extension.
        String mimeType = "audio/mpeg";
        LocalMediaServer server = new LocalMediaServer(mimeType, absolutePath);
        currentHttpSource = server;
        try {
            server.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String localIpAddress = getLocalIpAddress();
        String baseUrl = new StringBuilder("http://").append(localIpAddress).append(":8088").toString();
        String url = baseUrl + Uri.encode(file.getAbsolutePath(), "/");
        Log.d("urlmedia", url);
        Log.d("urlmedia", mimeType);
        LgRemoteActivity.mediaPlayer.playMedia(new MediaInfo.Builder(url, mimeType).setTitle(name).build(), true, new MediaPlayListener(this));
    }

    /**
     * Same steps as playAudio, except that the caller supplies the MIME type.
     */
    public final void playMedia(File file, String mimeType) {
        String name = file.getName();
        String absolutePath = file.getAbsolutePath();
        LocalMediaServer server = new LocalMediaServer(mimeType, absolutePath);
        currentHttpSource = server;
        try {
            server.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String localIpAddress = getLocalIpAddress();
        String baseUrl = new StringBuilder("http://").append(localIpAddress).append(":8088").toString();
        String url = baseUrl + Uri.encode(file.getAbsolutePath(), "/");
        Log.d("Httpd", file.getAbsolutePath());
        LgRemoteActivity.mediaPlayer.playMedia(new MediaInfo.Builder(url, mimeType).setTitle(name).build(), true, new MediaPlayListener(this));
    }

    @Override
    public final int getCount() {
        return this.names.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the boxed position, not the name or path at that position.
        return Integer.valueOf(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new holder and row view are created on every call; convertView is not reused.
        RowHolder multiTypeHolder = new RowHolder();
        File file = new File((String) this.paths.get(position));
        View inflate = inflater.inflate(R.layout.dirlist, (ViewGroup) null);
        multiTypeHolder.primary = (TextView) inflate.findViewById(R.id.textView1);
        ((TextView) multiTypeHolder.primary).setEllipsize(TextUtils.TruncateAt.END);
        ((TextView) multiTypeHolder.primary).setHorizontallyScrolling(false);
        ((TextView) multiTypeHolder.primary).setSingleLine();
        multiTypeHolder.secondary = (ImageView) inflate.findViewById(R.id.imageView1);
        ((TextView) multiTypeHolder.primary).setText((CharSequence) this.names.get(position));
        // Directories are checked before extensions, so a folder whose name ends in .mp4 still
        // gets the folder icon. The suffix checks are case-sensitive, so a name ending in .MP4
        // falls to the last branch. That branch loads the file through Glide and hides the name
        // text.
        if (file.isDirectory()) {
            ((ImageView) multiTypeHolder.secondary).setImageResource(R.drawable.ic_folder_open_black_24dp);
        } else if (file.getName().endsWith(".mp4")) {
            RequestManager requestManager = Glide.with((ImageView) multiTypeHolder.secondary);
            requestManager.load(file).apply(thumbnailOptions).into((ImageView) multiTypeHolder.secondary);
        } else if (file.getName().endsWith(".mp3")) {
            ((ImageView) multiTypeHolder.secondary).setImageResource(R.drawable.music);
        } else {
            RequestManager requestManager = Glide.with((ImageView) multiTypeHolder.secondary);
            requestManager.load(file).apply(thumbnailOptions).into((ImageView) multiTypeHolder.secondary);
            ((TextView) multiTypeHolder.primary).setVisibility(View.GONE);
        }
        // Each row gets its own listener, built from this adapter, the row's holder and its
        // position.
        inflate.setOnClickListener(new ItemClickListener(this, multiTypeHolder, position));
        return inflate;
    }
}
