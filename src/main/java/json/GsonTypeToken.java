/*
 * Parses JSON into the type that an anonymous subclass writes as T, reading it from the generic
 * superclass at run time.
 */
package json;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;

/**
 * 以匿名子类写出目标类型 (new GsonTypeToken&lt;ShopDetailBean&gt;(){}), 把接口返回的 JSON 转成它.
 */
public abstract class GsonTypeToken<T> {

    public T fromJson(String json) {
        // This works only for a direct subclass that names a concrete T. A new Gson is created on
        // each call.
        return new Gson().fromJson(json, ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
    }
}
