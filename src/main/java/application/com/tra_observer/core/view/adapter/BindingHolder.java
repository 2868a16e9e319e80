/*
 * Pairs a RecyclerView item view with its data binding, so an adapter can reach typed child views
 * through the binding field.
 */
package application.com.tra_observer.core.view.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * ViewHolder that keeps the binding of its item layout.
 */
public class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final B binding;

    public BindingHolder(B binding) {
        // The binding's root view becomes this holder's itemView.
        super(binding.getRoot());
        this.binding = binding;
    }
}
