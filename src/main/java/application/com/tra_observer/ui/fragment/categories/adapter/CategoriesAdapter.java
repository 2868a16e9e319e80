/*
 * Shows categories as bound cards in a RecyclerView; tapping a card writes its name and id into
 * the shared Constants bundle and swaps in a detailed category fragment built from that bundle.
 * The list starts empty and is replaced as a whole through setList.
 */
package application.com.tra_observer.ui.fragment.categories.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import application.com.tra_observer.BR;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.category.CategoryResponse;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.core.view.adapter.BindingHolder;
import application.com.tra_observer.databinding.ItemCategoriesBinding;
import application.com.tra_observer.ui.fragment.categoriesdetailed.view.CategoriesDetailedFragment;

import java.util.ArrayList;
import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<BindingHolder<ItemCategoriesBinding>> {
    /**
     * Starts empty so getItemCount is zero until setList supplies data.
     */
    private List<CategoryResponse> categories = new ArrayList<>();
    private Context context;

    public CategoriesAdapter(Context context, List<CategoryResponse> categories) {
        this.context = context;
    }

    @Override
    public BindingHolder<ItemCategoriesBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCategoriesBinding categoryBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_categories, parent, false);
        return new BindingHolder<>(categoryBinding);
    }

    @Override
    public void onBindViewHolder(BindingHolder<ItemCategoriesBinding> holder, int position) {
        // BR.model is the layout's binding variable; each card binds the whole CategoryResponse.
        holder.binding.setVariable(BR.model, categories.get(position));
        holder.binding.cardView.setOnClickListener(v -> {
            String name = categories.get(position).getName();
            // Constants.bundle is one shared object, so these keys overwrite an earlier tap's
            // values, and that same bundle becomes the new fragment's arguments.
            Constants.bundle.putString("category_name",name);
            Constants.bundle.putInt("category_id",categories.get(position).getId());
            // context must be a BaseActivity, since the next line casts it to one to replace the
            // content of selected_container.
            Fragment fragment = Fragment.instantiate(context, CategoriesDetailedFragment.class.getName(),Constants.bundle);
            ((BaseActivity) context).replaceFragment(fragment, R.id.selected_container,name, null, true);
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public void setList(List<CategoryResponse> list){
        this.categories=list;
        // Swaps in the given list by reference and redraws every row.
        this.notifyDataSetChanged();
    }
}
