package lorlebex.com.randao.www.lorlebex.base;

/**
 * The envelope of every backend reply: {"status":200,"msg":"...","data":...,"obj":...,"total":n}.
 * The payload the callers read is obj.
 */
public class BaseResponse<T> {

    private int status;
    private String msg;
    private Object data;
    private T obj;
    private int total;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }

    public T getObj() {
        return obj;
    }

    public int getTotal() {
        return total;
    }
}
