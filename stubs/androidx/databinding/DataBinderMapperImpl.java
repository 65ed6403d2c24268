// Replacement for the androidx.databinding.DataBinderMapperImpl that the data binding build step
// writes for an app; that runtime can't be had here (databinding-runtime is not served).
package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from. It holds the app module's mapper, which brings in the
 * mappers of the other modules through collectDependencies. The app mapper is found by class name,
 * so a build without it still starts, with no layouts to bind.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper("com.obvadex.walk.DataBinderMapperImpl");
    }
}
