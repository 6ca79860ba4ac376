/*
 * Array-backed list adapter whose viewType, fixed at construction, chooses how each row is bound:
 * IrCommand items with a title, subtitle and an image loaded through Glide, SamsungAppItem names,
 * or device entries with a name and IP address. Every branch reuses the recycled row view when one
 * is given and otherwise inflates layoutResId, then fills child views looked up by id.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import renlevia.universal.tv.remote.control.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;

public final class ItemListAdapter extends ArrayAdapter {
    public int layoutResId;
    /**
     * Selects the branch taken in getView; items added to the adapter must be of the class that
     * branch casts to, or getView throws ClassCastException.
     */
    public final byte viewType;

    public ItemListAdapter(Context context, int layoutResId, byte viewType) {
        super(context, layoutResId);
        this.viewType = viewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (viewType) {
            // Type 0 rows expect IrCommand items and fill itemTitle, itemSubTitle and the
            // itemCheck image.
            case 0: {
                View view = convertView;
                if (view == null) {
                    view = View.inflate(getContext(), this.layoutResId, null);
                }
                IrCommand item = (IrCommand) getItem(position);
                TextView itemTitle = (TextView) view.findViewById(R.id.itemTitle);
                TextView textView = (TextView) view.findViewById(R.id.itemSubTitle);
                ImageView itemImage = (ImageView) view.findViewById(R.id.itemCheck);
                itemTitle.setText(item.title);
                textView.setText(item.subtitle);
                // Binding Glide to the ImageView ties the load to that view's lifecycle, and
                // loading into a recycled view replaces any request still pending on it.
                RequestManager requestManager = Glide.with(itemImage);
                RequestBuilder<Drawable> request = requestManager.asDrawable().load(item.imageUrl);
                // PREFER_RGB_565 is set for both bitmap and GIF decoding, which uses 16 bits per
                // pixel instead of 32 where the decoder can honor it; the icon_full_remote_round
                // placeholder shows until the image arrives.
                request.set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565).set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565).placeholder(R.mipmap.icon_full_remote_round).into(itemImage);
                return view;
            }
            // Type 1 rows take SamsungAppItem items and set only the title text.
            case 1: {
                View view = convertView;
                if (view == null) {
                    view = View.inflate(getContext(), this.layoutResId, null);
                }
                SamsungAppItem samsungCommandData = (SamsungAppItem) getItem(position);
                TextView itemTitle = (TextView) view.findViewById(R.id.itemTitle);
                itemTitle.setText(samsungCommandData.name);
                return view;
            }
            // Types 2 and 3 bind the same way, and both read DeviceInfo items.
            case 2: {
                View convertView2 = convertView;
                if (convertView2 == null) {
                    convertView2 = View.inflate(getContext(), this.layoutResId, null);
                }
                DeviceInfo deviceInfo = (DeviceInfo) getItem(position);
                TextView DeviceName = convertView2.findViewById(R.id.DeviceName);
                TextView DeviceIP = convertView2.findViewById(R.id.DeviceIP);

                // A null item leaves the name and IP views untouched, so a recycled row keeps the
                // text it last showed.
                if (deviceInfo != null) {
                    DeviceName.setText(deviceInfo.name);
                    DeviceIP.setText(deviceInfo.ipAddress);
                }
                notifyDataSetChanged();
                return convertView2;
            }
            case 3: {
                View convertView2 = convertView;
                if (convertView2 == null) {
                    convertView2 = View.inflate(getContext(), this.layoutResId, null);
                }
                DeviceInfo deviceInfo = (DeviceInfo) getItem(position);
                TextView DeviceName = convertView2.findViewById(R.id.DeviceName);
                TextView DeviceIP = convertView2.findViewById(R.id.DeviceIP);

                if (deviceInfo != null) {
                    DeviceName.setText(deviceInfo.name);
                    DeviceIP.setText(deviceInfo.ipAddress);
                }
                notifyDataSetChanged();
                return convertView2;
            }
            // Any other viewType value binds DeviceInfo3 items the same way as types 2 and 3.
            default: {
                View mainView = convertView;
                if (mainView == null) {
                    mainView = View.inflate(getContext(), this.layoutResId, null);
                }

                DeviceInfo3 deviceInfo = (DeviceInfo3) getItem(position);
                TextView DeviceName = mainView.findViewById(R.id.DeviceName);
                TextView DeviceIP = mainView.findViewById(R.id.DeviceIP);

                if (deviceInfo != null) {
                    DeviceName.setText(deviceInfo.name);
                    DeviceIP.setText(deviceInfo.ipAddress);
                }
                notifyDataSetChanged();
                return mainView;
            }
        }
    }
}
