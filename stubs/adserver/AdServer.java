/*
 * Stand-in for the AirAD ad server, which is not rebuilt: an HTTP server on this machine's
 * loopback address that answers each request in the shape AdRequestBuilder reads, with the ads it
 * is given, and keeps every request it saw as "type body".
 */
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdServer {
	private final HttpServer server;
	private final JSONArray ads;
	public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

	/** ads: each with ID, AA (action code), BT, BU (banner page under the host) and AU (ADDR, SUB, BODY). */
	public AdServer(JSONArray ads) throws IOException {
		this.ads = ads;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** The address to give the SDK as the system property "airad.server". */
	public String getUrl() {
		return "http://localhost:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String query = exchange.getRequestURI().getQuery();
		String type = query != null && query.startsWith("t=") ? query.substring(2) : "";
		InputStream in = exchange.getRequestBody();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;)
			body.write(buf, 0, n);
		requests.add(type + " " + body.toString("UTF-8"));
		byte[] reply;
		try {
			JSONObject json = new JSONObject().put("STEP", "1").put("CF", "1").put("MSG", "ok");
			if (type.equals("online"))
				json.put("FV", "1").put("HN", getUrl() + "/").put("RL", "").put("NU", "0");
			else if (type.equals("ad"))
				json.put("HN", getUrl() + "/").put("IDL", ads);
			reply = json.toString().getBytes("UTF-8");
		} catch (Exception e) {
			reply = new byte[0];
		}
		exchange.sendResponseHeaders(200, reply.length == 0 ? -1 : reply.length);
		OutputStream out = exchange.getResponseBody();
		out.write(reply);
		out.close();
	}
}
