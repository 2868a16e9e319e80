/*
 * Shows a list of unresolved findings in a RecyclerView, binding each row's layout to one finding
 * through data binding and reporting row taps as a stream. The owner first hands in the list with
 * setUnresolvedFindings, which redraws every row, and then subscribes to onItemClick to learn
 * which finding was tapped. Rows are bound on demand by position, and each bound row's click
 * listener pushes that row's finding into one shared subject.
 */
package application.com.tra_observer.ui.fragment.unresolvedfindings.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import application.com.tra_observer.BR;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.unresolvedfindings.response.UnresolvedDataResponse;
import application.com.tra_observer.core.view.adapter.BindingHolder;
import application.com.tra_observer.databinding.ItemUnresolvedFindingsBinding;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class UnresolvedFindingsAdapter extends RecyclerView.Adapter<BindingHolder<ItemUnresolvedFindingsBinding>> {

    /**
     * Must be set through setUnresolvedFindings before the list is laid out, because getItemCount
     * reads its size.
     */
    private List<UnresolvedDataResponse> unresolvedFindings;

    /**
     * A PublishSubject only delivers taps that happen after a subscriber has joined, so earlier
     * taps are dropped.
     */
    private PublishSubject<UnresolvedDataResponse> subject = PublishSubject.create();

    @Override
    public BindingHolder<ItemUnresolvedFindingsBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to its parent itself.
        ItemUnresolvedFindingsBinding itemUnresolvedFindingsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_unresolved_findings, parent, false);

        return new BindingHolder<>(itemUnresolvedFindingsBinding);
    }

    @Override
    public void onBindViewHolder(BindingHolder<ItemUnresolvedFindingsBinding> holder, int position) {
        holder.binding.setVariable(BR.model, unresolvedFindings.get(position));

        final UnresolvedDataResponse data = unresolvedFindings.get(position);

        // The finding is captured when the row is bound, and a recycled row gets a new listener
        // for its new finding when it is rebound.
        holder.binding.getRoot().setOnClickListener(view -> subject.onNext(data));
    }

    @Override
    public int getItemCount() {
        return unresolvedFindings.size();
    }

    public void setUnresolvedFindings(List<UnresolvedDataResponse> unresolvedFindings) {
        this.unresolvedFindings = unresolvedFindings;

        notifyDataSetChanged();
    }

    public Observable<UnresolvedDataResponse> onItemClick() {
        // asObservable hides the subject, so callers can listen but can't push items into it.
        return subject.asObservable();
    }
}
