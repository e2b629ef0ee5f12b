package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name; normally generated in the app module. It adds
 * the app's root mapper, com.jalvivan.moduledev's, which names every module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Keep this constructor taking no arguments. DataBindingUtil creates the class by name.
     */
    DataBinderMapperImpl() {
        addMapper(new com.jalvivan.moduledev.DataBinderMapperImpl());
    }
}
