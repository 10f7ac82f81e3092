package deepseek;

/**
 * Result of a request made through OkHttpUtils.RequestParamsDeepseek: the body text as it came.
 */
public interface DeepseekCallback<T> {
    void onSuccess(String result);

    void onError(String msg);

    void onFailure(Exception e);

    void onEmpty();
}
