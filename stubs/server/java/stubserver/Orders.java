/*
 * Backend replacement, order area: order preview, coupon and points pricing, order creation (a
 * zero-price order is paid at once and joins the course), WeChat and Alipay pre-pay data (sent
 * AES-encrypted as the app expects; no payment ever arrives, so such orders stay unpaid), payment
 * queries, order list and detail, refunds, and the coupon lists.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.State.d;
import static stubserver.State.l;
import static stubserver.State.s;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;

final class Orders {
    private Orders() {
    }

    static void register(StubServer server, State st) {
        server.on("Mobile/Operation_Orders/Info", q -> {
            JsonObject u = st.me(q);
            JsonObject plan = buyable(st, u, q.need("targetId"));
            JsonObject set = Courses.set(st, s(plan, "setId"));
            List<Object> usable = new ArrayList<>();
            for (JsonObject c : coupons(st, u, "useable", s(set, "setId"))) {
                usable.add(obj("id", s(c, "id"), "code", s(c, "code"), "type", s(c, "type"), "rate", s(c, "rate"), "status", s(c, "status"),
                        "targetType", s(c, "targetType"), "targetId", s(c, "targetId"), "deadline", s(c, "deadline"), "userId", s(u, "id")));
            }
            JsonObject disc = set.getAsJsonObject("discount");
            double origin = d(plan, "originPrice"), price = Courses.price(set, plan);
            return ok(obj("title", s(set, "setTitle") + " · " + s(plan, "courseTitle"), "targetId", Integer.parseInt(s(plan, "courseId")),
                    "targetType", q.p("targetType", "course"), "cover", obj("large", s(set, "largePicture"), "middle", s(set, "largePicture"), "small", s(set, "largePicture")),
                    "originPrice", origin, "totalPrice", price, "balance", (int) l(u, "points"), "coinName", "积分", "cashRate", String.valueOf(perYuan(st)),
                    "maxCoin", (int) l(u, "points"), "priceType", "RMB", "buyType", "course", "unitType", "", "duration", 0,
                    "discount", price < origin ? obj("id", s(disc, "id"), "name", s(disc, "name"), "type", s(disc, "type"), "deductAmount", origin - price) : null,
                    "availableCoupons", usable, "coupon", usable));
        });
        server.on("Mobile/Operation_Orders/GetUsable", q -> {
            JsonObject u = st.me(q);
            Object[] p = pricing(st, u, buyable(st, u, q.need("targetId")), q.p("couponCode"), q.i("point", 0));
            return ok(obj("price", p[0], "deducts", obj("coupon", p[1], "point", p[2], "discount", p[3])));
        });
        server.on("Mobile/Operation_Orders/Create", q -> {
            JsonObject u = st.me(q);
            JsonObject plan = buyable(st, u, q.need("targetId"));
            int points = (int) Math.round(q.d("point", 0));
            Object[] p = pricing(st, u, plan, q.p("couponCode"), points);
            double pay = (double) p[0];
            JsonObject coupon = (JsonObject) p[4];
            JsonArray deducts = new JsonArray();
            if ((double) p[3] > 0) deducts.add(deduct("discount", "打折", (double) p[3], null));
            if ((double) p[1] > 0) deducts.add(deduct("coupon", "优惠券", (double) p[1], s(coupon, "code")));
            if ((double) p[2] > 0) deducts.add(deduct("point", "积分抵扣", (double) p[2], null));
            String sn = String.valueOf(20240000000000L + Long.parseLong(st.newId()) * 7);
            JsonObject order = st.add("orders", "id", st.newId(), "sn", sn, "userId", s(u, "id"), "courseId", s(plan, "courseId"), "status", "created",
                    "payment", q.p("payment", "wechat"), "priceAmount", d(plan, "originPrice"), "payAmount", pay, "points", (int) Math.round((double) p[2] * perYuan(st)),
                    "couponCode", coupon == null ? null : s(coupon, "code"), "createdTime", State.now());
            order.add("deducts", deducts);
            if (pay == 0) paid(st, u, order);
            return ok(obj("id", s(order, "id"), "orderSn", sn, "sn", sn, "status", pay == 0 ? "paid" : "created"));
        });

        // ---- payment (the pay apps' stand-ins never pay) ----
        server.on("online_courses/v3/mies/pay", q -> {
            JsonObject u = payer(st, q);
            JsonObject order = unpaid(st, u, q.need("sn"));
            if (Math.abs(q.i("total_fee", -1) - Math.round(d(order, "payAmount") * 100)) > 1) throw new StubServer.Fail(400, "支付金额与订单不符");
            JsonObject pay = st.root.getAsJsonObject("payment");
            // The prepay id is built here from a SHA-256 hash of the order sn and the current
            // time, with a "wx" prefix. WeChat Pay hands out prepay ids from its own unified-order
            // call, and this handler makes no such call.
            String prepay = "wx" + hash(s(order, "sn") + State.now()).substring(0, 28);
            String nonce = hash(prepay).substring(0, 32), time = String.valueOf(State.now());
            order.addProperty("prepayId", prepay);
            // The sign is the first 32 hex digits of an unkeyed SHA-256 of the parameter string,
            // upper-cased. WeChat Pay's APP sign hashes the same kind of string with the merchant
            // API key appended, using MD5 or HMAC-SHA256, so WeChat would not accept this value.
            String sign = hash("appid=" + s(pay, "wechatAppId") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + s(pay, "wechatMchId")
                    + "&prepayid=" + prepay + "&timestamp=" + time).substring(0, 32).toUpperCase();
            return obj("status", 200, "message", obj("return_code", "SUCCESS", "return_msg", "OK", "result_code", "SUCCESS", "trade_type", "APP",
                    "appid", State.encrypt(s(pay, "wechatAppId")), "mch_id", State.encrypt(s(pay, "wechatMchId")), "nonce_str", State.encrypt(nonce),
                    "prepay_id", State.encrypt(prepay), "time", State.encrypt(time), "new_sign", State.encrypt(sign), "sign", sign));
        });
        server.on("online_courses/v3/alipays", q -> {
            JsonObject u = st.me(q);
            JsonObject order = unpaid(st, u, q.need("sn"));
            if (Math.abs(q.d("total_fee", -1) - d(order, "payAmount")) > 0.01) throw new StubServer.Fail(400, "支付金额与订单不符");
            JsonObject plan = st.plans.get(s(order, "courseId"));
            String info = "partner=\"" + s(st.root.getAsJsonObject("payment"), "alipayPartner") + "\"&out_trade_no=\"" + s(order, "sn")
                    + "\"&subject=\"" + s(plan, "courseTitle") + "\"&total_fee=\"" + Courses.money(d(order, "payAmount")) + "\"&service=\"mobile.securitypay.pay\"";
            // The sign is a hex SHA-256 of the order info even though sign_type says RSA. Alipay
            // expects a base64 RSA signature made with the merchant's private key, so this string
            // only has the shape of a real Alipay pay request.
            return obj("status", 200, "message", State.encrypt(info + "&sign=\"" + hash(info) + "\"&sign_type=\"RSA\""));
        });
        StubServer.Handler payResult = q -> {
            JsonObject u = st.me(q);
            JsonObject order = own(st, u, q.need("sn"));
            if ("created".equals(status(st, order))) throw new StubServer.Fail(400, "订单尚未支付");
            return ok(obj("order", obj("orderId", s(order, "id"), "sn", s(order, "sn"), "status", status(st, order), "payMent", s(order, "payment"),
                    "createdTime", l(order, "createdTime"), "courseId", s(order, "courseId"), "refundStatus", s(order, "refundStatus"))));
        };
        server.on("online_courses/v3/mies/wxpayreturn", payResult);
        server.on("online_courses/v3/alipays/alipayreturn", payResult);

        // ---- my orders and refunds ----
        server.on("Mobile/Lists_Orders/Index", q -> {
            JsonObject u = st.me(q);
            String filter = q.p("status", "all");
            List<JsonObject> mine = st.where("orders", "userId", s(u, "id"));
            mine.sort(Comparator.comparingLong(o -> -l(o, "createdTime")));
            List<Object> rows = new ArrayList<>();
            for (JsonObject o : mine) {
                String status = status(st, o);
                boolean show = filter.equals("all") || filter.equals(status)
                        || filter.equals("success") && status.matches("finished|refunding")
                        || filter.equals("closed") && status.equals("refunded");
                if (!show) continue;
                JsonObject plan = st.plans.get(s(o, "courseId"));
                JsonObject set = st.find("sets", "setId", s(plan, "setId"));
                rows.add(obj("id", s(o, "id"), "sn", s(o, "sn"), "title", s(set, "setTitle") + " · " + s(plan, "courseTitle"), "status", status,
                        "refundStatus", s(o, "refundStatus"), "payAmount", Courses.money(d(o, "payAmount")), "targetId", s(o, "courseId"), "targetType", "course",
                        "courseSetId", s(plan, "setId"), "createdTime", l(o, "createdTime"), "cover", obj("large", s(set, "largePicture"))));
            }
            int per = q.i("perPage", 20);
            JsonObject rules = st.root.getAsJsonObject("orderRules");
            return ok(obj("paging", obj("totalPage", StubServer.pages(rows.size(), per)),
                    "days", obj("waitingPayMax", (int) l(rules, "waitingPayMax"), "refundDaysMax", (int) l(rules, "refundDaysMax")),
                    "data", StubServer.page(rows, q.i("page", 1), per)));
        });
        server.on("Mobile/Details_Orders/Index", q -> {
            JsonObject u = st.me(q);
            JsonObject o = own(st, u, q.need("orderSn"));
            JsonObject plan = st.plans.get(s(o, "courseId"));
            JsonObject set = st.find("sets", "setId", s(plan, "setId"));
            List<Object> deducts = new ArrayList<>();
            for (JsonObject x : State.list(o.getAsJsonArray("deducts"))) {
                deducts.add(obj("deductId", s(x, "type"), "deductTypeName", s(x, "name"), "deductAmount", Math.round(d(x, "amount") * 100),
                        "snapshot", s(x, "couponCode") == null ? null : obj("couponCode", s(x, "couponCode"))));
            }
            return ok(obj("id", s(o, "id"), "sn", s(o, "sn"), "title", s(set, "setTitle") + " · " + s(plan, "courseTitle"), "status", status(st, o),
                    "refundStatus", s(o, "refundStatus"), "refundId", s(o, "refundId") == null ? "0" : s(o, "refundId"), "payment", s(o, "payment"),
                    "priceAmount", d(o, "priceAmount"), "payAmount", d(o, "payAmount"), "courseSetId", s(plan, "setId"), "largePicture", s(set, "largePicture"),
                    "createdTime", l(o, "createdTime"), "payTime", s(o, "payTime"), "tradeSn", s(o, "prepayId"),
                    "expiredRefundDays", String.valueOf(l(st.root.getAsJsonObject("orderRules"), "refundDaysMax")),
                    "orderItems", List.of(obj("targetId", s(o, "courseId"), "targetType", "course", "priceAmount", Courses.money(d(o, "priceAmount")),
                            "payAmount", Courses.money(d(o, "payAmount")), "payTime", s(o, "payTime"))),
                    "orderDeducts", deducts));
        });
        server.on("Mobile/Operation_Orders/ApplyRefund", q -> {
            JsonObject u = st.me(q);
            JsonObject o = own(st, u, q.need("orderSn"));
            if (!"success".equals(status(st, o))) throw new StubServer.Fail(400, "该订单不能申请退款");
            if (d(o, "payAmount") == 0) throw new StubServer.Fail(400, "免费订单无需退款");
            long days = l(st.root.getAsJsonObject("orderRules"), "refundDaysMax");
            if (State.now() - l(o, "payTime") > days * 86400) throw new StubServer.Fail(400, "订单超过" + days + "天，不能申请退款");
            o.addProperty("status", "refunding");
            o.addProperty("refundStatus", "auditing");
            o.addProperty("refundId", st.newId());
            o.addProperty("refundReason", q.p("reason", ""));
            return ok(obj("success", true));
        });
        server.on("Mobile/Operation_Orders/CancelRefund", q -> {
            JsonObject u = st.me(q);
            JsonObject o = st.find("orders", "refundId", q.need("RefundId"));
            if (o == null || !s(u, "id").equals(s(o, "userId")) || !"auditing".equals(s(o, "refundStatus"))) throw new StubServer.Fail(404, "退款申请不存在");
            o.addProperty("status", "success");
            o.addProperty("refundStatus", "cancel");
            return obj("status", 200, "msg", "已取消退款");
        });

        // ---- coupons ----
        server.on("online_courses/v3/cards/index", q -> couponList(st, coupons(st, st.me(q), q.p("filter", "useable"), null)));
        server.on("online_courses/v3/cards/discount", q -> couponList(st, coupons(st, st.me(q), q.p("filter", "useable"), q.p("courseId"))));
    }

    /** The caller, else the owner of the order named by sn (the WeChat pre-pay request carries no user). */
    private static JsonObject payer(State st, StubServer.Req q) {
        JsonObject o = st.find("orders", "sn", q.need("sn"));
        return st.caller(q) != null || o == null ? st.me(q) : st.user(s(o, "userId"));
    }

    private static int perYuan(State st) {
        return (int) l(st.root, "pointsPerYuan");
    }

    private static long waitingSeconds(State st) {
        return l(st.root.getAsJsonObject("orderRules"), "waitingPayMax") * 3600;
    }

    /** A plan the user may buy (exists, not joined yet). */
    private static JsonObject buyable(State st, JsonObject u, String courseId) {
        JsonObject plan = Courses.plan(st, courseId);
        if (Courses.joined(st, u, courseId)) throw new StubServer.Fail(400, "您已加入该课程");
        return plan;
    }

    /** {price to pay, coupon deduction, points deduction, discount deduction, coupon row}: yuan. */
    private static Object[] pricing(State st, JsonObject u, JsonObject plan, String code, int points) {
        JsonObject set = Courses.set(st, s(plan, "setId"));
        double origin = d(plan, "originPrice"), price = Courses.price(set, plan);
        JsonObject coupon = null;
        double byCoupon = 0;
        if (code != null) {
            for (JsonObject c : st.all("coupons")) {
                boolean mine = s(c, "userId") == null || s(u, "id").equals(s(c, "userId"));
                if (code.equalsIgnoreCase(s(c, "code")) && mine && useable(c, s(set, "setId"))) coupon = c;
            }
            if (coupon == null) throw new StubServer.Fail(400, "优惠券不可用");
            byCoupon = "discount".equals(s(coupon, "type")) ? round(price * (1 - d(coupon, "rate") / 10)) : Math.min(price, d(coupon, "rate"));
        }
        if (points < 0 || points > l(u, "points")) throw new StubServer.Fail(400, "积分不足");
        double byPoints = Math.min(round(price - byCoupon), round((double) points / perYuan(st)));
        return new Object[]{round(price - byCoupon - byPoints), byCoupon, byPoints, round(origin - price), coupon};
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static JsonObject deduct(String type, String name, double amount, String code) {
        return StubServer.GSON.toJsonTree(obj("type", type, "name", name, "amount", amount, "couponCode", code)).getAsJsonObject();
    }

    /** Marks an order paid: joins the course, uses up the coupon and the points. */
    private static void paid(State st, JsonObject u, JsonObject order) {
        order.addProperty("status", "success");
        order.addProperty("payTime", State.now());
        Courses.join(st, u, s(order, "courseId"));
        JsonObject coupon = st.find("coupons", "code", s(order, "couponCode"));
        if (coupon != null) {
            coupon.addProperty("status", "used");
            coupon.addProperty("useTime", State.now());
        }
        if (l(order, "points") > 0) Accounts.addPoints(st, u, "orderPay", -l(order, "points"));
    }

    /** The order's status now: an unpaid order closes when its waiting time has passed. */
    private static String status(State st, JsonObject o) {
        if ("created".equals(s(o, "status")) && State.now() > l(o, "createdTime") + waitingSeconds(st)) o.addProperty("status", "closed");
        return s(o, "status");
    }

    private static JsonObject own(State st, JsonObject u, String sn) {
        JsonObject o = st.find("orders", "sn", sn);
        if (o == null || !s(u, "id").equals(s(o, "userId"))) throw new StubServer.Fail(404, "订单不存在");
        return o;
    }

    private static JsonObject unpaid(State st, JsonObject u, String sn) {
        JsonObject o = own(st, u, sn);
        if (!"created".equals(status(st, o))) throw new StubServer.Fail(400, "订单已支付或已关闭");
        return o;
    }

    /** The user's coupons by filter (useable, used, outdate, disabled), for one course set when setId is given. */
    private static List<JsonObject> coupons(State st, JsonObject u, String filter, String setId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.where("coupons", "userId", s(u, "id"))) {
            boolean used = "used".equals(s(c, "status")), outdated = !used && l(c, "deadline") < State.now();
            if (filter.equals("useable") ? useable(c, setId) : filter.equals("used") ? used : filter.equals("outdate") ? outdated : !useable(c, setId)) out.add(c);
        }
        return out;
    }

    /** Not used, not expired, and for all courses or for this course set (when given). */
    private static boolean useable(JsonObject c, String setId) {
        return !"used".equals(s(c, "status")) && l(c, "deadline") >= State.now()
                && (setId == null || "all".equals(s(c, "targetType")) || setId.equals(s(c, "targetId")));
    }

    private static Map<String, Object> couponList(State st, List<JsonObject> coupons) {
        List<Object> rows = new ArrayList<>();
        for (JsonObject c : coupons) {
            String status = "used".equals(s(c, "status")) ? "used" : l(c, "deadline") < State.now() ? "outdate" : "useable";
            rows.add(obj("id", Integer.parseInt(s(c, "id")), "couponId", s(c, "id"), "code", s(c, "code"), "type", s(c, "type"), "rate", s(c, "rate"),
                    "status", status, "couponStatus", status, "targetType", s(c, "targetType"), "targetId", (int) l(c, "targetId"),
                    "deadline", l(c, "deadline"), "createTime", l(c, "createTime"), "receiveTime", l(c, "createTime"), "useTime", s(c, "useTime"),
                    "userId", s(c, "userId") == null ? 0 : Integer.parseInt(s(c, "userId")), "cardType", "coupon"));
        }
        return obj("status", 200, "data", rows);
    }

    private static String hash(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) out.append(String.format("%02x", b));
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
