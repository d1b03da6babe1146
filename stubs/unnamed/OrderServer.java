// Stand-in for the order server behind ShouFeiActivity (WeChat unified order and order query),
// which the code names at a fixed remote address. Billing: every order answers unpaid
// (trade_state NOTPAY); only a test's own markPaid call makes one answer SUCCESS.
// It listens on loopback at the port of HttpClient.server(); tests call start().
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class OrderServer {
    public static final Set<String> paidOrders = ConcurrentHashMap.newKeySet();
    public static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        int port = URI.create(HttpClient.server()).getPort();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // 统一下单: the fields an app payment (PayReq) needs.
        server.createContext("/gaozhong_php/action_unifiedorder.php", exchange -> {
            Map<String, String> form = readForm(exchange);
            // Here partnerid, noncestr and sign are fixed text and appid is echoed back unchecked,
            // whereas WeChat Pay signs each answer with the merchant key, so a PayReq built from
            // this answer would fail WeChat's signature check. A missing appid or out_trade_no is
            // written as null.
            answer(exchange, "{\"return_code\":\"SUCCESS\",\"appid\":\"" + form.get("appid")
                    + "\",\"partnerid\":\"standin\",\"prepayid\":\"standin" + form.get("out_trade_no")
                    + "\",\"package\":\"Sign=WXPay\",\"noncestr\":\"standin\",\"timestamp\":\""
                    + System.currentTimeMillis() / 1000 + "\",\"sign\":\"standin\",\"out_trade_no\":\""
                    + form.get("out_trade_no") + "\"}");
        });
        // 订单查询
        server.createContext("/chaxun_php/action_chaxun.php", exchange -> {
            String orderNo = readForm(exchange).get("out_trade_no");
            answer(exchange, "{\"return_code\":\"SUCCESS\",\"out_trade_no\":\"" + orderNo + "\",\"trade_state\":\""
                    + (paidOrders.contains(orderNo) ? "SUCCESS" : "NOTPAY") + "\"}");
        });
        server.start();
    }

    /** For tests only: the order then answers paid. */
    public static void markPaid(String orderNo) {
        paidOrders.add(orderNo);
    }

    static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : body.toString("UTF-8").split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        return form;
    }

    static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
