package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this exact name. It merges the app's own mapper, and
 * through that mapper's collectDependencies the base adapters library's one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selvanor.aichat.DataBinderMapperImpl());
  }
}
