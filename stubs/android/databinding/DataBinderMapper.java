// Stand-in for android.databinding.DataBinderMapper, the base of the app's DataBinderMapperImpl. Of
// the data-binding runtime (com.android.databinding) only its baseLibrary is among the build's
// dependencies (pom.xml), so this file declares what a mapper does: build the binding of a layout
// id on its root.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
