package com.veldara.easyrecyclerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The app's recycler-view toolkit, written for this build from its callers: an adapter over a
 * list, with paged load-more. Subclasses only create the row holders (OnCreateViewHolder); each
 * row is filled through BaseViewHolder.setData.
 * <p>
 * Load-more: after setMore, binding the last item asks the listener for the next page once. The
 * "more" footer stays under the rows until the page comes in through addAll, which lets the next
 * bind of the last item ask again. stopMore shows the no-more footer and asks no more; pauseMore
 * shows the error footer (onErrorShow when it is shown, onErrorClick when tapped) until resumeMore.
 * clear starts over. Footers show only under at least one row, and only when their layout is set.
 * The listeners are called right after the bind, not inside it, so they may change the adapter.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int TYPE_MORE = -1;
    private static final int TYPE_NO_MORE = -2;
    private static final int TYPE_ERROR = -3;
    private static final int NO_FOOTER = 0;

    /** Waiting for the last item to be bound. */
    private static final int STATE_IDLE = 0;
    /** onLoadMore was called; waiting for the page. */
    private static final int STATE_LOADING = 1;
    /** pauseMore: the error footer is shown until resumeMore. */
    private static final int STATE_PAUSED = 2;
    /** stopMore: every page is in. */
    private static final int STATE_STOPPED = 3;

    private final List<T> mObjects = new ArrayList<>();
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private int mState = STATE_IDLE;
    private int mMoreRes;
    private int mNoMoreRes;
    private int mErrorRes;
    private OnLoadMoreListener mMoreListener;
    private OnErrorListener mErrorListener;
    private OnItemClickListener mItemClickListener;

    public RecyclerArrayAdapter(Context context) {
        mContext = context;
    }

    /**
     * Creates the holder of one row; the adapter creates its footers itself.
     */
    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public void addAll(Collection<? extends T> collection) {
        if (collection == null || collection.isEmpty()) {
            // An empty page still ends the wait, so the next bind of the last item asks again.
            if (mState == STATE_LOADING) {
                mState = STATE_IDLE;
            }
            return;
        }
        int oldFooter = footerType();
        int start = mObjects.size();
        mObjects.addAll(collection);
        if (mState == STATE_LOADING) {
            mState = STATE_IDLE;
        }
        notifyItemRangeInserted(start, collection.size());
        notifyFooter(oldFooter);
    }

    /**
     * Removes every item and starts load-more over, as a refresh does.
     */
    public void clear() {
        mObjects.clear();
        mState = STATE_IDLE;
        notifyDataSetChanged();
    }

    /**
     * A copy of the items, so the caller may keep it while the adapter changes.
     */
    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * The number of items, footers not counted.
     */
    public int getCount() {
        return mObjects.size();
    }

    /**
     * Turns load-more on: res is the footer shown while more may come, listener is asked for the
     * next page.
     */
    public void setMore(@LayoutRes int res, OnLoadMoreListener listener) {
        int oldFooter = footerType();
        mMoreRes = res;
        mMoreListener = listener;
        notifyFooter(oldFooter);
    }

    /**
     * The footer shown after stopMore.
     */
    public void setNoMore(@LayoutRes int res) {
        int oldFooter = footerType();
        mNoMoreRes = res;
        notifyFooter(oldFooter);
    }

    /**
     * The footer shown after pauseMore, and who hears of it.
     */
    public void setError(@LayoutRes int res, OnErrorListener listener) {
        int oldFooter = footerType();
        mErrorRes = res;
        mErrorListener = listener;
        notifyFooter(oldFooter);
    }

    /**
     * Every page is in: shows the no-more footer and asks for no more until clear.
     */
    public void stopMore() {
        setState(STATE_STOPPED);
    }

    /**
     * Loading failed or cannot go on now: shows the error footer and asks for no more until
     * resumeMore.
     */
    public void pauseMore() {
        setState(STATE_PAUSED);
    }

    /**
     * Shows the more footer again; the next bind of the last item asks for the next page.
     */
    public void resumeMore() {
        setState(STATE_IDLE);
        if (!mObjects.isEmpty()) {
            notifyItemChanged(mObjects.size() - 1);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size() + (footerType() == NO_FOOTER ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position < mObjects.size() ? 0 : footerType();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_MORE:
                return footerHolder(parent, mMoreRes);
            case TYPE_NO_MORE:
                return footerHolder(parent, mNoMoreRes);
            case TYPE_ERROR:
                return footerHolder(parent, mErrorRes);
            default:
                return OnCreateViewHolder(parent, viewType);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.mBoundPosition = position;
        if (position >= mObjects.size()) {
            bindFooter(holder);
            return;
        }
        holder.setData(mObjects.get(position));
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int clicked = holder.getBindingAdapterPosition();
                if (mItemClickListener != null && clicked != RecyclerView.NO_POSITION
                        && clicked < mObjects.size()) {
                    mItemClickListener.onItemClick(clicked);
                }
            });
        }
        if (position == mObjects.size() - 1 && mMoreListener != null && mState == STATE_IDLE) {
            mState = STATE_LOADING;
            final OnLoadMoreListener listener = mMoreListener;
            mHandler.post(listener::onLoadMore);
        }
    }

    private void bindFooter(BaseViewHolder holder) {
        if (footerType() != TYPE_ERROR || mErrorListener == null) {
            holder.itemView.setOnClickListener(null);
            return;
        }
        final OnErrorListener listener = mErrorListener;
        holder.itemView.setOnClickListener(v -> listener.onErrorClick());
        mHandler.post(listener::onErrorShow);
    }

    private BaseViewHolder footerHolder(ViewGroup parent, @LayoutRes int res) {
        return new BaseViewHolder<Object>(LayoutInflater.from(mContext).inflate(res, parent, false));
    }

    /**
     * The footer the current state shows, or NO_FOOTER.
     */
    private int footerType() {
        if (mObjects.isEmpty()) {
            return NO_FOOTER;
        }
        switch (mState) {
            case STATE_IDLE:
            case STATE_LOADING:
                return mMoreListener != null && mMoreRes != 0 ? TYPE_MORE : NO_FOOTER;
            case STATE_PAUSED:
                return mErrorRes != 0 ? TYPE_ERROR : NO_FOOTER;
            case STATE_STOPPED:
                return mNoMoreRes != 0 ? TYPE_NO_MORE : NO_FOOTER;
            default:
                return NO_FOOTER;
        }
    }

    private void setState(int state) {
        int oldFooter = footerType();
        mState = state;
        notifyFooter(oldFooter);
    }

    /**
     * Tells RecyclerView how the footer row (under the last item) changed since it was oldFooter.
     */
    private void notifyFooter(int oldFooter) {
        int newFooter = footerType();
        if (newFooter == oldFooter) {
            return;
        }
        int position = mObjects.size();
        if (oldFooter == NO_FOOTER) {
            notifyItemInserted(position);
        } else if (newFooter == NO_FOOTER) {
            notifyItemRemoved(position);
        } else {
            notifyItemChanged(position);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnErrorListener {
        /** The error footer was shown. */
        void onErrorShow();

        /** The error footer was tapped. */
        void onErrorClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
