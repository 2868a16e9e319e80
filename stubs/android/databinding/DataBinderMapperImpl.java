// Stand-in for the android.databinding.DataBinderMapperImpl that a binding compiler generates
// into an app: no binding compiler runs in the build (pom.xml). It is the mapper DataBindingUtil
// uses, holding the app's own mapper (application.com.tra_observer.DataBinderMapperImpl).
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new application.com.tra_observer.DataBinderMapperImpl());
    }
}
