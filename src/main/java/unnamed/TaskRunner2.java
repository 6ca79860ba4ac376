package unnamed;

import android.app.Activity;
import android.view.View;

import org.xmlpull.v1.XmlPullParser;

import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import w.a.l.AppsListRoku;
import w.a.l.AppsListSamsung;

/**
 * Small jobs of the Wi-Fi screens, picked by kind: 3 reads a Roku's apps (query/apps) into the
 * list, 4 refreshes the Samsung apps list, 20 hides the Android TV keyboard overlay, 23 offers the
 * in-app review.
 */
public final class TaskRunner2 implements Runnable {
    public final Object target;
    public final byte kind;

    public TaskRunner2(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                loadRokuApps((AppsListRoku) target);
                return;
            case 4:
                ((AppsListSamsung) target).adapter.notifyDataSetChanged();
                return;
            case 20:
                ((View) target).setVisibility(View.GONE);
                return;
            default:
                ContentScale.offer((Activity) target);
        }
    }

    private static void loadRokuApps(final AppsListRoku screen) {
        try {
            screen.connection = (HttpURLConnection) new URL(AppsListRoku.queryUrl).openConnection();
            screen.connection.setConnectTimeout(6000);
            screen.connection.setReadTimeout(6000);
            screen.responseCode = screen.connection.getResponseCode();
            screen.inputStream = screen.connection.getInputStream();
            screen.responseBuffer = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = screen.inputStream.read(buffer)) > 0) {
                screen.responseBuffer.write(buffer, 0, n);
            }
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new ByteArrayInputStream(screen.responseBuffer.toByteArray()), null);
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e != XmlPullParser.START_TAG || !"app".equals(parser.getName())) {
                    continue;
                }
                final IrCommand app = new IrCommand();
                app.header = parser.getAttributeValue(null, "id");
                app.subtitle = parser.getAttributeValue(null, "version");
                app.title = parser.nextText();
                app.imageUrl = screen.baseUrl + "query/icon/" + app.header;
                screen.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        screen.adapter.add(app);
                    }
                });
            }
        } catch (Exception e) {
            // An unreachable TV or an unreadable answer leaves the list empty.
            e.printStackTrace();
        } finally {
            if (screen.connection != null) {
                screen.connection.disconnect();
            }
        }
    }
}
