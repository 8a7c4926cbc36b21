/*
 * Pairs an int result code with a value of any type, both set once through the constructor.
 */
package ir.bridatix.hamrahsabz.base;

public class ApiResult<T> {
    private int code;
    private T value = null;

    public ApiResult(int code, T value) {
        this.code = code;
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public T getValue() {
        return value;
    }
}
