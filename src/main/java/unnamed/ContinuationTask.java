/*
 * Packs two captured objects and a byte tag into one callback, whose b(result) casts first, second
 * and result to the types the tag's branch expects and then runs that branch. The branches release
 * a job and resume a continuation, forward motion events, start a purchase flow for a chosen plan,
 * record a shutdown failure, turn swipe or scroll directions into handler calls, send a pairing
 * PIN as JSON, mirror search text as key presses, and build and draw shapes. Tag 20 builds a tag
 * 21 task around a helper it computes, so tag 21 runs after tag 20 and uses its helper. Most
 * branches return dd5.a, while a few return null, a Disposer, a SuspendMarker or the value of
 * scope.b.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.Path;
import android.text.TextUtils;
import android.view.MotionEvent;

import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

import d.i.v.a.AndroidTV.TVManager;
import d.i.v.a.activities.SplashActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import org.json.JSONException;
import org.json.JSONObject;

// Runs one of several small callbacks, chosen by the tag.
public final class ContinuationTask implements pn1
{
    /**
     * Selects the branch in b; any value outside 0 to 28 falls to the default branch, which treats
     * first as an xd5 and second as a pn1.
     */
    public final byte tag;
    /**
     * Its type depends on tag. b casts it without checking, so a first value that does not match
     * the tag raises ClassCastException only when b runs, not at construction.
     */
    public final Object first;
    /**
     * Cast per tag like first. Some branches accept null here, such as the callback in tag 5 and
     * the predicate in tag 23.
     */
    public final Object second;

    /**
     * Stores the three values as given; nothing is checked until b casts them.
     */
    public ContinuationTask(
            Object first,
            Object second,
            byte tag
    )
    {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object b(Object result)
    {
        // Each case reads result as a different type, so a caller must pass the value that the
        // tag's branch expects.
        switch (tag)
        {
            case 0:
            {
                s72 job = (ut4) this.first;
                wm3 continuation = (wm3) this.second;

                fi0 value = (fi0) result;

                // job.a is called with null before the fi0 value reaches continuation.o, and the
                // two calls keep that order.
                job.a(null);
                continuation.o(value);

                return dd5.a;
            }

            case 1:
            {
                kb3 state = (kb3) this.first;
                sg3 node = (sg3) this.second;

                rg3 scope = (rg3) result;

                // state.y picks rg3.j over rg3.h. Both calls receive the same node and the same
                // state.q and state.t values converted through scope.k0, so the flag only changes
                // which routine places the node.
                boolean animate = state.y;
                float scaleFactor = state.q;

                if (animate)
                {
                    rg3.j(
                            scope,
                            node,
                            scope.k0(scaleFactor),
                            scope.k0(state.t)
                    );
                }
                else
                {
                    rg3.h(
                            scope,
                            node,
                            scope.k0(scaleFactor),
                            scope.k0(state.t)
                    );
                }

                return dd5.a;
            }

            case 2:
            {
                vk4 dispatcher = (vk4) this.first;
                wi3 handler = (wi3) this.second;

                MotionEvent event = (MotionEvent) result;

                // Only a down event sets the dispatcher state, from the handler's boolean result:
                // true gives Dispatching and false gives NotDispatching. Later events still reach
                // the handler, but their result is dropped, so the state holds until the next down
                // event.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
                {
                    dispatcher.c =
                            ((Boolean) ((uf) handler.e()).b(event)).booleanValue()
                                    ? vi3.Dispatching
                                    : vi3.NotDispatching;
                }
                else
                {
                    ((uf) handler.e()).b(event);
                }

                return dd5.a;
            }

            case 3:
            {
                ek3 holder = (ek3) this.first;
                dk3 target = (dk3) this.second;

                mx4 value = (mx4) result;

                holder.b.s(value, target);

                return dd5.a;
            }

            case 4:
            {
                BillingViewModel viewModel = (BillingViewModel) this.first;
                Activity activity = (Activity) this.second;

                SubscriptionPlan plan = (SubscriptionPlan) result;

                // The plan is stored as selected before any billing work, so it is recorded even
                // when activity is null and no purchase starts.
                iu4 selected = viewModel.selectedPlan;
                selected.k(null, plan);

                if (activity != null)
                {
                    String productId;

                    // Each of the four plan ordinals maps to one product id, and that id is the
                    // key looked up in productDetails below. Any other ordinal calls
                    // InsetsPaddingListener.fail and returns null.
                    switch (plan.ordinal())
                    {
                        case 0:
                            productId = "remove_ads_weekly";
                            break;

                        case 1:
                            productId = "remove_ads_monthly";
                            break;

                        case 2:
                            productId = "remove_ads_yearly";
                            break;

                        case 3:
                            productId = "remove_all_ads_utrc_tv";
                            break;

                        default:
                            InsetsPaddingListener.fail();
                            return null;
                    }

                    BillingManager manager = viewModel.billingManager;
                    iu4 message = manager.statusMessage;
                    ky client = manager.billingClient;

                    // When the client is not ready, this call only posts a status message and
                    // starts a connection. It does not itself launch the purchase after
                    // connecting, so the plan must be chosen again.
                    if (!client.E())
                    {
                        message.k(null, "Billing not ready. Retrying\u2026");
                        manager.startConnection();
                    }
                    else
                    {
                        bn3 details = (bn3) ((Map) manager.productDetails.getValue()).get(productId);

                        // No details under the id means prices have not loaded. A status message
                        // is posted, a details query starts, and the purchase is not launched on
                        // this call.
                        if (details == null)
                        {
                            message.k(null, "Loading prices\u2026");
                            manager.queryProductDetails();
                        }
                        else
                        {
                            // paramsBuilder.b holds the product details and paramsBuilder.c a
                            // token. The token from details.a() is set first and can be replaced
                            // by an offer token below.
                            p47 paramsBuilder = new p47((byte) 5, false);
                            paramsBuilder.b = details;

                            if (details.a() != null)
                            {
                                String token = details.a().c;

                                if (token != null)
                                {
                                    paramsBuilder.c = token;
                                }
                            }

                            // Only for type subs, the offer that oa0.i0 picks from details.i
                            // supplies a token that overrides the earlier one. A null list or a
                            // null pick keeps the earlier token. An empty offer token goes to
                            // Failures.invalidArgument and the branch returns null.
                            if (q52.j(details.d, "subs"))
                            {
                                ArrayList offers = details.i;
                                String offerToken;
                                an3 offer;

                                if (offers != null && (offer = (an3) oa0.i0(offers)) != null)
                                {
                                    offerToken = offer.a;
                                }
                                else
                                {
                                    offerToken = null;
                                }

                                if (offerToken != null)
                                {
                                    if (TextUtils.isEmpty(offerToken))
                                    {
                                        Failures.invalidArgument("offerToken can not be empty");
                                        return null;
                                    }

                                    paramsBuilder.c = offerToken;
                                }
                            }

                            // flowBuilder gets a fresh do4 with tag 23 in c, and its list of
                            // product params is filled below before e() builds the flow.
                            d32 flowBuilder = new d32((byte) 5, false);
                            flowBuilder.c = new do4((byte) 23);

                            if (paramsBuilder.b == null)
                            {
                                Requirements.missing("ProductDetails is required for constructing ProductDetailsParams.");
                                return null;
                            }

                            // The params entry is wrapped in the list that pa0.u builds and copied
                            // into a new ArrayList for flowBuilder.b. client.c then launches the
                            // built flow against the activity.
                            List list = pa0.u(new ry(paramsBuilder));
                            flowBuilder.b = new ArrayList<>(list);

                            client.c(activity, flowBuilder.e());
                        }
                    }
                }

                return dd5.a;
            }

            case 5:
            {
                ff0 handler = (ff0) this.first;
                kz2 callback = (kz2) this.second;

                // handler.z always receives the result. The callback is optional and, when
                // present, gets the same value after the handler.
                handler.z(result);

                if (callback != null)
                {
                    callback.a(result);
                }

                return dd5.a;
            }

            case 6:
            {
                qt3 coordinator = (qt3) this.first;
                Throwable original = (Throwable) this.second;

                Throwable failure = (Throwable) result;

                // Locks coordinator.c so that the stored failure and the ShutDown state are
                // written together for any other code that locks the same object.
                synchronized (coordinator.c)
                {
                    Throwable finalFailure = original;

                    // Worked cases: with original null, null is stored whatever the failure is.
                    // With original set and the failure a CancellationException, original is
                    // stored alone. With original set and any other non-null failure, the failure
                    // is added to original as suppressed and original is stored.
                    if (finalFailure != null)
                    {
                        if (failure != null)
                        {
                            if (failure instanceof CancellationException)
                            {
                                failure = null;
                            }

                            if (failure != null)
                            {
                                InputIcon.addSuppressed(original, failure);
                            }
                        }
                    }
                    else
                    {
                        finalFailure = null;
                    }

                    coordinator.e = finalFailure;
                    coordinator.u.k(
                            null,
                            nt3.ShutDown
                    );
                }

                return dd5.a;
            }

            case 7:
            {
                rr4 previous = (rr4) this.first;
                nn1 next = (nn1) this.second;

                // A non-null previous item is handed to aw0.a before next.a is called; when
                // previous is null the branch goes straight to next.
                if (previous != null)
                {
                    ((aw0) previous).a();
                }

                next.a();

                return dd5.a;
            }

            case 8:
            {
                VidaaRemoteClient client = (VidaaRemoteClient) this.first;
                pz2 holder = (pz2) this.second;

                Boolean pressed = (Boolean) result;

                // Acts only on a true result while the holder is still false. The holder is set to
                // true before toggleVoice, so repeated true results do not toggle again until
                // something sets the holder back to false.
                if (pressed && !(Boolean) holder.getValue())
                {
                    holder.setValue(Boolean.TRUE);

                    if (client != null)
                    {
                        client.toggleVoice();
                    }
                }

                return dd5.a;
            }

            case 9:
            {
                IndexHolder registry = (IndexHolder) this.first;
                pz2 sink = (pz2) this.second;

                SwipeDirection direction = (SwipeDirection) result;

                // The direction is published to the sink before its callback runs. Ordinals 0 to 3
                // map to onRight, onLeft, onUp and onDown in that order; any other ordinal calls
                // fail and returns null.
                sink.setValue(direction);

                switch (direction.ordinal())
                {
                    case 0:
                        registry.onRight.a();
                        break;

                    case 1:
                        registry.onLeft.a();
                        break;

                    case 2:
                        registry.onUp.a();
                        break;

                    case 3:
                        registry.onDown.a();
                        break;

                    default:
                        InsetsPaddingListener.fail();
                        return null;
                }

                return dd5.a;
            }

            case 10:
            {
                WebOsRemoteClient client = (WebOsRemoteClient) this.first;
                pz2 dialogState = (pz2) this.second;

                String pin = (String) result;

                if (client != null)
                {
                    // Builds a request with an id of pin_ plus a random UUID, the pairing URI and
                    // a payload carrying the PIN. With no socket the message is built and then
                    // dropped. A JSONException is rethrown unchecked through sneakyThrow.
                    try
                    {
                        JSONObject msg = new JSONObject();

                        msg.put("type", "request");
                        msg.put("id", "pin_" + UUID.randomUUID());
                        msg.put("uri", "ssap://pairing/setPin");

                        JSONObject payload =
                                new JSONObject()
                                        .put("pin", pin);

                        msg.put("payload", payload);

                        WebOsSocket socket = client.socket;

                        if (socket != null)
                        {
                            socket.send(msg.toString());
                        }
                    }
                    catch (JSONException e)
                    {
                        throw sneakyThrow(e);
                    }
                }

                // dialogState is set to false even when the client or the socket is null, so the
                // dialog state clears whether or not the PIN was sent.
                dialogState.setValue(Boolean.FALSE);

                return dd5.a;
            }

            case 11:
            {
                Indicator registry = (Indicator) this.first;
                pz2 sink = (pz2) this.second;

                ScrollDirection direction = (ScrollDirection) result;

                // Same flow as tag 9, but for a ScrollDirection and an Indicator's four callbacks,
                // with the same ordinal order and failure on any other ordinal.
                sink.setValue(direction);

                switch (direction.ordinal())
                {
                    case 0:
                        registry.onRight.a();
                        break;

                    case 1:
                        registry.onLeft.a();
                        break;

                    case 2:
                        registry.onUp.a();
                        break;

                    case 3:
                        registry.onDown.a();
                        break;

                    default:
                        InsetsPaddingListener.fail();
                        return null;
                }

                return dd5.a;
            }

            case 12:
            {
                pn1 switchFn = (pn1) this.first;
                fu4 itemState = (pz2) this.second;

                // The switch function receives the item's current string only when ov4.p0 returns
                // false for it. The result argument is not read in this branch.
                if (!ov4.p0((String) itemState.getValue()))
                {
                    switchFn.b((String) itemState.getValue());
                }

                return dd5.a;
            }

            case 13:
            {
                RemoteViewModel2 viewModel = (RemoteViewModel2) this.first;
                pz2 sink = (pz2) this.second;

                c55 next = (c55) result;

                c55 prev = (c55) sink.getValue();
                String nextText = next.a.b;
                String prevText = prev.a.b;

                // A shorter text sends a delete key for each letter gone and updates searchText; a
                // longer text sends the text and updates searchText; equal length sends nothing.
                if (nextText.length() < prevText.length())
                {
                    for (int i = nextText.length(); i < prevText.length(); i++)
                    {
                        // Example: going from abc to a sends two delete keys, one for each letter
                        // removed.
                        viewModel.sendKey(KeyCode.KEYCODE_DEL);
                    }

                    viewModel.searchText = nextText;
                }
                else if (nextText.length() > prevText.length())
                {
                    TVManager tv = viewModel.tvManager;

                    if (tv != null)
                    {
                        // sendText receives the old searchText and the new text. searchText is
                        // updated afterwards, even when no TV manager exists.
                        tv.sendText(viewModel.searchText, nextText);
                    }

                    viewModel.searchText = nextText;
                }

                // The sink always takes the new value, including the equal-length case that sends
                // nothing, so the next comparison starts from it.
                sink.setValue(next);

                return dd5.a;
            }

            case 14:
            {
                tz2 transition = (tz2) this.first;
                ad5 targetResult = (ad5) this.second;

                mm5 currentResult = (mm5) result;

                // Pairs the captured target with the incoming current value and publishes the pair
                // through transition.a.
                fb1 pair =
                        new fb1(targetResult, currentResult);

                transition.a.setValue(pair);

                return dd5.a;
            }

            case 15:
            {
                uh4 calculator = (uh4) this.first;
                wh4 state = (wh4) this.second;

                s21 input = (s21) result;

                // input.b flips the sign. state.d picks b63.a with last argument 1 for Horizontal
                // and 2 otherwise, and the signed value from b63.f goes to calculator.a with a
                // first argument of 1.
                float sign = input.b ? -1.0F : 1.0F;
                long delta = input.a;

                calculator.a(
                        1,
                        b63.f(
                                sign,
                                state.d == p93.Horizontal
                                        ? b63.a(delta, 0.0F, 1)
                                        : b63.a(delta, 0.0F, 2)
                        )
                );

                return dd5.a;
            }

            case 16:
            {
                sg3 node = (sg3) this.first;
                ip4 target = (ip4) this.second;

                // Calls rg3.m with the scope, the captured node, and the T field of the captured
                // ip4.
                rg3.m((rg3) result, node, target.T);

                return dd5.a;
            }

            case 17:
            {
                SplashActivity activity = (SplashActivity) this.first;
                s72 continuation = (jc0) this.second;

                boolean allowedValue = (Boolean) result;

                int flag = SplashActivity.DEFAULT_FLAG;

                ThemeHelper.apply(activity);

                // Ads may be requested only when AppOpenAdsClass.isDisabled is false and the
                // result is true, and preloading starts only in that case. For example, a true
                // result with isDisabled set still turns requests off.
                boolean safeAllowed =
                        !AppOpenAdsClass.isDisabled && allowedValue;

                AdsController instance = AdsController.instance;
                AdsController.setCanRequestAds(safeAllowed);

                if (safeAllowed)
                {
                    AdsController.preloadAll();
                }

                dd5 unit = dd5.a;
                // continuation.W receives dd5.a only after the theme is applied and the ad setting
                // is stored, in that order.
                continuation.W(unit);

                return unit;
            }

            case 18:
            {
                hz4 factory = (hz4) this.first;
                fz4 target = (fz4) this.second;

                mx4 value = (mx4) result;

                // Mirrors tag 3 with hz4 and fz4 in place of ek3 and dk3: the mx4 result and the
                // captured target go to factory.b.s.
                factory.b.s(value, target);

                return dd5.a;
            }

            case 19:
            {
                ba5 scaleState = (ba5) this.first;
                pz2 cacheState = (pz2) this.second;

                xp4 xy = (xp4) result;

                // xp4.a packs two floats, x in the high 32 bits and y in the low 32 bits. Both are
                // multiplied by the scale currently held in scaleState.h.
                float scale = ((Number) scaleState.h.getValue()).floatValue();

                float x = Float.intBitsToFloat((int) (xy.a >> 32)) * scale;
                float y = Float.intBitsToFloat((int) (xy.a & 0xFFFFFFFFL)) * scale;

                // The cache is written only when a scaled coordinate differs, so an unchanged
                // point causes no state write. Because != is used, NaN always counts as changed.
                // Example: point (10, 4) with scale 2 stores (20, 8) unless the cache already
                // holds it.
                if (Float.intBitsToFloat((int) (((xp4) cacheState.getValue()).a >> 32)) != x
                        || Float.intBitsToFloat(
                        (int) (((xp4) cacheState.getValue()).a & 0xFFFFFFFFL)) != y)
                {
                    long packed = (((long) Float.floatToRawIntBits(x)) << 32)
                            | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);

                    cacheState.setValue(new xp4(packed));
                }

                return dd5.a;
            }

            case 20:
            {
                bn4 engine = (bn4) this.first;
                r35 measure = (r35) this.second;

                m40 scope = (m40) result;

                // The helper comes from engine.a, given scope.a.e(), the layout direction and the
                // scope. It is captured with measure in a tag 21 task, which goes to scope.b
                // wrapped in a tag 18 LayoutBlock, and scope.b's return value is returned instead
                // of dd5.a.
                d42 helper =
                        engine.a(
                                scope.a.e(),
                                scope.a.getLayoutDirection(),
                                scope
                        );

                ContinuationTask spec =
                        new ContinuationTask(helper, measure, (byte) 21);

                return scope.b(
                        new LayoutBlock(spec, (byte) 18)
                );
            }

            case 21:
            {
                d42 helper = (d42) this.first;
                r35 measure = (r35) this.second;

                // Reads measure.a's current va0 value when tag 21 runs, not when tag 20 built the
                // task, so the outline uses the latest value.
                InputIcon.drawOutline(
                        (b41) result,
                        helper,
                        ((va0) measure.a.get()).a
                );

                return dd5.a;
            }

            case 22:
            {
                pz2 state = (pz2) this.first;
                ry2 observer = (ry2) this.second;

                // Returns a tag 4 Disposer over the state and observer without registering
                // anything in this branch, unlike tag 28.
                return new Disposer(state, observer, (byte) 4);
            }

            case 23:
            {
                nn1 onSuccess = (nn1) this.first;
                x45 predicate = (x45) this.second;

                g35 handle = (g35) result;

                // onSuccess runs first. The handle is closed afterwards only when there is no
                // predicate or the predicate returns true, so a false predicate leaves it open.
                onSuccess.a();

                boolean release =
                        predicate == null || ((Boolean) predicate.a()).booleanValue();

                if (release)
                {
                    handle.close();
                }

                return dd5.a;
            }

            case 24:
            {
                kh reporter = (kh) this.first;
                // The ld3 comes from the oi2's b field, and its g() bits choose which extra styles
                // are merged below.
                ld3 id = ((oi2) this.second).b;

                j25 result2 = (j25) result;

                ni2 registry = (ni2) reporter.a;

                // Resolution starts from the base styles' a entry and merges b, c and d through
                // rs4.c when bits 1, 2 and 4 of id.g() are set, in that order. A null side gives
                // way to the other: with only bit 2 set and no base a, resolved is just the c
                // entry.
                x55 baseStyles = registry.a();
                rs4 colors2 = baseStyles != null ? baseStyles.a : null;

                rs4 colors3 = null;

                if ((id.g() & 1) != 0)
                {
                    x55 flag1Styles = registry.a();
                    colors3 = flag1Styles != null ? flag1Styles.b : null;
                }

                rs4 resolved = colors2 != null
                        ? colors2.c(colors3)
                        : colors3;

                rs4 tintStyle = null;

                if ((id.g() & 2) != 0)
                {
                    x55 flag2Styles = registry.a();
                    tintStyle = flag2Styles != null ? flag2Styles.c : null;
                }

                resolved = resolved != null
                        ? resolved.c(tintStyle)
                        : tintStyle;

                rs4 enabledStyle = null;

                if ((id.g() & 4) != 0)
                {
                    x55 flag4Styles = registry.a();
                    enabledStyle = flag4Styles != null ? flag4Styles.d : null;
                }

                resolved = resolved != null
                        ? resolved.c(enabledStyle)
                        : enabledStyle;

                wu3 holder = new wu3();

                // The merged style, a fresh wu3 and the reporter go into a tag 21 StyleTask passed
                // to result2.a.b, and what that returns is stored in result2.b.
                result2.b =
                        result2.a.b(new StyleTask(
                                holder,
                                reporter,
                                resolved,
                                (byte) 21
                        ));

                return dd5.a;
            }

            case 25:
            {
                w55 scroll = (w55) this.first;
                kh target = (kh) this.second;

                wa4 source = (wa4) result;

                lh key = scroll.b;

                od3 stateData = scroll.a;
                q55 current = (q55) stateData.getValue();

                od path = null;

                // Continues only when the captured key equals the key of the current q55 state.
                // Otherwise path stays null and nothing is sent to source.
                if (key.equals(
                        current != null ? current.a.a : null
                ))
                {
                    q55 scrollState = (q55) stateData.getValue();

                    if (scrollState != null)
                    {
                        tx2 metrics = scrollState.b;

                        kh ref =
                                w55.c(target, scrollState);

                        if (ref != null)
                        {
                            path = scrollState.i(
                                    ref.b,
                                    ref.c
                            );

                            wt3 start =
                                    scrollState.b(ref.b);

                            wt3 end =
                                    scrollState.b(ref.c - 1);

                            // x is the smaller horizontal position of start and end when metrics.d
                            // gives the same value for ref.b and ref.c - 1, and 0 otherwise. y is
                            // the start's vertical position.
                            float x = metrics.d(ref.b)
                                    == metrics.d(ref.c - 1)
                                    ? Math.min(end.a, start.a)
                                    : 0.0F;

                            float y = start.b;

                            long packed =
                                    (((long) Float.floatToRawIntBits(x)) << 32)
                                            | (Float.floatToRawIntBits(y)
                                            & 0xFFFFFFFFL);

                            // XOR with this mask flips the sign bit of both packed floats, so the
                            // translation below is by minus x and minus y and the point (x, y)
                            // maps to the origin. Example: x 12 and y 30 give a translation of
                            // (-12, -30).
                            packed ^= 0x8000000080000000L;

                            Matrix matrix = path.d;

                            // Reuses the path's Matrix when one exists, resetting it, and
                            // otherwise creates one. setTranslate then sets the whole matrix
                            // before it transforms the Path.
                            if (matrix == null)
                            {
                                path.d = new Matrix();
                            }
                            else
                            {
                                matrix.reset();
                            }

                            Matrix matrix2 = path.d;

                            matrix2.setTranslate(
                                    Float.intBitsToFloat(
                                            (int) (packed >> 32)
                                    ),
                                    Float.intBitsToFloat(
                                            (int) (packed & 0xFFFFFFFFL)
                                    )
                            );

                            Path p = path.a;
                            Matrix transform = path.d;

                            p.transform(transform);
                        }
                    }
                }

                v55 wrapper;

                if (path != null)
                {
                    wrapper = new v55(path);
                }
                else
                {
                    wrapper = null;
                }

                // A built path is wrapped in v55 and handed to source.l, followed by
                // source.f(true). With no path, source is left untouched.
                if (wrapper != null)
                {
                    source.l(wrapper);
                    source.f(true);
                }

                return dd5.a;
            }

            case 26:
            {
                ArrayList old = (ArrayList) this.first;
                ArrayList target = (ArrayList) this.second;

                rg3 scope = (rg3) result;

                // Both lists may be null, and old is processed first. Entries of old pass to rg3.i
                // with the offset held in their stored j42. Entries of target use the offset their
                // nn1 returns at this moment, or 0 when it is null.
                if (old != null)
                {
                    for (int i = 0; i < old.size(); i++)
                    {
                        tb3 p = (tb3) old.get(i);

                        rg3.i(
                                scope,
                                (sg3) p.a,
                                ((j42) p.b).a
                        );
                    }
                }

                if (target != null)
                {
                    for (int i = 0; i < target.size(); i++)
                    {
                        tb3 p = (tb3) target.get(i);

                        sg3 node = (sg3) p.a;
                        nn1 transition = (nn1) p.b;

                        long offset = transition != null
                                ? ((j42) transition.a()).a
                                : 0L;

                        rg3.i(scope, node, offset);
                    }
                }

                return dd5.a;
            }

            case 27:
            {
                hl0 scope = (hl0) this.first;
                da5 state = (da5) this.second;

                // Starts a StateJob for the state in the captured scope with kl0.UNDISPATCHED,
                // then returns a tag 2 SuspendMarker instead of dd5.a.
                dc8.s(
                        scope,
                        null,
                        kl0.UNDISPATCHED,
                        new StateJob(state, null),
                        1
                );

                return new SuspendMarker((byte) 2);
            }

            case 28:
            {
                da5 box = (da5) this.first;
                ba5 state = (ba5) this.second;

                // Adds the state to box.g before returning a tag 6 Disposer over the same pair, so
                // the registration and its disposer come from one call.
                box.g.add(state);

                return new Disposer(box, state, (byte) 6);
            }

            default:
            {
                xd5 ticker = (xd5) this.first;
                pn1 block = (pn1) this.second;

                // Reads ticker.e and zeroes it before calling block, so each pending amount is
                // passed once. Example: e of 3.5 passes 3.5 and leaves 0, and a second run before
                // e changes passes 0.
                float pending = ticker.e;
                ticker.e = 0.0F;

                block.b(pending);

                return dd5.a;
            }
        }
    }

    // The leading argument is not stored.
    public ContinuationTask(
            Object ignored,
            Object first,
            Object second,
            byte tag
    )
    {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is erased at run time, so the cast has no effect and the checked exception propagates
        // unchanged. The RuntimeException return type only lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }
}
