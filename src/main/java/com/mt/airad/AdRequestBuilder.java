/*
 * Builds the JSON request bodies sent to the ad server and reduces each JSON response to a flat
 * HashMap. Each fetch method names a request type; the buildRequest variants then pick that type's
 * endpoint path and body and hand both to RequestFactory.build, with the timeout defaulting to
 * AdConfig.defaultValue. Responses are read through a fixed key list per type, and a null
 * response, a missing key or a parse error yields an empty map, so callers test for emptiness. The
 * online request adds the extended device fields only when the stored NU preference is "1" or the
 * device values differ from those saved earlier.
 */
package com.mt.airad;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings( { "unchecked", "rawtypes" })
class AdRequestBuilder {
	private DeviceInfo deviceInfo;
	private AdPreferences preferences;
	private AdConfig config;
	private RequestFactory requestFactory;
	// Never read by the shown code.
	private final boolean debugMode = false;

	protected AdRequestBuilder(Context context) {
		deviceInfo = new DeviceInfo(context);
		config = AdConfig.getInstance();
		preferences = AdPreferences.getInstance(context);
		requestFactory = RequestFactory.getInstance();
	}

	// Device fields sent on every online request.
	private final String[] deviceKeys = { "AI", "SID", "SV", "SA", "FV", "CA",
			"MA", "PAN" };
	// Device fields sent only when needed, and also compared with stored preferences by
	// syncDeviceInfo.
	private final String[] deviceExtraKeys = { "SH", "SW", "AN", "AV", "D",
			"SM", "O", "SY", "V", "PN" };
	private final String[] onlineResponseKeys = { "STEP", "CF", "MSG", "FV",
			"HN", "RL", "NU" };
	private final String[] locationKeys = { "LO", "LA" };
	private final String[] adKeys = { "P", "C", "A" };
	private final String[] adResponseKeys = { "STEP", "HN", "IDL", "CF", "MSG" };
	private final String[] bannerKeys = { "ID", "LO", "LA" };
	private final String[] adShowKeys = { "ID", "LO", "LA" };
	private final String[] idKeys = { "ID" };
	private final String[] adShowResponseKeys = { "STEP", "CF", "MSG" };
	private final String[] locationResponseKeys = { "STEP", "CF", "MSG" };

	// Returns a fixed path for each known request type, and an empty string for any other type.
	private String getEndpointPath(String requestType) {
		String path = "";

		if (requestType.equals("online")) {
			path = "84bVlfSBjT9lcfYS_gsHucCI0i2VIZQTsAlr8d8U7mM=";
		} else if (requestType.equals("longLat")) {
			path = "84bVlfSBjT9lcfYS_gsHucCI0i2VIZQTtAgNfSJrXwOfNsEYmx4x_w==";
		} else if (requestType.equals("location")) {
			path = "84bVlfSBjT9lcfYS_gsHucCI0i2VIZQTtAgNfSJrXwMjlUd0zZ7BTAjldlM56kJ7";
		} else if (requestType.equals("ad")) {
			path = "84bVlfSBjT9lcfYS_gsHucCI0i2VIZQTrDrSGf-LNX8=";
		} else if (requestType.equals("bannerShow")) {
			path = "84bVlfSBjT9lcfYS_gsHucCI0i2VIZQT_tuBtBw0dU7UW3rCFqLK0g==";
		} else if (requestType.equals("adShow")) {
			path = "84bVlfSBjT9lcfYS_gsHucCI0i2VIZQTnvQwvzqbC3oI5XZTOepCew==";
		} else if (requestType.equals("adShowFinished")) {
			path = "84bVlfSBjT9lcfYS_gsHucCI0i2VIZQTrgLfKsKBJDb-ECj5LVLgYw==";
		}

		return path;
	}

	// The longLat, location, bannerShow, adShow and adShowFinished types read paramData[0], so a
	// data map must be passed for them; online and ad take their data from DeviceInfo and AdConfig
	// instead.
	private String buildParams(String requestType, HashMap... paramData) {
		String params = "";
		if (requestType.equals("online")) {
			params = buildOnlineJson(deviceInfo.getInfo());
		} else if (requestType.equals("longLat")) {
			params = buildLongLatJson(paramData[0]);
		} else if (requestType.equals("location")) {
			params = buildLocationJson(paramData[0]);
		} else if (requestType.equals("ad")) {
			params = buildAdJson(config.locationData);
		} else if (requestType.equals("bannerShow")) {
			params = buildBannerShowJson(paramData[0]);
		} else if (requestType.equals("adShow")) {
			params = buildAdShowJson(paramData[0]);
		} else if (requestType.equals("adShowFinished")) {
			params = buildIdJson(paramData[0]);
		}
		return params;
	}

	private JSONObject buildRequestWithData(String type, HashMap data,
			int... timeout) {
		int t = (timeout.length == 0) ? AdConfig.defaultValue : timeout[0];
		return requestFactory.build(false, type, t,
				getEndpointPath(type), buildParams(type, data));
	}

	private JSONObject buildRequest(String type, int... t) {
		int to = (t.length == 0) ? AdConfig.defaultValue : t[0];
		return requestFactory.build(false, type, to,
				getEndpointPath(type), buildParams(type));
	}

	private JSONObject buildRequestWithFlag(boolean flag, String type, int... t) {
		int to = (t.length == 0) ? AdConfig.defaultValue : t[0];
		return requestFactory.build(flag, type, to,
				getEndpointPath(type), buildParams(type));
	}

	private String buildOnlineJson(HashMap data) {
		JSONObject json = new JSONObject();
		boolean shouldSend = false;
		try {
			for (String key : deviceKeys)
				json.put(key, data.get(key));

			// Because of the short-circuit, syncDeviceInfo runs only when NU is not "1", so stored
			// values are refreshed only on that path. Any exception here makes the whole body
			// null.
			shouldSend = ((preferences.getString("NU")).equals("1"))
					|| syncDeviceInfo(data);
			if (shouldSend) {
				for (String key : deviceExtraKeys) {
					json.put(key, data.get(key));
				}
			}

		} catch (Exception e) {
			return null;
		}
		return json.toString();
	}

	// Saves each extra field whose value differs from the stored one and returns true if any
	// differed. A null value throws and ends the loop early, keeping the flag as it stood and any
	// values already saved.
	private boolean syncDeviceInfo(HashMap info) {
		boolean f = false;
		try {
			for (String key : deviceExtraKeys) {
				if (!((String) info.get(key)).equals(preferences
						.getString(key))) {
					preferences.putValue(key, info.get(key));
					f = true;
				}
			}
		} catch (Exception e) {
		}
		return f;
	}

	protected String buildIdJson(HashMap data) {
		JSONObject json = new JSONObject();
		if (data.isEmpty())
			return null;
		try {
			for (String key : idKeys)
				json.put(key, data.get(key));
		} catch (Exception e) {
			return null;
		}
		return json.toString();
	}

	// The IDL array becomes a list of per-ad maps, each carrying the response's HN host beside the
	// entry's AA, ID, BT, BU fields and its AU object kept as JSON text. One malformed entry
	// empties the whole result.
	protected HashMap fetchAdList() {
		JSONObject response = this.buildRequest("ad");
		HashMap result = new HashMap();
		if (response != null) {
			try {
				for (String key : adResponseKeys) {
					if (key.equals("IDL")) {
						ArrayList adList = new ArrayList();
						JSONArray array = response.getJSONArray(key);
						for (int i = 0; i < array.length(); i++) {
							HashMap adData = new HashMap();
							adData.put("HN", response.getString("HN"));
							adData.put("AA", array.getJSONObject(i).getString(
									"AA"));
							adData.put("ID", array.getJSONObject(i).getString(
									"ID"));
							adData.put("BT", array.getJSONObject(i).getString(
									"BT"));
							adData.put("BU", array.getJSONObject(i).getString(
									"BU"));
							adData.put("AU", array.getJSONObject(i)
									.getJSONObject("AU").toString());
							adList.add(adData);
						}
						result.put(key, adList);
					} else {
						result.put(key, response.getString(key));
					}
				}
			} catch (Exception e) {
				result.clear();
			}
		}

		return result;
	}

	// requestType is bannerShow, adShow or adShowFinished, each sending the given ID; the result
	// keeps STEP, CF and MSG.
	protected HashMap fetchAdShowResult(String requestType, String id) {
		HashMap data = new HashMap();
		data.put("ID", id);

		JSONObject response = this.buildRequestWithData(requestType, data);
		HashMap result = new HashMap();
		if (response != null) {
			try {
				for (String key : adShowResponseKeys) {
					result.put(key, response.getString(key));
				}
			} catch (Exception e) {
				result.clear();
			}
		}
		return result;
	}

	// The flag is passed to RequestFactory.build as its first argument.
	protected HashMap fetchOnlineStatus(boolean withTimeout) {
		JSONObject response = buildRequestWithFlag(withTimeout, "online");
		HashMap result = new HashMap();
		if (response != null) {
			try {
				for (String key : onlineResponseKeys) {
					result.put(key, response.getString(key));
				}
			} catch (Exception e) {
				result.clear();
			}
		}
		return result;
	}

	// Writes LO and LA into the caller's map before reading it, taking them from
	// AdConfig.locationData or "0" when none is known, so the caller sees those entries
	// afterwards.
	protected String buildAdShowJson(HashMap data) {
		JSONObject json = new JSONObject();

		if (data == null || data.isEmpty())
			return null;
		try {
			if (config != null && config.locationData != null
					&& !config.locationData.isEmpty()) {
				for (String key : locationKeys) {
					data.put(key, config.locationData.get(key));// copy longitude
					// and latitude
					// to data
				}
			} else {
				for (String key : locationKeys) {
					data.put(key, "0");// set longitude latitude to 0 when no
					// location
				}
			}
			for (String key : adShowKeys)
				json.put(key, data.get(key));
		} catch (Exception e) {
			return null;
		}
		return json.toString();
	}

	// Same steps as buildAdShowJson, applied to the bannerShow request.
	protected String buildBannerShowJson(HashMap data) {
		JSONObject json = new JSONObject();

		if (data == null || data.isEmpty())
			return null;
		try {
			if (config != null && config.locationData != null
					&& !config.locationData.isEmpty()) {
				for (String key : locationKeys) {
					data.put(key, config.locationData.get(key));// copy longitude
					// and latitude
					// to data
				}
			} else {
				for (String key : locationKeys) {
					data.put(key, "0");// set longitude latitude to 0 when no
					// location
				}
			}

			for (String key : bannerKeys)
				json.put(key, data.get(key));
		} catch (Exception e) {
			return null;
		}
		return json.toString();
	}

	// Sends the known location and the P, C, A fields from the same map; with no map or an empty
	// one all five become "0".
	protected String buildAdJson(HashMap data) {
		JSONObject json = new JSONObject();
		try {

			if (data != null && !data.isEmpty()) {
				// copy location data
				for (String key : locationKeys)
					json.put(key, data.get(key));

				for (String key : adKeys)
					json.put(key, data.get(key));
			} else {
				for (String key : locationKeys)
					json.put(key, "0");
				for (String key : adKeys)
					json.put(key, "0");
			}

		} catch (Exception e) {
			return null;
		}

		return json.toString();
	}

	protected HashMap fetchLocation(HashMap data) {

		JSONObject response = this.buildRequestWithData("location", data);
		HashMap result = new HashMap();

		if (response != null) {
			try {
				for (String key : locationResponseKeys) {
					result.put(key, response.getString(key));
				}
			} catch (Exception e) {
				result.clear();
			}
		}

		return result;
	}

	// Reads the same STEP, CF, MSG keys as fetchLocation.
	protected HashMap fetchLongLat(HashMap data) {
		JSONObject response = this.buildRequestWithData("longLat", data);
		HashMap result = new HashMap();

		if (response != null) {
			try {
				for (String key : locationResponseKeys) {
					result.put(key, response.getString(key));
				}
			} catch (Exception e) {
				result.clear();
			}
		}

		return result;

	}

	protected String buildLocationJson(HashMap data) {
		JSONObject json = new JSONObject();

		// An empty map gives a null body; a null map throws here, outside the try.
		if (data.isEmpty())
			return null;
		try {
			for (String key : adKeys)
				json.put(key, data.get(key));

		} catch (Exception e) {
			return null;
		}
		return json.toString();
	}

	protected String buildLongLatJson(HashMap data) {
		JSONObject json = new JSONObject();

		if (data.isEmpty())
			return null;
		try {
			for (String key : locationKeys)
				json.put(key, data.get(key));

		} catch (Exception e) {
			return null;
		}
		return json.toString();
	}
}
