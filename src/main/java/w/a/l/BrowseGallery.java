/*
 * Activity that browses external storage in a grid, showing only media files and folders that hold
 * media somewhere below them. onCreate stores the storage root in the static rootPath and calls
 * loadDirectory. loadDirectory rebuilds the static names and paths lists and hands them to a new
 * MediaListAdapter. hasMediaFiles() searches a folder tree depth-first and stops at the first
 * media file it finds.
 */
package w.a.l;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import renlevia.universal.tv.remote.control.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.BaseActivity;
import unnamed.SystemBarsInsetsListener;
import androidx.core.view.ViewCompat;
import unnamed.MediaListAdapter;
import unnamed.ThemeHelper;

public class BrowseGallery extends BaseActivity
{
   public static ArrayList names;
   public static ArrayList paths;
   public static String rootPath;
   public static TextView etLocation;
   public static GridView gridView;

   /**
    * Returns false for a missing, unreadable or empty folder, because listFiles() then gives null
    * or an empty array.
    */
   public static boolean hasMediaFiles(String dirPath)
   {
      File dir = new File(dirPath);
      File[] files = dir.listFiles();
      if ((files != null) && (files.length != 0))
      {
         for (File currentFile : files)
         {
            if (currentFile.isFile())
            {
               // The test is on the lowercased path, so "CLIP.MP4" counts. A folder named "x.mp3"
               // does not, because only files are tested.
               String lowerPath = currentFile.getPath().toLowerCase(Locale.getDefault());
               if ((lowerPath.endsWith(".mp3")) || (lowerPath.endsWith(".mp4")) ||
                       (lowerPath.endsWith(".mpeg")) || (lowerPath.endsWith(".flv")) ||
                       (lowerPath.endsWith(".swf")) || (lowerPath.endsWith(".m4a")) ||
                       (lowerPath.endsWith(".wmv")) || (lowerPath.endsWith(".mov")) ||
                       (lowerPath.endsWith(".amr")) || (lowerPath.endsWith(".avi")) ||
                       (lowerPath.endsWith(".wav")) || (lowerPath.endsWith(".jpg")) ||
                       (lowerPath.endsWith(".jpeg")) || (lowerPath.endsWith(".png")) ||
                       (lowerPath.endsWith(".tif")) || (lowerPath.endsWith(".bmp")) ||
                       (lowerPath.endsWith(".gif")))
               {
                  return true;
               }
            }
            // Recurses into subfolders, and a hit at any depth returns true at once.
            if (currentFile.isDirectory() && hasMediaFiles(currentFile.getPath()))
            {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final void onCreate(Bundle paramBundle)
   {
      ThemeHelper.applyTheme(this);
      super.onCreate(paramBundle);
      setContentView(R.layout.activity_gallery);

      View localView = findViewById(R.id.browse_gallery);
      ViewCompat.setOnApplyWindowInsetsListener(localView, new SystemBarsInsetsListener((byte) 2));
      gridView = (GridView) findViewById(R.id.gridView1_lg);
      etLocation = (TextView) findViewById(R.id.path);
      etLocation.setVisibility(View.INVISIBLE);
      rootPath = Environment.getExternalStorageDirectory().toString();
      loadDirectory(rootPath);
   }

   public final void loadDirectory(String dirPath)
   {
      // etLocation was made invisible in onCreate, so this label stays current without being
      // shown.
      etLocation.setText("Location: " + dirPath);
      // Both lists are replaced on each call and stay index-aligned: names.get(i) is the label for
      // paths.get(i).
      names = new ArrayList();
      paths = new ArrayList();
      File dir = new File(dirPath);
      File[] files = dir.listFiles();
      int i;
      // Example: from R/DCIM/Camera the first entries are "All Media"→R and "<<Back"→R/DCIM. At
      // the root R itself, neither entry appears.
      if (!dirPath.equals(rootPath))
      {
         names.add("All Media");
         paths.add(rootPath);
         names.add("<<Back");
         // Going back from a direct child of the root leads to the root again.
         paths.add(dir.getParent());
      }
      if (files != null)
      {
         i = files.length;
         int m = 0;
         while (m < i)
         {
            File file = files[m];
            // A folder is listed only if hasMediaFiles finds media inside it, which walks its
            // whole subtree on every load.
            if (file.isDirectory()) {
               if (hasMediaFiles(file.getPath()))
               {
                  paths.add(file.getPath());
                  names.add(file.getName());
               }
            }
            else if (file.isFile())
            {
               // This is the same extension set as in hasMediaFiles, tested in a different order.
               // Changing one list without the other lets folders appear that open to nothing, or
               // hides folders that hold media.
               if ((file.getPath().toLowerCase(Locale.getDefault()).endsWith(".mp3")) || (file.getPath().toLowerCase(Locale.getDefault()).endsWith(".mp4")) ||
                       (file.getPath().toLowerCase(Locale.getDefault()).endsWith(".mpeg")) || (file.getPath().toLowerCase(Locale.getDefault()).endsWith(".flv")) ||
                       (file.getPath().toLowerCase(Locale.getDefault()).endsWith(".swf")) || (file.getPath().toLowerCase(Locale.getDefault()).endsWith(".m4a")) ||
                       (file.getPath().toLowerCase(Locale.getDefault()).endsWith(".wmv")) || (file.getPath().toLowerCase(Locale.getDefault()).endsWith(".mov")) ||
                       (file.getPath().toLowerCase(Locale.getDefault()).endsWith(".amr")) || (file.getPath().toLowerCase(Locale.getDefault()).endsWith(".avi")) ||
                       (file.getPath().toLowerCase(Locale.getDefault()).endsWith(".wav")) || (file.getPath().toLowerCase(Locale.getDefault()).endsWith(".jpg")) ||
                       (file.getPath().toLowerCase(Locale.getDefault()).endsWith(".jpeg")) || (file.getPath().toLowerCase(Locale.getDefault()).endsWith(".png")) ||
                       (file.getPath().toLowerCase(Locale.getDefault()).endsWith(".gif")) || (file.getPath().toLowerCase(Locale.getDefault()).endsWith(".tif")) ||
                       (file.getPath().toLowerCase(Locale.getDefault()).endsWith(".bmp")))
               {
                  paths.add(file.getPath());
                  names.add(file.getName());
               }
            }
            // Entries keep the order listFiles returns, which is not guaranteed to be sorted.
            m++;
         }
      }
      MediaListAdapter adapter = new MediaListAdapter();
      adapter.names = names;
      adapter.paths = paths;
      adapter.gallery = this;
      // The inflater is static on MediaListAdapter, so it is shared by all instances and reset on
      // each load.
      MediaListAdapter.inflater = (LayoutInflater) getSystemService("layout_inflater");
      gridView.setAdapter(adapter);

      // using the custom adapter
   }
}
