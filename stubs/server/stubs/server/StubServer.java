// Stand-in of the app's backend server: an in-process HTTP server answering the paths the app posts to.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves, on 127.0.0.1:
 * <ul>
 * <li>the API paths registered with {@link #route} (path without leading slash, query ignored for
 * routing), answering {"status":0,"msg":"","data":...} or, for a {@link Fail},
 * {"status":n,"msg":"...","data":null}, always with HTTP 200;</li>
 * <li>GET files/&lt;id&gt;.&lt;ext&gt;: files kept by {@link Store#saveFile};</li>
 * <li>GET webview/&lt;name&gt;: the small web pages "about", "terms" and "tips".</li>
 * </ul>
 */
public class StubServer {

	private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

	private static final Map<String, String> PAGES = Map.of(
			"about", "About",
			"terms", "Terms of use",
			"tips", "Tips");

	private final HttpServer mHttp;
	private final ExecutorService mExecutor;
	private final Store mStore;
	private final Map<String, Api> mRoutes = new HashMap<>();

	private StubServer() throws IOException {
		mHttp = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		mExecutor = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "stub-server");
			t.setDaemon(true);
			return t;
		});
		mHttp.setExecutor(mExecutor);
		mHttp.createContext("/", this::serve);
		mStore = new Store(getBaseUrl());
		UserApi.register(this);
		ClassApi.register(this);
		NoticApi.register(this);
		HomeworkApi.register(this);
		ScheduleApi.register(this);
	}

	/** Starts a server on a free port of 127.0.0.1. */
	public static StubServer start() {
		try {
			StubServer server = new StubServer();
			server.mHttp.start();
			return server;
		} catch (IOException e) {
			throw new IllegalStateException("stub server could not start", e);
		}
	}

	public void stop() {
		mHttp.stop(0);
		mExecutor.shutdownNow();
	}

	/** "http://127.0.0.1:&lt;port&gt;/" */
	public String getBaseUrl() {
		return "http://127.0.0.1:" + mHttp.getAddress().getPort() + "/";
	}

	public Store store() {
		return mStore;
	}

	/** Answers requests to path (as the app posts it, e.g. "user/login/") with api. */
	public void route(String path, Api api) {
		mRoutes.put(path, api);
	}

	private void serve(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
			if (path.startsWith("files/")) {
				byte[] bytes = mStore.file(path.substring("files/".length()));
				if (bytes == null) {
					send(exchange, 404, "text/plain; charset=utf-8", "no such file".getBytes(StandardCharsets.UTF_8));
				} else {
					send(exchange, 200, contentType(path), bytes);
				}
				return;
			}
			if (path.startsWith("webview/") && PAGES.containsKey(path.substring("webview/".length()))) {
				String title = PAGES.get(path.substring("webview/".length()));
				String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
						+ "</title></head><body><h1>" + title + "</h1></body></html>";
				send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
				return;
			}
			Api api = mRoutes.get(path);
			if (api == null) {
				System.err.println("stub server: no route for " + path);
				send(exchange, 404, "text/plain; charset=utf-8", ("no route for " + path).getBytes(StandardCharsets.UTF_8));
				return;
			}
			Call call = readCall(exchange, path);
			JsonObject answer = new JsonObject();
			synchronized (mStore) {
				try {
					Object data = api.handle(call);
					answer.addProperty("status", 0);
					answer.addProperty("msg", "");
					answer.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
				} catch (Fail fail) {
					answer.addProperty("status", fail.status);
					answer.addProperty("msg", fail.getMessage());
					answer.add("data", JsonNull.INSTANCE);
				}
			}
			send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		} finally {
			exchange.close();
		}
	}

	private Call readCall(HttpExchange exchange, String path) throws IOException {
		Map<String, String> query = new LinkedHashMap<>();
		Forms.parseUrlEncoded(exchange.getRequestURI().getRawQuery(), query);
		Map<String, String> fields = new LinkedHashMap<>();
		Map<String, Call.Upload> files = new LinkedHashMap<>();
		byte[] body = exchange.getRequestBody().readAllBytes();
		String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
		String boundary = Forms.boundary(contentType);
		if (boundary != null) {
			Forms.parseMultipart(body, boundary, fields, files);
		} else {
			Forms.parseUrlEncoded(new String(body, StandardCharsets.UTF_8), fields);
		}
		return new Call(this, path, query, fields, files);
	}

	private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static String contentType(String name) {
		String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
		switch (ext) {
			case "jpg":
			case "jpeg":
				return "image/jpeg";
			case "png":
				return "image/png";
			case "gif":
				return "image/gif";
			case "amr":
				return "audio/amr";
			case "mp3":
				return "audio/mpeg";
			case "m4a":
			case "aac":
				return "audio/mp4";
			case "3gp":
				return "video/3gpp";
			case "mp4":
				return "video/mp4";
			default:
				return "application/octet-stream";
		}
	}
}
