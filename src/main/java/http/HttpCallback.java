package http;

/**
 * Result of a business request made through OkHttpUtils: the parsed {code, msg, data} body on
 * success (code 200 or 301), the code and msg otherwise, the exception when no answer was read.
 */
public interface HttpCallback<T> {
    void onSuccess(T result);

    void onError(int code, String msg);

    void onFailure(Exception e);
}
