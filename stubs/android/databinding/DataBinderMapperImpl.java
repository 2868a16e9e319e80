// Stand-in for the android.databinding.DataBinderMapperImpl that the data-binding compiler
// generates into the app: the mapper DataBindingUtil uses, holding the app's own mapper.
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new application.com.tra_observer.DataBinderMapperImpl());
    }
}
