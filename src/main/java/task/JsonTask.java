/*
 * A request task whose execute() builds a fresh ApiRequest for the stored fragment on each call.
 * The request asks getApiName() on this task, so subclasses can change the API, and it forwards a
 * successful reply to onResult(), which does nothing unless overridden.
 */
package task;

import org.json.JSONObject;

import api.ApiTask;
import app.api.request.ApiRequest;
import com.drararia.westore.base.BaseFragment;

/**
 * 不带页面时就是一个 ApiTask; 带页面时是收入统计图表的请求, 成功的返回交给 onResult().
 */
public class JsonTask extends ApiTask {
    private BaseFragment fragment;

    public JsonTask() {
    }

    public JsonTask(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public String getApiName() {
        return "microshop.shop.income_chart";
    }

    public void onResult(JSONObject result) {
    }

    public void execute() {
        new ApiRequest(fragment) {
            @Override
            public String getApiName() {
                return JsonTask.this.getApiName();
            }

            @Override
            public void onSuccess(JSONObject object) {
                onResult(object);
            }
        }.execute();
    }
}
