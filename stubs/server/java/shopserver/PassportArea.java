/*
 * Keeps every member in one in-memory map keyed by login name, which registration, login and the
 * settings calls all read. Lookups by member_id scan that whole map, and each new member's id
 * comes after the highest id added so far. A verification code stays stored for its mobile number
 * until a registration with that number succeeds.
 */
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * Members and sign-in: mobileapi.passport.send_vcode_sms, member_create and login (the login
 * name is the team's choice; the app's login page sends uname and password), and the member's
 * settings every area reads: mobileapi.setting.getUserInfo and checkPayPassword. A member's
 * balance (the money besides the deposit, which MembersArea keeps) is its "balance" field, its
 * pay password the "pay_password" field (absent: none set).
 * Members are seeded from passport.json; SMS codes are kept per mobile number and printed, since
 * no SMS goes out.
 */
public class PassportArea implements ShopServer.Area {
    private final Map<String, JsonObject> membersByName = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Random random = new Random();
    private int nextMemberId = 1;

    @Override
    public void init(ShopServer server, JsonObject seed) {
        for (JsonElement member : seed.getAsJsonArray("members")) {
            add(member.getAsJsonObject());
        }
        server.register("mobileapi.passport.send_vcode_sms", this::sendSmsCode);
        server.register("mobileapi.passport.member_create", this::createMember);
        server.register("mobileapi.passport.login", this::login);
        server.register("mobileapi.setting.getUserInfo", this::userInfo);
        server.register("mobileapi.setting.checkPayPassword", this::checkPayPassword);
    }

    /** Adds a member record (other areas seed theirs here too). */
    public void add(JsonObject member) {
        membersByName.put(member.get("uname").getAsString(), member);
        nextMemberId = Math.max(nextMemberId, member.get("member_id").getAsInt() + 1);
    }

    /** Every member record, in the order they were added. */
    public java.util.Collection<JsonObject> members() {
        return membersByName.values();
    }

    /** The member with this id, or null. */
    public JsonObject member(String memberId) {
        for (JsonObject member : membersByName.values()) {
            if (member.get("member_id").getAsString().equals(memberId)) {
                return member;
            }
        }
        return null;
    }

    /** The member a call is made for (its member_id field), or a failure asking to log in. */
    public JsonObject caller(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject member = member(call.param("member_id"));
        if (member == null) {
            throw new ShopServer.ApiException("请先登录");
        }
        return member;
    }

    /** The last code sent to this number, or null. */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    private static JsonObject message(String text) {
        JsonObject data = new JsonObject();
        data.addProperty("msg", text);
        return data;
    }

    private JsonElement sendSmsCode(ShopServer.Call call) throws ShopServer.ApiException {
        String mobile = call.require("uname", "请输入手机号码");
        if (!mobile.matches("1\\d{10}")) {
            throw new ShopServer.ApiException("手机号码格式不正确");
        }
        String type = call.param("type");
        boolean registered = membersByName.containsKey(mobile);
        if ((type.isEmpty() || type.equals("signup")) && registered) {
            throw new ShopServer.ApiException("该手机号已注册");
        }
        if ((type.equals("forgot") || type.equals("reset")) && !registered) {
            throw new ShopServer.ApiException("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("sms code for " + mobile + ": " + code);
        return message("验证码已发送");
    }

    private JsonElement createMember(ShopServer.Call call) throws ShopServer.ApiException {
        String inviter = call.require("inviter", "请输入邀请人的账号、昵称");
        String mobile = call.require("uname", "请输入手机号码");
        String code = call.require("vcode", "验证码不能为空");
        String password = call.require("password", "密码不能为空");
        if (membersByName.containsKey(mobile)) {
            throw new ShopServer.ApiException("该手机号已注册");
        }
        if (!code.equals(smsCodes.get(mobile))) {
            throw new ShopServer.ApiException("验证码错误");
        }
        if (password.length() < 6 || password.length() > 20) {
            throw new ShopServer.ApiException("密码长度为6-20位");
        }
        JsonObject parent = null;
        for (JsonObject member : membersByName.values()) {
            if (inviter.equals(member.get("uname").getAsString()) || inviter.equals(member.get("nickname").getAsString())) {
                parent = member;
            }
        }
        if (parent == null) {
            throw new ShopServer.ApiException("邀请人不存在");
        }
        JsonObject member = new JsonObject();
        member.addProperty("member_id", String.valueOf(nextMemberId));
        member.addProperty("uname", mobile);
        member.addProperty("password", password);
        member.addProperty("nickname", mobile);
        member.addProperty("mobile", mobile);
        member.addProperty("wx_name", "");
        member.addProperty("avatar", "");
        member.addProperty("member_lv_id", "1");
        member.addProperty("balance", "0.00");
        member.addProperty("parent_id", parent.get("member_id").getAsString());
        add(member);
        smsCodes.remove(mobile);
        JsonObject data = message("注册成功");
        data.addProperty("member_id", member.get("member_id").getAsString());
        return data;
    }

    private JsonElement login(ShopServer.Call call) throws ShopServer.ApiException {
        String uname = call.require("uname", "请输入手机号");
        String password = call.require("password", "请输入密码");
        JsonObject member = membersByName.get(uname);
        if (member == null || !member.get("password").getAsString().equals(password)) {
            throw new ShopServer.ApiException("用户名或密码错误");
        }
        JsonObject data = member.deepCopy();
        data.remove("password");
        return data;
    }

    /** UserInfoRequest reads data into UserInfoBean: verify_pay_password tells a pay password is set. */
    private JsonElement userInfo(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject member = caller(call);
        JsonObject data = new JsonObject();
        data.addProperty("member_id", member.get("member_id").getAsString());
        data.addProperty("balance", member.get("balance").getAsString());
        data.addProperty("verify_pay_password", member.has("pay_password"));
        return data;
    }

    private JsonElement checkPayPassword(ShopServer.Call call) throws ShopServer.ApiException {
        JsonObject member = caller(call);
        if (!member.has("pay_password")) {
            throw new ShopServer.ApiException("请先设置支付密码");
        }
        if (!member.get("pay_password").getAsString().equals(call.param("pay_password"))) {
            throw new ShopServer.ApiException("支付密码错误");
        }
        return new JsonObject();
    }
}
