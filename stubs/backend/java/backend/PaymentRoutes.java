/*
 * Stand-in for the app's backend (test code, not part of the app): the routes of the payment jobs
 * (PaymentAPI and the payment calls of UserAPI), answered from the "payment" section of
 * the state, and the bank's side of them: the card gateway's web pages, the automatic debit (ODD)
 * application form, K PLUS approving a payment request, and the receipt PDF.
 *
 * A bill has payment packages (pay in full, instalments); its total is fee + extraFee + fine -
 * subsidize. The option mode the app shows follows the bill: 07 paid, 02 nothing to pay (confirm),
 * 03 paid by automatic debit (cancel it), 06 automatic debit stopped for this bill (resume it or
 * pay another way), 04 due within three days (pay another way), 01 otherwise (register automatic
 * debit or pay another way). A K PLUS request leaves the bill waiting until the bank approves it,
 * "kplusApproveSeconds" later (the stand-in for the user approving in the bank's app).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Serves the payment routes from the shared "payment" state section. The pay helper prepares that
 * section once: it turns relative day counts into dates and sets the K PLUS delay to three seconds
 * when none is given. Routes that call student reject guest sessions with 403 and reach bills only
 * through ownBill, which gives 404 for another user's bill. The card gateway, receipt, application
 * form and info pages read no session and find bills by code alone. Bill state is mostly read
 * through status, which also settles a K PLUS request once its delay has passed, so even a plain
 * listing can turn a pending bill into a paid one. Payments write a "paid" record through
 * markPaid, and the history, slip and receipt views read that record back.
 */
final class PaymentRoutes {

    private static final DateTimeFormatter SHOW_DATE = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH);

    private PaymentRoutes() {
    }

    static void register(Backend b) {
        Router r = b.router;
        String s = Backend.SERVICE;
        r.post(s + "getpayments", req -> payments(b, req));
        r.post(s + "getpaymentshistory", req -> history(b, req));
        r.get(s + "payment/banners", req -> banners(b, req));
        r.get(s + "payment/oddstatus", req -> oddStatus(b, req));
        r.post(s + "changeoddstatus", req -> changeOddStatus(b, req));
        r.post(s + "getpaymentpacks", req -> packages(b, req));
        r.post(s + "payment/selecttype", req -> selectType(b, req));
        r.post(s + "canchangepayment", req -> canChange(b, req));
        r.post(s + "changeOddPayment", req -> changeOddType(b, req));
        r.post(s + "cancelodd", req -> stopOdd(b, req, true));
        r.post(s + "resumeodd", req -> stopOdd(b, req, false));
        r.post(s + "payfreebill", req -> payFree(b, req));
        r.get(s + "payment/{billcode}/channels", req -> channels(b, req));
        r.get(s + "payment/channels/credit/status", req -> creditStatus(b, req));
        r.post(s + "paycreditcard", req -> cardMethods(b, req));
        r.get(s + "payment/card/{billCode}", req -> cardPage(b, req));
        r.get(s + "payment/card/{billCode}/pay", req -> cardPay(b, req));
        r.get(s + "payment/card/{billCode}/done", req -> Router.Reply.html("<html><body></body></html>"));
        r.post(s + "paypayplus", req -> kplus(b, req));
        r.post(s + "paybill", req -> billQr(b, req));
        r.get(s + "payment/{billCode}", req -> slip(b, req));
        r.get(s + "payment/{billCode}/receipt.pdf", req -> receipt(b, req));
        r.post(s + "getoddpayments", req -> oddList(b, req));
        r.post(s + "regodd", req -> oddApply(b, req));
        r.get(s + "payment/odd/form", req -> oddForm(b, req, false));
        r.get(s + "payment/odd/form/accept", req -> oddForm(b, req, true));
        r.get(s + "payment/odd/form/cancel", req -> Router.Reply.html("<html><body><h2>Application Failed</h2><p>"
                + Backend.msg(req, "การสมัครไม่สำเร็จ", "The application was cancelled") + "</p></body></html>"));
        r.post(s + "oddapplying", req -> oddApplied(b, req));
        r.get(s + "payment/pages/{name}", req -> page(b, req));
    }

    private static String student(Backend b, Router.Request req) {
        JsonObject session = b.session(req);
        if (Backend.isGuest(session)) throw new Router.HttpError(403, Backend.msg(req, "กรุณาเข้าสู่ระบบด้วยบัญชีนิสิต", "Please sign in with a student account"));
        return Backend.str(session, "user");
    }

    // ---- hub ----

    private static Object payments(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonArray out = new JsonArray();
        for (JsonObject bill : bills(b, user)) {
            if (status(b, bill).equals("paid")) continue;
            JsonObject pack = selected(bill);
            boolean waiting = status(b, bill).equals("pending");
            JsonObject o = new JsonObject();
            o.addProperty("hash", Backend.fingerprint(bill.toString()));
            o.addProperty("id", Backend.str(bill, "id"));
            o.addProperty("canPay", !waiting);
            o.addProperty("due", Backend.str(bill, "due"));
            o.addProperty("onlyTitle", false);
            o.addProperty("subTitle", waiting ? Backend.msg(req, "รอธนาคารยืนยันการชำระ", "Waiting for the bank to confirm")
                    : Backend.msg(req, "ชำระภายใน ", "Pay by ") + showDate(Backend.str(bill, "due")));
            o.addProperty("title", Backend.text(bill.get("title"), req.lang()));
            o.addProperty("total", total(pack));
            o.addProperty("totalMsg", money(total(pack)) + Backend.msg(req, " บาท", " baht"));
            o.addProperty("warn", dueSoon(bill));
            o.addProperty("isDone", false);
            o.addProperty("oddActivated", odd(b, user, Backend.str(bill, "paymentFor")) != null);
            o.addProperty("isWaiting", waiting);
            o.addProperty("paymentFor", Backend.str(bill, "paymentFor"));
            out.add(o);
        }
        return out;
    }

    private static Object history(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonArray out = new JsonArray();
        for (JsonObject bill : bills(b, user)) {
            if (status(b, bill).equals("paid")) out.add(historyInfo(b, req, bill));
        }
        return out;
    }

    private static Object banners(Backend b, Router.Request req) {
        student(b, req);
        JsonArray out = new JsonArray();
        for (JsonElement e : pay(b).getAsJsonArray("banners")) {
            JsonObject banner = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("hash", Backend.fingerprint(banner.toString()));
            o.addProperty("id", Backend.str(banner, "id"));
            o.addProperty("extWarning", Backend.bool(banner, "extWarning", false));
            o.addProperty("image", Backend.str(banner, "image"));
            o.addProperty("linkType", Backend.str(banner, "linkType"));
            o.addProperty("url", Backend.str(banner, "url"));
            o.addProperty("userAgent", "");
            out.add(o);
        }
        return out;
    }

    /** The automatic debit switch: null when the user registered none. */
    private static Object oddStatus(Backend b, Router.Request req) {
        String user = student(b, req);
        List<JsonObject> mine = odds(b, user);
        if (mine.isEmpty()) return JsonNull.INSTANCE;
        boolean enable = false;
        for (JsonObject o : mine) enable |= Backend.bool(o, "enable", false);
        JsonObject o = new JsonObject();
        o.addProperty("enable", enable);
        o.addProperty("title", Backend.msg(req, "หักบัญชีอัตโนมัติ (" + mine.size() + " รายการ)", "Automatic debit (" + mine.size() + ")"));
        return o;
    }

    private static Object changeOddStatus(Backend b, Router.Request req) {
        String user = student(b, req);
        List<JsonObject> mine = odds(b, user);
        if (mine.isEmpty()) return Backend.result(false, Backend.msg(req, "ท่านยังไม่ได้สมัครหักบัญชีอัตโนมัติ", "You have not registered for automatic debit"));
        boolean enable = Backend.bool(req.json(), "enable", false);
        for (JsonObject o : mine) o.addProperty("enable", enable);
        return Backend.result(true, enable ? Backend.msg(req, "เปิดการหักบัญชีอัตโนมัติแล้ว", "Automatic debit is on")
                : Backend.msg(req, "ปิดการหักบัญชีอัตโนมัติแล้ว", "Automatic debit is off"));
    }

    // ---- bill ----

    private static Object packages(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject bill = ownBill(b, req, Backend.str(req.json(), "code"), user);
        JsonObject person = b.person(user);
        JsonObject odd = odd(b, user, Backend.str(bill, "paymentFor"));
        JsonArray packs = new JsonArray();
        for (JsonElement e : bill.getAsJsonArray("packages")) packs.add(packageInfo(b, req, bill, e.getAsJsonObject(), user));
        JsonObject o = new JsonObject();
        o.addProperty("hash", Backend.fingerprint(bill.toString()));
        o.addProperty("id", Backend.str(bill, "id"));
        o.addProperty("customer", person == null ? "" : Backend.str(person, "firstName") + " " + Backend.str(person, "lastName"));
        o.add("packages", packs);
        o.addProperty("billCode", Backend.str(bill, "billCode"));
        o.addProperty("oddRegistered", odd != null);
        o.addProperty("oddCanceled", odd != null && oddStopped(odd, bill));
        o.addProperty("paymentFor", Backend.str(bill, "paymentFor"));
        o.addProperty("scholarshipStatus", Backend.str(bill, "scholarshipStatus"));
        o.addProperty("selectPaymentType", Backend.str(bill, "selectedType"));
        o.addProperty("title", Backend.text(bill.get("title"), req.lang()));
        o.addProperty("creditCardSupport", Backend.bool(pay(b), "creditCardSupport", false));
        o.addProperty("applyCreditCardUrl", Backend.str(pay(b), "applyCreditCardUrl"));
        o.addProperty("extraFeeMemo", "");
        return o;
    }

    private static JsonObject packageInfo(Backend b, Router.Request req, JsonObject bill, JsonObject pack, String user) {
        String status = status(b, bill);
        String mode = optionMode(b, bill, pack, user);
        JsonObject o = new JsonObject();
        LocalDateTime due = LocalDateTime.parse(Backend.str(bill, "due"), LibraryRoutes.SERVER_DATE);
        o.addProperty("deduct", due.minusDays(1).withHour(9).format(LibraryRoutes.SERVER_DATE));
        o.addProperty("due", Backend.str(bill, "due"));
        o.addProperty("due2", Backend.msg(req, "ชำระภายใน ", "Pay by ") + due.format(SHOW_DATE));
        o.addProperty("extraFee", pack.get("extraFee").getAsInt());
        o.addProperty("fee", pack.get("fee").getAsInt());
        o.addProperty("fine", pack.get("fine").getAsInt());
        o.addProperty("guideText", guide(req, mode));
        o.addProperty("canPay", status.equals("waiting"));
        o.addProperty("code", Backend.str(bill, "billCode") + "-" + Backend.str(pack, "paymentType"));
        o.addProperty("optionMode", mode);
        o.addProperty("paymentType", Backend.str(pack, "paymentType"));
        o.addProperty("packType", Backend.str(pack, "paymentType"));
        o.addProperty("showError", dueSoon(bill) && status.equals("waiting"));
        o.addProperty("showMethod", true);
        o.addProperty("status", statusText(req, status));
        o.addProperty("subsidize", pack.get("subsidize").getAsInt());
        o.addProperty("title", Backend.text(pack.get("title"), req.lang()));
        o.add("channel", bill.has("paid") ? bill.getAsJsonObject("paid").get("channel") : JsonNull.INSTANCE);
        o.addProperty("total", total(pack));
        o.addProperty("guideError", mode.equals("04"));
        o.addProperty("extraFeeMemo", pack.get("extraFee").getAsInt() > 0
                ? Backend.msg(req, "รวมค่าธรรมเนียมการผ่อนชำระ " + money(pack.get("extraFee").getAsInt()) + " บาท", "Includes an instalment fee of " + money(pack.get("extraFee").getAsInt()) + " baht") : "");
        return o;
    }

    static String optionMode(Backend b, JsonObject bill, JsonObject pack, String user) {
        String status = status(b, bill);
        if (status.equals("paid")) return "07";
        if (status.equals("pending")) return "07";
        if (total(pack) == 0) return "02";
        JsonObject odd = odd(b, user, Backend.str(bill, "paymentFor"));
        if (odd != null) return oddStopped(odd, bill) ? "06" : "03";
        return dueSoon(bill) ? "04" : "01";
    }

    private static String guide(Router.Request req, String mode) {
        switch (mode) {
            case "01": return Backend.msg(req, "สมัครหักบัญชีอัตโนมัติ หรือเลือกชำระด้วยช่องทางอื่น", "Register for automatic debit, or pay another way");
            case "02": return Backend.msg(req, "ไม่มียอดที่ต้องชำระ กรุณากดยืนยัน", "Nothing to pay: please confirm");
            case "03": return Backend.msg(req, "ระบบจะหักบัญชีอัตโนมัติตามวันที่กำหนด", "The amount is debited automatically on the set day");
            case "04": return Backend.msg(req, "ใกล้ครบกำหนด สมัครหักบัญชีอัตโนมัติไม่ทันแล้ว กรุณาชำระด้วยช่องทางอื่น", "Due soon: too late for automatic debit, please pay another way");
            case "06": return Backend.msg(req, "ยกเลิกการหักบัญชีสำหรับรายการนี้แล้ว", "Automatic debit is stopped for this bill");
            default: return "";
        }
    }

    private static String statusText(Router.Request req, String status) {
        switch (status) {
            case "paid": return Backend.msg(req, "ชำระแล้ว", "Paid");
            case "pending": return Backend.msg(req, "รอธนาคารยืนยัน", "Waiting for the bank");
            default: return Backend.msg(req, "รอชำระ", "To pay");
        }
    }

    private static Object selectType(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject body = req.json();
        JsonObject bill = ownBill(b, req, Backend.str(body, "billCode"), user);
        JsonObject pack = pack(bill, Backend.str(body, "paymentType"));
        if (pack == null) return Backend.result(false, Backend.msg(req, "ไม่มีรูปแบบการชำระนี้", "No such way to pay"));
        if (!status(b, bill).equals("waiting")) return Backend.result(false, Backend.msg(req, "รายการนี้ชำระแล้ว", "This bill is paid already"));
        bill.addProperty("selectedType", Backend.str(pack, "paymentType"));
        return Backend.result(true, "");
    }

    private static Object canChange(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject body = req.json();
        JsonObject bill = ownBill(b, req, Backend.str(body, "billCode"), user);
        if (!status(b, bill).equals("waiting")) return payResult(req, false, Backend.msg(req, "รายการนี้ชำระแล้วหรือรอธนาคารยืนยัน", "This bill is paid or waiting for the bank"));
        if (pack(bill, Backend.str(body, "paymentType")) == null) return payResult(req, false, Backend.msg(req, "กรุณาเลือกรูปแบบการชำระ", "Choose a way to pay first"));
        return payResult(req, true, "");
    }

    private static Object changeOddType(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject body = req.json();
        JsonObject bill = ownBill(b, req, Backend.str(body, "billCode"), user);
        JsonObject pack = pack(bill, Backend.str(body, "paymentType"));
        if (pack == null) return payResult(req, false, Backend.msg(req, "ไม่มีรูปแบบการชำระนี้", "No such way to pay"));
        if (!status(b, bill).equals("waiting")) return payResult(req, false, Backend.msg(req, "รายการนี้ชำระแล้ว", "This bill is paid already"));
        bill.addProperty("selectedType", Backend.str(pack, "paymentType"));
        return payResult(req, true, Backend.msg(req, "เปลี่ยนยอดที่หักบัญชีเป็น " + money(total(pack)) + " บาท", "The debit is now " + money(total(pack)) + " baht"));
    }

    /** cancelodd stops the automatic debit of this one bill; resumeodd takes it back. */
    private static Object stopOdd(Backend b, Router.Request req, boolean stop) {
        String user = student(b, req);
        JsonObject body = req.json();
        JsonObject bill = ownBill(b, req, Backend.str(body, "billCode"), user);
        JsonObject odd = odd(b, user, Backend.str(bill, "paymentFor"));
        if (odd == null) return payResult(req, false, Backend.msg(req, "ท่านยังไม่ได้สมัครหักบัญชีอัตโนมัติ", "You have not registered for automatic debit"));
        if (!status(b, bill).equals("waiting")) return payResult(req, false, Backend.msg(req, "รายการนี้ชำระแล้ว", "This bill is paid already"));
        JsonArray stopped = odd.getAsJsonArray("cancelledBills");
        JsonArray kept = new JsonArray();
        for (JsonElement e : stopped) if (!e.getAsString().equals(Backend.str(bill, "billCode"))) kept.add(e);
        if (stop) kept.add(Backend.str(bill, "billCode"));
        odd.add("cancelledBills", kept);
        return payResult(req, true, stop ? Backend.msg(req, "ยกเลิกการหักบัญชีสำหรับรายการนี้แล้ว", "Automatic debit is stopped for this bill")
                : Backend.msg(req, "รายการนี้จะถูกหักบัญชีอัตโนมัติ", "This bill will be debited automatically"));
    }

    private static Object payFree(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject body = req.json();
        JsonObject bill = ownBill(b, req, Backend.str(body, "billCode"), user);
        JsonObject pack = pack(bill, Backend.str(body, "paymentType"));
        if (pack == null || total(pack) != 0) return payResult(req, false, Backend.msg(req, "รายการนี้มียอดที่ต้องชำระ", "This bill has an amount to pay"));
        if (!status(b, bill).equals("waiting")) return payResult(req, false, Backend.msg(req, "รายการนี้ชำระแล้ว", "This bill is paid already"));
        markPaid(b, bill, Backend.str(pack, "paymentType"), Backend.msg(req, "ทุนการศึกษา", "Scholarship"), "FREE");
        return payResult(req, true, Backend.msg(req, "ยืนยันรายการแล้ว", "Confirmed"));
    }

    // ---- channels ----

    /** billcode is a package's code (billCode-paymentType). */
    private static Object channels(Backend b, Router.Request req) {
        String user = student(b, req);
        String code = req.param("billcode");
        int dash = code.lastIndexOf('-');
        JsonObject bill = ownBill(b, req, dash < 0 ? code : code.substring(0, dash), user);
        JsonObject pack = dash < 0 ? selected(bill) : pack(bill, code.substring(dash + 1));
        if (pack == null) throw new Router.HttpError(404, Backend.msg(req, "ไม่มีรูปแบบการชำระนี้", "No such way to pay"));
        boolean payable = status(b, bill).equals("waiting") && total(pack) > 0;
        JsonObject o = new JsonObject();
        o.add("kplus", channel(Backend.msg(req, "ชำระผ่าน K PLUS", "Pay with K PLUS"), Backend.msg(req, "ส่งรายการไปยังแอป K PLUS", "Sends the bill to the K PLUS app"),
                Backend.msg(req, "ใช้ได้กับบัญชีธนาคารพันธมิตร", "For partner bank accounts"), payable, true));
        o.add("credit", channel(Backend.msg(req, "บัตรเครดิต / บัตรเดบิต", "Credit / debit card"), Backend.msg(req, "ชำระผ่านหน้าเว็บของธนาคาร", "Pay on the bank's web page"),
                Backend.msg(req, "อาจมีค่าธรรมเนียมตามที่ธนาคารกำหนด", "The bank may charge a fee"), payable, Backend.bool(pay(b), "creditCardSupport", false)));
        o.add("bill", channel(Backend.msg(req, "QR Code / บาร์โค้ด", "QR code / barcode"), Backend.msg(req, "บันทึกใบแจ้งชำระไปชำระที่ธนาคาร", "Save the bill and pay it at any bank"),
                "", payable, true));
        return o;
    }

    private static JsonObject channel(String title, String detail, String warning, boolean payable, boolean visible) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("detail", detail);
        o.addProperty("warning", warning);
        o.addProperty("payable", payable);
        o.addProperty("visible", visible);
        return o;
    }

    private static Object creditStatus(Backend b, Router.Request req) {
        student(b, req);
        boolean ok = Backend.bool(pay(b), "creditCardSupport", false);
        return Backend.result(ok, ok ? "" : Backend.msg(req, "ระบบชำระด้วยบัตรปิดปรับปรุงชั่วคราว", "Card payments are down for maintenance"));
    }

    /** The card methods (PayWithCreditCardSectionInfo); each opens the card gateway's page for the bill. */
    private static Object cardMethods(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject body = req.json();
        JsonObject bill = ownBill(b, req, Backend.str(body, "billCode"), user);
        JsonObject o = new JsonObject();
        if (!status(b, bill).equals("waiting") || !Backend.bool(pay(b), "creditCardSupport", false)) {
            o.add("sections", new JsonArray());
            o.addProperty("message", Backend.msg(req, "ชำระด้วยบัตรไม่ได้สำหรับรายการนี้", "This bill can't be paid by card"));
            o.addProperty("success", false);
            return o;
        }
        String type = Backend.str(body, "paymentType").isEmpty() ? Backend.str(bill, "selectedType") : Backend.str(body, "paymentType");
        JsonArray methods = new JsonArray();
        for (JsonElement e : pay(b).getAsJsonArray("cardMethods")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject o2 = new JsonObject();
            o2.addProperty("title", Backend.str(m, "title"));
            o2.addProperty("subtitle", Backend.text(m.get("subtitle"), req.lang()));
            o2.add("items", new JsonArray());
            o2.addProperty("url", "{host}" + Backend.SERVICE + "payment/card/" + Backend.str(bill, "billCode") + "?type=" + type + "&method=" + Backend.str(m, "id"));
            o2.addProperty("hasSubItems", false);
            methods.add(o2);
        }
        JsonObject section = new JsonObject();
        section.addProperty("title", Backend.msg(req, "เลือกบัตรที่ใช้ชำระ", "Choose a card"));
        section.add("methods", methods);
        JsonArray sections = new JsonArray();
        sections.add(section);
        o.add("sections", sections);
        o.addProperty("message", "");
        o.addProperty("success", true);
        return o;
    }

    /** The card gateway's page: the amount, and links to pay or cancel. */
    private static Object cardPage(Backend b, Router.Request req) {
        JsonObject bill = billByCode(b, req.param("billCode"));
        if (bill == null) throw new Router.HttpError(404, "No such bill");
        JsonObject pack = pack(bill, req.query("type"));
        if (pack == null) pack = selected(bill);
        String base = b.baseUrl() + Backend.SERVICE + "payment/card/" + Backend.str(bill, "billCode");
        return Router.Reply.html("<html><body><h2>Card payment</h2><p>" + Backend.str(bill, "billCode") + "</p><p>"
                + money(total(pack)) + " THB</p>"
                + "<a id=\"pay\" href=\"" + base + "/pay?type=" + Backend.str(pack, "paymentType") + "&method=" + req.query("method") + "\">Pay</a> "
                + "<a id=\"cancel\" href=\"" + base + "/done?billid=" + Backend.str(bill, "billCode") + "&res=failed\">Cancel</a></body></html>");
    }

    /** The card is charged: the bill is paid and the page goes on to the app's success address. */
    private static Object cardPay(Backend b, Router.Request req) {
        JsonObject bill = billByCode(b, req.param("billCode"));
        if (bill == null) throw new Router.HttpError(404, "No such bill");
        String done = b.baseUrl() + Backend.SERVICE + "payment/card/" + Backend.str(bill, "billCode") + "/done?billid=" + Backend.str(bill, "billCode");
        if (!status(b, bill).equals("waiting")) {
            return Router.Reply.html("<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + done + "&res=failed\"></head><body></body></html>");
        }
        // The gateway page asks for no card details: opening this pay link is enough to mark the
        // bill paid. The reference is built from the fingerprint of the bill code.
        JsonObject pack = pack(bill, req.query("type"));
        markPaid(b, bill, pack == null ? Backend.str(bill, "selectedType") : Backend.str(pack, "paymentType"),
                "visa".equals(req.query("method")) ? "VISA / Mastercard" : "Credit card", "CC" + Backend.fingerprint(Backend.str(bill, "billCode")).substring(0, 8).toUpperCase(Locale.ROOT));
        return Router.Reply.html("<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + done + "&res=success\"></head><body>OK</body></html>");
    }

    /** K PLUS: the bank sends the request to the app of that mobile number; the bill waits for approval. */
    private static Object kplus(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject body = req.json();
        JsonObject bill = ownBill(b, req, Backend.str(body, "billCode"), user);
        String mobile = Backend.str(body, "mobileNumber").replaceAll("[^0-9]", "");
        if (mobile.length() != 10 || !mobile.startsWith("0")) {
            return payResult(req, false, Backend.msg(req, "หมายเลขโทรศัพท์ไม่ถูกต้อง", "That is not a mobile number"));
        }
        if (!status(b, bill).equals("waiting")) return payResult(req, false, Backend.msg(req, "รายการนี้ชำระแล้วหรือรอธนาคารยืนยัน", "This bill is paid or waiting for the bank"));
        JsonObject pack = pack(bill, Backend.str(body, "paymentType"));
        if (pack == null) pack = selected(bill);
        JsonObject pending = new JsonObject();
        pending.addProperty("paymentType", Backend.str(pack, "paymentType"));
        pending.addProperty("mobile", mobile);
        pending.addProperty("at", System.currentTimeMillis());
        bill.add("kplus", pending);
        String shown = mobile.substring(0, 3) + "-" + mobile.substring(3, 6) + "-" + mobile.substring(6);
        return payResult(req, true, Backend.msg(req, "ส่งรายการชำระ " + money(total(pack)) + " บาท ไปยัง K PLUS หมายเลข " + shown + " แล้ว กรุณายืนยันในแอป K PLUS",
                "A payment of " + money(total(pack)) + " baht was sent to K PLUS at " + shown + ": approve it in the K PLUS app"));
    }

    /** The bill as a QR code / barcode to pay at a bank (Thai bill payment: compCode, ref1, ref2, amount). */
    private static Object billQr(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject body = req.json();
        JsonObject bill = ownBill(b, req, Backend.str(body, "billCode"), user);
        JsonObject pack = pack(bill, Backend.str(body, "paymentType"));
        if (pack == null) pack = selected(bill);
        if (!status(b, bill).equals("waiting")) return payResult(req, false, Backend.msg(req, "รายการนี้ชำระแล้ว", "This bill is paid already"));
        JsonObject person = b.person(user);
        JsonObject o = payResult(req, true, "");
        String ref1 = Backend.str(person, "studentId");
        String ref2 = Backend.str(bill, "billCode");
        o.addProperty("barcode", "|" + Backend.str(pay(b), "compCode") + "\r" + ref1 + "\r" + ref2 + "\r" + total(pack) * 100);
        o.addProperty("compCode", Backend.str(pay(b), "compCode"));
        o.addProperty("due", Backend.str(bill, "due"));
        o.addProperty("firstname", Backend.str(person, "firstName"));
        o.addProperty("lastname", Backend.str(person, "lastName"));
        o.addProperty("paymentType", Backend.text(pack.get("title"), req.lang()));
        o.addProperty("reference1", ref1);
        o.addProperty("reference2", ref2);
        o.addProperty("service", Backend.text(pay(b).get("service"), req.lang()));
        o.addProperty("studentId", ref1);
        o.addProperty("toacc", Backend.str(pay(b), "toAccount"));
        o.addProperty("total", total(pack));
        o.addProperty("barcodeImg", "{host}/files/barcode-" + ref2 + ".png");
        return o;
    }

    // ---- slip and receipt ----

    private static Object slip(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject bill = ownBill(b, req, req.param("billCode"), user);
        if (!status(b, bill).equals("paid")) throw new Router.HttpError(404, Backend.msg(req, "รายการนี้ยังไม่ได้ชำระ", "This bill is not paid"));
        return historyInfo(b, req, bill);
    }

    private static JsonObject historyInfo(Backend b, Router.Request req, JsonObject bill) {
        JsonObject paid = bill.getAsJsonObject("paid");
        JsonObject pack = pack(bill, Backend.str(paid, "paymentType"));
        if (pack == null) pack = selected(bill);
        JsonObject person = b.person(Backend.str(bill, "user"));
        JsonObject o = new JsonObject();
        o.addProperty("hash", Backend.fingerprint(bill.toString()));
        o.addProperty("id", Backend.str(bill, "id"));
        o.addProperty("canPay", false);
        o.addProperty("due", Backend.str(bill, "due"));
        o.addProperty("isDone", true);
        o.addProperty("onlyTitle", false);
        o.addProperty("subTitle", Backend.msg(req, "ชำระแล้ว ", "Paid ") + showDate(Backend.str(paid, "date")));
        o.addProperty("title", Backend.text(bill.get("title"), req.lang()));
        o.addProperty("total", total(pack));
        o.addProperty("totalMsg", money(total(pack)) + Backend.msg(req, " บาท", " baht"));
        o.addProperty("warn", false);
        o.addProperty("channel", Backend.str(paid, "channel"));
        o.addProperty("customer", person == null ? "" : Backend.str(person, "firstName") + " " + Backend.str(person, "lastName"));
        o.addProperty("doneDate", Backend.str(paid, "date"));
        o.addProperty("paymentFor", Backend.str(bill, "paymentFor"));
        o.addProperty("phone", person == null ? "" : Backend.str(person, "mobile"));
        o.addProperty("reference", Backend.str(paid, "reference"));
        o.addProperty("statusText", Backend.msg(req, "ชำระแล้ว ช่องทาง ", "Paid by ") + Backend.str(paid, "channel"));
        o.addProperty("extraFee", pack.get("extraFee").getAsInt());
        o.addProperty("faculty", person == null ? "" : Backend.str(person, "faculty"));
        o.addProperty("fee", pack.get("fee").getAsInt());
        o.addProperty("fine", pack.get("fine").getAsInt());
        o.addProperty("paymentType", Backend.text(pack.get("title"), req.lang()));
        o.addProperty("studentId", person == null ? "" : Backend.str(person, "studentId"));
        o.addProperty("subsidize", pack.get("subsidize").getAsInt());
        o.addProperty("showReceipt", true);
        o.addProperty("remarks", Backend.msg(req, "เลขอ้างอิง ", "Reference ") + Backend.str(paid, "reference"));
        o.addProperty("receiptUrl", "{host}" + Backend.SERVICE + "payment/" + Backend.str(bill, "billCode") + "/receipt.pdf");
        o.addProperty("extraFeeMemo", "");
        o.add("isCancel", JsonNull.INSTANCE);
        o.addProperty("isWaiting", false);
        return o;
    }

    /** The receipt of a paid bill as a one-page PDF. */
    private static Object receipt(Backend b, Router.Request req) {
        JsonObject bill = billByCode(b, req.param("billCode"));
        if (bill == null || !status(b, bill).equals("paid")) throw new Router.HttpError(404, "No receipt for " + req.param("billCode"));
        JsonObject paid = bill.getAsJsonObject("paid");
        JsonObject pack = pack(bill, Backend.str(paid, "paymentType"));
        if (pack == null) pack = selected(bill);
        JsonObject person = b.person(Backend.str(bill, "user"));
        List<String> lines = new ArrayList<>();
        lines.add("RECEIPT");
        lines.add("Bill " + Backend.str(bill, "billCode"));
        lines.add(Backend.text(bill.get("title"), "en"));
        lines.add("Student " + (person == null ? "" : Backend.str(person, "studentId") + "  " + Backend.str(person, "firstNameEN") + " " + Backend.str(person, "lastNameEN")));
        lines.add("Fee " + money(pack.get("fee").getAsInt()) + "   Extra fee " + money(pack.get("extraFee").getAsInt()));
        lines.add("Fine " + money(pack.get("fine").getAsInt()) + "   Subsidy " + money(pack.get("subsidize").getAsInt()));
        lines.add("Total paid " + money(total(pack)) + " THB");
        lines.add("Paid " + Backend.str(paid, "date") + " by " + Backend.str(paid, "channel"));
        lines.add("Reference " + Backend.str(paid, "reference"));
        return new Router.Reply(200, "application/pdf", pdf(lines));
    }

    /** A minimal PDF 1.4 file: one A4 page of Helvetica text lines. */
    static byte[] pdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 14 Tf 60 780 Td 20 TL\n");
        for (String line : lines) {
            content.append('(').append(line.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        content.append("ET\n");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "endstream"
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        out.writeBytes(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
        return out.toByteArray();
    }

    // ---- automatic debit ----

    private static Object oddList(Backend b, Router.Request req) {
        String user = student(b, req);
        JsonObject person = b.person(user);
        JsonArray out = new JsonArray();
        for (String paymentFor : pay(b).getAsJsonObject("paymentFors").keySet()) {
            JsonObject odd = odd(b, user, paymentFor);
            String text = Backend.text(pay(b).getAsJsonObject("paymentFors").get(paymentFor), req.lang());
            JsonObject o = new JsonObject();
            o.addProperty("hash", Backend.fingerprint(paymentFor + odd));
            o.addProperty("id", user + "-" + paymentFor);
            o.addProperty("PaymentTo", Backend.str(pay(b), "toAccount"));
            o.addProperty("applyStatus", odd == null ? 0 : 1);
            o.addProperty("customer", person == null ? "" : Backend.str(person, "firstName") + " " + Backend.str(person, "lastName"));
            o.addProperty("paymentFor", paymentFor);
            o.addProperty("paymentForText", text);
            o.addProperty("paymentForText2", text);
            o.addProperty("referenceNo", odd == null ? "" : Backend.str(odd, "referenceNo"));
            o.addProperty("registerDate", odd == null ? "" : Backend.str(odd, "registerDate"));
            o.addProperty("status", odd == null ? Backend.msg(req, "ยังไม่ได้สมัคร", "Not registered")
                    : Backend.bool(odd, "enable", false) ? Backend.msg(req, "ใช้งาน", "Active") : Backend.msg(req, "ปิดอยู่", "Off"));
            o.addProperty("studentId", person == null ? "" : Backend.str(person, "studentId"));
            o.addProperty("warn", false);
            out.add(o);
        }
        return out;
    }

    /** Starts an application: the answer's url is the bank's form. */
    private static Object oddApply(Backend b, Router.Request req) {
        String user = student(b, req);
        String paymentFor = Backend.str(req.json(), "paymentFor");
        if (!pay(b).getAsJsonObject("paymentFors").has(paymentFor)) return payResult(req, false, Backend.msg(req, "ไม่มีรายการชำระนี้", "No such kind of payment"));
        if (odd(b, user, paymentFor) != null) return payResult(req, false, Backend.msg(req, "ท่านสมัครหักบัญชีอัตโนมัติสำหรับรายการนี้แล้ว", "You have registered this already"));
        JsonObject o = payResult(req, true, "");
        o.addProperty("url", "{host}" + Backend.SERVICE + "payment/odd/form?paymentFor=" + paymentFor);
        return o;
    }

    /**
     * The bank's application form. The first page asks to accept the terms; the next one asks to
     * check the account and confirm (the app's ODDActivity reads these pages' words).
     */
    private static Object oddForm(Backend b, Router.Request req, boolean accepted) {
        String base = b.baseUrl() + Backend.SERVICE + "payment/odd/form";
        String paymentFor = req.query("paymentFor");
        if (!accepted) {
            return Router.Reply.html("<html><body><h2>Please apply and update your account</h2><p>Partner bank automatic debit for "
                    + Backend.text(pay(b).getAsJsonObject("paymentFors").get(paymentFor), "en") + "</p>"
                    + "<a id=\"accept\" href=\"" + base + "/accept?paymentFor=" + paymentFor + "\">Accept Terms</a> "
                    + "<a id=\"cancel\" href=\"" + base + "/cancel?paymentFor=" + paymentFor + "\">Cancel</a></body></html>");
        }
        return Router.Reply.html("<html><body><h2>กรุณาตรวจสอบข้อมูลและยืนยันการผูกบัญชี</h2><p>Please apply and update: account "
                + Backend.str(pay(b), "toAccount") + "</p></body></html>");
    }

    /** The bank accepted the application: automatic debit is on for that kind of payment. */
    private static Object oddApplied(Backend b, Router.Request req) {
        String user = student(b, req);
        String paymentFor = Backend.str(req.json(), "paymentFor");
        if (!pay(b).getAsJsonObject("paymentFors").has(paymentFor)) return payResult(req, false, Backend.msg(req, "ไม่มีรายการชำระนี้", "No such kind of payment"));
        if (odd(b, user, paymentFor) != null) return payResult(req, true, Backend.msg(req, "สมัครไว้แล้ว", "Registered already"));
        JsonObject odd = new JsonObject();
        odd.addProperty("user", user);
        odd.addProperty("paymentFor", paymentFor);
        odd.addProperty("status", "active");
        odd.addProperty("registerDate", LibraryRoutes.now().format(LibraryRoutes.SERVER_DATE));
        odd.addProperty("referenceNo", "ODD-" + user + "-" + paymentFor);
        odd.addProperty("enable", true);
        odd.add("cancelledBills", new JsonArray());
        pay(b).getAsJsonArray("odd").add(odd);
        return payResult(req, true, Backend.msg(req, "สมัครหักบัญชีอัตโนมัติแล้ว", "Automatic debit is registered"));
    }

    private static Object page(Backend b, Router.Request req) {
        String name = req.param("name");
        return Router.Reply.html("<html><body><h2>" + name.replace('-', ' ') + "</h2><p>"
                + Backend.msg(req, "ข้อมูลจากธนาคาร", "From the bank") + "</p></body></html>");
    }

    // ---- helpers ----

    private static JsonObject pay(Backend b) {
        JsonObject pay = b.section("payment");
        if (!pay.has("datesSet")) {
            LocalDateTime now = LibraryRoutes.now();
            for (JsonElement e : pay.getAsJsonArray("bills")) {
                JsonObject bill = e.getAsJsonObject();
                if (bill.has("dueInDays")) {
                    bill.addProperty("due", now.plusDays(bill.get("dueInDays").getAsInt()).withHour(16).withMinute(30).withSecond(0).format(LibraryRoutes.SERVER_DATE));
                    bill.remove("dueInDays");
                }
                if (bill.has("paid") && bill.getAsJsonObject("paid").has("daysAgo")) {
                    JsonObject paid = bill.getAsJsonObject("paid");
                    paid.addProperty("date", now.minusDays(paid.get("daysAgo").getAsInt()).withHour(11).withMinute(5).withSecond(0).format(LibraryRoutes.SERVER_DATE));
                    paid.remove("daysAgo");
                    if (!paid.has("paymentType")) paid.addProperty("paymentType", Backend.str(bill, "selectedType"));
                }
            }
            for (JsonElement e : pay.getAsJsonArray("odd")) {
                JsonObject odd = e.getAsJsonObject();
                if (odd.has("registeredDaysAgo")) {
                    odd.addProperty("registerDate", now.minusDays(odd.get("registeredDaysAgo").getAsInt()).format(LibraryRoutes.SERVER_DATE));
                    odd.remove("registeredDaysAgo");
                }
            }
            if (!pay.has("kplusApproveSeconds")) pay.addProperty("kplusApproveSeconds", 3);
            pay.addProperty("datesSet", true);
        }
        return pay;
    }

    private static List<JsonObject> bills(Backend b, String user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : pay(b).getAsJsonArray("bills")) {
            if (Backend.str(e.getAsJsonObject(), "user").equals(user)) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject billByCode(Backend b, String code) {
        for (JsonElement e : pay(b).getAsJsonArray("bills")) {
            JsonObject bill = e.getAsJsonObject();
            if (Backend.str(bill, "billCode").equals(code) || Backend.str(bill, "id").equals(code)) return bill;
        }
        return null;
    }

    /** The user's bill by its id or bill code; 404 for anyone else's. */
    private static JsonObject ownBill(Backend b, Router.Request req, String code, String user) {
        JsonObject bill = billByCode(b, code);
        if (bill == null || !Backend.str(bill, "user").equals(user)) throw new Router.HttpError(404, Backend.msg(req, "ไม่พบรายการชำระ", "No such bill"));
        return bill;
    }

    /** waiting, pending (a K PLUS request the bank has not approved yet) or paid. */
    static String status(Backend b, JsonObject bill) {
        if (bill.has("kplus") && Backend.str(bill, "status").equals("waiting")) {
            JsonObject request = bill.getAsJsonObject("kplus");
            long approveAt = request.get("at").getAsLong() + pay(b).get("kplusApproveSeconds").getAsLong() * 1000;
            if (System.currentTimeMillis() < approveAt) return "pending";
            // No bank is asked. After kplusApproveSeconds have passed since the request, the next
            // status read records the payment itself, with a reference taken from the request
            // time.
            markPaid(b, bill, Backend.str(request, "paymentType"), "K PLUS", "KP" + request.get("at").getAsLong() % 100000000L);
            bill.remove("kplus");
        }
        return Backend.str(bill, "status");
    }

    private static void markPaid(Backend b, JsonObject bill, String paymentType, String channel, String reference) {
        JsonObject paid = new JsonObject();
        paid.addProperty("channel", channel);
        paid.addProperty("date", LibraryRoutes.now().format(LibraryRoutes.SERVER_DATE));
        paid.addProperty("reference", reference);
        paid.addProperty("paymentType", paymentType);
        bill.add("paid", paid);
        bill.addProperty("status", "paid");
        bill.addProperty("selectedType", paymentType);
    }

    private static JsonObject pack(JsonObject bill, String paymentType) {
        for (JsonElement e : bill.getAsJsonArray("packages")) {
            if (Backend.str(e.getAsJsonObject(), "paymentType").equals(paymentType)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The chosen package, else the first. */
    private static JsonObject selected(JsonObject bill) {
        JsonObject pack = pack(bill, Backend.str(bill, "selectedType"));
        return pack != null ? pack : bill.getAsJsonArray("packages").get(0).getAsJsonObject();
    }

    static int total(JsonObject pack) {
        return pack.get("fee").getAsInt() + pack.get("extraFee").getAsInt() + pack.get("fine").getAsInt() - pack.get("subsidize").getAsInt();
    }

    private static boolean dueSoon(JsonObject bill) {
        LocalDateTime due = LocalDateTime.parse(Backend.str(bill, "due"), LibraryRoutes.SERVER_DATE);
        return !due.toLocalDate().isAfter(LibraryRoutes.now().toLocalDate().plusDays(3));
    }

    private static List<JsonObject> odds(Backend b, String user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : pay(b).getAsJsonArray("odd")) {
            JsonObject o = e.getAsJsonObject();
            if (Backend.str(o, "user").equals(user) && Backend.str(o, "status").equals("active")) list.add(o);
        }
        return list;
    }

    private static JsonObject odd(Backend b, String user, String paymentFor) {
        for (JsonObject o : odds(b, user)) if (Backend.str(o, "paymentFor").equals(paymentFor)) return o;
        return null;
    }

    /** Automatic debit won't take this bill: switched off, or stopped for this bill. */
    private static boolean oddStopped(JsonObject odd, JsonObject bill) {
        if (!Backend.bool(odd, "enable", false)) return true;
        for (JsonElement e : odd.getAsJsonArray("cancelledBills")) if (e.getAsString().equals(Backend.str(bill, "billCode"))) return true;
        return false;
    }

    /** PaymentWithResultInfo with only success and message set. */
    private static JsonObject payResult(Router.Request req, boolean success, String message) {
        JsonObject o = Backend.result(success, message);
        o.addProperty("errorCode", success ? "" : "PAYMENT_REFUSED");
        for (String key : new String[]{"due", "firstname", "lastname", "paymentType", "reference1", "reference2", "service", "studentId", "toacc"}) o.addProperty(key, "");
        o.addProperty("total", 0);
        return o;
    }

    static String money(int amount) {
        return String.format(Locale.US, "%,.2f", (double) amount);
    }

    private static String showDate(String serverDate) {
        return serverDate.isEmpty() ? "" : LocalDateTime.parse(serverDate, LibraryRoutes.SERVER_DATE).format(SHOW_DATE);
    }
}
