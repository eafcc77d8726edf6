/*
 * A RelativeLayout that shows one banner ad inside its AirAD container, layering the ad's WebView
 * between a background image and a clickable action image. setupViews builds the two image layers,
 * makes this view the container's only child and hides the container until content arrives.
 * setAdContent stores the ad's data map and refreshes the view, which inserts the WebView, shows
 * or hides the banner through AdDisplayController and reports the show to the manager.
 * performAction reads the ad's action code and JSON target from that map, and dispatchAction turns
 * them into a browser, dialer, SMS, mail or view Intent.
 */
package com.mt.airad;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.util.DisplayMetrics;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.HashMap;

import org.json.JSONObject;

class AdBannerView extends RelativeLayout {

	private Activity activity;
	/**
	 * Data map of the ad on screen, with keys ID, HN, AA, BT, AU; set to null after hiding or a
	 * completed action so a repeated tap does nothing.
	 */
	private HashMap adData = null;
	/**
	 * Default size in dp; setupViews replaces both with pixel values.
	 */
	private int width = 320;
	private int height = 54;

	private RelativeLayout.LayoutParams layoutParams;
	private ImageView backgroundImage;
	private ImageView actionImage;
	private AirAD ad;
	private AdDisplayController displayController;

	protected AdBannerView(Activity activity, AirAD ad) {
		super(activity);
		this.activity = activity;
		this.ad = ad;
		displayController = new AdDisplayController(activity);// used for
																// animated
																// display
		setupViews();
	}

	private void reportClick() {
		if (ad.manager != null)
			ad.manager.onAdClicked((String) adData.get("ID"));
	}

	/**
	 * A null WebView means there is no ad: the container is hidden only when hideWhenEmpty is set,
	 * and the banner is animated out. Otherwise the images are refreshed, the WebView is attached
	 * and shown, and the show is reported.
	 */
	private void refreshView(WebView v) {
		if (v == null) {
			if (ad.hideWhenEmpty && ad.getVisibility() != AdBannerView.GONE)
				ad.setVisibility(AdBannerView.GONE);
		} else {
			if (ad.getVisibility() != AdBannerView.VISIBLE)
				ad.setVisibility(AdBannerView.VISIBLE);

			setStateImage(1);
			setStateImage(2);
		}
		attachView(v);

		// animated display
		if (v == null) {
			displayController.hide(activity, this);
			adData = null;
		} else {
			String mobileBrowser = (String) adData.get("BT");

			// BT equal to "1" tells the display controller that the action opens another app in
			// the background.
			boolean willOpenExternalAppInBackground = mobileBrowser
					.equals("1");
			displayController.show(activity, this,
					willOpenExternalAppInBackground);

			// do the report shown work here
			if (adData != null)
				if (ad.manager != null)
					ad.manager.onAdShown((String) adData.get("ID"));

		}
	}

	static void performAction(AdBannerView view) {
		view.executeAdAction();
	}

	private void executeAdAction() {
		if (adData != null) {
			// Event 6 is posted before the action runs.
			this.sendMessage(6);

			if (ad.manager != null) {
				Message msg = new Message();
				msg.obj = null;
				ad.manager.messageHandler.sendMessage(msg);
			}

			String adAction = (String) adData.get("AA");
			if (adAction != null) {
				String auString = (String) adData.get("AU");
				if (auString != null) {
					JSONObject json;
					String to = null;
					String sub = null;
					String body = null;
					try {
						// AU holds the target as JSON text, as stored by
						// AdRequestBuilder.fetchAdList; any missing field aborts the action and
						// leaves adData in place.
						json = new JSONObject(auString);
						to = json.getString("ADDR");
						sub = json.getString("SUB");
						body = json.getString("BODY");
					} catch (Exception e) {
						return;
					}

					dispatchAction(adAction, to, sub, body);
					adData = null;
				}

			}
		}
	}

	/**
	 * Child order is background at index 0, action image last, and WebViews in between. With [bg,
	 * action], a new WebView goes in at index 1; with [bg, web1, action] and web1 visible, web2
	 * goes in at index 2, and the next call finds four children and drops web1.
	 */
	private void attachView(WebView v) {

		if (this.getChildCount() > 3) {
			this.removeViewAt(1);
		}
		if (v != null) {
			if (this.getChildCount() == 3
					&& this.getChildAt(1).getVisibility() != AdBannerView.VISIBLE) {
				this.removeViewAt(1);
			}

			// A View has one parent, so the WebView is detached from any earlier banner before
			// being added here.
			AdBannerView parent = (AdBannerView) v.getParent();
			if (parent != null) {
				parent.removeView(v);
			}

			addView(v, this.getChildCount() - 1, layoutParams);
		}

	}

	private void setupViews() {
		backgroundImage = new ImageView(activity);
		actionImage = new ImageView(activity);
		actionImage.setOnClickListener(new AdClickListener(this));
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		// Converts dp to pixels, e.g. density 1.5 gives 480 by 81.
		width = (int) (320 * metrics.density);
		height = (int) (54 * metrics.density);
		layoutParams = new RelativeLayout.LayoutParams(width, height);
		addView(backgroundImage, layoutParams);
		addView(actionImage, layoutParams);
		ad.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
		ad.setVisibility(AdBannerView.GONE);
		ad.removeAllViews();
		ad.addView(this);
	}

	protected void sendMessage(int id) {
		Message message = new Message();
		message.what = id;
		ad.eventHandler.sendMessage(message);
	}

	protected void setAdContent(WebView webView, HashMap adResponse) {
		this.adData = adResponse;
		refreshView(webView);
	}

	/**
	 * Action codes: "0" opens MultiAD with HN+to as the URL, "1" dials, "2" composes an SMS, "3"
	 * composes a mail, "4" and "5" open to as a URI. Every branch except "0" reports a click only
	 * after startActivity returns; unknown codes do nothing.
	 */
	protected void dispatchAction(String action, String to, String sub,
			String body) {
		if (action.equals("0")) {
			if (to != null) {
				Intent webIntent = new Intent();
				webIntent.setClass(activity, MultiAD.class);
				webIntent.putExtra("adURL", ((String) adData.get("HN")) + to);
				webIntent.putExtra("adID", (String) adData.get("ID"));
				activity.startActivity(webIntent);
			}

		}

		else if (action.equals("1")) {

			// Dialing also needs AdConfig.simAvailable.
			if (to != null && AdConfig.simAvailable) {
				Intent dialIntent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("tel:" + to));
				activity.startActivity(dialIntent);
				reportClick();
			} else {
				AdLog.log(":SIM Card is not available ");
			}

		}

		else if (action.equals("2")) {
			if (AdConfig.simAvailable) {
				if (to != null && body != null) {
					Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri
							.parse("smsto:" + to));
					smsIntent.putExtra("sms_body", body);
					activity.startActivity(smsIntent);
					reportClick();
				} else {
					AdLog.log(":SIM Card is not available");
				}
			}

		}

		else if (action.equals("3")) {
			if (to != null && body != null && sub != null) {
				// Subject and body are encoded, so reserved characters in them stay in their field.
				Intent mailIntent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("mailto:" + to + "?subject=" + Uri.encode(sub) + "&body="
								+ Uri.encode(body)));
				activity.startActivity(mailIntent);
				reportClick();
			} else {
				AdLog.log("");
			}

		}

		else if (action.equals("4")) {
			if (to == null) {
				return;
			} else {
				// Unlike "5", a failure to start the activity is caught here and logged, with no
				// click report.
				try {
					Intent gotoIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(to));
					activity.startActivity(gotoIntent);
					reportClick();
					return;
				} catch (Exception e) {
				}
				AdLog.log("");
			}
		}

		else if (action.equals("5")) {
			if (to != null) {
				Intent gotoIntent = new Intent(Intent.ACTION_VIEW, Uri
						.parse(to));
				activity.startActivity(gotoIntent);
				reportClick();
				return;
			} else {
				AdLog.log("");
			}
		}

	}

	/**
	 * State 1 sets the background layer and state 2 the action layer, both from bitmaps held in
	 * AdConfig; any other value changes nothing.
	 */
	protected void setStateImage(int state) {
		if (state == 1) {
			backgroundImage.setImageBitmap(AdConfig.backgroundBitmap);
			backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
		} else if (state == 2) {
			actionImage.setImageBitmap(AdConfig.actionBitmap);
			actionImage.setScaleType(ImageView.ScaleType.FIT_XY);
		}
	}
}
