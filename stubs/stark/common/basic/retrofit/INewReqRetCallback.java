// Stand-in for the maker's stark.common.basic.retrofit.INewReqRetCallback (not served by any registry):
// the result callback of a request, as AdCallbackAdapter.onResult implements it.
package stark.common.basic.retrofit;

public interface INewReqRetCallback<T> {
    void onResult(int code, String msg, T data);
}
