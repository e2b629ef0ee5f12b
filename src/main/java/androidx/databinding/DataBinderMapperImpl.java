package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name; normally generated in the app module. It adds
 * the app's root mapper, com.jalvivan.moduledev's, which names every module's mapper. The mappers
 * are added by package name and loaded when first needed, so that each joins as soon as it is in
 * the build: the root mapper only builds once every module's mapper does.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.jalvivan.moduledev");
        addMapper("com.jalvivan.module_host");
        addMapper("com.jalvivan.module_home");
        addMapper("com.galtalio.module_drawing");
        addMapper("com.galtalio.module_user");
        addMapper("com.jalvivan.module_route");
    }
}
