package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name: the app's mapper and, through its
 * dependencies, the libraries'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selrovik.minimedicinebox.DataBinderMapperImpl());
    }
}
