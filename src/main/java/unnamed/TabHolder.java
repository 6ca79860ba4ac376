/*
 * Holds one tab's data for a TabLayout, and its description setter pushes each change into the
 * bound TabItemView.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabHolder {
   public TabLayout tabLayout;

   public String description;

   public View icon;

   public TabItemView view;

   public int position;

   public final void setDescription(String description) {
      // A null or empty description is stored and triggers update(), but is not passed to
      // setContentDescription here.
      if (!TextUtils.isEmpty(description) && this.view != null) {
         this.view.setContentDescription(description);
      }

      this.description = description;
      TabItemView tabView = this.view;
      if (tabView != null) {
         tabView.update();
      }

   }
}
