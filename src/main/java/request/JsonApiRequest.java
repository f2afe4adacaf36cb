/*
 * Adapts ApiRequest for form submissions: the subclass's getUrl() becomes the API name and each
 * successful JSON reply goes unchanged to onResult(). Subclasses supply only those two methods.
 */
package request;

import org.json.JSONObject;

import app.api.request.ApiRequest;
import com.drararia.westore.base.BaseFragment;

/**
 * 提交表单用的请求: getUrl() 给接口名, 成功的返回交给 onResult().
 */
public abstract class JsonApiRequest extends ApiRequest {

    public JsonApiRequest(BaseFragment fragment) {
        super(fragment);
    }

    public abstract String getUrl();

    public abstract void onResult(JSONObject result);

    @Override
    public String getApiName() {
        return getUrl();
    }

    @Override
    public void onSuccess(JSONObject object) {
        onResult(object);
    }
}
