package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it merges the app's mapper, which in turn brings in the
 * base-adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dralerio.smartscale.DataBinderMapperImpl());
  }
}
