/*
 * Describes the outcome of one paged load as a fixed state code and page number, plus an optional
 * error, extra object and request id that callers may set afterwards. Instances come only from the
 * static factories, because the constructor is private. getByAction turns an Action's numeric
 * state into one of these codes. The is* queries group codes, so one result can satisfy several:
 * isOk covers success, no-more and empty, isFail covers failed and cancel, and isNoMore also
 * counts empty.
 */
package com.veldara.shop.arch.data;

import com.veldara.shop.arch.Action;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

//用以标识加载状态
public class LoadingData {
    @Retention(RetentionPolicy.SOURCE)
    @interface LoadingState {

    }

    /**
     * Pages are numbered from 1, and only page 1 counts as the first page.
     */
    private static final int FIRST_PAGE_DEFINITION = 1;

    public final int state; //状态值
    public final int page; //页码

    public static final int SUCCESS_STATE = 0;
    public static final int LOADING_STATE = 1;
    public static final int FAILED_STATE = 2;
    public static final int NO_MORE_STATE = 3;
    public static final int CANCEL_STATE = 4;
    public static final int EMPTY_STATE = 5;
    public static final int ONLY_ONE_PAGE_STATE = 6;

    /**
     * Among the shown factories, only failData sets this, so results from the other factories
     * carry a null error.
     */
    public Throwable error;
    public Object ext;
    public String requestId;

    public boolean isFirstPage() {
        return page == FIRST_PAGE_DEFINITION;
    }

    /**
     * A cancelled load is reported as a failure, alongside FAILED_STATE.
     */
    public boolean isFail() {
        return state == FAILED_STATE || state == CANCEL_STATE;
    }

    /**
     * 请求是否正常
     *
     * @return true-请求按照预期, false-请求与预期不符
     */
    public boolean isOk() {
        // LOADING_STATE and ONLY_ONE_PAGE_STATE pass neither this check nor isFail.
        return state == SUCCESS_STATE || state == NO_MORE_STATE || state == EMPTY_STATE;
    }

    public boolean isSuccess() {
        return state == SUCCESS_STATE;
    }

    public boolean isLoading() {
        return state == LOADING_STATE;
    }

    public boolean isEmpty() {
        return state == EMPTY_STATE;
    }

    /**
     * An empty first page also means there is nothing more to load, so EMPTY_STATE counts as
     * no-more here.
     */
    public boolean isNoMore() {
        return state == NO_MORE_STATE || state == EMPTY_STATE;
    }

    public boolean isOnlyOnePage() {
        return state == ONLY_ONE_PAGE_STATE;
    }

    public static LoadingData failData(Throwable error, int page) {
        LoadingData data = new LoadingData(FAILED_STATE, page);
        data.error = error;
        return data;
    }

    public static LoadingData onlyOnePageData(int page) {
        return new LoadingData(ONLY_ONE_PAGE_STATE, page);
    }

    public static LoadingData successData(int page) {
        return new LoadingData(SUCCESS_STATE, page);
    }

    public static LoadingData emptyOrNoMoreData(int page) {
        // Example: a request for page 1 that returns nothing gives EMPTY_STATE, and page 3 gives
        // NO_MORE_STATE. The literal 1 matches FIRST_PAGE_DEFINITION.
        return page == 1 ? new LoadingData(EMPTY_STATE, page) : new LoadingData(NO_MORE_STATE, page);
    }

    /**
     * 建议使用emptyOrNoMoreData代替
     */
    @Deprecated
    public static LoadingData noMoreData(int page) {
        return new LoadingData(NO_MORE_STATE, page);
    }

    /**
     * 建议使用emptyOrNoMoreData代替
     */
    @Deprecated
    public static LoadingData emptyData(int page) {
        return new LoadingData(EMPTY_STATE, page);
    }

    private LoadingData(int state, int page) {
        this.state = state;
        this.page = page;
    }

    public static LoadingData getByAction(Action action) {
        LoadingData data;
        int page = action.getPageIndex();
        // action states: 1 success, 2 failed, 3 cancel, 4 loading
        switch (action.state) {
            case 1:
                data = new LoadingData(SUCCESS_STATE, page);
                break;
            case 4:
                data = new LoadingData(LOADING_STATE, page);
                break;
            case 2:
                // The error is read from the action under KEY_ERROR and cast to Throwable, and a
                // null entry leaves error null.
                data = LoadingData.failData((Throwable) action.get(Action.KEY_ERROR), page);
                break;
            case 3:
                data = new LoadingData(CANCEL_STATE, page);
                break;
            // Any action code outside 1 to 4 throws instead of producing a result.
            default:
                //not expectable
                throw new IllegalStateException("Invalid action state " + action.state);
        }

        return data;
    }
}
