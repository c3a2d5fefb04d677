// Stand-in for the app's PHP web services (UserServices.php, LoginServices.php, RecetServices.php,
// SearchServices.php, TiendaServices.php), which can't be had: a small in-process HTTP server that
// answers the GET paths of UserService with JSON lists. Users live in memory; recipes and stores
// come from stubs/recetas.json and stubs/tiendas.json.
package servidor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ServidorServicios {
    private static final Gson GSON = new Gson();
    private static ServidorServicios servidor;

    private final List<Map<String, String>> usuarios = new ArrayList<>();
    private final List<Map<String, String>> recetas = leer("stubs/recetas.json");
    private final List<Map<String, String>> tiendas = leer("stubs/tiendas.json");
    private final HttpServer http;

    /** Starts the server once on a free port and points servicios.url at it. */
    public static synchronized ServidorServicios iniciar() throws IOException {
        if (servidor == null) {
            servidor = new ServidorServicios();
            System.setProperty("servicios.url",
                    "http://127.0.0.1:" + servidor.http.getAddress().getPort() + "/");
        }
        return servidor;
    }

    private ServidorServicios() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::responder);
        http.start();
    }

    public synchronized List<Map<String, String>> usuarios() {
        return new ArrayList<>(usuarios);
    }

    private static List<Map<String, String>> leer(String archivo) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(archivo), StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, new TypeToken<List<Map<String, String>>>() {}.getType());
        }
    }

    private static Map<String, String> parametros(HttpExchange exchange) {
        Map<String, String> parametros = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String par : query.split("&")) {
                String[] kv = par.split("=", 2);
                parametros.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return parametros;
    }

    private synchronized void responder(HttpExchange exchange) throws IOException {
        Map<String, String> p = parametros(exchange);
        List<Map<String, String>> lista = new ArrayList<>();
        int estado = 200;
        switch (exchange.getRequestURI().getPath()) {
            case "/UserServices.php":
                Map<String, String> usuario = new HashMap<>();
                for (String campo : new String[]{"nombre", "apellidos", "usuario", "correo",
                        "contrasenia", "latitud", "longitud"}) {
                    usuario.put(campo, p.get(campo));
                }
                usuarios.add(usuario);
                lista.add(usuario);
                break;
            case "/LoginServices.php":
                for (Map<String, String> u : usuarios) {
                    if (u.get("correo").equals(p.get("correo"))
                            && u.get("contrasenia").equals(p.get("contrasenia"))) {
                        lista.add(u);
                    }
                }
                break;
            case "/RecetServices.php":
                lista = recetas;
                break;
            case "/SearchServices.php":
                String[] palabras = p.getOrDefault("ingredientes", "").toLowerCase(Locale.ROOT)
                        .trim().split("[\\s,]+");
                for (Map<String, String> receta : recetas) {
                    String ingredientes = receta.get("ingredientes").toLowerCase(Locale.ROOT);
                    boolean todas = true;
                    for (String palabra : palabras) {
                        todas &= ingredientes.contains(palabra);
                    }
                    if (todas) {
                        lista.add(receta);
                    }
                }
                if (lista.isEmpty()) {
                    estado = 404;
                }
                break;
            case "/TiendaServices.php":
                lista = tiendas;
                break;
            default:
                estado = 404;
        }
        byte[] cuerpo = GSON.toJson(lista).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(estado, cuerpo.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(cuerpo);
        }
    }
}
