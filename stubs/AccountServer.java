/*
 * Stand-in for the app's account server, which can't be had here. It does the server's work for
 * the register screen in memory: it sends (prints) a random code per account, checks codes, and
 * binds and unbinds a member's phone.
 *
 * Run it beside the app: java stubs/AccountServer.java [port]   (default 18480, the port of the
 * app's api_base_url setting). Tests start it in-process.
 *
 * Every request is a form POST; every answer is {"result": N}: 1 success, 1101 not a phone number
 * or e-mail address, 1102 a phone code for an e-mail address, 1103 a second code to one account
 * within 60 s, 1104 a register code for an account that is bound, or a phone bound to another
 * member, 1105 a wrong code, 1106 no member, or a member with no phone to unbind.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class AccountServer {

    /** Delivers a code to an account, as the real server's SMS or mail gateway would. */
    public interface CodeSender {
        void send(String account, String code);
    }

    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern MAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final long RESEND_MS = 60_000;

    private final HttpServer http;
    private final CodeSender sender;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> lastSent = new HashMap<>();
    private final Map<String, String> phoneOfMember = new HashMap<>();

    public AccountServer(int port, CodeSender sender) throws IOException {
        this.sender = sender;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18480;
        new AccountServer(port, (account, code) -> System.out.println("code for " + account + ": " + code)).start();
        System.out.println("account server on port " + port);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String answer;
        if (!"POST".equals(ex.getRequestMethod())) {
            status = 405;
            answer = "";
        } else {
            Map<String, String> p = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Integer result;
            synchronized (this) {
                result = answer(ex.getRequestURI().getPath(), p);
            }
            if (result == null) status = 404;
            answer = result == null ? "" : "{\"result\":" + result + "}";
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Integer answer(String path, Map<String, String> p) {
        switch (path) {
            case "/code":
                return sendCode(p.getOrDefault("account", ""), p.getOrDefault("type", ""));
            case "/check_code":
                return checkCode(p.get("account"), p.get("code"));
            case "/check_phone_code":
                return checkCode(p.get("phone"), p.get("code"));
            case "/bind_phone":
                return bindPhone(p.getOrDefault("member", ""), p.get("phone"), p.get("code"));
            case "/unbind_phone":
                return phoneOfMember.remove(p.getOrDefault("member", "")) == null ? 1106 : 1;
            default:
                return null;
        }
    }

    private int sendCode(String account, String type) {
        boolean phone = PHONE.matcher(account).matches();
        if (!phone && !MAIL.matcher(account).matches()) return 1101;
        if ("3".equals(type) && !phone) return 1102;
        if ("1".equals(type) && phoneOfMember.containsValue(account)) return 1104;
        long now = System.currentTimeMillis();
        Long last = lastSent.get(account);
        if (last != null && now - last < RESEND_MS) return 1103;
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(account, code);
        lastSent.put(account, now);
        sender.send(account, code);
        return 1;
    }

    /** A right code is used up. */
    private int checkCode(String account, String code) {
        if (account == null || code == null || !code.equals(codes.get(account))) return 1105;
        codes.remove(account);
        return 1;
    }

    private int bindPhone(String member, String phone, String code) {
        if (member.isEmpty()) return 1106;
        for (Map.Entry<String, String> e : phoneOfMember.entrySet()) {
            if (e.getValue().equals(phone) && !e.getKey().equals(member)) return 1104;
        }
        int checked = checkCode(phone, code);
        if (checked == 1) phoneOfMember.put(member, phone);
        return checked;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> p = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }
}
