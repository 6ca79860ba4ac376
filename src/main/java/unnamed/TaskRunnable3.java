/*
 * Runs one of 29 unrelated jobs chosen by the kind byte, plus a default job for any other value,
 * so one class can be posted to handlers and executors for many purposes. Each job reads its
 * inputs from firstArg, secondArg and thirdArg and casts them to the types its branch expects. A
 * caller must therefore pair each kind with arguments of matching types, or run fails with
 * ClassCastException. The jobs include binding native ad views, framing microphone audio into
 * packets and estimating its level, sending binder transactions, waiting on action handlers and
 * queuing cookie-keyed cache requests.
 */
package unnamed;

import a.c.i.m.ImeInterceptView;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import renlevia.universal.tv.remote.control.R;
import renlevia.universal.tv.remote.control.activities._FirstScreen;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

// Runnable that performs one of several tasks, selected by kind.
public final class TaskRunnable3 implements Runnable {
   /**
    * Selects the branch taken in run. It is final, so the job is fixed at construction.
    */
   public final byte kind;
   /**
    * The meaning and type of each argument depend on kind. The casts in the matching branch of run
    * show what each one must hold.
    */
   public Object firstArg;
   public Object secondArg;
   public Object thirdArg;

   /**
    * Sets up kind 10. secondArg is the WebView the script runs in, and firstArg is a
    * PageTextCallback built with a reference to this runnable; run passes it to evaluateJavascript
    * as the result callback.
    */
   public TaskRunnable3(PageTextSource third, PageTextListener listener, WebView webView, boolean flag) {
      this.kind = 10;
      this.secondArg = webView;
      this.thirdArg = third;
      this.firstArg = new PageTextCallback(this, listener, webView, flag);
   }

   /**
    * Every branch returns at its end, so no kind ever falls through into another's work.
    */
   @Override
   public final void run() {
      byte kindValue = this.kind;
      switch (kindValue) {
         case 0: {
            // Completions reach the IME view only when the fragment has one. With a null view the
            // list is dropped.
            FragmentHolder holder = ((RemoteClient2) this.thirdArg).owner.holder;
            CompletionInfo[] infos = (CompletionInfo[]) this.secondArg;
            ImeInterceptView view = holder.fragment.imeView;
            if (view != null) {
               view.setCompletions(infos);
            }

            return;
         }
         case 1: {
            PacketHandler handler = (PacketHandler) this.thirdArg;
            TvBrandFragment fragment = (TvBrandFragment) handler.target;
            TvBrandFragment target = (TvBrandFragment) handler.target;
            // The endpoint is added to the adapter only if it was still pending, so a repeated or
            // late run finds nothing to remove and changes nothing. After adding, the list is
            // re-sorted with the fragment's comparator before the adapter is notified and the
            // layout refreshed.
            if (fragment.pendingItems.remove((RemoteEndpoint) this.firstArg)) {
               target.adapterItems.add((RemoteEndpoint) this.secondArg);
               target.adapterItems.sort(target.comparator);
               target.adapterItems.notifyDataSetChanged();
               target.refreshLayout();
            }

            return;
         }
         case 2: {
            ViewGroup container = (FrameLayout) this.firstArg;
            // Clearing first means repeated runs replace the ad rather than stacking views.
            container.removeAllViews();
            NativeAdView view = (NativeAdView) ((_FirstScreen) this.secondArg).getLayoutInflater().inflate(R.layout.ad_unified_wifi_list_flash, null);
            NativeAdWrapper wrapper = (NativeAdWrapper) this.thirdArg;
            // With a null ad the empty inflated layout is still added to the container.
            if (wrapper != null) {
               view.setMediaView((MediaView) view.findViewById(R.id.ad_media));
               view.setHeadlineView(view.findViewById(R.id.ad_headline));
               view.setBodyView(view.findViewById(R.id.ad_body));
               view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
               ((TextView) view.getHeadlineView()).setText(wrapper.getBody());
               // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE. INVISIBLE keeps the view's
               // space in the layout.
               if (wrapper.getHeadline() == null) {
                  view.getBodyView().setVisibility(4);
               } else {
                  view.getBodyView().setVisibility(0);
                  ((TextView) view.getBodyView()).setText(wrapper.getHeadline());
               }

               if (wrapper.getCallToAction() == null) {
                  view.getCallToActionView().setVisibility(4);
               } else {
                  view.getCallToActionView().setVisibility(0);
                  ((Button) view.getCallToActionView()).setText(wrapper.getCallToAction());
               }

               // The ad is bound only after all four asset views are registered on the
               // NativeAdView.
               view.setNativeAd(wrapper);
               AdVideoController controller = wrapper.getVideoController().getController();
               // Video callbacks are attached only when the ad has video content. Variant byte 0
               // is used here, while kind 3 uses 1.
               if (controller.hasVideoContent()) {
                  controller.setLifecycleCallbacks(new AdVideoCallbacks((byte)0));
               }
            }

            container.addView(view);
            return;
         }
         case 3: {
            ViewGroup container = (FrameLayout) this.firstArg;
            container.removeAllViews();
            // Same binding as kind 2 but with another layout and no null check, so thirdArg must
            // be a non-null ad here.
            NativeAdView view = (NativeAdView) ((BaseActivity) this.secondArg).getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
            NativeAdWrapper wrapper = (NativeAdWrapper) this.thirdArg;
            view.setMediaView((MediaView) view.findViewById(R.id.ad_media));
            view.setHeadlineView(view.findViewById(R.id.ad_headline));
            view.setBodyView(view.findViewById(R.id.ad_body));
            view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
            ((TextView) view.getHeadlineView()).setText(wrapper.getBody());
            if (wrapper.getHeadline() == null) {
               view.getBodyView().setVisibility(4);
            } else {
               view.getBodyView().setVisibility(0);
               ((TextView) view.getBodyView()).setText(wrapper.getHeadline());
            }

            if (wrapper.getCallToAction() == null) {
               view.getCallToActionView().setVisibility(4);
            } else {
               view.getCallToActionView().setVisibility(0);
               ((Button) view.getCallToActionView()).setText(wrapper.getCallToAction());
            }

            view.setNativeAd(wrapper);
            AdVideoController controller = wrapper.getVideoController().getController();
            if (controller.hasVideoContent()) {
               controller.setLifecycleCallbacks(new AdVideoCallbacks((byte)1));
            }

            container.addView(view);
            return;
         }
         case 4: {
            Object[] objects = new Object[1];
            // The report is sent, the drop counter is reset, and then this thread sleeps for a
            // backoff delay before it finishes.
            CrashReportQueue reporter = (CrashReportQueue)this.thirdArg;
            ReportEntry report = (ReportEntry)this.firstArg;
            reporter.sendReport(report, (CompletionSource)this.secondArg);
            ((AtomicInteger)reporter.dropCounter.counter).set(0);
            // Example: with ratePerMinute 10, intervalBase is 6000 ms. With base 2 and stepCount 3
            // the delay is 8 * 6000 = 48000 ms, logged as "48.00 s". The min caps any delay at
            // 3600000 ms.
            double intervalBase = 60000.0 / reporter.ratePerMinute;
            double delayMs = Math.min(3600000.0, Math.pow(reporter.base, reporter.stepCount()) * intervalBase);
            StringBuilder builder = new StringBuilder("Delay for: ");
            Locale locale = Locale.US;
            objects[0] = delayMs / 1000.0;
            String message = builder.append(String.format(locale, "%.2f", objects)).append(" s for report: ").append(report.message).toString();
            // Level 3 is Log.DEBUG, so the message is built every time but written only when debug
            // logging is enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
               Log.d("FirebaseCrashlytics", message, null);
            }

            // An interrupt only cuts the sleep short, and the exception is discarded.
            try {
               Thread.sleep((long)delayMs);
            } catch (InterruptedException e) {
            }

            return;
         }
         case 5: {
            Object result = null;
            // A task that throws is treated like one that returned null: the exception is dropped
            // and null is still delivered.
            try {
               result = ((ResultTask)this.firstArg).call();
            } catch (Exception e) {
            }

            // The consumer runs on the Handler's thread through a DispatchRunnable2 of variant 13,
            // not on the thread running this task.
            ResultConsumer consumer = (ResultConsumer)this.secondArg;
            ((Handler)this.thirdArg).post(new DispatchRunnable2(consumer, result, (byte)13));
            return;
         }
         case 6: {
            AppIdStore store = (AppIdStore) ((AudioCaptureTask) this.thirdArg).state.delegate;
            byte[] data = (byte[])this.firstArg;
            boolean isAndroidTv = RemoteEndpoint.isAndroidTv;
            DeviceEvent event = (DeviceEvent)store.delegate;
            // On Android TV the raw bytes go to the device's handler as message 8, and only while
            // the device is connected. Otherwise the bytes are framed into a packet and sent
            // directly.
            if (isAndroidTv) {
               RemoteDevice remoteDevice = event.device;
               if (remoteDevice.isConnected()) {
                  Handler handler = remoteDevice.owner.handler;
                  handler.sendMessage(handler.obtainMessage(8, data));
               }
            } else {
               RemoteDevice device = event.device;
               // The buffer is static and shared, so every packet build must happen while holding
               // this lock.
               ByteBuffer buffer = PacketBuffer.buffer;
               ReentrantLock lock = PacketBuffer.lock;
               // If this thread already holds the lock, it calls unlock once, logs a warning and
               // returns without sending. In that case the level estimate below is also skipped
               // and the semaphore is not released.
               if (lock.isHeldByCurrentThread()) {
                  lock.unlock();
                  DebugLog.warn(MiscUtils.concatThree("Thread ", Thread.currentThread().toString(), " already building packet"));
                  return;
               }

               lock.lock();
               // Packet: bytes 1 and 14, then the payload length at offset 2, then the payload.
               ((Buffer) buffer).clear();
               buffer.put((byte) 1);
               buffer.put((byte) 14);
               buffer.putShort((short) 0);
               buffer.put(data);
               // The stored length excludes the 4 header bytes. For a 640-byte payload the
               // position is 644, and the short at offset 2 becomes 640.
               buffer.putShort(2, (short) (buffer.position() - 4));
               // Only the written bytes are copied out of the shared backing array, so the buffer
               // can be reused once the lock is released.
               byte[] packet = new byte[buffer.position()];
               System.arraycopy(buffer.array(), buffer.arrayOffset(), packet, 0, buffer.position());
               // The lock is released before sendPacket, so sending never holds the buffer lock.
               lock.unlock();
               device.sendPacket(packet);
            }

            // Estimate the input level from 16-bit little-endian samples against a running average.
            int dataLength = data.length;
            int sampleSize = dataLength / 2;
            long sum = 0L;
            long sumSquares = 0L;

            int index;
            for(index = dataLength; index >= 2; index -= 2) {
               // The high byte is signed and shifted left by 8, and the low byte is masked to
               // unsigned. For example, bytes 0x34 then 0x12 give the sample 0x1234.
               short sample = (short) ((data[index - 1] << 8) + (data[index - 2] & 255));
               sum += sample;
               sumSquares += sample * sample;
            }

            // This is the standard deviation, sqrt((n*sum of squares - sum squared) / n squared),
            // with long integer division done before the square root. For samples 3 and -3: n 2,
            // sum 0, squares 18, (36 - 0) / 4 = 9, so rms is 3. Data shorter than 2 bytes makes n
            // zero, and the division throws ArithmeticException.
            float rms = (float)Math.sqrt((double)((sumSquares * sampleSize - sum * sum) / (sampleSize * sampleSize)));
            float average = event.average;
            // The baseline rises slowly with a 0.1% weight when the chunk is louder and falls
            // faster with a 5% weight otherwise. From an average of 100, an rms of 200 gives
            // 100.1, and an rms of 50 gives 97.5.
            if (average < rms) {
               average = 0.999F * average + 0.001F * rms;
               event.average = average;
            } else {
               average = 0.95F * average + 0.05F * rms;
               event.average = average;
            }

            float level;
            double ratio;
            // The level is 10*log10(rms/average) in decibels. A zero average or a ratio at or
            // below 1e-6 gives -120, which the clamp below raises to -2.
            if (average > 0.0F && (ratio = rms / average) > 1.0E-6) {
               level = (float)Math.log10(ratio) * 10.0F;
            } else {
               level = -120.0F;
            }

            // The clamped range -2..10 maps onto 0..100; for example, a level of 4 gives
            // (4+2)*100/12 = 50. Results under 30 become 0, and the rest are rounded down to a
            // multiple of ten, so 57 reports 50.
            float clamped = Math.min(Math.max(level, -2.0F), 10.0F);
            int volumeLevel = (int)((clamped - -2.0F) * 100.0F / 12.0F);
            if (volumeLevel >= 30) {
               volumeLevel = (volumeLevel / 10) * 10;
            } else {
               volumeLevel = 0;
            }

            // The level is posted to the device as a TaskStart of variant 1. The semaphore is
            // released only after that post.
            event.device.post(new TaskStart(store, volumeLevel, (byte)1));
            ((Semaphore)this.secondArg).release();
            return;
         }
         case 7: {
            // A MultiTypeHolder of variant 0 is built from the context and the request's data, and
            // the ad info query reports to the callback in thirdArg.
            RequestData service = ((AdRequestParams)this.secondArg).data;
            QueryInfoCallback info = (QueryInfoCallback)this.thirdArg;
            Context context = (Context)this.firstArg;
            (new MultiTypeHolder(context, service, (byte)0)).queryAdInfo(info);
            return;
         }
         case 8: {
            Holder holder = (Holder)this.firstArg;
            ResponseListener listener = (ResponseListener)this.secondArg;
            QueryRequest request = (QueryRequest)this.thirdArg;
            String tag = DefaultTag.value;
            Transport transport = ((ClientHolder) holder.clientHolder).client.transport;
            // The message is taken from the client's transport and sent with code 1017. The
            // PendingCallback is given the same message together with the listener and request.
            OutgoingMessage message = transport.obtainMessage();
            transport.send(message, 1017, new PendingCallback(message, listener, request));
            return;
         }
         case 9: {
            ServiceRequest request = (ServiceRequest)this.firstArg;
            // The empty block only acquires and releases request.mutex, so this thread waits for
            // any current holder before continuing.
            synchronized(request.mutex) {
            }

            RequestResult response = (RequestResult)this.secondArg;
            Object object = response.data;
            // A non-null Node in the response goes to the visitor, which is read under the mutex.
            // Otherwise the plain result is passed to deliver.
            if ((Node)object != null) {
               Visitor visitor;
               synchronized(request.mutex) {
                  visitor = request.visitor;
               }

               visitor.accept((Node)object);
            } else {
               request.deliver(response.result);
            }

            // An intermediate response only adds a marker and leaves the request open. A final one
            // finishes it with "done".
            if (response.intermediate) {
               request.addMarker("intermediate-response");
            } else {
               request.finish("done");
            }

            // The optional follow-up runnable runs last, after the request has been marked or
            // finished.
            DispatchRunnable2 runnable = (DispatchRunnable2)this.thirdArg;
            if (runnable != null) {
               runnable.run();
            }

            return;
         }
         case 10: {
            PageTextCallback callback = (PageTextCallback)this.firstArg;
            WebView webView = (WebView)this.secondArg;
            // Without JavaScript enabled nothing is evaluated and the callback is never invoked.
            if (!webView.getSettings().getJavaScriptEnabled()) {
               return;
            }

            // If evaluation throws, the callback receives an empty string, so it still gets
            // exactly one value.
            try {
               // The script returns an object whose text field holds the body's innerText. WebView
               // hands it to the callback as a JSON string.
               webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", callback);
            } catch (Throwable e) {
               callback.onReceiveValue("");
            }

            return;
         }
         case 11: {
            CookieRequest request = (CookieRequest)this.firstArg;
            Bundle bundle = (Bundle)this.secondArg;
            LoadListener listener = (LoadListener)this.thirdArg;
            CookieAccess settings = AppContext.instance.settings;
            Context ctx = request.context;
            CookieManager manager = settings.cookieManager();
            // Third-party cookie acceptance defaults to false when no CookieManager is available.
            boolean acceptThirdPartyCookies = false;
            if (manager != null) {
               acceptThirdPartyCookies = manager.acceptThirdPartyCookies(request.url);
            }

            // The flag is written into the caller's bundle, which then becomes the extras of a
            // ByteMessage of variant 1 loaded through BridgeProvider.
            bundle.putBoolean("accept_3p_cookie", acceptThirdPartyCookies);
            ByteMessage message = (ByteMessage)(new ByteMessage((byte)1)).addExtras(bundle);
            BridgeProvider.load(ctx, new AdRequestParams(message), listener);
            return;
         }
         case 12: {
            String action = (String)this.firstArg;
            // A null or empty action name is logged and ignored.
            if (TextUtils.isEmpty(action)) {
               Log.d("UserMessagingPlatform", "Error on action: empty action name");
               return;
            }

            String args = (String)this.secondArg;
            // Lowercasing uses the default locale, and the lowercased name is what every handler
            // receives.
            String actionName = action.toLowerCase();
            JSONObject jsonObject;
            // Missing args become an empty JSON object. Args that fail to parse stop the action
            // after logging.
            if (TextUtils.isEmpty(args)) {
               jsonObject = new JSONObject();
            } else {
               try {
                  jsonObject = new JSONObject(args);
               } catch (JSONException e) {
                  Log.d("UserMessagingPlatform", "Action[" + actionName + "]: failed to parse args: " + args);
                  return;
               }
            }

            ActionHandler[] handlers = (ActionHandler[])this.thirdArg;
            Log.d("UserMessagingPlatform", "Action[" + actionName + "]: " + jsonObject.toString());
            int handlerIndex = 0;

            // Handlers are tried in array order, each on its own executor, and this thread blocks
            // on every result. The first handler returning true ends the loop. A handler that
            // fails or is interrupted is logged, and the next one is tried.
            for(int handlerCount = handlers.length; handlerIndex < handlerCount; ++handlerIndex) {
               ActionHandler handler = handlers[handlerIndex];
               ActionTask runnable = new ActionTask(handler, actionName, jsonObject, (byte)7);
               FutureTask task = new FutureTask(runnable);
               handler.executor().execute(task);

               try {
                  if ((Boolean)task.get()) {
                     break;
                  }
               } catch (ExecutionException e) {
                  Log.d("UserMessagingPlatform", MiscUtils.concatThree("Failed to run Action[", actionName, "]: "), e.getCause());
               } catch (InterruptedException e) {
                  Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + actionName + "]: ", e);
               }
            }

            return;
         }
         case 13: {
            EventLogger logger = ((MediaPlayerHost)this.thirdArg).eventLogger;
            // An error event with the what and extra strings is recorded only when a logger is
            // attached.
            if (logger != null) {
               String what = (String)this.firstArg;
               String extra = (String)this.secondArg;
               logger.record("error", "what", what, "extra", extra);
            }

            return;
         }
         // The script in secondArg runs on the JsWebView, and its result goes to the callback in
         // thirdArg.
         case 14:
            ((JsWebView)this.firstArg).evaluateJavascript((String)this.secondArg, (ValueCallback)this.thirdArg);
            return;
         // Kinds 15, 17 and 21 hand their three arguments, in field order, to static methods.
         case 15:
            RequestHandler.handleResponse((RequestHandler)this.firstArg, (MultiRoleAdapter)this.secondArg, (ResponseCallback)this.thirdArg);
            return;
         case 16: {
            WebViewStarter starter = (WebViewStarter)this.firstArg;
            Context context = (Context)this.secondArg;
            VersionInfo version = (VersionInfo)this.thirdArg;
            AppContext app = AppContext.instance;
            // elapsedRealtime is monotonic, so the measured startup time is unaffected by
            // wall-clock changes.
            long startTime = SystemClock.elapsedRealtime();
            app.webViewProvider.initialize(context, version.versionName);
            ConfigKey key = Flags.LOG_WEBVIEW_STARTUP;
            FlagsHolder holder = FlagsHolder.INSTANCE;
            // The duration is reported only when LOG_WEBVIEW_STARTUP is on, as decimal text under
            // webview_startup_l; for example, 350 ms is sent as "350".
            if ((Boolean)holder.registry.get(key)) {
               long duration = SystemClock.elapsedRealtime() - startTime;
               EventBuilder timer = starter.eventFactory.create();
               timer.put("action", "webview_startup_l");
               int length = String.valueOf(duration).length();
               timer.put("webview_startup_l", (new StringBuilder(length)).append(duration).toString());
               timer.commit();
            }

            // When RUN_AFTER_STARTUP is on, a StartupTask of variant 15 is queued. This happens
            // only after initialize has returned.
            if ((Boolean)holder.registry.get(Flags.RUN_AFTER_STARTUP)) {
               Executors2.executor.execute(new StartupTask(starter, (byte)15));
               return;
            }

            return;
         }
         case 17:
            RequestHandler.handleEvent((RequestHandler)this.firstArg, (EventData)this.secondArg, (ResultCallback5)this.thirdArg);
            return;
         // The two remaining load parameters are passed as null.
         case 18:
            ((DataLoader)this.firstArg).load((String)this.secondArg, (Target)this.thirdArg, null, null);
            return;
         case 19: {
            RemoteMessagePayload payload = (RemoteMessagePayload)this.secondArg;
            Intent intent = payload.intent;
            // The id is read from google.message_id, falling back to message_id. With neither, an
            // already-completed task with a null result is used and no request is submitted.
            String stringExtra = intent.getStringExtra("google.message_id");
            EventPayload messageTask;
            Intent intent1;
            String msgId;
            Intent intent2;
            if (TextUtils.isEmpty(stringExtra == null ? intent.getStringExtra("message_id") : stringExtra)) {
               messageTask = Json.completed(null);
            } else {
               Bundle bundle = new Bundle();
               intent1 = payload.intent;
               msgId = intent1.getStringExtra("google.message_id");
               if (msgId == null) {
                  msgId = intent1.getStringExtra("message_id");
               }

               bundle.putString("google.message_id", msgId);
               intent2 = payload.intent;
               Integer productId = null;
               // The product id is copied only when the extra exists, so a missing one is never
               // sent as the default 0.
               if (intent2.hasExtra("google.product_id")) {
                  productId = intent2.getIntExtra("google.product_id", 0);
               }

               if (productId != null) {
                  bundle.putInt("google.product_id", productId);
               }

               Context ctx = (Context)this.firstArg;
               bundle.putBoolean("supports_message_handled", true);
               MessengerClient instance = MessengerClient.getInstance(ctx);
               int requestId;
               // The id is taken and incremented under the client's monitor, so concurrent
               // submissions get distinct ids.
               synchronized(instance) {
                  requestId = instance.counter++;
               }

               messageTask = instance.submit(new MessageRequest(requestId, 2, bundle, (byte)0));
            }

            // The listener built from the latch is attached in both paths and runs on the shared
            // executor when the task completes.
            CountDownLatch latch = (CountDownLatch)this.thirdArg;
            messageTask.addListener(ExecutorHolder.executor, new LatchCountDown(latch, (byte)16));
            return;
         }
         case 20: {
            SQLiteDatabase db = (SQLiteDatabase)this.firstArg;
            String queryId = (String)this.secondArg;
            PingRecord record = (PingRecord)this.thirdArg;
            ContentValues values = new ContentValues();
            // Every buffered ping row with this query id is set to event_state 1, and the id is
            // bound as a selection argument. Pending pings are uploaded afterwards with the
            // record.
            values.put("event_state", 1);
            db.update("offline_buffered_pings", values, "gws_query_id = ?", new String[]{queryId});
            OfflinePings.uploadPending(db, record);
            return;
         }
         case 21:
            LogSender.send((LogRequestData)this.firstArg, (AdResponse)this.secondArg, (LogCallback)this.thirdArg);
            return;
         case 22: {
            OneShotCallback callback = (OneShotCallback)this.firstArg;
            ResultDispatcher listener = (ResultDispatcher)this.secondArg;
            CallbackResult result = (CallbackResult)this.thirdArg;
            // compareAndSet lets only the first run deliver. A later run on the same callback
            // finds started already true and does nothing.
            if (callback.started.compareAndSet(false, true)) {
               listener.deliver(result, true);
            }

            return;
         }
         case 23: {
            GestureHost host = (GestureHost)this.firstArg;
            ConfigHolder4 holder = (ConfigHolder4)this.secondArg;
            MotionEvent event = (MotionEvent)this.thirdArg;

            try {
               if (false) {
                  throw (GestureException) null;
               }

               holder.apply(event);
            } catch (GestureException e) {
               host.errorReporter.report(15005, e);
            } finally {
               // The event is recycled in finally whether apply succeeds or fails, so it must not
               // be used after this task has run.
               event.recycle();
            }

            return;
         }
         case 24: {
            SignalCollector source = (SignalCollector)this.firstArg;
            HashMap params = (HashMap)this.secondArg;
            Context context = (Context)this.thirdArg;
            // The caller's map is filled in place: base signals first, then enrich, then f and ctx
            // last, so those two keys override any earlier values.
            params.putAll(source.baseSignals.collect());
            source.enrich(params);
            params.put("f", "q");
            params.put("ctx", context);
            return;
         }
         case 25: {
            OverlayDisplayClient client = (OverlayDisplayClient)this.firstArg;
            DismissRequest params = (DismissRequest)this.secondArg;
            PendingCallback callback = (PendingCallback)this.thirdArg;
            String packageName = client.packageName;

            try {
               if (false) {
                  throw (RemoteException) null;
               }

               ServiceConnectionHolder connection = client.connection;
               // A missing connection throws NullPointerException, which the RemoteException
               // handler does not catch.
               if (connection == null) {
                  throw null;
               }

               OverlayService service = (OverlayService)connection.service;
               // With a connection but no bound service, the dismissal is skipped without calling
               // back.
               if (service != null) {
                  Bundle bundle = new Bundle();
                  bundle.putString("callerPackage", packageName);
                  String value = params.sessionToken;
                  // The session token and app id are added only when not blank, and they are
                  // trimmed.
                  if (!OverlayDisplayClient.isBlank(value)) {
                     bundle.putString("sessionToken", value.trim());
                  }

                  value = params.appId;
                  if (!OverlayDisplayClient.isBlank(value)) {
                     bundle.putString("appId", value.trim());
                  }

                  OverlayCallback wrapper = new OverlayCallback(client, callback);
                  ProxyBinder proxy = (OverlayServiceProxy)service;
                  Parcel parcel = proxy.newInterfaceParcel();
                  ParcelUtils.writeBundle(parcel, bundle);
                  ParcelUtils.writeCallback(parcel, wrapper);
                  // The bundle and callback wrapper follow the interface header, and the parcel is
                  // sent as transaction 2.
                  proxy.transactOnewayUnchecked(parcel, 2);
               }
            } catch (RemoteException e) {
               OverlayDisplayClient.logger.error(e, "dismiss overlay display from: %s", packageName);
            }

            return;
         }
         case 26: {
            OverlayDisplayClient client = (OverlayDisplayClient)this.firstArg;
            ShowRequest params = (ShowRequest)this.secondArg;
            PendingCallback callback = (PendingCallback)this.thirdArg;
            String packageName = client.packageName;

            try {
               if (false) {
                  throw (RemoteException) null;
               }

               ServiceConnectionHolder connection = client.connection;
               if (connection == null) {
                  throw null;
               }

               OverlayService service = (OverlayService)connection.service;
               // With no bound service, the show request is dropped and the callback is never
               // called.
               if (service == null) {
                  return;
               }

               Bundle bundle = new Bundle();
               bundle.putString("callerPackage", packageName);
               bundle.putBinder("windowToken", params.windowToken);
               String adField = params.adField;
               if (!OverlayDisplayClient.isBlank(adField)) {
                  bundle.putString("adFieldEnifd", adField.trim());
               }

               bundle.putInt("layoutGravity", params.layoutGravity);
               bundle.putFloat("layoutVerticalMargin", params.verticalMargin);
               // Display mode, trigger mode and theme are always sent as 0.
               bundle.putInt("displayMode", 0);
               bundle.putInt("triggerMode", 0);
               bundle.putInt("theme", 0);
               bundle.putInt("windowWidthPx", params.windowWidthPx);
               if (!OverlayDisplayClient.isBlank(null)) {
                  throw null;
               }

               if (!OverlayDisplayClient.isBlank(null)) {
                  throw null;
               }

               String appId = params.appId;
               if (!OverlayDisplayClient.isBlank(appId)) {
                  bundle.putString("appId", appId.trim());
               }

               if (!OverlayDisplayClient.isBlank(null)) {
                  throw null;
               }

               bundle.putBoolean("stableSessionToken", true);
               OverlayCallback wrapper = new OverlayCallback(client, callback);
               ProxyBinder proxy = (OverlayServiceProxy)service;
               Parcel parcel = proxy.newInterfaceParcel();
               // Unlike kind 25, the package name is also written as a string before the bundle,
               // and the transaction code is 1.
               parcel.writeString(packageName);
               ParcelUtils.writeBundle(parcel, bundle);
               ParcelUtils.writeCallback(parcel, wrapper);
               proxy.transactOnewayUnchecked(parcel, 1);
               return;
            } catch (RemoteException e) {
               OverlayDisplayClient.logger.error(e, "show overlay display from: %s", packageName);
               return;
            }
         }
         case 27: {
            Bundle bundle = (Bundle)this.secondArg;
            HpoaServiceHolder holder = (HpoaServiceHolder)this.firstArg;
            SessionCallback callback = (SessionCallback)this.thirdArg;

            try {
               if (false) {
                  throw (RemoteException) null;
               }

               ChannelSource source = holder.service;
               if (source == null) {
                  throw null;
               }

               RemoteService service = (RemoteService)((IInterface)source.binder);
               if (service != null) {
                  ProxyBinder proxy = (RemoteServiceProxy)service;
                  Parcel parcel = proxy.createRequestParcel();
                  int flag = ParcelFlags.marker;
                  // The 1 written before the bundle marks it as present, following the AIDL proxy
                  // convention for parcelable arguments.
                  parcel.writeInt(1);
                  bundle.writeToParcel(parcel, 0);
                  parcel.writeStrongBinder(callback);
                  // The request parcel carries the bundle and the callback binder as transaction
                  // 1.
                  proxy.transactOneway(parcel, 1);
               }
            } catch (RemoteException e) {
               Log.e("HpoaClientImpl", "Failed to call hpoaService.startSession", e);
            }

            return;
         }
         case 28: {
            CachedAdRegistry registry = (CachedAdRegistry)this.firstArg;
            Object view = this.secondArg;
            Pair pair = (Pair)this.thirdArg;
            // Cache entries are keyed by third-party cookie acceptance. A non-WebView view or a
            // missing CookieManager uses the false key.
            boolean acceptThirdPartyCookies = false;
            if (view instanceof WebView) {
               Context context = registry.context;
               CookieAccess settings = AppContext.instance.settings;
               CookieManager manager = settings.cookieManager();
               if (manager != null) {
                  acceptThirdPartyCookies = manager.acceptThirdPartyCookies((WebView)view);
               }
            }

            HashMap byKey = registry.entries;
            Boolean key = acceptThirdPartyCookies;
            CachedEntry entry = (CachedEntry)byKey.get(key);
            if (entry != null) {
               long now = System.currentTimeMillis();
               // A cached entry is used only while expiresAt is still in the future. An expired or
               // missing entry sends the pair to the pending list.
               if (entry.expiresAt > now) {
                  registry.dispatch(entry, pair, true);
                  return;
               }
            }

            HashMap pending = registry.pending;
            Boolean pendingKey = acceptThirdPartyCookies;
            // The pending list for a key is created on first use, and each pair is appended in
            // arrival order.
            List list = (List)pending.get(pendingKey);
            if (list == null) {
               list = new ArrayList<>();
               pending.put(pendingKey, list);
            }

            list.add(pair);
            return;
         }
         default: {
            // Any kind outside 0..28 lands here. prepare runs first, and then the entry is routed
            // by whether its slot currently holds a value.
            TraceSession session = ((SessionHolder)this.thirdArg).session;
            session.prepare();
            PendingEntry entry = (PendingEntry)this.firstArg;
            Object value = entry.slot.peek();
            EntryListener listener = (EntryListener)this.secondArg;
            if (value == null) {
               session.handleEmpty(entry, listener);
            } else {
               session.handleFilled(entry, listener);
            }

            return;
         }
      }
   }

   /**
    * The boolean parameter is not used; it only gives this constructor a distinct signature.
    */
   public TaskRunnable3(byte kind, Object firstArg, Object secondArg, Object thirdArg, boolean flag) {
      this.kind = kind;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }

   /**
    * Takes thirdArg first and kind last, an order that differs from the fields.
    */
   public TaskRunnable3(Object thirdArg, Object firstArg, Object secondArg, byte kind) {
      this.kind = kind;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }

   /**
    * Sets kind 5 and leaves all three arguments null, so they must be assigned through the public
    * fields before run.
    */
   public TaskRunnable3() {
      this.kind = 5;
   }
}
