package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's backend, which these machines cannot reach: a small HTTP server on
 * loopback, run in-process by the tests and the start. From stubs/data.json it serves
 * newsa/GetNewsList (articles whose title holds the Filter, newest first, paged, with HasMore) and
 * ArticleC/GetMessageList (the people of the ModuleType, paged, with hasmore; an unknown
 * ModuleType gets an error object), and the files under stubs/images that the data names.
 */
public class BackendStub {

	private static final Path DIR = Paths.get("stubs");
	private static HttpServer server;

	/** Starts the server on the port once; later calls do nothing. */
	public static synchronized void start(int port) throws IOException, JSONException {
		if (server != null) {
			return;
		}
		JSONObject data = new JSONObject(
				new String(Files.readAllBytes(DIR.resolve("data.json")), StandardCharsets.UTF_8));
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/newsa/GetNewsList", json((exchange, request) -> {
			String filter = request.optString("Filter");
			String category = request.optString("CategoryID", "0");
			List<JSONObject> found = new ArrayList<>();
			JSONArray news = data.getJSONArray("news");
			for (int i = 0; i < news.length(); i++) {
				JSONObject article = news.getJSONObject(i);
				if (article.getString("Title").contains(filter) && (category.equals("0")
						|| category.equals(String.valueOf(article.getInt("CategoryID"))))) {
					found.add(article);
				}
			}
			Comparator<JSONObject> byTime = Comparator.comparing(a -> a.optString("AddTime"));
			found.sort("asc".equalsIgnoreCase(request.optString("OrderType")) ? byTime
					: byTime.reversed());
			return page(found, request.optInt("Size", 10), request.optInt("PageIndex", 1), "Info",
					"HasMore").put("Result", true);
		}));
		server.createContext("/ArticleC/GetMessageList", json((exchange, request) -> {
			String query = exchange.getRequestURI().getQuery();
			String moduleType = query == null ? "" : query.replace("ModuleType=", "");
			JSONArray people = data.getJSONObject("staff").optJSONArray(moduleType);
			if (people == null) {
				return new JSONObject().put("error", "unknown ModuleType " + moduleType);
			}
			String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
			List<JSONObject> found = new ArrayList<>();
			for (int i = 0; i < people.length(); i++) {
				JSONObject person = new JSONObject(people.getJSONObject(i).toString());
				for (String key : new String[] { "imageurl", "iconurl" }) {
					if (!person.optString(key).isEmpty()) {
						person.put(key, base + person.getString(key));
					}
				}
				found.add(person);
			}
			return page(found, request.optInt("size", 10), request.optInt("pageindex", 1), "info",
					"hasmore");
		}));
		server.createContext("/images/", exchange -> {
			Path file = DIR.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
			if (!file.startsWith(DIR.resolve("images")) || !Files.isRegularFile(file)) {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			exchange.getResponseHeaders().set("Content-Type", "image/png");
			send(exchange, Files.readAllBytes(file));
		});
		server.start();
	}

	/** One page of the rows, under the given keys: the rows, and whether a later page has more. */
	private static JSONObject page(List<JSONObject> rows, int size, int pageIndex, String rowsKey,
			String hasMoreKey) throws JSONException {
		int from = Math.min(rows.size(), Math.max(0, (pageIndex - 1) * size));
		int to = Math.min(rows.size(), from + size);
		return new JSONObject().put(rowsKey, new JSONArray(rows.subList(from, to)))
				.put(hasMoreKey, to < rows.size());
	}

	private interface JsonHandler {
		JSONObject reply(HttpExchange exchange, JSONObject request) throws JSONException;
	}

	/** Reads the POSTed JSON, and answers with the handler's JSON, or 400 when either fails. */
	private static HttpHandler json(JsonHandler handler) {
		return exchange -> {
			byte[] reply;
			try {
				reply = handler.reply(exchange, new JSONObject(new String(
						exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)))
						.toString().getBytes(StandardCharsets.UTF_8);
			} catch (JSONException e) {
				exchange.sendResponseHeaders(400, -1);
				exchange.close();
				return;
			}
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			send(exchange, reply);
		};
	}

	private static void send(HttpExchange exchange, byte[] bytes) throws IOException {
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
