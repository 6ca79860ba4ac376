/*
 * WebSocket client that asks a host to launch an app by sending an ms.channel.emit ed.apps.launch
 * JSON message once the connection opens. The kind field is fixed by whichever constructor ran and
 * picks the behavior in every callback. Kind 0 is tied to an AppsListSamsung owner and hands
 * incoming messages to its parseAppList. Kind 1 is tied to a ConsentHolder: it sends over this
 * socket, closes right away and clears the holder's activeSocket on close.
 */
package unnamed;

import android.util.Log;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import w.a.l.AppsListSamsung;

public final class AppLaunchSocket extends WebSocketClient {
   /**
    * 0 when built with an AppsListSamsung and 1 when built with an AppEntry; payload and value
    * swap roles between the two, holding the action type and app id for kind 0 but the AppEntry
    * and action type for kind 1.
    */
   public final byte kind;
   public final Object payload;
   public final String value;
   public final Object owner;

   public AppLaunchSocket(AppsListSamsung samsung, URI uri, String appId, String actionType) {
      super(uri);
      this.kind = 0;
      this.value = appId;
      this.payload = actionType;
      this.owner = samsung;
   }

   private final void ignoreClose(int code, String reason, boolean remote) {
   }

   @Override
   public final void onClose(int code, String reason, boolean remote) {
      switch (this.kind) {
         case 0:
            break;
         default:
            ((ConsentHolder)this.owner).activeSocket = null;
            break;
      }
   }

   @Override
   public final void onError(Exception ex) {
      switch (this.kind) {
         case 0:
            Log.d("onError", ex.toString());
            return;
         default:
            Log.e("SamsungVM", "launchApp error", ex);
            return;
      }
   }

   @Override
   public final void onMessage(String message) {
      switch (this.kind) {
         case 0: {
            AppsListSamsung samsung = (AppsListSamsung)this.owner;
            samsung.parseAppList(message);
            return;
         }
         default:
            return;
      }
   }

   @Override
   public final void onOpen(ServerHandshake handshakeData) {
      byte kind = this.kind;
      String value = this.value;
      Object payload = this.payload;
      switch (kind) {
         case 0: {
            // Kind 0 sends the request over the owner's socket field rather than this connection,
            // and leaves this connection open to receive the app list.
            String request = String.join("", new StringBuilder("{\"method\": \"ms.channel.emit\",\"params\": {\"event\": \"ed.apps.launch\",\"to\": \"host\",\"data\": {\"appId\": \"")
                  .append(value).append("\",\"action_type\": \""), (String)payload, "\"}}}");
            ((AppsListSamsung)this.owner).socket.send(request);
            return;
         }
         default:
            // Kind 1 sends the request on its own connection and then closes it, so each such
            // socket carries a single launch.
            this.send(String.join("", "{\"method\":\"ms.channel.emit\",\"params\":{\"event\":\"ed.apps.launch\",\"to\":\"host\",\"data\":{\"appId\":\"",
                  ((AppEntry)payload).appId, "\",\"action_type\":\"", value, "\"}}}"));
            this.close();
            return;
      }
   }

   public AppLaunchSocket(AppEntry app, String actionType, ConsentHolder holder, URI uri) {
      super(uri);
      this.kind = 1;
      this.payload = app;
      this.value = actionType;
      this.owner = holder;
   }
}
