/*
 * Stand-in for the maker's SDK interface stark.common.basic.retrofit.IReqRetCallback (not served by
 * any registry): a small working replacement, the result callback of an API request.
 */
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T result);
}
