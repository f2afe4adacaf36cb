/*
 * A request tied to one fixed statistics API name. Subclasses handle the JSON reply in
 * onResponse(), and send() starts the request through ApiRequest.execute().
 */
package request;

import org.json.JSONObject;

import app.api.request.ApiRequest;
import com.drararia.westore.base.BaseFragment;

/**
 * 首页统计数据的请求 (今日, 累计, 本月销售, 今日访客), 成功的返回交给 onResponse().
 */
public abstract class JsonRequestTask extends ApiRequest {

    public JsonRequestTask(BaseFragment fragment) {
        super(fragment);
    }

    public abstract void onResponse(JSONObject response);

    @Override
    public String getApiName() {
        return "microshop.shop.statistics";
    }

    @Override
    public void onSuccess(JSONObject object) {
        onResponse(object);
    }

    /**
     * Only an alias for execute(); it does no other setup.
     */
    public void send() {
        execute();
    }
}
