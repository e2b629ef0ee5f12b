package com.wellemex.librecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellemex.librecyclerview.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose rows all use one data binding layout. Each row gets the variables itemData,
 * itemPosition and presenter, then the decorator, if any. The list handed in is kept, not
 * copied, so a caller may change it and call refresh().
 */
public class SingleTypeBindingAdapter<T> extends RecyclerView.Adapter<SingleTypeBindingAdapter.BindingViewHolder> {
    private final LayoutInflater mInflater;
    private final int mLayoutRes;
    private List<T> mData;
    private BaseBindingItemPresenter mItemPresenter;
    private BaseDataBindingDecorator mItemDecorator;

    public SingleTypeBindingAdapter(Context context, List<T> data, int layoutRes) {
        mInflater = LayoutInflater.from(context);
        // A null list becomes an empty one, so counting and binding never meet null.
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutRes = layoutRes;
    }

    public void setItemPresenter(BaseBindingItemPresenter itemPresenter) {
        mItemPresenter = itemPresenter;
    }

    public void setItemDecorator(BaseDataBindingDecorator itemDecorator) {
        mItemDecorator = itemDecorator;
    }

    /**
     * Rebinds every row.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Shows the given list instead of the current one.
     */
    public void refresh(List<T> data) {
        // Kept by reference, like the constructor's list; later in-place changes need refresh().
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * Rebinds the row at position.
     */
    public void refresh(int position) {
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type uses the same layout; RecyclerView attaches the row itself.
        return new BindingViewHolder(DataBindingUtil.inflate(mInflater, mLayoutRes, parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // position must be below mData.size(). A list changed without a refresh call can break
        // this.
        T item = mData.get(position);
        holder.binding.setVariable(BR.itemData, item);
        holder.binding.setVariable(BR.itemPosition, position);
        // Set on every bind, null included, so a recycled row never keeps an earlier presenter.
        holder.binding.setVariable(BR.presenter, mItemPresenter);
        if (mItemDecorator != null) {
            // Runs after the variables are set, so it sees them and may override them.
            mItemDecorator.decorator(holder.binding, position, getItemViewType(position), item);
        }
        // Applies the bindings now, so a recycled row does not show its old item for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class BindingViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
