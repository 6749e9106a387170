package app.client.core.api.result;

/**
 * The envelope every endpoint returns: a code (ApiPaths.httpOk on success), the server's message
 * and the data.
 */
public class ApiResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
