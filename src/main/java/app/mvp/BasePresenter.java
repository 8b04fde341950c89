/*
 * Presenter contract: attachView receives a ViewHost, and detachView takes no argument.
 */
package app.mvp;

public interface BasePresenter {
    void attachView(ViewHost view);

    void detachView();
}
