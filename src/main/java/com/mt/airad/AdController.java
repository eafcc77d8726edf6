/*
 * Singleton ad controller for the current activity: `create` builds it, and the constructor wires
 * up timers and handlers before `init` schedules the first request on `mainTimer`. `requestAd`
 * polls until a non-empty response comes back; a success code starts the periodic timer and a
 * delayed task on `retryTimer`, which drives the show cycle through `processPendingView` and
 * `sendResult`. Web views come from a two-entry pool that is rotated between loads. Handler and
 * task classes reach private state only through the static accessors at the end. `finish` posts
 * one shutdown message, guarded by the `dispatching` flag.
 */
package com.mt.airad;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Singleton that requests ads and banners and schedules their display
 */
class AdController {

	/**
	 * Stays null until `create` or `setInstance` assigns it, so `getInstance` returns null before
	 * `create` runs.
	 */
	private static AdController instance = null;
	private AdRequestBuilder adLoader;
	protected AdConfig settings;
	private Handler finishHandler;
	private Queue webViewPool; // holds up to 2 web views
	/**
	 * The web view most recently handed out by `obtainWebView`.
	 */
	private WebView currentView;
	/**
	 * Only one delayed task is kept; `scheduleDelayed` cancels the previous one before replacing
	 * it.
	 */
	private TimerTask delayedTask = null;
	/**
	 * Set from other classes through `setLoadingView` and cleared by `processPendingView` once it
	 * has been handed on.
	 */
	private WebView loadingView = null;
	private Handler bannerHandler;
	/**
	 * The map last posted by `sendResult`; `refreshView` gives it to the banner together with the
	 * view.
	 */
	private HashMap lastResult = null;
	private Timer periodTimer;
	/**
	 * Set by `deferShow` and consumed once by `runDeferred`.
	 */
	private boolean showPending = false;
	private AdPreferences statsReporter;
	protected Timer mainTimer;
	/**
	 * Created as a daemon timer; `restartLoading` cancels it and sets it to null,
	 * `scheduleDelayed` recreates it, and `scheduleRetry` skips scheduling while it is null.
	 */
	protected Timer retryTimer = null;
	private Context appContext;
	private AdTracker tracker;
	private Handler resultHandler;
	private AdResourceManager resourceManager;
	protected Handler viewHandler;
	/**
	 * Set by `finish` so that only one finish message is posted; this class only ever sets it.
	 */
	protected boolean dispatching = false;

	/**
	 * Creates the instance and starts initialization
	 */
	private AdController(Context context) {
		appContext = context;
		statsReporter = AdPreferences.getInstance(appContext);
		settings = AdConfig.getInstance();
		tracker = new AdTracker(appContext);
		mainTimer = new Timer();
		retryTimer = new Timer(true);
		resultHandler = new ResultHandler(this);
		viewHandler = new ViewHandler(this);
		finishHandler = new FinishHandler(this);
		bannerHandler = new BannerHandler(this);
		// Runs last because `init` may schedule work on `mainTimer` or call `finish`, which needs
		// `finishHandler`.
		init();
	}

	/**
	 * Lazy and unsynchronized; once the instance exists, later calls ignore the context argument.
	 */
	protected static AdController create(Context context) {
		if (instance == null)
			instance = new AdController(context);
		return instance;
	}

	/**
	 * Delivers a status code to the current ad's handler, or drops it when no ad is current; this
	 * class sends 1 on a failed banner response, 2 for a non-empty id list and 3 for an empty
	 * response or list.
	 */
	private void sendAdMessage(int what) {
		Message m = new Message();
		m.what = what;
		AirAD currentAd = settings.currentAd();
		if (currentAd != null)
			currentAd.handler.sendMessage(m);
	}

	private void refreshView(final WebView v) {
		// Without a banner to receive the content, the controller shuts down.
		AdBannerView banner = getBanner();
		if (banner == null) {
			finish();
			return;
		}
		banner.setAdContent(v, lastResult);
	}

	/**
	 * Retry loop: a non-empty response goes to `handleBannerResponse`; an empty one flushes the
	 * log, sleeps `settings.sleepTime` ms, drops ads whose activity is finishing and tries again
	 * while any ad remains.
	 */
	private void requestAd(boolean onlineStatus) {
		do {
			HashMap result = adLoader.fetchOnlineStatus(onlineStatus);
			if (!result.isEmpty()) { // RESPONSE OK
				handleBannerResponse(result);
				return;
			}
			// RETRY AFTER SOME TIME IF RESPONSE IS EMPTY
			try {
				AdLog.flushLog();
				Thread.sleep(settings.sleepTime);
			} catch (InterruptedException e) {
			}

			if (settings == null) {
				finish();
				return;
			}
			// Ads are stacked, so finishing activities are popped until a live one or none is
			// left.
			while (settings.currentAd() != null
					&& settings.currentAd().activity.isFinishing()) {
				settings.popAd();
			}
		} while (settings.currentAd() != null);
		// NO ACTIVITY TO SHOW AD
		finish();
	}

	/**
	 * Queues a `RetryTask` 2000 ms later, provided `retryTimer` has not been cancelled and
	 * cleared.
	 */
	private void scheduleRetry() {
		if (retryTimer != null)
			retryTimer.schedule(new RetryTask(this), 2000);
	}

	private void deferShow() {
		showPending = true;
		sendResult();
	}

	/**
	 * Discards ads whose activity is finishing and shuts down if none remain. A focused activity
	 * gets the loading view, or a null view, posted to `viewHandler`, followed by either a
	 * deferred show or a retry; an unfocused one gets a null view.
	 */
	private void processPendingView() {

		while (settings.currentAd() != null
				&& settings.currentAd().activity.isFinishing())
			settings.popAd();

		if (settings.currentAd() == null) {
			// No activity to show the ad
			finish();
		} else {
			if (hasFocus())
			{
				if (loadingView == null)
				{
					Message m = new Message();
					m.obj = loadingView;
					viewHandler.sendMessage(m);
					deferShow();
				} else {
					if (loadingView.getTag() != null)
					{
						Message m = new Message();
						m.obj = loadingView;
						viewHandler.sendMessage(m);
						scheduleRetry(); // retry after 2s;
						loadingView = null;
					} else {
						loadingView = null;
						Message m = new Message();
						m.obj = loadingView;
						viewHandler.sendMessage(m);
						scheduleRetry(); // retry after 2s;
					}
				}
			} else // Activity to show is not in focus
			{
				loadingView = null;
				Message m = new Message();
				m.obj = loadingView;
				viewHandler.sendMessage(m);
			}
			// Reschedules whether or not the activity had focus, so the cycle repeats every
			// `settings.delay` ms.
			scheduleDelayed(settings.delay);
		}
	}

	/**
	 * A disabled config calls `finish` and then throws `ActivityNotFoundException` to the caller
	 * of `create`. A missing app id only logs a warning and finishes. Otherwise it starts logging,
	 * builds the resource manager and loader, and queues the first request with `onlineStatus`
	 * false.
	 */
	private void init() {
		if (!AdConfig.enabled) {
			finish();
			throw new ActivityNotFoundException();
		}
		String appId = AdConfig.appId;
		if (appId == null) {
			AdLog.warn("没有设置APPID！");
			finish();
		} else {
			if (appId.startsWith("-", 1) && !appId.startsWith("1")) {
				AdLog.warn("APPID不合法！");
				finish();
			} else {
				AdLog.start();
				resourceManager = AdResourceManager.get(appContext);
				adLoader = new AdRequestBuilder(appContext);
				scheduleRequest(false);
			}
		}

	}

	protected static AdController getInstance() {
		return instance;
	}

	/**
	 * Stops pending retries, clears the loaded flag and requests again with `onlineStatus` true;
	 * `scheduleDelayed` later recreates `retryTimer`.
	 */
	private void restartLoading() {
		if (retryTimer != null) {
			retryTimer.cancel();
			retryTimer = null;
		}
		AdConfig.loaded = false;
		scheduleRequest(true);
	}

	private void scheduleRequest(boolean onlineStatus) {
		// A delay of 0 runs the task as soon as the `mainTimer` thread is free.
		if (mainTimer != null)
			mainTimer.schedule(new RequestTask(this, onlineStatus), 0);
	}

	private void scheduleDelayed(int delay) {
		// Recreated here because `restartLoading` may have cancelled and cleared it.
		if (retryTimer == null)
			retryTimer = new Timer(true);
		if (delayedTask != null)
			delayedTask.cancel();
		delayedTask = new DelayedTask(this);
		retryTimer.schedule(delayedTask, delay);
	}

	/**
	 * Posts the cached result to `resultHandler` only while the current activity has window focus
	 * and a result exists, recording it in `lastResult` first.
	 */
	private void sendResult() {
		if (hasFocus()) {
			HashMap result = getCachedMap();
			if (result != null) {
				lastResult = result;
				Message m = new Message();
				m.obj = result;
				resultHandler.sendMessage(m);
			}
		}

	}

	private void runDeferred() {
		if (showPending) {

			showPending = false;
			processPendingView();
		}
	}

	private boolean tryLoadCached() {
		return handleAdResponse(adLoader.fetchAdList());
	}

	/**
	 * Tries the cache first; when it is empty, it fetches the ad list and reads the cache again
	 * only if `handleAdResponse` reported success with code "1".
	 */
	private HashMap getCachedMap() {
		HashMap result;
		result = settings.loadCachedResult();
		if (result == null && tryLoadCached()) {
			result = settings.loadCachedResult();
		}
		return result;
	}

	private void startPeriodicTimer(int period) {
		periodTimer = new Timer();
		// Fires immediately and then every `period` ms on a new non-daemon timer.
		periodTimer.schedule(new PeriodicTask(this), 0, period);
	}

	private boolean hasFocus() {
		AirAD currentAd = settings.currentAd();
		if (currentAd == null)
			return false;
		else
			return currentAd.activity.hasWindowFocus();
	}

	private AdBannerView getBanner() {
		AirAD currentAd = settings.currentAd();
		if (currentAd == null)
			return null;
		else
			return currentAd.banner;
	}

	/**
	 * The first two calls create and configure fresh views; after that the queue rotates by
	 * polling the head and re-offering it to the tail. For example, calls 1 and 2 create A and B,
	 * call 3 returns A and leaves B then A in the queue, and call 4 returns B.
	 */
	private WebView obtainWebView() {
		WebView webView;
		if (webViewPool == null)
			webViewPool = new LinkedList();
		if (webViewPool.size() < 2) {
			webView = new WebView(appContext);
			webView.setBackgroundDrawable(new BitmapDrawable(AdConfig.backgroundImage));
			webView.setVisibility(View.INVISIBLE);
			WebSettings settings = webView.getSettings();
			settings.setSupportZoom(false);
			settings.setJavaScriptEnabled(true);
			// Each block only calls settings that exist from that API level upward.
			int sdk = Build.VERSION.SDK_INT;
			if (sdk >= 4) {
				settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
				settings.setSupportMultipleWindows(false);
				settings.setJavaScriptEnabled(true);
				settings.setPluginsEnabled(true);
				settings.setAllowFileAccess(true);
				settings.setJavaScriptCanOpenWindowsAutomatically(true);
			}
			if (sdk >= 5) {
				settings.setDatabaseEnabled(true);
				settings.setGeolocationEnabled(true);
			}
			if (sdk >= 7) {
				settings.setAppCacheEnabled(true);
				settings.setAppCacheMaxSize(1000L);
				settings.setDomStorageEnabled(true);
			}
			webView.setHorizontalScrollBarEnabled(false);
			webView.setWebViewClient(new ViewClient(this, webView));
			webViewPool.offer(webView);
			currentView = webView;
		} else {
			currentView = (WebView) webViewPool.poll();
			webViewPool.offer(currentView);
		}
		return currentView;
	}

	protected void finish() {
		if (!dispatching) {
			dispatching = !dispatching;
			finishHandler.sendEmptyMessage(0);
		}

	}

	/**
	 * Does nothing once `retryTimer` has been cleared; otherwise it swaps in a non-daemon timer
	 * and schedules a fresh delayed task.
	 */
	protected void restartTimer(int delay) {
		if (retryTimer != null) {
			retryTimer.cancel();
			retryTimer = new Timer();
			scheduleDelayed(delay);
		}
	}

	protected void onAdShowFinished(String adEvent) {
		scheduleEvent("adShowFinished", adEvent);
	}

	private void scheduleEvent(String name, String event) {
		if (mainTimer != null) {
			mainTimer.schedule(new EventTask(this, name, event), 0);
		}
	}

	/**
	 * Null is ignored, "1" needs no action, "2" notifies `bannerHandler`, and any other code shuts
	 * the controller down.
	 */
	private void handleCode(String code) {
		if (code != null) {
			if (code.equals("1"))
				;
			else if (code.equals("2"))
				bannerHandler.sendEmptyMessage(0);
			else
				finish();
		}
	}

	protected void dispatchResult(HashMap result) {
		if (result != null) {
			String code = (String) result.get("CF");
			handleCode(code);

		}
	}

	protected void onAdShow(String adEvent) {
		scheduleEvent("adShow", adEvent);
	}

	/**
	 * Returns true only for code "1", after storing the `IDL` id list and signalling 2 or 3
	 * depending on whether that list is empty. Other codes go through `handleCode`, and an empty
	 * or null map signals 3.
	 */
	protected boolean handleAdResponse(HashMap result) {
		boolean loaded = false;
		if (result == null || result.isEmpty()) {
			AdLog.logEmptyResponse();
			sendAdMessage(3);
		} else {
			String resultMessage = (String) result.get("MSG");
			if (resultMessage != null)
				AdLog.info(resultMessage);
			String resultCode = (String) result.get("CF");
			if (resultCode.equals("1")) { // RESPONSE CONTAINS AD LIST
				loaded = true;
				settings.setIdList((List) result.get("IDL"));

				if (((List) result.get("IDL")).isEmpty())
					sendAdMessage(3);
				else
					sendAdMessage(2);
			} else
				// RESPONSE FAIL
				handleResult(result);
		}
		return loaded;
	}

	private void handleResult(HashMap result) {
		if (result != null) {
			String code = (String) result.get("CF");
			handleCode(code);
		}
	}

	protected void onBannerShow(String adEvent) {
		scheduleEvent("bannerShow", adEvent);
	}

	/**
	 * Code "1" marks loading as done, starts the periodic timer with the `bannerEvent` period,
	 * updates resources from `FV`, `RL` and `HN`, stores `NU` and runs the delayed task at once.
	 * Any other code signals 1 and finishes.
	 */
	protected void handleBannerResponse(HashMap result) {

		String resultMessage = (String) result.get("MSG");
		if (resultMessage != null)
			AdLog.info(resultMessage);
		String resultCode = (String) result.get("CF");
		if (resultCode.equals("1")) {
			AdConfig.loaded = true;

			startPeriodicTimer(AdConfig.bannerEvent);
			resourceManager.update((String) result.get("FV"),
					(String) result.get("RL"),
					(String) result.get("HN"));
			statsReporter.putValue("NU",
					result.get("NU"));
			scheduleDelayed(0);
		} else {
			if (resultCode.equals("5")) {
			}
			sendAdMessage(1);
			finish();
		}
	}

	// Accessors used by the handler and task classes

	static AdRequestBuilder getAdLoader(AdController controller) {
		return controller.adLoader;
	}

	static void callRefreshView(AdController controller, WebView view) {
		controller.refreshView(view);
	}

	static void callRequestAd(AdController controller, boolean onlineStatus) {
		controller.requestAd(onlineStatus);
	}

	/**
	 * Returns the view it was given so callers can assign and use it in one expression.
	 */
	static WebView setLoadingView(AdController controller, WebView view) {
		controller.loadingView = view;
		return view;
	}

	static void callRunDeferred(AdController controller) {
		controller.runDeferred();
	}

	static void callSendResult(AdController controller) {
		controller.sendResult();
	}

	static void callProcessPendingView(AdController controller) {
		controller.processPendingView();
	}

	static AdTracker getTracker(AdController controller) {
		return controller.tracker;
	}

	static void callRestartLoading(AdController controller) {
		controller.restartLoading();
	}

	/**
	 * Replaces the singleton; a later `create` builds a new controller only when this was set to
	 * null.
	 */
	static AdController setInstance(AdController controller) {
		instance = controller;
		return controller;
	}

	static WebView getLoadingView(AdController controller) {
		return controller.loadingView;
	}

	static WebView callObtainWebView(AdController controller) {
		return controller.obtainWebView();
	}

}
