package unnamed;

import android.view.View;

import java.io.File;
import java.util.Locale;

/**
 * A row of the LG gallery: a folder opens; a photo is shown on the TV, a song or a video played.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final MediaListAdapter adapter;
    public final RowHolder holder;
    public final int position;

    public ItemClickListener(MediaListAdapter adapter, RowHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        File file = new File((String) adapter.paths.get(position));
        if (file.isDirectory()) {
            adapter.gallery.loadDirectory(file.getPath());
            return;
        }
        String name = file.getName().toLowerCase(Locale.US);
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            adapter.displayImage(file, "image/jpeg");
        } else if (name.endsWith(".png") || name.endsWith(".gif") || name.endsWith(".bmp") || name.endsWith(".tif")) {
            adapter.displayImage(file, "image/" + name.substring(name.lastIndexOf('.') + 1));
        } else if (name.endsWith(".mp3") || name.endsWith(".m4a") || name.endsWith(".wav") || name.endsWith(".amr")) {
            adapter.playAudio(file);
        } else {
            adapter.playMedia(file, "video/mp4");
        }
    }
}
