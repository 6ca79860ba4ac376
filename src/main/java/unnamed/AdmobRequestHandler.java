/*
 * Sends ad requests through a queue backed by a disk cache. A URL that matches a flag-read pattern
 * is served by a local asset fetcher when the Play Services check allows it. Every other case, and
 * any failed fetch, goes through the parent execute.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.regex.Pattern;

public final class AdmobRequestHandler extends AppIdStore {
	public final Context context;

	public AdmobRequestHandler(Context context2, RequestConfig hashtagStore) {
		super(hashtagStore);
		this.context = context2;
	}

	public static AdRequestQueue newRequestQueue(Context context2) {
		AdmobRequestHandler admobRequestHandler = new AdmobRequestHandler(
				context2, new RequestConfig((byte) 27));
		File cacheDir = context2.getCacheDir();

		// The cache directory is the admob_volley folder inside the app's cache directory; the
		// inner File is used only to build that path.
		File file = new File(new File(cacheDir, "admob_volley").getPath());

		AdRequestQueue requestQueue = new AdRequestQueue(new DiskCache(file),
				admobRequestHandler);
		// The queue is started before it is returned, so callers receive it already started.
		requestQueue.start();
		return requestQueue;
	}

	@Override
	public final ServiceResponse execute(ServiceRequest serviceRequest) {
		ServiceResponse serviceResponse;
		String str = serviceRequest.url;
		if (!serviceRequest.skipGmsCore) {
			if (Pattern.matches(
					(String) FlagsHolder.instance.flagReader
							.read(Flags.gmscoreAssetUrlPattern),
							serviceRequest.url)) {
				AdUtil adUtil = DisplayHelper.instance.adUtil;
				if (PlayServicesChecker.INSTANCE.getApkStatus(this.context, 13400000) == 0) {
					serviceResponse = new AssetFetcher(this.context)
							.fetch(serviceRequest);
					if (serviceResponse != null) {

						Logger2.debug("Got gmscore asset response: " + str);
						return serviceResponse;
					}
					// A null fetch result is only logged, and the request then falls through to
					// super.execute.
					Logger2.debug("Failed to get gmscore asset response: " + str);
				}
				return super.execute(serviceRequest);
			}
		}
		return super.execute(serviceRequest);
	}
}
