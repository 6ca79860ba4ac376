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

public final class ItemListAdapter extends ArrayAdapter {
    public int layoutResId;
    public final byte viewType;

    public ItemListAdapter(Context context, int layoutResId, byte viewType) {
        super(context, layoutResId);
        this.viewType = viewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (viewType) {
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
                ImageRequestManager requestManager = Glide.with(itemImage);
                ImageRequestOptions request = new ImageRequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(item.imageUrl);
                ((ImageRequestBuilder) ((ImageRequestBuilder) request.set(BitmapDecoderOptions.DECODE_FORMAT, ImageDecodeFormat.PREFER_RGB_565).set(GifDecoderOptions.DECODE_FORMAT, ImageDecodeFormat.PREFER_RGB_565)).defaultImage(R.mipmap.icon_full_remote_round)).into(itemImage);
                return view;
            }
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
            case 2: {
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
            case 3: {
                View convertView2 = convertView;
                if (convertView2 == null) {
                    convertView2 = View.inflate(getContext(), this.layoutResId, null);
                }
                DeviceInfo2 deviceInfo = (DeviceInfo2) getItem(position);
                TextView DeviceName = convertView2.findViewById(R.id.DeviceName);
                TextView DeviceIP = convertView2.findViewById(R.id.DeviceIP);

                if (deviceInfo != null) {
                    DeviceName.setText(deviceInfo.name);
                    DeviceIP.setText(deviceInfo.ipAddress);
                }
                notifyDataSetChanged();
                return convertView2;
            }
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
