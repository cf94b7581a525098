/*
 * Runs the native side of several module functions through one Function2. Each instance pairs a
 * module with a kind, and invoke casts the module and the argument array to the types that kind
 * expects. The kinds render text to a cached PNG, replace the scheduled alarm set, start a sign-in
 * request, read the clipboard, reload the host, check a device feature, forward a legacy module
 * call, dispatch a callback, save a root background color or store a widget payload. Each branch
 * reports through the promise, either directly or from work it launches.
 */
package unnamed;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;

import expo.modules.adapters.react.NativeModulesProxy;
import expo.modules.clipboard.GetStringOptions;
import expo.modules.clipboard.StringFormat;
import expo.modules.font.RenderToImageOptions;
import expo.modules.kotlin.exception.UnexpectedException;
import expo.modules.kotlin.jni.JavaCallback;
import expo.modules.kotlin.jni.PromiseImpl;
import expo.modules.kotlin.modules.Module;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DispatchingCallback implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 8 have their own cases, and any other value, negative
     * ones included, falls to the widget branch. The module must be the class that branch casts it
     * to, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Module module;

    public DispatchingCallback(Module module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    /**
     * The first argument is the call's arguments as an Object array in declared order, and the
     * second is the promise. A wrong count or type fails at the array access or the cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object[] objArr = (Object[]) obj;
        ModulePromise promise = (ModulePromise) obj2;
        ActivityReactDelegate reactDelegate;
        switch (this.kind) {
            case 0: {
                String text = (String) objArr[0];
                RenderToImageOptions renderToImageOptions = (RenderToImageOptions) objArr[1];
                FontModule fontModule = (FontModule) this.module;
                String fontFamily = renderToImageOptions.getFontFamily();
                // The React context is fetched again before each of its three uses rather than
                // kept, and every null result goes to ContextErrors.reactContextLost().
                Context assetsContext = fontModule.getAppContext().getReactContextHolder().currentContext();
                if (assetsContext == null) {
                    ContextErrors.reactContextLost();
                    return null;
                }
                Typeface typeface = FontProvider.INSTANCE.getTypeface(fontFamily, new TypefaceStyle(0, -1), assetsContext.getAssets());
                Context resourcesContext = fontModule.getAppContext().getReactContextHolder().currentContext();
                if (resourcesContext == null) {
                    ContextErrors.reactContextLost();
                    return null;
                }
                float density = resourcesContext.getResources().getDisplayMetrics().density;
                // Sizes arrive in density-independent units and are scaled to pixels; for example,
                // size 16 at density 2.75 gives 44 px. A missing lineHeight stays null.
                float size = renderToImageOptions.getSize() * density;
                Number lineHeight = renderToImageOptions.getLineHeight();
                Float lineHeightPx = lineHeight != null ? Float.valueOf(lineHeight.floatValue() * density) : null;
                Paint paint = new Paint();
                paint.setTypeface(typeface);
                paint.setColor(renderToImageOptions.getColor());
                paint.setTextSize(size);
                paint.setAntiAlias(true);
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                // Width is the measured text advance rounded up. Height is the scaled line height
                // truncated to int when one is given, otherwise the rounded-up descent - ascent.
                // Ascent is negative, so ascent -40 and descent 10 give 50 px.
                Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(paint.measureText(text)), (int) (lineHeightPx != null ? lineHeightPx.floatValue() : (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent)), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // A baseline at -ascent puts the glyph tops at the top edge, which is 40 in the
                // example above. With a line height, the font height is centred in it: line height
                // 60 gives (60 - 50) / 2 + 40 = 45.
                canvas.drawText(text, 0.0f, lineHeightPx != null ? (lineHeightPx.floatValue() - (fontMetrics.descent - fontMetrics.ascent)) / 2.0f - fontMetrics.ascent : -fontMetrics.ascent, paint);
                Context cacheContext = fontModule.getAppContext().getReactContextHolder().currentContext();
                if (cacheContext == null) {
                    ContextErrors.reactContextLost();
                    return null;
                }
                // A random UUID file name keeps each render from overwriting an earlier one in the
                // cache directory.
                File file = new File(cacheContext.getCacheDir(), UUID.randomUUID() + ".png");
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    } catch (Throwable th) {
                        // closeFinally closes the stream and keeps any close error as a suppressed
                        // exception, and then the original error is rethrown.
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    fileOutputStream.close();
                    // Width and height are divided back by density into input units; for example,
                    // 110 px at 2.75 gives 40.
                    promise.resolveValue(MapsKt.mapOf(new Pair("uri", Uri.fromFile(file).toString()), new Pair("width", Float.valueOf(bitmap.getWidth() / density)), new Pair("height", Float.valueOf(bitmap.getHeight() / density)), new Pair("scale", Float.valueOf(density))));
                } catch (IOException e) {
                    // An IOException from opening or closing the file rejects the promise with the
                    // target path instead of propagating.
                    promise.rejectWith(new CodedWrapperException("Could not save image to '" + file.getAbsolutePath() + "'", e));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String json = (String) objArr[0];
                AlarmModule alarmModule = (AlarmModule) this.module;
                AlarmSetup.prepare(alarmModule.getReactContext());
                // Specs keep their input order, and the result id lists follow that order.
                ArrayList specs = new ArrayList();
                try {
                    JSONArray jSONArray = new JSONArray(json);
                    int length = jSONArray.length();
                    for (int i2 = 0; i2 < length; i2++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i2);
                        specs.add(AlarmSpecParser.fromJson(jSONObject));
                    }
                } catch (Throwable th) {
                    // An invalid entry fails the call before any stored alarm is cancelled.
                    throw new CodedWrapperException("Invalid alarm list", th);
                }
                Iterable storedSpecs = AlarmStore.load(alarmModule.getReactContext());
                // Each spec is keyed by externalId together with its routine flag, so a routine
                // and a one-off alarm that share an externalId are separate keys.
                ArrayList keys = new ArrayList(CollectionsKt.collectionSizeOrDefault(specs, 10));
                for (AlarmSpec alarmSpec : (ArrayList<AlarmSpec>) specs) {
                    keys.add(new Pair(alarmSpec.externalId, Boolean.valueOf(alarmSpec.isRoutine())));
                }
                Set keySet = CollectionsKt.toSet(keys);
                ArrayList cancelled = new ArrayList();
                // Stored specs whose key is absent from the new list are cancelled and their ids
                // reported. For example, stored (a, false) and (b, true) against a new list of
                // only (a, false) cancels b.
                for (AlarmSpec alarmSpec : (Iterable<AlarmSpec>) storedSpecs) {
                    if (!keySet.contains(new Pair(alarmSpec.externalId, Boolean.valueOf(alarmSpec.isRoutine())))) {
                        AlarmScheduler.cancel(alarmModule.getReactContext(), alarmSpec);
                        cancelled.add(Long.valueOf(alarmSpec.id));
                    }
                }
                ArrayList scheduled = new ArrayList();
                ArrayList failed = new ArrayList();
                ArrayList scheduledRoutines = new ArrayList();
                ArrayList failedRoutines = new ArrayList();
                ArrayList saved = new ArrayList();
                ReactContext reactContext = alarmModule.getReactContext();
                boolean canScheduleExact = true;
                // canScheduleExactAlarms exists only from API 31, so earlier versions keep the
                // flag true.
                if (Build.VERSION.SDK_INT >= 31) {
                    canScheduleExact = ((AlarmManager) reactContext.getSystemService("alarm")).canScheduleExactAlarms();
                }
                for (AlarmSpec alarmSpec2 : (ArrayList<AlarmSpec>) specs) {
                    // When the flag is false, && skips schedule entirely and every spec fails;
                    // otherwise only a false return from schedule fails it.
                    if (canScheduleExact && AlarmScheduler.schedule(alarmModule.getReactContext(), alarmSpec2)) {
                        saved.add(alarmSpec2);
                        if (alarmSpec2.isRoutine()) {
                            scheduledRoutines.add(Long.valueOf(alarmSpec2.id));
                        } else {
                            scheduled.add(Long.valueOf(alarmSpec2.id));
                        }
                    } else {
                        // An alarm an earlier sync set for this spec is cancelled with it.
                        AlarmScheduler.cancel(alarmModule.getReactContext(), alarmSpec2);
                        if (alarmSpec2.isRoutine()) {
                            failedRoutines.add(Long.valueOf(alarmSpec2.id));
                        } else {
                            failed.add(Long.valueOf(alarmSpec2.id));
                        }
                    }
                }
                JSONArray savedArray = new JSONArray();
                for (AlarmSpec alarmSpec3 : (ArrayList<AlarmSpec>) saved) {
                    savedArray.put(alarmSpec3.toJson());
                }
                // Only the alarms that were scheduled are persisted, and they overwrite the whole
                // stored list. An entry that failed is dropped; its alarm was cancelled above.
                alarmModule.getReactContext().getSharedPreferences("andaa_alarms", Context.MODE_PRIVATE).edit().putString("specs", savedArray.toString()).apply();
                // Without exact-alarm permission the result reports notDetermined; no denied value
                // exists.
                String authorization = canScheduleExact ? "authorized" : "notDetermined";
                // Every list holds Long spec ids. scheduled and failed split the new specs by
                // routine flag, while cancelled holds ids of stored specs.
                promise.resolveValue(MapsKt.mapOf(new Pair("authorization", authorization), new Pair("scheduled", scheduled), new Pair("failed", failed), new Pair("scheduledRoutines", scheduledRoutines), new Pair("failedRoutines", failedRoutines), new Pair("cancelled", cancelled)));
                return Unit.INSTANCE;
            }
            case 2: {
                String serverClientId = (String) objArr[0];
                GoogleSignInHelper googleSignInHelper = (GoogleSignInHelper) this.module;
                Activity activity = googleSignInHelper.getAppContext().getCurrentActivity();
                // Without a foreground activity, the promise is rejected with code NO_ACTIVITY and
                // no request starts.
                if (activity == null) {
                    promise.reject("NO_ACTIVITY", "No foreground activity", null);
                } else {
                    Log.i("SampleGoogleSignIn", "signIn: Credential Manager request");
                    ArrayList options = new ArrayList();
                    options.add(new SignInOption(serverClientId));
                    List optionList = CollectionsKt.toList(options);
                    SignInRequest signInRequest = new SignInRequest(optionList);
                    // The promise is passed to the block launched in the module's scope, and
                    // invoke returns without waiting for that block.
                    BuildersKt.launch(googleSignInHelper.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignInBlock(activity, signInRequest, promise, null, 0));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                GetStringOptions getStringOptions = (GetStringOptions) objArr[0];
                ClipboardModule clipboardModule = (ClipboardModule) this.module;
                // An empty clipboard gives a null item, and then either format resolves the empty
                // string.
                ClipData.Item item = ClipboardModule.getFirstItem(clipboardModule, clipboardModule.clipboard());
                StringFormat preferredFormat = getStringOptions.getPreferredFormat();
                String text = "";
                switch (preferredFormat) {
                    case PLAIN:
                        if (item != null) {
                            ReactApplicationContext context = clipboardModule.getContext();
                            String tag = ClipboardStrings.TAG;
                            // A clip with HTML but no plain text is rendered from HTML in legacy
                            // mode, and its characters are copied into a String so no styling
                            // spans remain. Any other item goes through coerceToText.
                            if (item.getText() == null && item.getHtmlText() != null) {
                                CharSequence sequence = Html.fromHtml(item.getHtmlText(), Html.FROM_HTML_MODE_LEGACY);
                                char[] chars = new char[sequence.length()];
                                TextUtils.getChars(sequence, 0, sequence.length(), chars, 0);
                                text = new String(chars);
                                break;
                            }
                            text = item.coerceToText(context).toString();
                        }
                        break;
                    case HTML:
                        if (item != null) {
                            text = item.coerceToHtmlText(clipboardModule.getContext());
                        }
                        break;
                    default:
                        // Any format other than PLAIN or HTML throws here instead of resolving.
                        throw new NoWhenBranchMatchedException();
                }
                promise.resolve(text);
                return Unit.INSTANCE;
            }
            case 4: {
                String reason = (String) objArr[0];
                Activity currentActivity = ((AppReloadModule) this.module).getAppContext().getCurrentActivity();
                HostActivity hostActivity = currentActivity instanceof HostActivity ? (HostActivity) currentActivity : null;
                // The reload runs only when the current activity is a HostActivity that has a
                // React delegate. The promise resolves with null either way, so a skipped reload
                // is not reported.
                if (hostActivity != null && (reactDelegate = hostActivity.activityDelegate.getReactDelegate()) != null) {
                    reactDelegate.reload();
                }
                promise.resolve(null);
                return Unit.INSTANCE;
            }
            case 5: {
                String featureName = (String) objArr[0];
                // Resolves true or false from PackageManager.hasSystemFeature for the given name,
                // for example android.hardware.camera.
                promise.resolve(((DeviceModule) this.module).getContext().getApplicationContext().getPackageManager().hasSystemFeature(featureName));
                return Unit.INSTANCE;
            }
            case 6: {
                String moduleName = (String) objArr[0];
                String methodName = (String) objArr[1];
                ReadableArray readableArray = (ReadableArray) objArr[2];
                CallbackReference callbackReference;
                // The callback reference targets the JavaCallback's invoke for a PromiseImpl and
                // the promise's own resolve otherwise, and PromiseDelegate wraps it together with
                // the promise.
                if (promise instanceof PromiseImpl) {
                    callbackReference = new CallbackReference(1, ((PromiseImpl) promise).getCallback(), JavaCallback.class, "invoke", "invoke(Ljava/lang/Object;)V", 0, 20);
                } else {
                    callbackReference = new CallbackReference(1, promise, ModulePromise.class, "resolve", "resolve(Ljava/lang/Object;)V", 0, 21);
                }
                PromiseDelegate promiseDelegate = new PromiseDelegate(callbackReference, promise);
                Reference<NativeModulesProxy> reference = ((LegacyProxyModule) this.module).getAppContext().legacyModulesProxyHolder;
                // The proxy sits behind a Reference that may already be cleared. In that case, or
                // when no holder is set, the call throws UnexpectedException rather than rejecting
                // the promise.
                NativeModulesProxy nativeModulesProxy = reference != null ? reference.get() : null;
                if (nativeModulesProxy != null) {
                    nativeModulesProxy.callMethod(moduleName, methodName, readableArray, promiseDelegate);
                    return Unit.INSTANCE;
                }
                throw new UnexpectedException("The legacy modules proxy holder has been lost", null);
            }
            case 7:
                CallbackModule.dispatch((CallbackModule) this.module, promise);
                return Unit.INSTANCE;
            case 8: {
                Integer color = (Integer) objArr[0];
                RootBackgroundModule rootBackgroundModule = (RootBackgroundModule) this.module;
                // The color is saved under expoRootBackgroundColor before it is applied. apply()
                // updates memory at once and writes to disk asynchronously.
                SharedPreferences.Editor editor = RootBackgroundModule.getPreferences(rootBackgroundModule).edit();
                editor.putInt("expoRootBackgroundColor", color.intValue());
                editor.apply();
                RootBackgroundModule.applyBackgroundColor(rootBackgroundModule, color);
                promise.resolve(null);
                return Unit.INSTANCE;
            }
            default: {
                String payload = (String) objArr[0];
                WidgetDataModule widgetDataModule = (WidgetDataModule) this.module;
                // apply() updates the in-memory preferences at once, so a read of payload from
                // andaa_widget during the following refresh already sees the new value.
                WidgetDataModule.getReactContext(widgetDataModule).getSharedPreferences("andaa_widget", Context.MODE_PRIVATE).edit().putString("payload", payload).apply();
                WidgetUpdates.refreshAll(WidgetDataModule.getReactContext(widgetDataModule));
                promise.resolve(null);
                return Unit.INSTANCE;
            }
        }
    }
}
